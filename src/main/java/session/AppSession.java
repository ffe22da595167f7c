package session;

import org.json.JSONException;

import json.RequestJson;

/**
 * {@link json.AppSession}'s request body under the name the feed listeners hold it by.
 */
public class AppSession extends RequestJson {

    public AppSession() {
    }

    public AppSession(String json) throws JSONException {
        super(json);
    }
}
