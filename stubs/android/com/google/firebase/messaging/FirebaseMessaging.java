package com.google.firebase.messaging;

// Stand-in for Firebase Cloud Messaging (not served): only what a copied Firebase topic-sync
// callback reads; automatic init is off.

public class FirebaseMessaging {

    public static final class AutoInit {
        /**
         * Always false here; Firebase reads this setting from the app.
         */
        public boolean isEnabled() {
            return false;
        }
    }

    public final AutoInit autoInit = new AutoInit();
}
