/*
 * Builds the list screen's binding from its root view. Seven ids map to slots 1 to 7, and
 * mapBindings fills an eight-slot array. Six entries are cast into the base fields, with the root
 * itself passed as headerLayout. The constructor registers the binding on the root, marks it dirty
 * and requests a rebind; executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvirix.vicalling.vichat.R;

public final class DashboardFragmentBinding extends DashboardFragmentBaseBinding   {

    /**
     * Static and shared by all instances; its values are the slot indexes that the constructor
     * casts.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Initialized to -1, so any read before the constructor's write still reports a pending bind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
        sViewsWithIds.put(R.id.llWalletContainer, 3);
        sViewsWithIds.put(R.id.tvWallet, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
        sViewsWithIds.put(R.id.rvUserData, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }


    public DashboardFragmentBinding(View view) {
        // 8 covers slots 0 to 7. Slots 1 and 2 are looked up but not passed on.
        this(view, ViewDataBinding.mapBindings(view, 8, sViewsWithIds));
    }
    private DashboardFragmentBinding(View view, Object[] bindings) {
        // Slot 0, the root, is passed as headerLayout, so the root RelativeLayout and headerLayout
        // are the same view.
        super(view, (LinearLayout) bindings[3], (ProgressBar) bindings[7], (RelativeLayout) bindings[0],
                (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (TextView) bindings[4]);
        // Clears the root's plain tag through headerLayout, which is slot 0. The keyed dataBinding
        // tag set next is stored separately and stays.
        headerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The long flag is written under the lock that hasPendingBindings reads it under.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks the library for a later bind pass, which calls executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run at least once.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

}
