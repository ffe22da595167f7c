package app.ui;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

// Stand-in for the private action mode state of appcompat's AppCompatDelegateImpl, as copied
// appcompat code reads it.

public abstract class ActivityDelegate {
    public View subDecor;
    public PopupWindow actionModePopup;
    public Window window;
    public Runnable showActionModePopup;
    public ContextBar actionModeView;
    public ViewPropertyAnimatorCompat fadeAnim;
    public DelegateCallback delegateCallback;
    public ActionMode actionMode;

    public abstract void updateBackCallback();

    public abstract void onBackPressed();

    /**
     * Stand-in for appcompat's ActionBarContextView.
     */
    public abstract static class ContextBar extends FrameLayout {
        protected ContextBar(Context context) {
            super(context);
        }

        public abstract void clearMode();
    }
}
