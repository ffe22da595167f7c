/*
 * Holds the block-user popup's block and cancel buttons as final fields for its subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BlockUserBaseBinding extends ViewDataBinding {
  /**
   * Only these two buttons get fields; the popup's other views have none here.
   */
  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvBlock comes before tvCancel; both are TextViews, so swapping them still compiles.
   */
  public BlockUserBaseBinding(View _root, TextView tvBlock, TextView tvCancel) {
    super(null, _root, 0);
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
  }
}
