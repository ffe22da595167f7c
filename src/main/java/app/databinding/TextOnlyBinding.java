/*
 * Takes its TextView directly instead of looking it up by id; dirtyFlags keeps its default 0 and
 * no rebind is requested, so hasPendingBindings starts false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextOnlyBinding extends TextOnlyBaseBinding {
    public long dirtyFlags;

    public TextOnlyBinding(View view, TextView textView) {
        super(view, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0x0L;
        }
    }
}
