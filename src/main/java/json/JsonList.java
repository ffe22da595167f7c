/*
 * Parses a JSON array once at construction and keeps its entries as strings, in order.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array of strings, read from its text: items holds the values, getString(i) gives one.
 */
public final class JsonList {
    public final List<String> items = new ArrayList<>();

    public JsonList(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            // getString turns numbers and booleans into their text, so entries that are not
            // strings are kept as strings.
            items.add(array.getString(i));
        }
    }

    public String getString(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to items.size() - 1.
        return items.get(index);
    }
}
