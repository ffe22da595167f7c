/*
 * Binds the no-internet layout. Slots come from a static id map, two of them fill the base fields,
 * and the root is tagged with this binding. With nothing to evaluate, the dirty flag only marks
 * whether the pass scheduled in the constructor has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;

public final class NoInternetBinding extends NoInternetBaseBinding   {

    /**
     * Id-to-slot map read by mapBindings. Its values must match the indexes cast in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a pass is pending. The initial -1 is replaced by 1 during construction.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReport, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvCheck, 3);
    }


    public NoInternetBinding(View view) {
        // 4 covers the root at slot 0 and slots 1 to 3.
        this(view, ViewDataBinding.mapBindings(view, 4, sViewsWithIds));
    }
    private NoInternetBinding(View view, Object[] bindings) {
        // cancelText takes slot 2 (tvCancel) and checkText takes slot 3 (tvCheck). Slot 1 is not
        // kept.
        super(view, (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Setting 1 before requestRebind keeps hasPendingBindings true until the scheduled
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding step, since there are no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

}
