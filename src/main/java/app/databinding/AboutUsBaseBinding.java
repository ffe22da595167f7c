/*
 * Keeps the About Us views as final fields, filled once by the subclass constructor. The root is
 * passed to ViewDataBinding with no binding component and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the About Us screen views, including the root layout as llRoot.
 */
public abstract class AboutUsBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llTermsOfService;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvVersion;

  /**
   * There are four LinearLayout parameters, so a swapped argument compiles; subclasses must match
   * each view by name.
   */
  public AboutUsBaseBinding(View _root,
      LinearLayout contactUs, ImageView ivBack, LinearLayout llPrivacyPolicy,
      LinearLayout llTermsOfService, LinearLayout llRoot, TextView tvVersion) {
    // Zero local fields means this layout tracks no observable variables.
    super(null, _root, 0);
    this.contactUs = contactUs;
    this.ivBack = ivBack;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTermsOfService = llTermsOfService;
    this.llRoot = llRoot;
    this.tvVersion = tvVersion;
  }
}
