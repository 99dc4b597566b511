// Part of the game server stand-in (see GameServer): the endpoints of the game screens.
package server;

final class GameEndpoints {

    private GameEndpoints() {
    }

    static void install(GameServer server) {
    }
}
