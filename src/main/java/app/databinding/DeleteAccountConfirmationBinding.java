/*
 * Maps three ids to slots 1 to 3 and fills a four-slot array from the root. The tvNo and tvYes
 * views go to the base; tvReport is located but kept in no field. The constructor then tags the
 * root, marks a pending bind and requests a rebind, and executeBindings answers that by clearing
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;

public final class DeleteAccountConfirmationBinding extends DeleteAccountConfirmationBaseBinding   {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1; the constructor sets it to 1 and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReport, 1);
        sViewsWithIds.put(R.id.tvYes, 2);
        sViewsWithIds.put(R.id.tvNo, 3);
    }


    public DeleteAccountConfirmationBinding(View view) {
        // 4 covers slots 0 to 3, with the root at 0.
        this(view, ViewDataBinding.mapBindings(view, 4, sViewsWithIds));
    }
    private DeleteAccountConfirmationBinding(View view, Object[] bindings) {
        // noText takes slot 3 (tvNo) and yesText takes slot 2 (tvYes). This is the reverse of slot
        // order, so swapping them would wire Yes to No.
        super(view, (TextView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding under the library's dataBinding key on the root, separate from
        // the plain tag cleared just before.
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
