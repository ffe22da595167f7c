/*
 * Holds eleven views, each assigned once from the constructor and exposed as a public final field.
 * The super call passes no component and no observed fields.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of activity_layout_call_ringing, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 */
public abstract class IncomingCallScreenBaseBinding extends ViewDataBinding {
    public final ImageView backgroundImage;
    public final ImageView callIcon;
    public final ImageView userActionButton;
    public final ImageView callActionsLayout;
    /**
     * Declared as RoundedImageView, so only that type or a subclass of it fits this parameter.
     */
    public final RoundedImageView profileImage;
    public final LinearLayout acceptButton;
    public final ProgressBar ringingLayout;
    public final RelativeLayout hangupButton;
    public final TextView freeCallBadge;
    public final TextView nameText;
    /**
     * Typed TextureView, so the matching layout view must be one.
     */
    public final TextureView videoView;

    /**
     * Four ImageViews come first and two TextViews come near the end, so a subclass can swap views
     * within either group without a compile error.
     */
    public IncomingCallScreenBaseBinding(View root, ImageView backgroundImage, ImageView callIcon,
        ImageView userActionButton, ImageView callActionsLayout, RoundedImageView profileImage,
        LinearLayout acceptButton, ProgressBar ringingLayout, RelativeLayout hangupButton,
        TextView freeCallBadge, TextView nameText, TextureView videoView) {
        super(null, root, 0);
        this.backgroundImage = backgroundImage;
        this.callIcon = callIcon;
        this.userActionButton = userActionButton;
        this.callActionsLayout = callActionsLayout;
        this.profileImage = profileImage;
        this.acceptButton = acceptButton;
        this.ringingLayout = ringingLayout;
        this.hangupButton = hangupButton;
        this.freeCallBadge = freeCallBadge;
        this.nameText = nameText;
        this.videoView = videoView;
    }
}
