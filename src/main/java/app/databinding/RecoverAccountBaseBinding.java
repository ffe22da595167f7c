/*
 * Holds the four text views of the account recovery dialog, marked non-null, for a subclass to
 * fill from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecoverAccountBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNegativeButton;

  @NonNull
  public final TextView tvPositiveButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four TextViews are in name order, not layout order; a swap compiles, so subclasses must
   * match them by name.
   */
  public RecoverAccountBaseBinding(View _root,
      TextView tvMessage, TextView tvNegativeButton, TextView tvPositiveButton, TextView tvTitle) {
    // No component and no observed fields, since the layout binds no data.
    super(null, _root, 0);
    this.tvMessage = tvMessage;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvTitle = tvTitle;
  }
}
