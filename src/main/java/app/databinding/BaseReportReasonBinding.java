/*
 * Holds the report-user popup's views as final fields: seven options, each made of an icon, a
 * layout and a text that share one number, plus the close and submit buttons. Callers reach option
 * n through the three fields ending in n, so the numbering must match across the three groups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of popup_layout_report_user, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 */
public abstract class BaseReportReasonBinding extends ViewDataBinding {
  /**
   * Fields are declared in the constructor's order: icons 1 to 7, layouts 1 to 7, closeButton,
   * texts 1 to 7, then submitButton.
   */
  @NonNull
  public final ImageView optionIcon1;

  @NonNull
  public final ImageView optionIcon2;

  @NonNull
  public final ImageView optionIcon3;

  @NonNull
  public final ImageView optionIcon4;

  @NonNull
  public final ImageView optionIcon5;

  @NonNull
  public final ImageView optionIcon6;

  @NonNull
  public final ImageView optionIcon7;

  @NonNull
  public final LinearLayout optionLayout1;

  @NonNull
  public final LinearLayout optionLayout2;

  @NonNull
  public final LinearLayout optionLayout3;

  @NonNull
  public final LinearLayout optionLayout4;

  @NonNull
  public final LinearLayout optionLayout5;

  @NonNull
  public final LinearLayout optionLayout6;

  @NonNull
  public final LinearLayout optionLayout7;

  /**
   * closeButton and submitButton are TextViews, the same type as the option texts, so either can
   * be swapped with any optionText without a compile error.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView optionText1;

  @NonNull
  public final TextView optionText2;

  @NonNull
  public final TextView optionText3;

  @NonNull
  public final TextView optionText4;

  @NonNull
  public final TextView optionText5;

  @NonNull
  public final TextView optionText6;

  @NonNull
  public final TextView optionText7;

  @NonNull
  public final TextView submitButton;

  /**
   * With seven parameters of each view type in a row, only position keeps option 3's icon out of
   * option 4's field, so a subclass must pass each view by name.
   */
  public BaseReportReasonBinding(View root, ImageView optionIcon1, ImageView optionIcon2,
      ImageView optionIcon3, ImageView optionIcon4, ImageView optionIcon5, ImageView optionIcon6,
      ImageView optionIcon7, LinearLayout optionLayout1, LinearLayout optionLayout2,
      LinearLayout optionLayout3, LinearLayout optionLayout4, LinearLayout optionLayout5,
      LinearLayout optionLayout6, LinearLayout optionLayout7, TextView closeButton,
      TextView optionText1, TextView optionText2, TextView optionText3, TextView optionText4,
      TextView optionText5, TextView optionText6, TextView optionText7, TextView submitButton) {
    super(null, root, 0);
    this.optionIcon1 = optionIcon1;
    this.optionIcon2 = optionIcon2;
    this.optionIcon3 = optionIcon3;
    this.optionIcon4 = optionIcon4;
    this.optionIcon5 = optionIcon5;
    this.optionIcon6 = optionIcon6;
    this.optionIcon7 = optionIcon7;
    this.optionLayout1 = optionLayout1;
    this.optionLayout2 = optionLayout2;
    this.optionLayout3 = optionLayout3;
    this.optionLayout4 = optionLayout4;
    this.optionLayout5 = optionLayout5;
    this.optionLayout6 = optionLayout6;
    this.optionLayout7 = optionLayout7;
    this.closeButton = closeButton;
    this.optionText1 = optionText1;
    this.optionText2 = optionText2;
    this.optionText3 = optionText3;
    this.optionText4 = optionText4;
    this.optionText5 = optionText5;
    this.optionText6 = optionText6;
    this.optionText7 = optionText7;
    this.submitButton = submitButton;
  }
}
