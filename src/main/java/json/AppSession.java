/*
 * Extends JSONObject with chainable puts, so a request body can be built in one expression.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request body under construction: a JSON object whose puts take the value first and the key
 * second. The base screens build it with DeviceID, UserID, uid, packageName and appVersion.
 */
public class AppSession extends JSONObject {

    public AppSession() {
    }

    public AppSession(String json) throws JSONException {
        super(json);
    }

    /**
     * The argument order is value then key, the reverse of JSONObject.put. Swapped arguments store
     * the value under the wrong name without any error.
     */
    public AppSession putString(String value, String key) throws JSONException {
        put(key, value);
        return this;
    }

    public AppSession putInt(int value, String key) throws JSONException {
        put(key, value);
        return this;
    }
}
