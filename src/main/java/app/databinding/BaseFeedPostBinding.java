/*
 * Holds the twelve views of one moment row as final fields, set once in the constructor in
 * parameter order. The root goes to ViewDataBinding with no binding component and no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of item_layout_moment, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 */
public abstract class BaseFeedPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivMedia;

  @NonNull
  public final RoundedImageView ivProfileImage;

  @NonNull
  public final LinearLayout momentActionButton;

  @NonNull
  public final LinearLayout optionsButton;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final LinearLayout itemActionButton;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMomentText;

  @NonNull
  public final TextView tvName;

  /**
   * Neighbouring parameters share types: two RoundedImageViews, four LinearLayouts and five
   * TextViews. A caller passing them in the wrong order still compiles and binds the wrong view,
   * so subclasses must match each one by name.
   */
  public BaseFeedPostBinding(View root, ImageView ivLike, RoundedImageView ivMedia,
      RoundedImageView ivProfileImage, LinearLayout momentActionButton, LinearLayout optionsButton,
      LinearLayout likeButton, LinearLayout itemActionButton, TextView tvAge, TextView tvLikes,
      TextView tvLocation, TextView tvMomentText, TextView tvName) {
    super(null, root, 0);
    this.ivLike = ivLike;
    this.ivMedia = ivMedia;
    this.ivProfileImage = ivProfileImage;
    this.momentActionButton = momentActionButton;
    this.optionsButton = optionsButton;
    this.likeButton = likeButton;
    this.itemActionButton = itemActionButton;
    this.tvAge = tvAge;
    this.tvLikes = tvLikes;
    this.tvLocation = tvLocation;
    this.tvMomentText = tvMomentText;
    this.tvName = tvName;
  }
}
