/*
 * Holds five views of a confirmation layout: two images, two relative layouts and a texture view.
 * Each is assigned once from the constructor, and no data is observed.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EndCallConfirmationBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProfilePicture;

  @NonNull
  public final RelativeLayout rlOfferTitle;

  @NonNull
  public final RelativeLayout rlOfferAction;

  /**
   * Typed TextureView, so the view found at its id must be one.
   */
  @NonNull
  public final TextureView videoCallPreview;

  /**
   * The two ImageViews and the two RelativeLayouts each share a type; pass the title layout before
   * the action layout.
   */
  public EndCallConfirmationBaseBinding(View _root,
      ImageView ivClose, ImageView ivProfilePicture, RelativeLayout rlOfferTitle,
      RelativeLayout rlOfferAction, TextureView videoCallPreview) {
    // A null component and 0 observed fields mean the binding never registers listeners on data.
    super(null, _root, 0);
    this.ivClose = ivClose;
    this.ivProfilePicture = ivProfilePicture;
    this.rlOfferTitle = rlOfferTitle;
    this.rlOfferAction = rlOfferAction;
    this.videoCallPreview = videoCallPreview;
  }
}
