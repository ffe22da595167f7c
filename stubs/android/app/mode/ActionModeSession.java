package app.mode;

// Stand-in for androidx.appcompat's ActionMode as a copied callback passes it on.

public interface ActionModeSession {
}
