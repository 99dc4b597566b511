// Part of the game server stand-in (see GameServer): the endpoints of the home screens. Balances
// come from the session user's "balance", the account status from its "user_status" ("1" unless
// set), the bids from its "bids"; games, contacts, refer message, app status and version file from
// the seed.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void install(GameServer server) {
        server.route("api/get_user_balance.php", request -> balance(server, request, true));
        server.route("api/get_wallet_balance.php", request -> balance(server, request, false));
        server.route("api/get_contact_details.php", request -> fromSeed(server, "contact"));
        server.route("api/get_refer_details.php", request -> fromSeed(server, "refer"));
        server.route("api/upload/version.json", request -> server.seed.getAsJsonObject("version").deepCopy());
        server.route("api/get_chart.php", request -> {
            JsonObject reply = GameServer.reply(true, "Chart");
            reply.add("result", server.seed.getAsJsonArray("games").deepCopy());
            return reply;
        });
        server.route("api/get_bid_history.php", request -> {
            JsonObject user = server.session(request);
            if (user == null) {
                return GameServer.reply(false, "Invalid session");
            }
            // The bids on the games of the location's list, newest first; all bids for another location.
            String location = GameServer.text(request, "location");
            String list = location.equals("starlineGame") ? "starline_games" : location.equals("galidesawar") ? "gali_desawar_games" : location.equals("mainGame") ? "games" : null;
            JsonArray bids = new JsonArray();
            JsonArray placed = user.has("bids") ? user.getAsJsonArray("bids") : new JsonArray();
            for (int i = placed.size() - 1; i >= 0; i--) {
                if (list == null || GameEndpoints.game(server, list, GameServer.text(placed.get(i).getAsJsonObject(), "game_id")) != null) {
                    bids.add(placed.get(i).deepCopy());
                }
            }
            JsonObject reply = GameServer.reply(true, "Bid history");
            reply.add("result", bids);
            return reply;
        });
    }

    // The user's balance with the app status fields (seed "app_status"), and the game list when asked for.
    private static JsonObject balance(GameServer server, JsonObject request, boolean withGames) {
        JsonObject user = server.session(request);
        if (user == null) {
            return GameServer.reply(false, "Invalid session");
        }
        JsonObject reply = fromSeed(server, "app_status");
        String balance = GameServer.text(user, "balance");
        reply.addProperty("wallet_amt", balance.isEmpty() ? "0" : balance);
        String userStatus = GameServer.text(user, "user_status");
        reply.addProperty("user_status", userStatus.isEmpty() ? "1" : userStatus);
        if (withGames) {
            reply.add("result", server.seed.getAsJsonArray("games").deepCopy());
        }
        return reply;
    }

    private static JsonObject fromSeed(GameServer server, String key) {
        JsonObject reply = GameServer.reply(true, "Success");
        for (Map.Entry<String, JsonElement> field : server.seed.getAsJsonObject(key).entrySet()) {
            reply.add(field.getKey(), field.getValue().deepCopy());
        }
        return reply;
    }
}
