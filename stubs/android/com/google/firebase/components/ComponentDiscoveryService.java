package com.google.firebase.components;

// Stand-in for Firebase's component discovery service (not served): a service that does nothing.

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ComponentDiscoveryService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
