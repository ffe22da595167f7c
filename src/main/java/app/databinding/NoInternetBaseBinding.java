/*
 * Holds the two text views of a no-internet layout as final fields, set once by the constructor
 * from views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoInternetBaseBinding extends ViewDataBinding {

    public final TextView cancelText;
    public final TextView checkText;
    /**
     * Callers pass the cancel view before the check view. Both have the same type, so a swap still
     * compiles.
     */
    public NoInternetBaseBinding(View _root, TextView cancelText, TextView checkText) {

        // There is no binding component and no observable fields, so the local field count is 0.
        super(null, _root, 0);
        this.cancelText = cancelText;
        this.checkText = checkText;
    }
}
