package app.profile;

// Stand-in for the diagnostics callback that profileinstaller keeps; the app sets none.

public final class DiagnosticsLog {
    public static DiagnosticsListener listener;
}
