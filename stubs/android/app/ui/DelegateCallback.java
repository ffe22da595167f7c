package app.ui;

// Stand-in for appcompat's AppCompatCallback as a copied action mode wrapper tells it.

public interface DelegateCallback {
    void onActionModeFinished();
}
