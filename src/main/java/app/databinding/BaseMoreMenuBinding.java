/*
 * Keeps the app-settings screen's back button and five menu-row layouts as final fields, set once
 * in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_layout_app_settings, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 * The root, passed last, is not kept: it is c.
 */
public abstract class BaseMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final LinearLayout llClearCache;

  /**
   * Six LinearLayout parameters follow ivBack, so a swapped pair still compiles and wires the
   * wrong row.
   */
  public BaseMoreMenuBinding(View root, ImageView ivBack, LinearLayout llRateUs,
      LinearLayout llShareApp, LinearLayout llLanguage, LinearLayout llNotifications,
      LinearLayout llClearCache, LinearLayout llRoot) {
    super(null, root, 0);
    this.ivBack = ivBack;
    this.llRateUs = llRateUs;
    this.llShareApp = llShareApp;
    this.llLanguage = llLanguage;
    this.llNotifications = llNotifications;
    this.llClearCache = llClearCache;
  }
}
