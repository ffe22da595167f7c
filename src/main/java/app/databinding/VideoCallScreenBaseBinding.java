package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of activity_layout_display, in fields named after their ids.
 */
public abstract class VideoCallScreenBaseBinding extends ViewDataBinding {
    public final ImageView LeaveButton;
    public final ImageView audioBtn;
    public final RoundedImageView ivProfilePicture;
    public final LinearLayout llFreeCallContainer;
    public final LinearLayout llUnmuteContainer;
    public final SurfaceView surfaceView;
    public final TextView tvFreeCallMsg;
    public final TextView tvTimer;
    public final TextView tvUnlockVoice;
    public final TextView tvUserName;
    public final ImageView videoBtn;

    public VideoCallScreenBaseBinding(View root, ImageView LeaveButton, ImageView audioBtn,
        RoundedImageView ivProfilePicture, LinearLayout llFreeCallContainer,
        LinearLayout llUnmuteContainer, SurfaceView surfaceView, TextView tvFreeCallMsg,
        TextView tvTimer, TextView tvUnlockVoice, TextView tvUserName, ImageView videoBtn) {
        super(null, root, 0);
        this.LeaveButton = LeaveButton;
        this.audioBtn = audioBtn;
        this.ivProfilePicture = ivProfilePicture;
        this.llFreeCallContainer = llFreeCallContainer;
        this.llUnmuteContainer = llUnmuteContainer;
        this.surfaceView = surfaceView;
        this.tvFreeCallMsg = tvFreeCallMsg;
        this.tvTimer = tvTimer;
        this.tvUnlockVoice = tvUnlockVoice;
        this.tvUserName = tvUserName;
        this.videoBtn = videoBtn;
    }
}
