// Part of the game server stand-in (see GameServer): the endpoints of the wallet, history and
// profile screens. Balances are the session user's "balance"; a payment the app reports as made
// adds to it, a withdraw request (kept in the user's "withdrawals", status "0" pending) takes from
// it, and each is kept in the user's "transactions". Wins are read from the user's "wins" (each
// with "game", "date" dd-MM-yyyy, "note", "amount", "number"). Wallet numbers, bank details and
// profile edits are stored on the user; UPI details, payment modes and withdraw limits come from
// the seed.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;

final class WalletEndpoints {

    private static final String[] METHOD_NAMES = {"", "", "Paytm", "Google Pay", "PhonePe"};
    // Wallet-number keys by the app's upi_type: 1 Paytm, 2 Google Pay, 3 PhonePe.
    private static final String[] NUMBER_KEYS = {"", "paytm_number", "google_pay_number", "phone_pay_number"};

    private WalletEndpoints() {
    }

    static void install(GameServer server) {
        server.route("api/fetch_balance.php", request -> signedIn(server, request, WalletEndpoints::balance));
        server.route("api/wallet_balance.php", request -> signedIn(server, request, WalletEndpoints::balance));
        server.route("api/get_upi_details.php", request -> signedIn(server, request, (user, r) -> withSeed(server, "upi_details")));
        server.route("api/withdraw_info.php", request -> signedIn(server, request, (user, r) -> withdrawInfo(server, user)));
        server.route("api/get_payment_modes.php", request -> signedIn(server, request, (user, r) -> {
            JsonObject reply = GameServer.reply(true, "Payment modes");
            reply.add("payment_modes", server.seed.getAsJsonArray("payment_modes").deepCopy());
            return reply;
        }));
        server.route("api/submit_payment.php", request -> signedIn(server, request, (user, r) -> {
            BigDecimal amount = amount(GameServer.text(r, "amount"));
            if (amount == null) {
                return GameServer.reply(false, "Invalid amount");
            }
            String txnId = GameServer.text(r, "txn_id");
            record(user, "transactions", transaction(user, amount, "1", "Added by UPI (" + txnId + ")"));
            JsonObject reply = GameServer.reply(true, "₹" + amount.toPlainString() + " added to your wallet");
            reply.addProperty("receipt_url", server.baseUrl + "payment_receipt.php?txn_id=" + txnId);
            return reply;
        }));
        server.route("api/report_failure.php", request -> signedIn(server, request, (user, r) -> GameServer.reply(true, "Payment not completed")));
        server.route("api/get_upi_list.php", request -> signedIn(server, request, (user, r) -> {
            JsonObject numbers = new JsonObject();
            for (int type = 1; type < NUMBER_KEYS.length; type++) {
                numbers.addProperty(NUMBER_KEYS[type], GameServer.text(user, NUMBER_KEYS[type]));
            }
            JsonObject reply = GameServer.reply(true, "Wallet numbers");
            JsonArray details = new JsonArray();
            details.add(numbers);
            reply.add("payment_details", details);
            return reply;
        }));
        server.route("api/update_wallet_number.php", request -> signedIn(server, request, (user, r) -> {
            String type = GameServer.text(r, "upi_type");
            String number = GameServer.text(r, "upi_number");
            if (!type.matches("[1-3]") || !number.matches("\\d{10}")) {
                return GameServer.reply(false, "Invalid number");
            }
            user.addProperty(NUMBER_KEYS[Integer.parseInt(type)], number);
            return GameServer.reply(true, "Number saved");
        }));
        server.route("api/withdraw_request.php", request -> signedIn(server, request, (user, r) -> withdraw(server, user, r)));
        server.route("api/get_transactions.php", request -> signedIn(server, request, (user, r) -> list(user, "transactions", "transaction_data")));
        server.route("api/get_withdrawals.php", request -> signedIn(server, request, (user, r) -> list(user, "withdrawals", "withdraw_data")));
        server.route("api/main_game_win_history.php", request -> signedIn(server, request, (user, r) -> wins(user, r, "mainGame")));
        server.route("api/galidesawar_win_history.php", request -> signedIn(server, request, (user, r) -> wins(user, r, "galidesawar")));
        server.route("api/starline_win_history.php", request -> signedIn(server, request, (user, r) -> wins(user, r, "starline")));
        server.route("api/get_profile.php", request -> signedIn(server, request, (user, r) -> {
            JsonObject reply = GameServer.reply(true, "Profile");
            reply.addProperty("user_name", GameServer.text(user, "user_name"));
            reply.addProperty("email", GameServer.text(user, "email"));
            for (Map.Entry<String, JsonObject> entry : server.users.entrySet()) {
                if (entry.getValue() == user) {
                    reply.addProperty("mobile", entry.getKey());
                }
            }
            return reply;
        }));
        server.route("api/update_profile.php", request -> signedIn(server, request, (user, r) -> {
            if (GameServer.text(r, "user_name").isEmpty()) {
                return GameServer.reply(false, "Enter your name");
            }
            user.addProperty("user_name", GameServer.text(r, "user_name"));
            user.addProperty("email", GameServer.text(r, "email"));
            return GameServer.reply(true, "Profile updated");
        }));
        server.route("api/get_account_details.php", request -> signedIn(server, request, WalletEndpoints::bankDetails));
        server.route("api/auth/get_bank_details.php", request -> byUserId(server, request, WalletEndpoints::bankDetails));
        server.route("api/auth/save_bank_details.php", request -> byUserId(server, request, (user, r) -> {
            JsonObject bank = new JsonObject();
            for (String key : new String[] {"bank_name", "branch_address", "acc_holder_name", "acc_number", "ifsc_code"}) {
                bank.addProperty(key, GameServer.text(r, key));
            }
            user.add("bank", bank);
            return GameServer.reply(true, "Bank details saved");
        }));
        server.route("api/payment_receipt.php", request -> GameServer.reply(true, "Receipt of payment " + GameServer.text(request, "txn_id")));
    }


