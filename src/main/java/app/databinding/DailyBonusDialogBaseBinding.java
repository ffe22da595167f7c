/*
 * Stores six views passed in by a subclass as final public fields. It tracks no observables and
 * has no binding component, because the super call passes null and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the offer views that callers need; other laid-out views are not exposed.
 */
public abstract class DailyBonusDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClaim;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlUnlockBonus;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView tvBecomeVipMsg;

  @NonNull
  public final TextView tvLine2;

  /**
   * Parameters are in name order; tvBecomeVipMsg and tvLine2 share a type, so swapping them
   * compiles silently.
   */
  public DailyBonusDialogBaseBinding(View _root,
      AppCompatButton btnClaim, ImageView ivClose, RelativeLayout rlUnlockBonus,
      RecyclerView rvDays, TextView tvBecomeVipMsg, TextView tvLine2) {
    // null is the binding component and 0 is the count of observed fields, so this binding has no
    // observable data to watch.
    super(null, _root, 0);
    this.btnClaim = btnClaim;
    this.ivClose = ivClose;
    this.rlUnlockBonus = rlUnlockBonus;
    this.rvDays = rvDays;
    this.tvBecomeVipMsg = tvBecomeVipMsg;
    this.tvLine2 = tvLine2;
  }
}
