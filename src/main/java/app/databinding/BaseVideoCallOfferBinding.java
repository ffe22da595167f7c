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
 * Views of popup_layout_offer_vip, in fields named after their ids.
 */
public abstract class BaseVideoCallOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProfilePicture;

  @NonNull
  public final RelativeLayout rlOfferAction;

  @NonNull
  public final RecyclerView rvOfferLines;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOfferCountDownTimer;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextureView videoCallPreview;

  public BaseVideoCallOfferBinding(View root, ImageView ivClose, ImageView ivProfilePicture,
      RelativeLayout rlOfferAction, RecyclerView rvOfferLines, TextView tvNewPrice,
      TextView tvOfferCountDownTimer, TextView tvOfferTitle, TextView tvOldPrice,
      TextureView videoCallPreview) {
    super(null, root, 0);
    this.ivClose = ivClose;
    this.ivProfilePicture = ivProfilePicture;
    this.rlOfferAction = rlOfferAction;
    this.rvOfferLines = rvOfferLines;
    this.tvNewPrice = tvNewPrice;
    this.tvOfferCountDownTimer = tvOfferCountDownTimer;
    this.tvOfferTitle = tvOfferTitle;
    this.tvOldPrice = tvOldPrice;
    this.videoCallPreview = videoCallPreview;
  }
}
