/*
 * Builds the diamond offer binding from its root. Thirteen ids map to slots 1 to 13, and
 * mapBindings fills a fourteen-slot array. Ten of those entries are cast into the base fields; the
 * rest are located but not kept. After registering on the root, the binding sets a pending flag
 * and requests a rebind. executeBindings sets no view values and only clears the flag, so
 * hasPendingBindings is true only between construction and the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;

public final class DiamondOfferBindingImpl extends DiamondOfferBinding  {

    /**
     * Static and built once when the class loads; each value is an index into the array the
     * constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 keeps the flag nonzero before the constructor's write.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.cardContainer, 2);
        sViewsWithIds.put(R.id.ivProfilePicture, 3);
        sViewsWithIds.put(R.id.videoCallPreview, 4);
        sViewsWithIds.put(R.id.rlOfferTitle, 5);
        sViewsWithIds.put(R.id.tvOfferTitle, 6);
        sViewsWithIds.put(R.id.tvOfferCountDownTimer, 7);
        sViewsWithIds.put(R.id.ivIconDiamond, 8);
        sViewsWithIds.put(R.id.tvNewDiamonds, 9);
        sViewsWithIds.put(R.id.tvOldDiamonds, 10);
        sViewsWithIds.put(R.id.rlOfferAction, 11);
        sViewsWithIds.put(R.id.tvNewPrice, 12);
        sViewsWithIds.put(R.id.tvOldPrice, 13);
    }


    public DiamondOfferBindingImpl(View view) {
        // 14 covers slots 0 to 13. Slots 2, 5 and 8 are looked up but not passed on.
        this(view, ViewDataBinding.mapBindings(view, 14, sViewsWithIds));
    }
    private DiamondOfferBindingImpl(View view, Object[] bindings) {
        // Ten views are passed in the base constructor's order. The six TextViews (9, 12, 7, 6,
        // 10, 13) share a type, so a moved index compiles but can put the countdown text in a
        // price field. Slot 4 must be a TextureView.
        super(view, (ImageView) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[11],
                (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[13],
                (TextureView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the library key; the plain tag is cleared just
        // before, once mapping is done.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Set to 1 before requestRebind, and cleared only by executeBindings.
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


    /**
     * Reads the flag under the same lock the writers use.
     */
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
