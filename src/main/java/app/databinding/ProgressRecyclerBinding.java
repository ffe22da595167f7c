/*
 * Abstract holder for a list screen made of a swipe-to-refresh container, a RecyclerView, a
 * progress bar and their RelativeLayout parent. A concrete subclass supplies these views once
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RelativeLayout rlContainer;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public ProgressRecyclerBinding(View view, ProgressBar progressBar, RelativeLayout container, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // A null binding component and zero observed fields mean the base class tracks no data for
        // this layout.
        super(null, view, 0);
        this.progressBar = progressBar;
        this.rlContainer = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
