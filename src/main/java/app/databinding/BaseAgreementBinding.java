/*
 * Keeps the agreement dialog's two text views as final fields, set once by the subclass
 * constructor with no binding component and no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNotAgree;

  public BaseAgreementBinding(View _root, TextView tvAgree, TextView tvNotAgree) {
    super(null, _root, 0);
    this.tvAgree = tvAgree;
    this.tvNotAgree = tvNotAgree;
  }
}
