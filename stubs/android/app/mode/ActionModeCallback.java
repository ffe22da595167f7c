package app.mode;

import android.view.MenuItem;

import app.menu.MenuModel;

// Stand-in for androidx.appcompat's ActionMode.Callback.

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeSession mode, MenuModel menu);

    boolean onPrepareActionMode(ActionModeSession mode, MenuModel menu);

    boolean onActionItemClicked(ActionModeSession mode, MenuItem item);

    void onDestroyActionMode(ActionModeSession mode);
}
