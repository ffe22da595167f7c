package inputfield;

import android.widget.EditText;

// Stand-in for material's package-private ClearTextEndIconDelegate.

public abstract class ClearTextHandler {
    public EditText editText;

    public abstract void refreshClearState();
}
