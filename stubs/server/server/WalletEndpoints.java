// Part of the game server stand-in (see GameServer): the endpoints of the wallet screens.
package server;

final class WalletEndpoints {

    private WalletEndpoints() {
    }

    static void install(GameServer server) {
    }
}
