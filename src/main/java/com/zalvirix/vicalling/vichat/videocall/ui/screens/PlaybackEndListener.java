/*
 * Shared ExoPlayer listener that reacts only to the end of playback, with the reaction chosen by
 * kind: ending a recorded call, giving up on an unanswered ring, or looping a video. The target is
 * cast only once STATE_ENDED is seen, so earlier state changes never touch it. The extra
 * no-argument methods are not Player.Listener callbacks and have empty bodies.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/**
 * kind fixes what target is: 0 is a DisplayActivity, 1 a RingingCallActivity, any other value a
 * VideoPlayer. Only Player.STATE_ENDED triggers a reaction.
 */
public final class PlaybackEndListener implements Player.Listener {
    public final int kind;
    public final Object target;

    public PlaybackEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (kind) {
            case 0:
                // Playback has ended; stop the player and end the call.
                if (playbackState == Player.STATE_ENDED) {
                    DisplayActivity displayActivity = (DisplayActivity) target;
                    displayActivity.player.stop();
                    // Passes true to endCall, while the plans-sheet dismiss listener passes false,
                    // so the flag tells the two ways a recorded call ends apart.
                    displayActivity.endCall(true);
                }
                break;
            case 1:
                // Playback has ended without an answer; tell the user and leave.
                if (playbackState == Player.STATE_ENDED) {
                    RingingCallActivity ringingActivity = (RingingCallActivity) target;
                    ringingActivity.videoPlayer.stop();
                    Toast.makeText(ringingActivity, "No one is answering.", Toast.LENGTH_SHORT).show();
                    // Release and finish happen only while the field is set, and the field is
                    // cleared so the player is released once.
                    ExoPlayer videoPlayer = ringingActivity.videoPlayer;
                    if (videoPlayer != null) {
                        videoPlayer.stop();
                        ringingActivity.videoPlayer.release();
                        ringingActivity.videoPlayer = null;
                        ringingActivity.finish();
                    }
                }
                break;
            default:
                // Playback has ended; play again from the beginning.
                if (playbackState == Player.STATE_ENDED) {
                    // In this kind the target is the player itself, not an activity.
                    ExoPlayer videoPlayer = (ExoPlayer) target;
                    // Seeks to position 0 of the current window, not window 0, so the current item
                    // loops.
                    videoPlayer.seekTo(videoPlayer.getCurrentWindowIndex(), 0L);
                    // Set again so that playback resumes after the seek even if play-when-ready
                    // had been cleared.
                    videoPlayer.setPlayWhenReady(true);
                }
                break;
        }
    }

    /**
     * Not a Player.Listener method, so ExoPlayer never calls it. The same holds for onPaused,
     * onBuffering, onLoadingChanged and onSeekProcessed below.
     */
    public void onStarted() {
    }

    public void onPaused() {
    }

    public void onBuffering() {
    }

    /**
     * This empty override means the first rendered frame needs no reaction in any kind.
     */
    @Override
    public void onRenderedFirstFrame() {
    }

    public void onLoadingChanged() {
    }

    public void onSeekProcessed() {
    }
}
