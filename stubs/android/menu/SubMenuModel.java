package menu;

import android.view.MenuItem;

// Stand-in for appcompat's SubMenuBuilder as copied menu callbacks use it.

public abstract class SubMenuModel implements MenuModel {
    public MenuItem item;
}
