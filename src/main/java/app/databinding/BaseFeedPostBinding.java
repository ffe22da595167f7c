package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of item_layout_moment, in fields named after their ids.
 */
public abstract class BaseFeedPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivMediaPreview;

  @NonNull
  public final RoundedImageView ivUserImage;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMomentText;

  @NonNull
  public final TextView tvUserName;

  public BaseFeedPostBinding(View root, ImageView ivLike, RoundedImageView ivMediaPreview,
      RoundedImageView ivUserImage, LinearLayout llCall, LinearLayout llChat, LinearLayout llLike,
      LinearLayout llProfile, TextView tvAge, TextView tvLikes, TextView tvLocation,
      TextView tvMomentText, TextView tvUserName) {
    super(null, root, 0);
    this.ivLike = ivLike;
    this.ivMediaPreview = ivMediaPreview;
    this.ivUserImage = ivUserImage;
    this.llCall = llCall;
    this.llChat = llChat;
    this.llLike = llLike;
    this.llProfile = llProfile;
    this.tvAge = tvAge;
    this.tvLikes = tvLikes;
    this.tvLocation = tvLocation;
    this.tvMomentText = tvMomentText;
    this.tvUserName = tvUserName;
  }
}
