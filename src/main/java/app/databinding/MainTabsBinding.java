/*
 * Binds the main tabs layout: mapBindings fills a 17-slot array keyed by sViewsWithIds, and the
 * private constructor hands the home, moment and profile rows and their frame images to the base
 * class. It then binds the included progress view when one is found, clears the root's plain tag,
 * registers itself on the root and calls requestRebind. Later, executeBindings just resets
 * mDirtyFlags, which hasPendingBindings tests under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;

public final class MainTabsBinding extends MainTabsBaseBinding   {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unProgress, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.fragment_holder, 3);
        sViewsWithIds.put(R.id.bottom_fram, 4);
        sViewsWithIds.put(R.id.llHome, 5);
        sViewsWithIds.put(R.id.home_frame, 6);
        sViewsWithIds.put(R.id.llMoment, 7);
        sViewsWithIds.put(R.id.moment_frame, 8);
        sViewsWithIds.put(R.id.llProfile, 9);
        sViewsWithIds.put(R.id.persone_frame, 10);
        sViewsWithIds.put(R.id.view_1, 11);
        sViewsWithIds.put(R.id.view_2, 12);
        sViewsWithIds.put(R.id.view_3, 13);
        sViewsWithIds.put(R.id.rlOffer, 14);
        sViewsWithIds.put(R.id.ltGift, 15);
        sViewsWithIds.put(R.id.tvNextBonusTimer, 16);
    }


    public MainTabsBinding(View view) {
        // 17 slots: index 0 for the root and 1 to 16 from sViewsWithIds, the last being
        // tvNextBonusTimer.
        this(view, ViewDataBinding.mapBindings(view, 17, sViewsWithIds));
    }
    private MainTabsBinding(View view, Object[] bindings) {
        // Slots 6, 8 and 10 are the frame images and 5, 7 and 9 the tab rows; slots 2 to 4 and 11
        // to 16 are mapped but not handed on.
        super(view, (ImageView) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[7],
                (LinearLayout) bindings[9], (ImageView) bindings[8], (ImageView) bindings[10]);
        // bind the included layout, if present
        if (bindings[1] != null) {
            LayoutUniversalProgressBinding.bind((View) bindings[1]);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

}
