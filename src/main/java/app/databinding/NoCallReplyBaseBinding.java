/*
 * Holds four views of a call-reply layout as final fields for a subclass to fill. The constructor
 * stores them and gives the root to ViewDataBinding with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Avatar, name, age and location views, set once; there are no observed fields, so the count is
 * zero.
 */
public abstract class NoCallReplyBaseBinding extends ViewDataBinding {
    public final RoundedImageView avatarView;
    public final TextView nameView;
    public final TextView ageView;
    public final TextView locationView;

    /**
     * The views are stored exactly as given, so the caller decides which layout view lands in
     * which field.
     */
    public NoCallReplyBaseBinding(View view, RoundedImageView avatarView, TextView nameView, TextView ageView, TextView locationView) {
        super(null, view, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.ageView = ageView;
        this.locationView = locationView;
    }
}
