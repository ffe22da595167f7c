package app.support;

import app.mode.ActionModeCallback;

// Stand-in for appcompat's support action mode callback wrapper.

public interface ModeCallbackAdapter extends ActionModeCallback {
}
