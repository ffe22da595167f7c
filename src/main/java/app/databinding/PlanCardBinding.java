/*
 * Binds a plan card layout whose root is a CardView: a 10-slot view map feeds eight child views to
 * the base class, after which the binding tags the root with itself and requests a rebind.
 * executeBindings only clears mDirtyFlags and hasPendingBindings reports true while it is nonzero;
 * neither one writes to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;

public final class PlanCardBinding extends PlanCardBaseBinding   {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bg, 1);
        sViewsWithIds.put(R.id.tvExpiryTime, 2);
        sViewsWithIds.put(R.id.ivPlanImage, 3);
        sViewsWithIds.put(R.id.tvOldDiamond, 4);
        sViewsWithIds.put(R.id.ivTag, 5);
        sViewsWithIds.put(R.id.tvDays, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.tvNewPrice, 8);
        sViewsWithIds.put(R.id.tvOldPrice, 9);
    }


    public PlanCardBinding(View view) {
        // Ten slots hold the root at 0 and ll_bg through tvOldPrice at 1 to 9, so every index in
        // sViewsWithIds fits.
        this(view, ViewDataBinding.mapBindings(view, 10, sViewsWithIds));
    }
    private PlanCardBinding(View view, Object[] bindings) {
        // Slot 7 (ll_price) is mapped but is the only child not passed to the base class.
        super(view, (ImageView) bindings[3], (ImageView) bindings[5], (RelativeLayout) bindings[1],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[8],
                (TextView) bindings[4], (TextView) bindings[9]);
        ((CardView) bindings[0]).setTag(null);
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
