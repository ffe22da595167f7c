package com.google.android.gms.common;

// Stand-in for Play services' exception of the same name (not served); the device-id stand-in
// declares it and never throws it.

public final class GooglePlayServicesRepairableException extends Exception {

    public GooglePlayServicesRepairableException(String message) {
        super(message);
    }
}
