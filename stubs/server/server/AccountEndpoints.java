// Part of the game server stand-in (see GameServer): the endpoints of the account screens. The app
// config gives the seed's "app_key"; register stores the user by mobile number with a new id and
// token; sign-in checks the stored password; forgot password answers a new code for a known
// number; the SMS gateway keeps the OTP it was asked to send.
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

final class AccountEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    static void install(GameServer server) {
        server.route("api/get_app_config.php", request -> {
            if (!server.seed.has("app_key")) {
                return GameServer.reply(false, "No app config");
            }
            JsonObject reply = GameServer.reply(true, "App config");
            reply.addProperty("app_key", GameServer.text(server.seed, "app_key"));
            return reply;
        });
        server.route("api/check_user.php", request -> {
            JsonObject reply = GameServer.reply(true, "User check");
            reply.addProperty("registered", server.users.containsKey(GameServer.text(request, "mobile")));
            return reply;
        });
        server.route("api/register.php", request -> {
            String mobile = GameServer.text(request, "mobile");
            if (server.users.containsKey(mobile)) {
                return GameServer.reply(false, "Mobile No. is already registered");
            }
            JsonObject user = new JsonObject();
            user.addProperty("user_id", String.valueOf(server.users.size() + 1));
            user.addProperty("unique_token", UUID.randomUUID().toString());
            user.addProperty("user_name", GameServer.text(request, "name"));
            user.addProperty("email", GameServer.text(request, "email"));
            user.addProperty("mobile", mobile);
            user.addProperty("password", GameServer.text(request, "password"));
            user.addProperty("security_pin", GameServer.text(request, "security_pin"));
            user.addProperty("referral_code", GameServer.text(request, "referral_code"));
            user.addProperty("balance", "0");
            server.users.put(mobile, user);
            return GameServer.reply(true, "Registered successfully");
        });
        server.route("api/sign_in.php", request -> {
            JsonObject user = server.users.get(GameServer.text(request, "mobile"));
            if (user == null || !GameServer.text(user, "password").equals(GameServer.text(request, "password"))) {
                return GameServer.reply(false, "Invalid mobile number or password");
            }
            JsonObject reply = GameServer.reply(true, "Login successful");
            for (String key : new String[] {"user_name", "mobile", "unique_token", "user_id"}) {
                reply.addProperty(key, GameServer.text(user, key));
            }
            return reply;
        });
        server.route("api/forgot_password.php", request -> {
            if (!server.users.containsKey(GameServer.text(request, "mobile"))) {
                return GameServer.reply(false, "Mobile No. is not registered");
            }
            JsonObject reply = GameServer.reply(true, "OTP sent");
            reply.addProperty("otp", String.valueOf(1000 + RANDOM.nextInt(9000)));
            return reply;
        });
        server.route("api/create_new_password.php", request -> {
            JsonObject user = server.users.get(GameServer.text(request, "mobile"));
            if (user == null) {
                return GameServer.reply(false, "Mobile No. is not registered");
            }
            user.addProperty("password", GameServer.text(request, "password"));
            return GameServer.reply(true, "Password changed");
        });
        server.route("sms/otp.php", request -> {
            server.lastOtp.put(GameServer.text(request, "mobile"), GameServer.text(request, "otp"));
            return GameServer.reply(true, "SMS sent");
        });
    }
}
