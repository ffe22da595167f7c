/*
 * Reads and writes session data in one private SharedPreferences file and stores objects as Gson
 * JSON strings. Each read parses afresh, so a caller gets a new object and must save it back for a
 * change to persist, as saveWallet does. Writes use apply, which updates memory at once and writes
 * to disk in the background.
 */
package app.videocall.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.videocall.model.AppSettings;
import com.zalvirix.vicalling.vichat.videocall.model.ResponseUser;

/**
 * The app's saved session: the logged-in user, the login flag, the device id and the app
 * settings, all kept in the "preferenceName" preferences.
 */
public final class SavedSession {

    private SavedSession() {
    }

    private static SharedPreferences prefs(Context context) {
        // Every method here opens this same file name; MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
    }

    /**
     * The saved user, or null before the first login.
     */
    public static ResponseUser getUser(Context context) {
        String json = prefs(context).getString("user", null);
        // Parsed with a new Gson on each call; no object is cached between calls.
        return json == null ? null : new Gson().fromJson(json, ResponseUser.class);
    }

    public static void saveUser(Context context, ResponseUser user) {
        // Stores the whole user as JSON and replaces any user saved earlier.
        prefs(context).edit().putString("user", new Gson().toJson(user)).apply();
    }

    public static void setUserLogin(Context context, boolean isUserLogin) {
        prefs(context).edit().putBoolean("isUserLogin", isUserLogin).apply();
    }

    /**
     * Read-modify-write of the saved user: only the wallet changes, and the rest is written back
     * as read. A user must already be saved, because getUser returns null before the first login.
     */
    public static void saveWallet(Context context, int wallet) {
        ResponseUser user = getUser(context);
        user.setWallet(wallet);
        saveUser(context, user);
    }

    /**
     * The saved app settings; defaults until the first APP_SETTINGS answer arrives.
     */
    public static AppSettings getAppSettings(Context context) {
        String json = prefs(context).getString("appSettings", null);
        // Missing settings give a default-constructed AppSettings rather than null, so callers
        // need no null check.
        return json == null ? new AppSettings() : new Gson().fromJson(json, AppSettings.class);
    }

    public static void setAppSettings(Context context, AppSettings settings) {
        prefs(context).edit().putString("appSettings", new Gson().toJson(settings)).apply();
    }

    /**
     * The device id saved by the splash screen under "devideID", or "" before it is known.
     */
    public static String getDeviceId(Context context) {
        // The key must match the one the writer uses exactly, letter for letter.
        return prefs(context).getString("devideID", "");
    }
}
