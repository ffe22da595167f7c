/*
 * Binds the payment status layout by mapping its view tree into a 6-slot array, passing five of
 * the slots to the base class, then tagging the root with this binding and scheduling a rebind.
 * The only binding state is mDirtyFlags, which is set to 1 at construction, cleared by
 * executeBindings and checked by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvirix.vicalling.vichat.R;

public final class PaymentStatusBinding extends PaymentStatusBaseBinding   {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rlPaymentOptions, 2);
        sViewsWithIds.put(R.id.ll_retryStatus, 3);
        sViewsWithIds.put(R.id.btnCheckStatus, 4);
        sViewsWithIds.put(R.id.rlLoading, 5);
    }


    public PaymentStatusBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, sViewsWithIds));
    }
    private PaymentStatusBinding(View view, Object[] bindings) {
        // Every mapped slot is passed on, in base-class order rather than index order: 4
        // btnCheckStatus, 1 ivBack, 3 ll_retryStatus, 5 rlLoading, 2 rlPaymentOptions.
        super(view, (Button) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[3],
                (RelativeLayout) bindings[5], (RecyclerView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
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
