/*
 * Holds the account screen's views as final fields, each set once in the constructor by a subclass
 * that locates the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDeleteAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvDiamonds;

  public BaseAccountBinding(View _root,
      AppCompatButton btnDeleteAccount, ImageView ivBack, LinearLayout llRoot,
      TextView tvAccountId, TextView tvDiamonds) {
    // Passes no binding component and zero local observable fields, as this layout binds no
    // variables.
    super(null, _root, 0);
    this.btnDeleteAccount = btnDeleteAccount;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.tvAccountId = tvAccountId;
    this.tvDiamonds = tvDiamonds;
  }
}
