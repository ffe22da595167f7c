/*
 * Keeps six views handed in by a subclass as public final fields, assigning each once after the
 * super call. It observes no data and holds no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Exposes six views as final fields that are set once. A subclass may pass its root view as
 * headerLayout.
 */
public abstract class DashboardFragmentBaseBinding extends ViewDataBinding {

    /**
     * Each field refers to a view that the subclass found under the root; the constructor accepts
     * any values, including null.
     */
    public final LinearLayout listContainer;
    public final ProgressBar progressBar;
    public final RelativeLayout headerLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView walletText;
    /**
     * All six view types differ, so passing them in the wrong order does not compile.
     */
    public DashboardFragmentBaseBinding(View _root,
                             LinearLayout listContainer,
                             ProgressBar progressBar,
                             RelativeLayout headerLayout,
                             RecyclerView recyclerView,
                             SwipeRefreshLayout swipeRefreshLayout,
                             TextView walletText) {

        // There is no binding component, and 0 observable fields are tracked. The fields are
        // assigned after super, so they are null during the super call.
        super(null, _root, 0);
        this.listContainer = listContainer;
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.walletText = walletText;
    }
}
