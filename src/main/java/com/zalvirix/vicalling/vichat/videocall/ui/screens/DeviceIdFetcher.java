/*
 * Reads the device id from DeviceIdClient using the application context and passes it to
 * MultiCallback.saveDeviceId. That method stores the id in shared preferences and posts a
 * follow-up task on the splash screen's UI thread. With a null callback the id is read and
 * dropped. I/O and Play Services failures are printed and the callback is not called.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import identity.DeviceIdClient;

// Looks up the device id and hands it to the callback.
public final class DeviceIdFetcher implements Runnable {
    public final Context context;
    public final MultiCallback callback;

    public DeviceIdFetcher(Context context, MultiCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String id = DeviceIdClient.getInfo(context.getApplicationContext()).id;
            if (callback != null) {
                callback.saveDeviceId(id);
            }
        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            if (callback != null) {
                e.printStackTrace();
            }
        }
    }
}
