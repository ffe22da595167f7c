/*
 * Holds ten views of an offer popup. They are assigned once in the constructor and read by callers
 * as public fields; no data is observed.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of popup_layout_offer_free_call, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 */
public abstract class FreeCallOfferBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ImageView bannerImage;
    public final RelativeLayout actionButton;
    public final TextView newCallsText;
    public final TextView newPriceText;
    public final TextView expireTimeText;
    public final TextView offerTitleText;
    public final TextView oldCallsText;
    public final TextView oldPriceText;
    public final TextureView bannerVideoView;

    /**
     * Six TextView parameters run in a row, so the compiler cannot catch a swap among them. The
     * subclass's indexes alone decide which text lands in newCallsText or oldPriceText.
     */
    public FreeCallOfferBinding(View root, ImageView closeButton, ImageView bannerImage,
        RelativeLayout actionButton, TextView newCallsText, TextView newPriceText,
        TextView expireTimeText, TextView offerTitleText, TextView oldCallsText,
        TextView oldPriceText, TextureView bannerVideoView) {
        // No binding component and no observed fields are passed to the library.
        super(null, root, 0);
        this.closeButton = closeButton;
        this.bannerImage = bannerImage;
        this.actionButton = actionButton;
        this.newCallsText = newCallsText;
        this.newPriceText = newPriceText;
        this.expireTimeText = expireTimeText;
        this.offerTitleText = offerTitleText;
        this.oldCallsText = oldCallsText;
        this.oldPriceText = oldPriceText;
        this.bannerVideoView = bannerVideoView;
    }
}
