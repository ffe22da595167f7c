package com.bumptech.glide;

import android.content.Context;

import java.io.IOException;

import api.ApiClient;
import api.ApiService;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's activity log (screen views, clicks), named c_2 by the obfuscator. Every caller runs it
 * on a thread of its own, so the record is sent to the backend there and then.
 */
public final class c_2 {

    public static void e(Context context, String logJson) {
        try {
            ApiClient.getRetrofit().create(ApiService.class)
                    .sendLog(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), logJson)).execute();
        } catch (IOException e) {
            // a record the backend cannot take is lost
        }
    }
}
