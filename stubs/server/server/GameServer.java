// Stand-in for the game's backend and its SMS gateway: a small HTTP server on this machine, at the
// address in src/main/res/values/settings.xml. It keeps users, balances, bids and withdrawals in
// memory from what the app sends, and serves the seed data (games, rates, times, notices) from
// stubs/server/seed.json. Unknown paths, and routes that give no reply, answer 404.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GameServer {

    private static GameServer running;

    /** Routes by path below the server's root, e.g. "api/get_app_config.php". */
    private final Map<String, Function<JsonObject, JsonObject>> routes = new ConcurrentHashMap<>();

    private final HttpServer http;

    /** The API's base URL as settings.xml gives it; "{api}" in the seed data stands for it. */
    public final String baseUrl;

    /** The seed data, read anew on each reset. */
    public JsonObject seed;

    /** Registered users by mobile number; each holds what register sent plus id, token and balance. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();

    /** The last OTP the SMS gateway was asked to send, by mobile number as the app sent it. */
    public final Map<String, String> lastOtp = new ConcurrentHashMap<>();

    private GameServer(String baseUrl, int port) throws IOException {
        this.baseUrl = baseUrl;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server once per process at the settings' address, and clears its state. */
    public static synchronized GameServer start() {
        try {
            if (running == null) {
                String settings = new String(Files.readAllBytes(Paths.get("src/main/res/values/settings.xml")), StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("name=\"api_base_url\"[^>]*>(http://[^:/]+:(\\d+)/[^<]*)<").matcher(settings);
                if (!m.find()) {
                    throw new IllegalStateException("no api_base_url port in settings.xml");
                }
                running = new GameServer(m.group(1), Integer.parseInt(m.group(2)));
            }
            running.reset();
            return running;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void reset() throws IOException {
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        seed = JsonParser.parseString(data.replace("{api}", baseUrl)).getAsJsonObject();
        users.clear();
        lastOtp.clear();
        routes.clear();
        AccountEndpoints.install(this);
        HomeEndpoints.install(this);
        GameEndpoints.install(this);
        WalletEndpoints.install(this);
        InfoEndpoints.install(this);
    }

    public void route(String path, Function<JsonObject, JsonObject> handler) {
        routes.put(path, handler);
    }

    /** The user whose unique_token the request carries, or null. */
    public JsonObject session(JsonObject request) {
        String token = text(request, "unique_token");
        for (JsonObject user : users.values()) {
            if (token.equals(text(user, "unique_token"))) {
                return user;
            }
        }
        return null;
    }

    public static String text(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A reply with the status flag and message every endpoint sends. */
    public static JsonObject reply(boolean status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().substring(1);
        JsonObject request = new JsonObject();
        readForm(uri.getRawQuery(), request);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && !body.isEmpty()) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> request.add(e.getKey(), e.getValue()));
        } else {
            readForm(body, request);
        }
        Function<JsonObject, JsonObject> handler = routes.get(path);
        JsonObject answer = handler == null ? null : handler.apply(request);
        int code = 200;
        String out;
        if (answer == null) {
            code = 404;
            out = reply(false, "Not found").toString();
        } else {
            out = answer.toString();
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void readForm(String form, JsonObject into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
