/*
 * Loads the next page of one of the two home feeds as the user scrolls. Each downward scroll reads
 * the last visible row. When that row is the feed's last item, and the feed is neither loading a
 * page nor at its end, a network-guarded request is issued. The kind fixed at construction picks
 * which fragment type the held object is cast to.
 */
package grid;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import holders.FragmentHolder;
import app.library.VersatileHandler;
import app.ui.home.DashboardFragment;
import app.ui.home.MomentFragment;

/**
 * Paging of the two feeds: when the user scrolls to the last row and no page is loading, the
 * next page is asked for. Kind 1 is the dashboard, kind 2 the moments.
 */
public final class NextPageScrollListener extends FragmentHolder {
    public final int kind;

    public NextPageScrollListener(int kind, Object fragment) {
        super(fragment);
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a scroll down asks; layout passes report dy 0.
        if (dy <= 0) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        switch (kind) {
            case 1: {
                DashboardFragment dashboard = (DashboardFragment) fragment;
                // With 20 items the request fires once the last visible position reaches 19. The
                // loading check keeps further scrolls from asking again while that page is being
                // fetched.
                if (!dashboard.loading && !dashboard.endReached && lastVisible >= dashboard.items.size() - 1) {
                    // The dashboard request hands this listener to its handler, while the moments
                    // request below hands it the fragment.
                    dashboard.requireNetwork(new VersatileHandler(25, this));
                }
                break;
            }
            default: {
                MomentFragment moments = (MomentFragment) fragment;
                if (!moments.loading && !moments.endReached && lastVisible >= moments.items.size() - 1) {
                    moments.requireNetwork(new VersatileHandler(28, moments));
                }
                break;
            }
        }
    }
}
