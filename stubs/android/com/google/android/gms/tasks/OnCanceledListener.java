package com.google.android.gms.tasks;

// Stand-in for Play services' OnCanceledListener (not served), as a copied one implements it.

public interface OnCanceledListener {
    void onCanceled();
}
