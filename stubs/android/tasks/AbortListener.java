package tasks;

// Stand-in for Play services' OnCanceledListener (not served).

public interface AbortListener {
    void onAbort();
}
