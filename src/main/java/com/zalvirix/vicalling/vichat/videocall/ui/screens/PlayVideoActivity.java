/*
 * Plays one video full screen. The URL comes from the mediaUrl extra, and BannerVideoLoader builds
 * the player that drives videoPreview together with ivProfilePicture. onDestroy stops and releases
 * that player.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.zalvirix.vicalling.vichat.R;

import app.databinding.VideoPreviewBinding;
import media.BannerVideoLoader;
import app.videocall.base.BaseActivity;

public class PlayVideoActivity extends BaseActivity {
    public static final int DEFAULT_PLAY_FLAG = 0;
    public VideoPreviewBinding binding = null;
    public com.google.android.exoplayer2.ExoPlayer videoPlayer = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window may draw past the screen limits, and FLAG_SECURE blocks screenshots of it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        Intent intent = getIntent();
        // Null when the extra is absent; it is handed to the loader unchecked.
        String videoFullPath = intent.getStringExtra("mediaUrl");

        binding = (VideoPreviewBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_view_video_media, null);
        setContentView(binding.getRoot());

        videoPlayer = BannerVideoLoader.loadBannerVideo(this, binding.ivProfilePicture, binding.videoPreview, videoFullPath);
        videoPlayer.setVolume(100f);
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        getOnBackPressedDispatcher().addCallback(this, new app.videocall.base.BackPressedHandler(this,true,10));

        try {
            new Thread(new tasks.ActivityLogTask(20, this)).start();
        } catch (Exception e) {
        }
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Stopping, releasing and then clearing the field frees the player and turns a repeated
        // destroy into a no-op.
        if (videoPlayer != null) {
            videoPlayer.stop();
            videoPlayer.release();
            videoPlayer = null;
        }
    }
}
