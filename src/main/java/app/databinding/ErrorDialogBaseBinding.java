/*
 * Stores three text views passed in by a subclass as public final fields. super receives a null
 * component and 0 observed fields, so no data is watched and the fields never change after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three text views fixed at construction; subclasses choose which layout views fill them.
 */
public abstract class ErrorDialogBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView messageView;
    public final TextView actionView;

    public ErrorDialogBaseBinding(View view, TextView titleView, TextView messageView, TextView actionView) {
        super(null, view, 0);
        this.titleView = titleView;
        this.messageView = messageView;
        this.actionView = actionView;
    }
}
