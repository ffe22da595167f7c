package pager;

import androidx.viewpager2.widget.ViewPager2;

// Stand-in for ViewPager2's package-private PageAwareAccessibilityProvider: the pager it moves.

public abstract class GridItemDecoration {
    public ViewPager2 viewPager;
}
