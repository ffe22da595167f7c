/*
 * Binds the login layout: the public constructor maps the view tree into a slot array through
 * sViewsWithIds, and the private one picks out the views the base class wants, binds the included
 * progress layout, registers itself on the root and schedules a first rebind. After that,
 * executeBindings only clears mDirtyFlags and hasPendingBindings reports whether it is still set,
 * both locking on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;

public final class LoginBinding extends LoginBaseBinding   {

    public static final SparseIntArray sViewsWithIds;

    /**
     * The -1 from the initializer is replaced by 1 in the constructor; both are nonzero, so a new
     * instance reports pending bindings until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unProgress, 1);
        sViewsWithIds.put(R.id.ivAppIcon, 2);
        sViewsWithIds.put(R.id.tvAppName, 3);
        sViewsWithIds.put(R.id.rlLogin, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
        sViewsWithIds.put(R.id.ivCheck, 6);
        sViewsWithIds.put(R.id.tvUserAgreement, 7);
        sViewsWithIds.put(R.id.tvPvcy, 8);
    }


    public LoginBinding(View view) {
        // Size 9 covers slot 0 for the root plus the highest index, 8 for tvPvcy, in
        // sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(view, 9, sViewsWithIds));
    }
    private LoginBinding(View view, Object[] bindings) {
        // Slot 1 may be null. In that case null goes to the base class and
        // LayoutUniversalProgressBinding.bind is not called. Slots 2, 3 and 5 are not passed on.
        super(view, (ImageView) bindings[6], (RelativeLayout) bindings[4], (TextView) bindings[8],
                (TextView) bindings[7], bindings[1] != null ? LayoutUniversalProgressBinding.bind((View) bindings[1]) : null);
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
