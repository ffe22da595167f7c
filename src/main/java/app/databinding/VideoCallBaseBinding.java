/*
 * Holds eleven views of the video-calling screen as final fields: call controls, the profile
 * image, a status row, two FrameLayouts for local and remote video, and two text views. The
 * constructor stores each argument in its field. It gives the root to ViewDataBinding with no
 * component and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of activity_layout_video_calling, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 */
public abstract class VideoCallBaseBinding extends ViewDataBinding {
    public final ImageView endCallButton;
    public final ImageView audioBtn;
    public final RoundedImageView profileImage;
    public final ImageView actionButton;
    public final ImageView ivSwitchCamera;
    public final LinearLayout callStatusView;
    public final FrameLayout localVideoContainer;
    public final FrameLayout remoteContainer;
    public final TextView timerText;
    public final TextView nameText;
    public final ImageView videoBtn;

    /**
     * Five ImageView parameters share a type, as do the two FrameLayouts and the two TextViews, so
     * passing them out of order still compiles. videoBtn comes last, after the text views.
     */
    public VideoCallBaseBinding(View root, ImageView endCallButton, ImageView audioBtn,
        RoundedImageView profileImage, ImageView actionButton, ImageView ivSwitchCamera,
        LinearLayout callStatusView, FrameLayout localVideoContainer, FrameLayout remoteContainer,
        TextView timerText, TextView nameText, ImageView videoBtn) {
        super(null, root, 0);
        this.endCallButton = endCallButton;
        this.audioBtn = audioBtn;
        this.profileImage = profileImage;
        this.actionButton = actionButton;
        this.ivSwitchCamera = ivSwitchCamera;
        this.callStatusView = callStatusView;
        this.localVideoContainer = localVideoContainer;
        this.remoteContainer = remoteContainer;
        this.timerText = timerText;
        this.nameText = nameText;
        this.videoBtn = videoBtn;
    }
}