    private static JsonObject signedIn(GameServer server, JsonObject request, BiFunction<JsonObject, JsonObject, JsonObject> handler) {
        JsonObject user = server.session(request);
        return user == null ? GameServer.reply(false, "Invalid session") : handler.apply(user, request);
    }

    private static JsonObject byUserId(GameServer server, JsonObject request, BiFunction<JsonObject, JsonObject, JsonObject> handler) {
        for (JsonObject user : server.users.values()) {
            if (GameServer.text(user, "user_id").equals(GameServer.text(request, "user_id"))) {
                return handler.apply(user, request);
            }
        }
        return GameServer.reply(false, "Unknown user");
    }

    static BigDecimal balanceOf(JsonObject user) {
        String balance = GameServer.text(user, "balance");
        return new BigDecimal(balance.isEmpty() ? "0" : balance);
    }

    private static JsonObject balance(JsonObject user, JsonObject request) {
        JsonObject reply = GameServer.reply(true, "Balance");
        reply.addProperty("wallet_amt", balanceOf(user).toPlainString());
        return reply;
    }

    // A positive whole amount, or null.
    private static BigDecimal amount(String text) {
        return text.matches("\\d{1,9}") && !text.matches("0+") ? new BigDecimal(text) : null;
    }

    private static JsonObject withSeed(GameServer server, String key) {
        JsonObject reply = GameServer.reply(true, "Success");
        for (Map.Entry<String, JsonElement> field : server.seed.getAsJsonObject(key).entrySet()) {
            reply.add(field.getKey(), field.getValue().deepCopy());
        }
        return reply;
    }

    // The limits, and the first linked wallet number (Google Pay, PhonePe, then Paytm) to pay out to.
    private static JsonObject withdrawInfo(GameServer server, JsonObject user) {
        JsonObject reply = withSeed(server, "withdraw_limits");
        reply.addProperty("account_name", "Wallet number");
        reply.addProperty("account_number", "");
        reply.addProperty("payment_method", "");
        for (int type : new int[] {2, 3, 1}) {
            String number = GameServer.text(user, NUMBER_KEYS[type]);
            if (!number.isEmpty()) {
                int method = type == 1 ? 2 : type + 1;
                reply.addProperty("account_name", METHOD_NAMES[method]);
                reply.addProperty("account_number", number);
                reply.addProperty("payment_method", String.valueOf(method));
                break;
            }
        }
        return reply;
    }

