package app.accessibility;

import android.view.View;

// Stand-in for androidx's AccessibilityViewCommand as a copied ViewPager2 accessibility action
// implements it: one page move for the given pager view.

public interface ViewCommand {
    boolean advancePage(View view);
}
