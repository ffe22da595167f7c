package menu;

import android.view.MenuItem;

// Stand-in for appcompat's MenuBuilder.Callback.

public interface ActionMenuListener {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    /**
     * Appcompat's MenuBuilder.Callback declares onMenuModeChange, not this method.
     */
    void onPrepareMenu(MenuModel menu);
}
