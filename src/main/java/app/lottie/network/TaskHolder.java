package app.lottie.network;

import android.content.Context;

import java.net.URI;

import api.ApiClient;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * Two roles under one name. As the app-wide singleton it holds the realtime socket in
 * {@link #target}, built for the saved user but not yet connected. Built with a kind, it is a
 * callback whose kind says what to do with its target.
 */
public final class TaskHolder {
    public static TaskHolder instance;

    public final int kind;
    public final Object target;

    public TaskHolder(Context context) {
        this.kind = -1;
        IO.Options options = new IO.Options();
        // The server knows the socket's user by the handshake query.
        String userId = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE).getString("userId", "");
        int uid = com.bumptech.glide.d_2.A(context) != null ? com.bumptech.glide.d_2.A(context).getUID() : 0;
        options.query = "UserID=" + userId + "&DeviceID=" + com.bumptech.glide.d_2.y(context) + "&uid=" + uid;
        this.target = IO.socket(URI.create(ApiClient.BASE_URL), options);
    }

    public TaskHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public static TaskHolder getInstance(Context context) {
        if (instance == null) {
            instance = new TaskHolder(context);
        }
        return instance;
    }
}
