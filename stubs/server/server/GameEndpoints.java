// Part of the game server stand-in (see GameServer): the endpoints of the game screens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class GameEndpoints {

    private GameEndpoints() {
    }

    static void install(GameServer server) {
        // A main game's status: "1" while it is one of the games, "0" for an unknown game.
        server.route("api/get_matka_status.php", request -> {
            boolean known = game(server, "games", GameServer.text(request, "game_id")) != null;
            JsonObject reply = GameServer.reply(known, known ? "Success" : "Game not found");
            reply.addProperty("game_status", known ? "1" : "0");
            return reply;
        });
        // The starline rates.
        server.route("api/get_starline_list.php", request -> {
            JsonObject reply = GameServer.reply(true, "Success");
            JsonArray rates = new JsonArray();
            rates.add(server.seed.get("starline_rates"));
            reply.add("game_rates", rates);
            return reply;
        });
        server.route("api/get_starline_manage.php", request -> {
            JsonObject reply = GameServer.reply(true, "Success");
            reply.add("web_starline_chart_url", server.seed.get("starline_chart_url"));
            reply.add("result", server.seed.get("starline_games"));
            return reply;
        });
        server.route("api/get_gali_desawar_list.php", request -> {
            JsonObject reply = GameServer.reply(true, "Success");
            reply.add("result", server.seed.get("gali_desawar_games"));
            return reply;
        });
        // Bids on an open game are kept with the session user, and their total is taken from the
        // user's balance.
        server.route("api/submit_bids.php", request -> {
            JsonObject user = server.session(request);
            if (user == null) {
                return GameServer.reply(false, "Invalid session");
            }
            String gameId = GameServer.text(request, "game_id");
            JsonObject game = game(server, "games", gameId);
            for (String list : new String[] {"gali_desawar_games", "starline_games"}) {
                game = game != null ? game : game(server, list, gameId);
            }
            JsonArray bids = request.has("bids") ? request.getAsJsonArray("bids") : new JsonArray();
            int total = 0;
            for (JsonElement bid : bids) {
                total += bid.getAsJsonObject().get("amount").getAsInt();
            }
            if (game == null || "2".equals(GameServer.text(game, "msg_status"))) {
                return GameServer.reply(false, "Bidding is closed for this game");
            }
            if (bids.size() == 0) {
                return GameServer.reply(false, "Please add a bid");
            }
            if (total > balance(user)) {
                return GameServer.reply(false, "Insufficient wallet balance");
            }
            WalletEndpoints.record(user, "transactions", WalletEndpoints.transaction(user, BigDecimal.valueOf(-total), "2", "Bid on " + GameServer.text(game, "game_name")));
            if (!user.has("bids")) {
                user.add("bids", new JsonArray());
            }
            for (JsonElement bid : bids) {
                JsonObject kept = bid.getAsJsonObject().deepCopy();
                kept.addProperty("game_id", gameId);
                kept.addProperty("game_name", GameServer.text(game, "game_name"));
                kept.addProperty("date", new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()));
                user.getAsJsonArray("bids").add(kept);
            }
            JsonObject reply = GameServer.reply(true, "Bid placed successfully");
            reply.addProperty("wallet_amt", balance(user));
            return reply;
        });
    }

    static int balance(JsonObject user) {
        return WalletEndpoints.balanceOf(user).intValue();
    }

    // The seed game with this id in the named list, or null.
    static JsonObject game(GameServer server, String list, String gameId) {
        for (JsonElement game : server.seed.getAsJsonArray(list)) {
            if (gameId.equals(GameServer.text(game.getAsJsonObject(), "game_id"))) {
                return game.getAsJsonObject();
            }
        }
        return null;
    }
}
