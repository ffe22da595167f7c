package com.google.android.gms.common;

// Stand-in for Play services' exception of the same name (not served); the device-id stand-in
// declares it and never throws it.

public final class GooglePlayServicesNotAvailableException extends Exception {

    /**
     * Unlike the library, the code is not kept in an errorCode field.
     */
    public GooglePlayServicesNotAvailableException(int errorCode) {
        super("Google Play services not available: " + errorCode);
    }
}
