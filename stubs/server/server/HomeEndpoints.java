// Part of the game server stand-in (see GameServer): the endpoints of the home screens.
package server;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void install(GameServer server) {
    }
}
