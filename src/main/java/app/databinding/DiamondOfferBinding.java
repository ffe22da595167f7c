/*
 * Holds ten views of an offer popup, assigned once from a subclass constructor. The root goes to
 * super with no component and no observed fields. Callers read the fields directly, and nothing
 * here updates them.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of popup_layout_offer_diamond, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 */
public abstract class DiamondOfferBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ImageView bannerImage;
    public final RelativeLayout actionButton;
    public final TextView newDiamondsText;
    public final TextView newPriceText;
    public final TextView expireTimeText;
    public final TextView offerTitleText;
    public final TextView oldDiamondsText;
    public final TextView oldPriceText;
    /**
     * Typed as TextureView, so the subclass's cast requires the layout view it picks to be one, or
     * construction fails.
     */
    public final TextureView bannerVideoView;

    /**
     * Six TextView parameters run in a row, from newDiamondsText to oldPriceText. Only their
     * order, not the compiler, keeps each text in its own field.
     */
    public DiamondOfferBinding(View root, ImageView closeButton, ImageView bannerImage,
        RelativeLayout actionButton, TextView newDiamondsText, TextView newPriceText,
        TextView expireTimeText, TextView offerTitleText, TextView oldDiamondsText,
        TextView oldPriceText, TextureView bannerVideoView) {
        super(null, root, 0);
        this.closeButton = closeButton;
        this.bannerImage = bannerImage;
        this.actionButton = actionButton;
        this.newDiamondsText = newDiamondsText;
        this.newPriceText = newPriceText;
        this.expireTimeText = expireTimeText;
        this.offerTitleText = offerTitleText;
        this.oldDiamondsText = oldDiamondsText;
        this.oldPriceText = oldPriceText;
        this.bannerVideoView = bannerVideoView;
    }
}
