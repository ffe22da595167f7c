/*
 * Binds a call offer layout. A static table gives each view id a slot, and mapBindings fills an
 * array of that size from the view tree. The private constructor then casts nine of those slots
 * into the base class fields. The instance registers itself on the root and starts with a pending
 * flag. executeBindings sets no view values and only clears that flag, so the flag records only
 * whether a bind pass has run since construction.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class CallToUserOfferBindingImpl extends CallToUserOfferBinding   {

    /**
     * Maps layout ids to slots 1 to 12 and is shared by every instance; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so it is nonzero even before the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.cardContainer, 2);
        sViewsWithIds.put(R.id.ivProfilePicture, 3);
        sViewsWithIds.put(R.id.videoCallPreview, 4);
        sViewsWithIds.put(R.id.ivProfilePictureSnall, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.rlOfferTitle, 7);
        sViewsWithIds.put(R.id.tvOfferTitle, 8);
        sViewsWithIds.put(R.id.rlOfferAction, 9);
        sViewsWithIds.put(R.id.tvCallToAction, 10);
        sViewsWithIds.put(R.id.tvNewDiamonds, 11);
        sViewsWithIds.put(R.id.tvOldDiamonds, 12);
    }


    public CallToUserOfferBindingImpl(View view) {
        // 13 covers slots 0 to 12. Slots 2, 7 and 10 are looked up but not handed to the base
        // class.
        this(view, ViewDataBinding.mapBindings(view, 13, sViewsWithIds));
    }
    private CallToUserOfferBindingImpl(View view, Object[] bindings) {
        // Nine views are passed in the base constructor's order. Slots 11, 8, 12 and 6 are all
        // TextViews, so swapping them compiles but shows new diamonds where the title belongs.
        // Slot 4 must be a TextureView in the layout.
        super(view, (ImageView) bindings[1], (ImageView) bindings[3], (RoundedImageView) bindings[5],
                (RelativeLayout) bindings[9], (TextView) bindings[11], (TextView) bindings[8],
                (TextView) bindings[12], (TextView) bindings[6], (TextureView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // be looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a binding as pending until executeBindings resets the flag to 0.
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
