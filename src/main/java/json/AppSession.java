package json;

import org.json.JSONException;

/**
 * The request body the base screens build: DeviceID, UserID, uid, packageName and appVersion,
 * put value first and key second (see {@link RequestJson}).
 */
public class AppSession extends session.AppSession {

    public AppSession() {
    }

    public AppSession(String json) throws JSONException {
        super(json);
    }
}
