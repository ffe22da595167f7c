/*
 * Holds a day's container layout and its day and diamonds text views as final fields; the
 * constructor stores them and passes no binding component and zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDiamondsDayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDiamonds;

  public BaseDiamondsDayBinding(View _root, LinearLayout container, TextView tvDay,
      TextView tvDiamonds) {
    super(null, _root, 0);
    this.container = container;
    this.tvDay = tvDay;
    this.tvDiamonds = tvDiamonds;
  }
}
