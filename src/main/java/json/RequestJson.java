package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request body under construction: a JSON object whose puts take the value first and the key
 * second. {@link AppSession} is the name the base screens build it by.
 */
public class RequestJson extends JSONObject {

    public RequestJson() {
    }

    public RequestJson(String json) throws JSONException {
        super(json);
    }

    public RequestJson putString(String value, String key) throws JSONException {
        put(key, value);
        return this;
    }

    public RequestJson putInt(int value, String key) throws JSONException {
        put(key, value);
        return this;
    }
}
