/*
 * Shared setup for the Robolectric tests. It finds or starts the local backend server and empties
 * it, and clears the static state the app keeps between tests. It also sets the shadow network and
 * permissions, and logs a user in through the real API client. Tests call server, then device,
 * then loggedIn; afterwards they wait for effects with idleUntil and nextScreen, which pump the
 * main looper until results from other threads show up.
 */
package com.zalvirix.vicalling.vichat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import api.ApiClient;
import api.ApiService;
import backend.BackendServer;
import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.videocall.model.ResponseUser;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import util.AppUtils;

import androidx.core.app.JobIntentService;

import app.videocall.base.TaskHolder;
import app.ui.home.DashboardFragment;
import app.ui.home.MomentFragment;
import io.socket.client.Socket;
import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** What the tests share: the backend replacement, the host's network and the main looper. */
public final class AppTest {

    /** What the app's requests say their bodies are; the backend replacement reads no other. */
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private AppTest() {
    }

    /** The backend replacement, on the port the surefire configuration points the app at; emptied for each test. */
    public static BackendServer server() throws Exception {
        // One server is shared by all tests in the JVM; reset empties its data, so each test
        // starts from nothing.
        BackendServer server = BackendServer.running();
        if (server == null) {
            server = BackendServer.start();
        }
        server.reset();
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return app().getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
    }

    /**
     * A fresh process on a device on Wi-Fi (or on no transport the app accepts), that has granted
     * the call permissions. The host keeps static state from test to test; a real start has none.
     */
    public static void device(boolean wifi) throws Exception {
        // An open socket from an earlier test is disconnected and dropped, so the calling service
        // connects anew.
        if (TaskHolder.instance != null) {
            ((Socket) TaskHolder.instance.target).disconnect();
            TaskHolder.instance = null;
        }
        // JobIntentService keeps its work enqueuers in a static map. Clearing that map through
        // reflection stops enqueuers built in earlier tests from being reused.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        // The static paging counters go back to 0, as in a new process.
        DashboardFragment.page = 0;
        MomentFragment.page = 0;
        // a fresh bus: screens of earlier tests that were never destroyed are still subscribed
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        // The capabilities start with no transport. Without wifi the network has none, which
        // AppUtils.isNetworkAvailable treats as offline.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (wifi) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        // The capabilities are set on the currently active network, so lookups through
        // getActiveNetwork in the app find them.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /** Runs the main looper until the condition holds (the server and the socket answer on other threads). */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with 20 ms sleeps wait about ten seconds before giving up with false.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * A user logged in as the login screen leaves it: the server knows the user (by this device
     * id), the app keeps the session. Returns the user id.
     */
    public static String loggedIn(String deviceId) throws Exception {
        // The device id is stored before the login request, so the request's common params carry
        // it.
        prefs().edit().putString("devideID", deviceId).apply();
        ResponseUser user = ApiClient.getRetrofit().create(ApiService.class).login(RequestBody.create(JSON,
                new Gson().toJson(AppUtils.getCommonParams(app())))).execute().body();
        // The session, the login flag and userId are saved the way the login screen leaves them;
        // getCommonParams sends that userId as UserID.
        app.videocall.base.SavedSession.saveUser(app(), user);
        prefs().edit().putBoolean("isUserLogin", true).putString("userId", user.getUserId()).apply();
        return user.getUserId();
    }

    /** The next screen the app starts, waiting for it. */
    public static Intent nextScreen() throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it polled. The result is null
        // if no screen starts within the wait.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }
}
