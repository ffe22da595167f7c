/*
 * Stores the two text views a subclass passes in as public final fields. super is given a null
 * component and 0 observed fields, so nothing is watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes two final text views, each set once. noText comes before yesText in the constructor.
 */
public abstract class DeleteAccountConfirmationBaseBinding extends ViewDataBinding {

    public final TextView noText;
    public final TextView yesText;
    public DeleteAccountConfirmationBaseBinding(View _root,
                                    TextView noText,
                                    TextView yesText) {

        super(null, _root, 0);
        this.noText = noText;
        this.yesText = yesText;
    }
}
