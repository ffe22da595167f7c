/*
 * Maps the About Us layout's ids to binding slots and fills the base fields from the views found.
 * It then marks itself dirty and schedules one rebind, which only clears the flag because the
 * layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;

public final class AboutUsBinding extends AboutUsBaseBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Only the five child ids are mapped; the root takes slot 0 and becomes llRoot.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.tvVersion, 2);
    viewIdMap.put(R.id.llPrivacyPolicy, 3);
    viewIdMap.put(R.id.llTermsOfService, 4);
    viewIdMap.put(R.id.contactUs, 5);
  }

  /**
   * It starts at -1, with every bit dirty, before the constructor narrows it to 1.
   */
  public long dirtyFlags = -1;

  public AboutUsBinding(@NonNull View root) {
    // Six slots: the root plus five ids.
    this(root, ViewDataBinding.mapBindings(root, 6, viewIdMap));
  }

  private AboutUsBinding(View root, Object[] bindings) {
    // contactUs (slot 5) comes first to match the base order; the root (slot 0) is passed fifth as
    // llRoot.
    super(root, (LinearLayout) bindings[5],
        (ImageView) bindings[1],
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[0],
        (TextView) bindings[2]);
    // llRoot is bindings[0], the root itself, so this clears the root's layout tag.
    this.llRoot.setTag(null);
    // Storing the binding under the dataBinding tag on the root lets the library find this binding
    // from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
    // reports true until that pass clears the flag.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound to the views, so executing bindings only resets the flag.
      dirtyFlags = 0;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is read under the same lock that writes it, so a reset made on another thread is
      // seen.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
