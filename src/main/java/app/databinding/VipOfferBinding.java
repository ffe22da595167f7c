/*
 * Holds nine views of the VIP offer popup as non-null final fields: two images, an action
 * container, a RecyclerView of offer lines, four text views and a TextureView for the banner
 * video. A subclass supplies the views; this class stores them and registers the root with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of popup_layout_offer_vip, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 */
public abstract class VipOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout actionButton;

  @NonNull
  public final RecyclerView offerLinesList;

  @NonNull
  public final TextView offerPriceText;

  @NonNull
  public final TextView expireTimeText;

  @NonNull
  public final TextView offerTitleText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextureView bannerVideoView;

  /**
   * The four TextView parameters run offer price, expire time, title and old price. A swap
   * compiles and silently exchanges those fields.
   */
  public VipOfferBinding(View root, ImageView closeButton, ImageView bannerImage,
      RelativeLayout actionButton, RecyclerView offerLinesList, TextView offerPriceText,
      TextView expireTimeText, TextView offerTitleText, TextView oldPriceText,
      TextureView bannerVideoView) {
    // No component and no observed fields are passed, since this layout observes nothing.
    super(null, root, 0);
    this.closeButton = closeButton;
    this.bannerImage = bannerImage;
    this.actionButton = actionButton;
    this.offerLinesList = offerLinesList;
    this.offerPriceText = offerPriceText;
    this.expireTimeText = expireTimeText;
    this.offerTitleText = offerTitleText;
    this.oldPriceText = oldPriceText;
    this.bannerVideoView = bannerVideoView;
  }
}
