// Part of the game server stand-in (see GameServer): the endpoints of the information screens
// (time table, side chart, game rates, how to play, notifications, notice board), served from the
// seed data to requests that carry the app's key.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class InfoEndpoints {

    private InfoEndpoints() {
    }

    static void install(GameServer server) {
        server.route("api/get_game_times.php", request -> list(server, request, "result", "game_times"));
        server.route("api/fetch_game_rates.php", request -> {
            // A signed-in player's play screen reads its wallet from the same reply.
            JsonObject user = server.session(request);
            if (user == null) {
                return list(server, request, "game_rates", "game_rates");
            }
            JsonObject reply = GameServer.reply(true, "Success");
            reply.add("game_rates", server.seed.get("game_rates").deepCopy());
            reply.addProperty("wallet_amt", GameEndpoints.balance(user));
            return reply;
        });
        server.route("api/get_how_to_play.php", request -> list(server, request, "content", "how_to_play"));
        server.route("api/fetch_notifications.php", request -> {
            JsonObject reply = list(server, request, "notices", "notifications");
            if (reply.has("notices")) {
                // Newest first, as a notification list shows them.
                List<JsonElement> notices = new ArrayList<>(reply.getAsJsonArray("notices").asList());
                notices.sort(Comparator.comparing((JsonElement e) -> GameServer.text(e.getAsJsonObject(), "insert_date")).reversed());
                JsonArray sorted = new JsonArray();
                notices.forEach(sorted::add);
                reply.add("notices", sorted);
            }
            return reply;
        });
        // A plain GET with no parameters.
        server.route("api/fetch_notice.php", request -> {
            JsonObject reply = GameServer.reply(true, "Success");
            reply.add("notices", server.seed.get("notice_board").deepCopy());
            return reply;
        });
    }

    // The seed list under seedKey, sent under replyKey.
    private static JsonObject list(GameServer server, JsonObject request, String replyKey, String seedKey) {
        if (!GameServer.text(request, "app_key").equals(GameServer.text(server.seed, "app_key"))) {
            return GameServer.reply(false, "Invalid app key");
        }
        JsonObject reply = GameServer.reply(true, "Success");
        reply.add(replyKey, server.seed.get(seedKey).deepCopy());
        return reply;
    }
}
