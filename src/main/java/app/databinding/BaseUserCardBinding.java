/*
 * Holds a user card's views as final fields assigned once: an icon, a rounded user image, a second
 * image, and name, age and location text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BaseUserCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundedImageView ivUserImage;

  @NonNull
  public final ImageView ivSecondaryImage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLocation;

  public BaseUserCardBinding(View _root,
      ImageView ivIcon, RoundedImageView ivUserImage, ImageView ivSecondaryImage,
      TextView tvUserName, TextView tvAge, TextView tvLocation) {
    // Zero observed local fields and no binding component: the fields are plain view references
    // with nothing to rebind.
    super(null, _root, 0);
    this.ivIcon = ivIcon;
    this.ivUserImage = ivUserImage;
    this.ivSecondaryImage = ivSecondaryImage;
    this.tvUserName = tvUserName;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
  }
}
