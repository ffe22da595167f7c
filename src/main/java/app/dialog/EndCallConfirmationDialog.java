/*
 * A non-cancelable popup shown when a call is about to end. It shows the caller's popup video or
 * profile picture and offers confirm or cancel through EndCallClickListener. It owns an ExoPlayer
 * created for the video and releases it in onStop.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;

import app.databinding.EndCallConfirmationBaseBinding;
import media.BannerVideoLoader;
import util.AppUtils;

public class EndCallConfirmationDialog extends Dialog {
    public final EndCallListener listener;
    public final UserProfile profile;
    public EndCallConfirmationBaseBinding binding;
    /**
     * Set only when a popup video is loaded. It is released and cleared in onStop.
     */
    public ExoPlayer player;

    public EndCallConfirmationDialog(Context context, UserProfile profile, EndCallListener listener) {
        super(context);
        this.listener = listener;
        this.profile = profile;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = (EndCallConfirmationBaseBinding) androidx.databinding.DataBindingUtil
                .inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.popup_layout_end_call_confirmation,
                        null
                );
        setContentView(binding.getRoot());
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        getWindow().setWindowAnimations(
                R.style.DialogAnimation
        );
        // A colour value of 0 is fully transparent, so only the inflated layout's own shapes are
        // visible.
        getWindow().setBackgroundDrawable(
                new ColorDrawable(
                        0
                )
        );
        // Subtracts 250 from the width AppUtils reports, which leaves a margin; for example, 1080
        // becomes 830.
        getWindow().setLayout(
                AppUtils.getScreenWidth(getContext()) - 250,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The dialog can be closed only by the three wired controls, so the listener always hears
        // a confirm or a cancel.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // A video plays only when the media type matches "video" in any case and the URL is not
        // empty. When popup media exists but is not such a video, neither branch loads anything
        // into ivProfilePicture.
        if ((profile.getPopupMedia() != null)) {
            if (profile.getPopupMedia().getMediaType().equalsIgnoreCase("Video") && !profile.getPopupMedia().getVideoUrl().isEmpty()) {
                Context context = this.getContext();
                ImageView profilePicture = binding.ivProfilePicture;
                String videoUrl = profile.getPopupMedia().getVideoUrl();
                player = BannerVideoLoader.loadBannerVideo(
                        context,
                        profilePicture,
                        binding.videoCallPreview,
                        videoUrl
                );
            }
        } else {
            // With no popup media, the profile image is preloaded and then loaded into the picture
            // view.
            Glide.with(getContext()).load(profile.getProfileImage()).preload();
            Glide.with(getContext())
                    .load(profile.getProfileImage())
                    .into(binding.ivProfilePicture);
        }

        // Index 0 confirms and index 1 cancels, as handled in EndCallClickListener.
        binding.rlOfferAction.setOnClickListener(
                new EndCallClickListener(
                        this,
                        0
                )
        );
        binding.rlOfferTitle.setOnClickListener(
                new EndCallClickListener(
                        this,
                        1
                )
        );
        binding.ivClose.setOnClickListener(
                new EndCallClickListener(
                        this,
                        2
                )
        );
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pauses and releases the player, then nulls the field so that a later onStop does not
        // release it a second time.
        ExoPlayer videoPlayer = player;
        if (videoPlayer != null) {
            videoPlayer.pause();
            player.release();
            player = null;
        }
    }
}
