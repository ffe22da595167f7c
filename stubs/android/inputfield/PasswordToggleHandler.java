package inputfield;

import android.widget.EditText;

// Stand-in for material's package-private PasswordToggleEndIconDelegate.

public abstract class PasswordToggleHandler {
    public EditText passwordField;

    public abstract void refreshToggleState();
}
