/*
 * Holds final references to a contact screen's back image, container and email and website texts,
 * which a subclass supplies once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactBaseBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final LinearLayout linearLayout;
    public final TextView emailText;
    public final TextView websiteText;
    public ContactBaseBinding(View _root,
                              ImageView backImage,
                              LinearLayout linearLayout,
                              TextView emailText,
                              TextView websiteText) {

        // No data binding component and zero observed local fields, so the base class watches no
        // observable values for this layout.
        super(null, _root, 0);
        this.backImage = backImage;
        this.linearLayout = linearLayout;
        this.emailText = emailText;
        this.websiteText = websiteText;
    }
}