    private static JsonObject withdraw(GameServer server, JsonObject user, JsonObject request) {
        BigDecimal amount = amount(GameServer.text(request, "request_amount"));
        JsonObject limits = server.seed.getAsJsonObject("withdraw_limits");
        String method = GameServer.text(request, "payment_method");
        if (amount == null || amount.compareTo(new BigDecimal(GameServer.text(limits, "min_amount"))) < 0
                || amount.compareTo(new BigDecimal(GameServer.text(limits, "max_amount"))) > 0) {
            return GameServer.reply(false, "Amount is outside the withdraw limits");
        }
        if (!method.matches("[2-4]")) {
            return GameServer.reply(false, "Link a wallet number first");
        }
        if (amount.compareTo(balanceOf(user)) > 0) {
            return GameServer.reply(false, "Insufficient balance");
        }
        String number = "WR" + (user.has("withdrawals") ? user.getAsJsonArray("withdrawals").size() + 1 : 1);
        JsonObject row = transaction(user, amount.negate(), "2", "Withdraw request " + number);
        record(user, "transactions", row);
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("request_number", number);
        withdrawal.addProperty("amount", amount.toPlainString());
        withdrawal.addProperty("insert_date", GameServer.text(row, "insert_date"));
        withdrawal.addProperty("request_status", "0");
        withdrawal.addProperty("payment_method", method);
        withdrawal.addProperty("remark", "");
        record(user, "withdrawals", withdrawal);
        return GameServer.reply(true, "Withdraw request sent");
    }

    // Changes the balance by the amount and returns the transaction row that tells of it.
    static JsonObject transaction(JsonObject user, BigDecimal change, String type, String note) {
        BigDecimal balance = balanceOf(user).add(change);
        user.addProperty("balance", balance.toPlainString());
        JsonObject row = new JsonObject();
        row.addProperty("transaction_note", note);
        row.addProperty("amount", change.abs().toPlainString());
        row.addProperty("insert_date", new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH).format(new Date()));
        row.addProperty("wallet_balance", balance.toPlainString());
        row.addProperty("transaction_type", type);
        return row;
    }

    static void record(JsonObject user, String key, JsonObject row) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        user.getAsJsonArray(key).add(row);
    }

    // The user's rows under key, newest first.
    private static JsonObject list(JsonObject user, String key, String replyKey) {
        JsonArray rows = new JsonArray();
        JsonArray kept = user.has(key) ? user.getAsJsonArray(key) : new JsonArray();
        for (int i = kept.size() - 1; i >= 0; i--) {
            rows.add(kept.get(i).deepCopy());
        }
        JsonObject reply = GameServer.reply(true, "Success");
        reply.add(replyKey, rows);
        return reply;
    }

    // The user's wins in one game from date_from to date_to (dd-MM-yyyy, both included).
    private static JsonObject wins(JsonObject user, JsonObject request, String game) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        JsonArray rows = new JsonArray();
        try {
            Date from = format.parse(GameServer.text(request, "date_from"));
            Date to = format.parse(GameServer.text(request, "date_to"));
            for (JsonElement element : user.has("wins") ? user.getAsJsonArray("wins") : new JsonArray()) {
                JsonObject win = element.getAsJsonObject();
                Date date = format.parse(GameServer.text(win, "date"));
                if (game.equals(GameServer.text(win, "game")) && !date.before(from) && !date.after(to)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("transaction_note", GameServer.text(win, "note"));
                    row.addProperty("amount", GameServer.text(win, "amount"));
                    row.addProperty("wining_date", GameServer.text(win, "date"));
                    row.addProperty("tx_request_number", GameServer.text(win, "number"));
                    rows.add(row);
                }
            }
        } catch (ParseException e) {
            return GameServer.reply(false, "Invalid date");
        }
        if (rows.size() == 0) {
            return GameServer.reply(false, "No wins in these days");
        }
        JsonObject reply = GameServer.reply(true, "Win history");
        reply.add("win_data", rows);
        return reply;
    }

    private static JsonObject bankDetails(JsonObject user, JsonObject request) {
        if (!user.has("bank")) {
            return GameServer.reply(false, "No bank details saved");
        }
        JsonObject reply = GameServer.reply(true, "Bank details");
        for (Map.Entry<String, JsonElement> field : user.getAsJsonObject("bank").entrySet()) {
            reply.add(field.getKey(), field.getValue().deepCopy());
        }
        return reply;
    }
}
