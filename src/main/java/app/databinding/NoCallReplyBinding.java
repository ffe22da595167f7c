/*
 * Binds the no-call-reply layout. A static id map gives each view a slot, and the public
 * constructor maps the view tree into a slot array. The private constructor hands four of those
 * slots to the base fields and registers itself on the root. There are no expressions, so the
 * dirty flag only tracks whether the first scheduled pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NoCallReplyBinding extends NoCallReplyBaseBinding   {

    /**
     * Maps a layout id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 and is set to 1 in the constructor. Any nonzero value means a pass is still
     * pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReport, 1);
        sViewsWithIds.put(R.id.ivProfilePicture, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvEndCall, 5);
    }


    public NoCallReplyBinding(View view) {
        // 6 is one past the highest slot (5), and slot 0 is the root.
        this(view, ViewDataBinding.mapBindings(view, 6, sViewsWithIds));
    }
    private NoCallReplyBinding(View view, Object[] bindings) {
        // Slot 1 (tvReport) is not passed on. The base class gets slots 2, 4, 5 and 3 in that
        // order, so reordering the TextViews swaps views silently.
        super(view, (RoundedImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag, so it can be found from the
        // view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flag is set to 1 before requestRebind, so hasPendingBindings reports true until
        // executeBindings has run.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are bound to data, so a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

}
