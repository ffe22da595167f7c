/*
 * Posts one activity-log record with execute, which blocks the calling thread until the answer
 * arrives or an I/O failure ends the call.
 */
package api;

import android.content.Context;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's activity log (screen views, clicks). Every caller runs it on a thread of its own, so
 * the record is sent to the backend there and then.
 */
public final class ActivityLog {

    /**
     * logJson is sent as-is as the JSON body, and the answer is not read.
     */
    public static void send(Context context, String logJson) {
        try {
            ApiClient.getRetrofit().create(ApiService.class)
                    .sendLog(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), logJson)).execute();
        } catch (IOException e) {
            // a record the backend cannot take is lost
        }
    }
}
