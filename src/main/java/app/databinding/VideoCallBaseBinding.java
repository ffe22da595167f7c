package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of activity_layout_video_calling, in fields named after their ids.
 */
public abstract class VideoCallBaseBinding extends ViewDataBinding {
    public final ImageView LeaveButton;
    public final ImageView audioBtn;
    public final RoundedImageView ivProfilePicture;
    public final ImageView ivReportUser;
    public final ImageView ivSwitchCamera;
    public final LinearLayout llConnecting;
    public final FrameLayout localVideo;
    public final FrameLayout remoteVideo;
    public final TextView tvTimer;
    public final TextView tvUserName;
    public final ImageView videoBtn;

    public VideoCallBaseBinding(View root, ImageView LeaveButton, ImageView audioBtn,
        RoundedImageView ivProfilePicture, ImageView ivReportUser, ImageView ivSwitchCamera,
        LinearLayout llConnecting, FrameLayout localVideo, FrameLayout remoteVideo,
        TextView tvTimer, TextView tvUserName, ImageView videoBtn) {
        super(null, root, 0);
        this.LeaveButton = LeaveButton;
        this.audioBtn = audioBtn;
        this.ivProfilePicture = ivProfilePicture;
        this.ivReportUser = ivReportUser;
        this.ivSwitchCamera = ivSwitchCamera;
        this.llConnecting = llConnecting;
        this.localVideo = localVideo;
        this.remoteVideo = remoteVideo;
        this.tvTimer = tvTimer;
        this.tvUserName = tvUserName;
        this.videoBtn = videoBtn;
    }
}
