package ia;

import com.google.gson.Gson;

import io.socket.emitter.Emitter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's socket ({@link app.lottie.network.AppSocket}) as the ringing screen holds it: e emits.
 * A model object among the arguments goes as its JSON object, which is how the server reads it.
 */
public interface t_2 {

    Emitter emit(String event, Object... args);

    default void e(String event, Object... args) {
        Object[] wire = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null || arg instanceof String || arg instanceof Number || arg instanceof Boolean
                    || arg instanceof JSONObject || arg instanceof JSONArray) {
                wire[i] = arg;
            } else {
                try {
                    wire[i] = new JSONObject(new Gson().toJson(arg));
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        emit(event, wire);
    }
}
