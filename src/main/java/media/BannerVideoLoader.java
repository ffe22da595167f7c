/*
 * Builds an ExoPlayer for a banner video and returns it already preparing and set to play, so the
 * caller only keeps and releases it.
 */
package media;

import android.content.Context;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

/**
 * Plays a popup's banner video on its TextureView, looping. The banner image behind it is hidden
 * once the first frame shows. The caller keeps the player and stops and releases it.
 */
public final class BannerVideoLoader {

    public static ExoPlayer loadBannerVideo(Context context, ImageView bannerImage, TextureView videoView, String url) {
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        player.setVideoTextureView(videoView);
        player.addListener(new Player.Listener() {
            @Override
            public void onRenderedFirstFrame() {
                // ExoPlayer calls listeners on the looper of the thread that built the player, so
                // a player built on the main thread changes this view on the main thread.
                bannerImage.setVisibility(View.GONE);
            }
        });
        // Repeat-all with a single item replays it without end, so the player never reaches the
        // ended state by itself.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(true);
        return player;
    }
}
