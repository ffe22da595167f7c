package com.google.android.gms.tasks;

// Stand-in for Play services' OnCompleteListener (not served), as copied ones implement it.

public interface OnCompleteListener {
    void onComplete(Task task);
}
