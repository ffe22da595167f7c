/*
 * Concrete binding for a refreshable user list. It maps three view IDs into slots 1 to 3, passes
 * them together with the root RelativeLayout from slot 0 to the list holder, and attaches itself
 * to the root. Construction flags a pending rebind, and executeBindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvirix.vicalling.vichat.R;

public final class UserListBinding extends ProgressRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 1);
        sViewsWithIds.put(R.id.rvUserData, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public long mDirtyFlags = -1L;

    public UserListBinding(View viewRoot) {
        this(viewRoot, ViewDataBinding.mapBindings(viewRoot, 4, sViewsWithIds));
    }

    private UserListBinding(View viewRoot, Object[] views) {
        // Slot 0, the root, becomes rlContainer, which the next line uses to clear the root's tag
        // after the base constructor has stored it.
        super(viewRoot, (ProgressBar) views[3], (RelativeLayout) views[0],
                (RecyclerView) views[2], (SwipeRefreshLayout) views[1]);
        rlContainer.setTag(null);
        viewRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Marking dirty here keeps hasPendingBindings true until the rebind requested below
            // calls executeBindings.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
