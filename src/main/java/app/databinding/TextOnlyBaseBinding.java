/*
 * Holds one TextView as a final field, with a null component and no observed fields given to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBaseBinding extends ViewDataBinding {
    public final TextView textView;

    public TextOnlyBaseBinding(View view, TextView textView) {
        super(null, view, 0);
        this.textView = textView;
    }
}
