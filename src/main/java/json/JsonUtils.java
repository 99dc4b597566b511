/*
 * Reads a member of a Gson object as a string and throws instead of returning null when the member
 * is absent.
 */
package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads a string member of a response object.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    // The expression names the read in the message of the exception a missing member throws.
    public static String getString(JsonObject object, String key, String expression) {
        JsonElement element = object.get(key);
        // Both an absent key and an explicit JSON null throw: {"amount":null} with expression
        // "amount" throws "amount must not be null".
        if (element == null || element.isJsonNull()) {
            throw new NullPointerException(expression + " must not be null");
        }
        // getAsString also converts numbers and booleans, so 500 comes back as "500".
        return element.getAsString();
    }
}
