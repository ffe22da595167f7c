package app.videocall.base;

/**
 * Callback invoked after a network availability check succeeds.
 */
public interface OnNetworkReadyListener {

    /**
     * Called directly from requireNetwork when Wi-Fi or cellular transport is present.
     */
    void onNetworkReady();
}
