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
 * Views of activity_layout_call_ringing, in fields named after their ids.
 */
public abstract class IncomingCallScreenBaseBinding extends ViewDataBinding {
    public final ImageView ivCallPreviewImage;
    public final ImageView ivRecieveCall;
    public final ImageView ivRejectCall;
    public final ImageView ivSeperator;
    public final RoundedImageView ivUser;
    public final LinearLayout llAcceptContainer;
    public final ProgressBar progressCallPreview;
    public final RelativeLayout rlCallButton;
    public final TextView tvFreeTag;
    public final TextView tvUserName;
    public final TextureView videoCallPreview;

    public IncomingCallScreenBaseBinding(View root, ImageView ivCallPreviewImage,
        ImageView ivRecieveCall, ImageView ivRejectCall, ImageView ivSeperator,
        RoundedImageView ivUser, LinearLayout llAcceptContainer, ProgressBar progressCallPreview,
        RelativeLayout rlCallButton, TextView tvFreeTag, TextView tvUserName,
        TextureView videoCallPreview) {
        super(null, root, 0);
        this.ivCallPreviewImage = ivCallPreviewImage;
        this.ivRecieveCall = ivRecieveCall;
        this.ivRejectCall = ivRejectCall;
        this.ivSeperator = ivSeperator;
        this.ivUser = ivUser;
        this.llAcceptContainer = llAcceptContainer;
        this.progressCallPreview = progressCallPreview;
        this.rlCallButton = rlCallButton;
        this.tvFreeTag = tvFreeTag;
        this.tvUserName = tvUserName;
        this.videoCallPreview = videoCallPreview;
    }
}
