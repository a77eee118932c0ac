// Stand-in for the extractor library's JsonUtils: parses the service's answers (with nanojson) and
// reads values along a path such as "header.pageHeaderRenderer.pageTitle" ("runs.0.text" indexes
// an array), a missing step giving an empty object or array, or null.
package org.schabi.newpipe.extractor.utils;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JsonObject toJsonObject(final String responseBody) throws ParsingException {
        try {
            return JsonParser.object().from(responseBody);
        } catch (final JsonParserException e) {
            throw new ParsingException("Could not parse JSON", e);
        }
    }

    private static Object getValue(final Object json, final String path) {
        Object current = json;
        for (final String step : path.split("\\.")) {
            if (current instanceof JsonObject) {
                current = ((JsonObject) current).get(step);
            } else if (current instanceof JsonArray && step.matches("\\d+")) {
                current = ((JsonArray) current).get(Integer.parseInt(step));
            } else {
                return null;
            }
        }
        return current;
    }

    /**
     * A missing path or a value of another type gives an empty object here, and getString gives
     * null; the library's getters throw ParsingException instead.
     */
    public static JsonObject getObject(final Object json, final String path) {
        final Object value = getValue(json, path);
        return value instanceof JsonObject ? (JsonObject) value : new JsonObject();
    }

    public static JsonArray getArray(final Object json, final String path) {
        final Object value = getValue(json, path);
        return value instanceof JsonArray ? (JsonArray) value : new JsonArray();
    }

    public static String getString(final Object json, final String path) {
        final Object value = getValue(json, path);
        return value instanceof String ? (String) value : null;
    }
}
