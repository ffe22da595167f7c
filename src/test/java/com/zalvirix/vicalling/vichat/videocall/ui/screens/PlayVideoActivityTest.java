/*
 * Plays an album video through PlayVideoActivity with a real ExoPlayer, on an H.264 decoder
 * registered with Robolectric's codec shadows before each test. The test hands the TextureView a
 * surface and runs the main looper and real time together through playUntil. Once a frame is shown
 * and the player reports playing, it closes the screen and checks that destroying it releases the
 * player.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static com.zalvirix.vicalling.vichat.AppTest.app;
import static com.zalvirix.vicalling.vichat.AppTest.device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.zalvirix.vicalling.vichat.AppTest;

import backend.BackendServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/** The video screen: it plays the album's video on its TextureView and lets the player go when it closes. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
        device(true);
        AppTest.loggedIn("device-video-test");
        // the device's part: an H.264 decoder (Robolectric's codec hands the samples on as frames)
        MediaFormat avc = new MediaFormat();
        avc.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc)
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
        // Input and output buffers are 64 KiB each, and the codec copies each input buffer
        // unchanged into its output.
        ShadowMediaCodec.addDecoder("device.avc.decoder", new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> out.put(in)));
        // ExoPlayer caches the decoders it has queried, so the cache is cleared after the codec
        // list changes for the player to see the new decoder.
        MediaCodecUtil.clearDecoderInfoCache();
    }

    @After
    public void tearDown() {
        // the host forgets the decoder after the test; so must ExoPlayer's cache
        MediaCodecUtil.clearDecoderInfoCache();
    }

    /** Lets the player's clock run (it reads the host's clock, which moves with the main looper) until the condition holds. */
    private static boolean playUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms: about five seconds of looper time and five of real time.
        // The sleep lets the player's own thread work between rounds.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void theVideoPlaysAndThePlayerIsReleased() throws Exception {
        String url = server.baseUrl() + "media/prf3_v1.mp4";
        ActivityController<PlayVideoActivity> controller = Robolectric.buildActivity(PlayVideoActivity.class,
                new Intent(app(), PlayVideoActivity.class).putExtra("mediaUrl", url)).setup();
        PlayVideoActivity activity = controller.get();
        ExoPlayer player = activity.videoPlayer;
        assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());
        // the window draws the TextureView: its surface becomes available to the player
        activity.binding.videoPreview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 64, 64);

        // ivProfilePicture hides when the first frame is rendered, so its GONE state shows the
        // decoder produced output.
        assertTrue("no first frame", playUntil(() -> activity.binding.ivProfilePicture.getVisibility() == View.GONE));
        assertTrue(playUntil(player::isPlaying));
        assertEquals(MediaFormat.MIMETYPE_VIDEO_AVC, player.getVideoFormat().sampleMimeType);

        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
        // Destroying the screen clears videoPlayer and leaves the old player idle, the state a
        // released ExoPlayer reports.
        controller.pause().stop().destroy();
        assertNull(activity.videoPlayer);
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }
}
