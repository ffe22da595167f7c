package com.onesignal;

// Stand-in for a OneSignal class (not served) that a copied library callback takes as its source;
// nothing builds one.

public final class t3_2 {
}
