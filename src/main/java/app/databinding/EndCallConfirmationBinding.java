/*
 * Maps six ids to slots 1 to 6 and fills a seven-slot array from the root. Five views go to the
 * base: slot 6 (rlNegative) as rlOfferTitle and slot 5 (rlPositive) as rlOfferAction. The
 * constructor then tags the root with this binding, sets a pending flag and requests a rebind;
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvirix.vicalling.vichat.R;

public final class EndCallConfirmationBinding extends EndCallConfirmationBaseBinding {
    /**
     * Values 1 to 6 index the objects array; slot 0 is cast to the RelativeLayout root.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.ivClose, 1);
        idMap.put(R.id.cardContainer, 2);
        idMap.put(R.id.ivProfilePicture, 3);
        idMap.put(R.id.videoCallPreview, 4);
        idMap.put(R.id.rlPositive, 5);
        idMap.put(R.id.rlNegative, 6);
    }

    /**
     * Starts at -1, is 1 after construction and is 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    public EndCallConfirmationBinding(View view) {
        // The size 7 covers slot 0 plus idMap values 1 to 6.
        this(view, mapBindings(view, 7, idMap));
    }

    private EndCallConfirmationBinding(View view, Object[] objects) {
        // Arguments follow the superclass order, so slot 6 is passed before slot 5.
        super(view, (ImageView) objects[1], (ImageView) objects[3], (RelativeLayout) objects[6], (RelativeLayout) objects[5], (TextureView) objects[4]);
        // views that get no field are still type-checked
        RelativeLayout cardContainer = (RelativeLayout) objects[2];
        ((RelativeLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return dirtyFlags != 0x0L;
        }
    }
}
