/*
 * Handles a tap on an album slide according to whether the slide is locked and whether the
 * signed-in user is VIP. An unlocked slide opens the media viewer over the unlocked slides only. A
 * locked slide opens for VIP users: a video goes to a player, and an image goes to the viewer over
 * the full list through the adapter's listener. Other users get the payment dialog when one can be
 * shown.
 */
package profile.adapters;

import android.content.Intent;
import android.view.View;

import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.MediaViewerActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.PlayVideoActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import callbacks.ApiCallback;
import app.dialog.UpiPaymentDialog;
import util.AppUtils;

public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumSliderAdapter adapter;
    public final AlbumSliderViewHolder holder;

    public AlbumClickListener(AlbumSliderAdapter adapter, AlbumSliderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (!((UserProfile.Album) this.adapter.albums.get(this.holder.getAdapterPosition())).isLocked()) {
            // Only unlocked items go to the viewer. It starts at the tapped item's index among
            // them.
            ArrayList unlockedAlbums = new ArrayList();
            for (UserProfile.Album album : (List<UserProfile.Album>) this.adapter.albums) {
                if (!album.isLocked()) {
                    unlockedAlbums.add(album);
                }
            }

            if (!unlockedAlbums.isEmpty()) {
                String payload = (new Gson()).toJson(unlockedAlbums);
                Intent viewerIntent = new Intent(this.adapter.context, MediaViewerActivity.class);
                viewerIntent.putExtra("payloadData", payload);
                // Example: locked flags no, yes, no, no and a tap on row 3 give unlocked rows 0, 2
                // and 3, so the viewer starts at index 2.
                viewerIntent.putExtra("position", unlockedAlbums.indexOf(this.adapter.albums.get(this.holder.getAdapterPosition())));
                viewerIntent.putExtra("user_code", this.adapter.profileId);
                this.adapter.context.startActivity(viewerIntent);
            }
        } else if (app.videocall.base.SavedSession.getUser(this.adapter.context).isVip()) {
            if (((UserProfile.Album) this.adapter.albums.get(this.holder.getAdapterPosition())).getType().equalsIgnoreCase("Video")) {
                Intent videoIntent = new Intent(this.adapter.context, PlayVideoActivity.class);
                videoIntent.putExtra("mediaUrl", ((UserProfile.Album) this.adapter.albums.get(this.holder.getAdapterPosition())).getMedia());
                this.adapter.context.startActivity(videoIntent);
            } else {
                // Here the position is the raw row index, because the whole list, locked items
                // included, is serialized.
                String payload = (new Gson()).toJson(this.adapter.albums);
                Intent viewerIntent = new Intent(this.adapter.context, MediaViewerActivity.class);
                viewerIntent.putExtra("payloadData", payload);
                viewerIntent.putExtra("position", this.holder.getAdapterPosition());
                viewerIntent.putExtra("user_code", this.adapter.profileId);
                // This intent goes to the adapter's listener instead of being started here.
                this.adapter.listener.handleIntent(viewerIntent);
            }
        } else if (AppUtils.canShowDialog(this.adapter.context)) {
            // The dialog is built with code 2 and a callback that wraps this listener.
            UpiPaymentDialog dialog = new UpiPaymentDialog(this.adapter.context, 2, new ApiCallback(14, this));
            dialog.show();
        }

    }
}
