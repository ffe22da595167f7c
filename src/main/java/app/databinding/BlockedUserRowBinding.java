/*
 * Abstract holder for a blocked-user row's profile image, unblock label and name label, each set
 * once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BlockedUserRowBinding extends ViewDataBinding {

    public final RoundedImageView profileImage;//user's profile image.
    public final TextView unblockText;//tvUnblock view.
    public final TextView userNameText;//tvUserName view.

    public BlockedUserRowBinding(View rootView, RoundedImageView profileImage,
                                 TextView unblockText, TextView userNameText) {
        // No binding component and no observed local fields are passed, so no data change triggers
        // a rebind through the base class.
        super(null, rootView, 0);

        this.profileImage = profileImage;
        this.unblockText = unblockText;
        this.userNameText = userNameText;
    }
}
