/*
 * Gives each grid position its column span for one of two feeds. Kind 0 reads DashboardFragment's
 * adapter and any other kind reads MomentFragment's. View type 1 fills both columns with span 2,
 * and every other type gets span 1.
 */
package app.ui.home;

import app.videocall.base.BaseFragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseFragment owner;
    public final int kind;

    public GridSpanLookup(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (kind) {
            case 0 -> {
                return ((DashboardFragment) owner).adapter.getItemViewType(position) == 1 ? 2 : 1;
            }
            default ->  {
                return ((MomentFragment) owner).adapter.getItemViewType(position) == 1 ? 2 : 1;
            }
        }
    }
}
