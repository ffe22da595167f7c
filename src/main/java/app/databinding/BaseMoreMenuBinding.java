package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_layout_app_settings, in fields named after their ids.
 * The root, passed last, is not kept: it is c.
 */
public abstract class BaseMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAboutus;

  @NonNull
  public final LinearLayout llAccountDeletion;

  @NonNull
  public final LinearLayout llBlocklist;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llRate;

  public BaseMoreMenuBinding(View root, ImageView ivBack, LinearLayout llAboutus,
      LinearLayout llAccountDeletion, LinearLayout llBlocklist, LinearLayout llFeedback,
      LinearLayout llRate, LinearLayout llRoot) {
    super(null, root, 0);
    this.ivBack = ivBack;
    this.llAboutus = llAboutus;
    this.llAccountDeletion = llAccountDeletion;
    this.llBlocklist = llBlocklist;
    this.llFeedback = llFeedback;
    this.llRate = llRate;
  }
}
