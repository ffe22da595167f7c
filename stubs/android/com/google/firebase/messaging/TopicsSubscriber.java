package com.google.firebase.messaging;

import java.util.ArrayDeque;

// Stand-in for Firebase Messaging's TopicsSubscriber (not served), as a copied callback reads it.

public abstract class TopicsSubscriber {
    public final ArrayDeque queue = new ArrayDeque();
    public boolean syncScheduled;

    public abstract void syncWithDelay(long delaySeconds);
}
