package com.google.android.gms.tasks;

// Stand-in for Play services' OnSuccessListener (not served).

public interface OnSuccessListener {
    void onSuccess(Object result);
}
