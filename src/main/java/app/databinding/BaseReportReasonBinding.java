package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of popup_layout_report_user, in fields named after their ids.
 */
public abstract class BaseReportReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReason1;

  @NonNull
  public final ImageView ivReason2;

  @NonNull
  public final ImageView ivReason3;

  @NonNull
  public final ImageView ivReason4;

  @NonNull
  public final ImageView ivReason5;

  @NonNull
  public final ImageView ivReason6;

  @NonNull
  public final ImageView ivReason7;

  @NonNull
  public final LinearLayout llReason1;

  @NonNull
  public final LinearLayout llReason2;

  @NonNull
  public final LinearLayout llReason3;

  @NonNull
  public final LinearLayout llReason4;

  @NonNull
  public final LinearLayout llReason5;

  @NonNull
  public final LinearLayout llReason6;

  @NonNull
  public final LinearLayout llReason7;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  @NonNull
  public final TextView tvReason4;

  @NonNull
  public final TextView tvReason5;

  @NonNull
  public final TextView tvReason6;

  @NonNull
  public final TextView tvReason7;

  @NonNull
  public final TextView tvReport;

  public BaseReportReasonBinding(View root, ImageView ivReason1, ImageView ivReason2,
      ImageView ivReason3, ImageView ivReason4, ImageView ivReason5, ImageView ivReason6,
      ImageView ivReason7, LinearLayout llReason1, LinearLayout llReason2, LinearLayout llReason3,
      LinearLayout llReason4, LinearLayout llReason5, LinearLayout llReason6,
      LinearLayout llReason7, TextView tvCancel, TextView tvReason1, TextView tvReason2,
      TextView tvReason3, TextView tvReason4, TextView tvReason5, TextView tvReason6,
      TextView tvReason7, TextView tvReport) {
    super(null, root, 0);
    this.ivReason1 = ivReason1;
    this.ivReason2 = ivReason2;
    this.ivReason3 = ivReason3;
    this.ivReason4 = ivReason4;
    this.ivReason5 = ivReason5;
    this.ivReason6 = ivReason6;
    this.ivReason7 = ivReason7;
    this.llReason1 = llReason1;
    this.llReason2 = llReason2;
    this.llReason3 = llReason3;
    this.llReason4 = llReason4;
    this.llReason5 = llReason5;
    this.llReason6 = llReason6;
    this.llReason7 = llReason7;
    this.tvCancel = tvCancel;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
    this.tvReason4 = tvReason4;
    this.tvReason5 = tvReason5;
    this.tvReason6 = tvReason6;
    this.tvReason7 = tvReason7;
    this.tvReport = tvReport;
  }
}
