/*
 * Holds eleven views of the display call screen as final fields, among them a SurfaceView for
 * video, a rounded profile image, two LinearLayouts and four text views. The constructor copies
 * each argument to its field and registers the root with ViewDataBinding, with nothing observed.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of activity_layout_display, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 */
public abstract class VideoCallScreenBaseBinding extends ViewDataBinding {
    public final ImageView btnFullscreen;
    public final ImageView micButton;
    public final RoundedImageView ivProfile;
    public final LinearLayout tvFreeLabel;
    public final LinearLayout mutedView;
    public final SurfaceView surfaceView;
    public final TextView freeCallText;
    public final TextView durationText;
    public final TextView llCharges;
    public final TextView tvName;
    public final ImageView btnSwitchCamera;

    /**
     * Three ImageViews and four TextViews share types, so their argument order alone decides which
     * view each field holds. btnSwitchCamera comes last, after the text views.
     */
    public VideoCallScreenBaseBinding(View root, ImageView btnFullscreen, ImageView micButton,
        RoundedImageView ivProfile, LinearLayout tvFreeLabel, LinearLayout mutedView,
        SurfaceView surfaceView, TextView freeCallText, TextView durationText, TextView llCharges,
        TextView tvName, ImageView btnSwitchCamera) {
        super(null, root, 0);
        this.btnFullscreen = btnFullscreen;
        this.micButton = micButton;
        this.ivProfile = ivProfile;
        this.tvFreeLabel = tvFreeLabel;
        this.mutedView = mutedView;
        this.surfaceView = surfaceView;
        this.freeCallText = freeCallText;
        this.durationText = durationText;
        this.llCharges = llCharges;
        this.tvName = tvName;
        this.btnSwitchCamera = btnSwitchCamera;
    }
}
