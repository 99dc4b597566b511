// Part of the game server stand-in (see GameServer): the endpoints of the account screens.
package server;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void install(GameServer server) {
    }
}
