/*
 * Turns the root of an offer layout into a FreeCallOfferBinding. The id table assigns slots, and
 * mapBindings fills a fourteen-slot array. The private constructor casts ten entries into the base
 * fields and three more into unused locals. Construction ends with the root tagged, a pending flag
 * set and a rebind requested; executeBindings clears the flag without touching any view.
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

/**
 * Binding for the free call offer layout. It fills the FreeCallOfferBinding fields from views found
 * in slots 1 to 13.
 */
public final class FreeCallOfferBindingImpl extends FreeCallOfferBinding {

    /**
     * Nonzero from -1 at creation, 1 after the constructor and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Its ids and slots match DiamondOfferBindingImpl's table entry for entry, and the two
     * constructors read the same indexes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are explicit. Changing one means changing the matching cast in the
        // constructor.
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

    public FreeCallOfferBindingImpl(View rootView) {
        // 14 covers slots 0 to 13; slot 0 is the root RelativeLayout.
        this(rootView, ViewDataBinding.mapBindings(rootView, 14, sViewsWithIds));
    }

    private FreeCallOfferBindingImpl(View rootView, Object[] views) {
        // The TextViews go in name order, not slot order: 9, 12, 7, 6, 10, 13 are tvNewDiamonds
        // through tvOldPrice. Slot 4 is the TextureView.
        super(rootView, (ImageView) views[1], (ImageView) views[3], (RelativeLayout) views[11],
                (TextView) views[9], (TextView) views[12],
                (TextView) views[7], (TextView) views[6],
                (TextView) views[10], (TextView) views[13],
                (TextureView) views[4]);

        // Casting these three checks their view types at construction, and a wrong type throws
        // ClassCastException. The locals are not stored.
        RelativeLayout cardContainer = (RelativeLayout) views[2];
        ImageView ivIconDiamond = (ImageView) views[8];
        RelativeLayout rlOfferTitle = (RelativeLayout) views[5];

        ((RelativeLayout) views[0]).setTag(null);

        // Registers this binding under the library's dataBinding key, separate from the root's
        // plain tag cleared just before; slot 0 must be a RelativeLayout or that earlier cast
        // throws.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
