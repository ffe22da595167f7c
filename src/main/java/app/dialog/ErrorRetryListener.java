/*
 * Callback that ErrorDialog runs when the user chooses to retry.
 */
package app.dialog;

public interface ErrorRetryListener {
    void onRetry();
}
