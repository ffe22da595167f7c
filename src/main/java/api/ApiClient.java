/*
 * Builds the shared Retrofit instance on first use and gives that same instance to every caller.
 * All services therefore share its base URL, its Gson converter and its delivery of callbacks on
 * the main thread.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app.
 */
public final class ApiClient {

    /**
     * The backend's address, for the HTTP API and the socket alike. It points at this machine
     * unless the system property "vichat.server" names another.
     */
    public static final String BASE_URL = System.getProperty("vichat.server", "http://127.0.0.1:8080/");

    private static Retrofit retrofit;

    private ApiClient() {
    }

    /**
     * synchronized stops two threads from each building an instance on the first call; later calls
     * only return the cached one.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Endpoint paths such as "api/login" resolve against BASE_URL, which must end in a
            // slash for Retrofit's builder to accept it.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // answers reach the callbacks on the main thread, as Retrofit does on a device
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
