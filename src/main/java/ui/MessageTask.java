/*
 * Shows message as a short toast. target is cast to Context, so any other object fails with a
 * ClassCastException. kind is only stored.
 */
package ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Kind 5: shows message as a toast on the activity in target. Post it to the main thread.
 */
public final class MessageTask implements Runnable {
    public final Object target;
    public final int kind;
    public final String message;

    public MessageTask(Object target, int kind, String message) {
        this.target = target;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText((Context) target, message, Toast.LENGTH_SHORT).show();
    }
}
