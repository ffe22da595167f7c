/*
 * Completes the call-summary binding by passing views it is given to the base class. Its
 * constructor looks up no views itself, binds no variables and only tracks a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvirix.vicalling.vichat.R;
import com.jgabrielfreitas.core.BlurImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CallSummaryBindingImpl extends CallSummaryBinding {
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.ivBlueBg, 1);
        idMap.put(R.id.ibBack, 2);
        idMap.put(R.id.llWallet, 3);
        idMap.put(R.id.tvWallet, 4);
        idMap.put(R.id.ivProfilePicture, 5);
        idMap.put(R.id.tvUserName, 6);
        idMap.put(R.id.tvCallDuration, 7);
        idMap.put(R.id.tvCallCharge, 8);
        idMap.put(R.id.rlOfferAction, 9);
        idMap.put(R.id.tvNewPrice, 10);
        idMap.put(R.id.rlGetFreeCalls, 11);
    }

    /**
     * Starts at 0, and the constructor requests no rebind, so hasPendingBindings is false until
     * some caller sets bits.
     */
    public long dirtyFlags;

    /**
     * The caller must supply each view already found, in the base class's order, and this
     * constructor does not tag the root with the binding.
     */
    public CallSummaryBindingImpl(View root, ImageView btnReport, BlurImageView ivBlurredProfile, RoundedImageView ivProfile, LinearLayout btnHome, RelativeLayout rootLayout, RelativeLayout btnCallAgain, RelativeLayout ivClose, TextView tvDiamonds, TextView tvDuration, TextView tvName, TextView tvWallet) {
        // Views arrive as arguments and are passed on in the superclass's parameter order.
        super(root, btnReport, ivBlurredProfile, ivProfile, btnHome, rootLayout, btnCallAgain, ivClose, tvDiamonds, tvDuration, tvName, tvWallet);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so executing bindings only clears the flag.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the long under the same lock as its writes avoids a stale or torn value,
            // since plain long reads are not guaranteed atomic in Java.
            return dirtyFlags != 0x0L;
        }
    }
}
