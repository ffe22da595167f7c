package app.profile;

// Stand-in for profileinstaller's DiagnosticsCallback as a copied result callback uses it.

public interface DiagnosticsListener {
    void flushLogs();

    void sendResult(int code, Object data);
}
