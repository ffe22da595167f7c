/*
 * Opens an album tile from a profile grid. A VIP user gets the video player for a video album, or
 * the media viewer over the full album list. A non-VIP user gets the viewer over only the unlocked
 * albums, or a payment dialog for a locked album. The adapter supplies the albums, the context,
 * the profile id and the screen listener that launches the VIP viewer.
 */
package profile.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.videocall.base.SavedSession;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.MediaViewerActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.PlayVideoActivity;
import com.google.gson.Gson;

import app.dialog.UpiPaymentDialog;
import app.ui.DelegatingHandler;
import util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Click handler for grid items. It branches on SavedSession.getUser(context).isVip(), then on the tapped album's
 * type or lock state.
 */
public final class AlbumGridClickListener implements View.OnClickListener {
    public final AlbumGridAdapter adapter;

    public final AlbumGridViewHolder vh;
    /**
     * This index is captured when the listener is created at bind time, while vh.getAdapterPosition() is read at
     * click time.
     */
    public final int position;
    public AlbumGridClickListener(AlbumGridAdapter adapter, AlbumGridViewHolder vh,
                                    int position) {
        this.adapter = adapter;
        this.vh = vh;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // One Gson instance serves both serializations below.
        Gson gson = new Gson();
        // The serialized list includes every album, locked or not, and is used only in the VIP
        // image branch.
        String json = gson.toJson(adapter.albums);
        Context context = adapter.context;
        // VIP state is read from the saved session at tap time, so a change since binding takes
        // effect without a rebind.
        if (SavedSession.getUser(context).isVip()){
            // Matches "Video" ignoring case. Every other type goes to the image branch.
            if (((UserProfile.Album) adapter.albums.get(vh.getAdapterPosition())).getType().equalsIgnoreCase("Video")){
                Intent intent = new Intent(context, PlayVideoActivity.class);
                // Only the media URL is passed, so the player gets no album list.
                intent.putExtra("mediaUrl", ((UserProfile.Album) adapter.albums.get(vh.getAdapterPosition())).getMedia());
                context.startActivity(intent);
            }
            else{
                Intent intent = new Intent(context, MediaViewerActivity.class);
                intent.putExtra("payloadData", json);
                // The bind-time index is sent here, while the type check above used the click-time
                // position. The two agree as long as the list has not shifted since binding.
                intent.putExtra("position", position);
                intent.putExtra("user_code", adapter.profileId);
                // The viewer is launched through the screen's listener rather than the context, so
                // the screen decides how to start it.
                adapter.listener.handleIntent(intent);
            }
        }
        else {
            // Non-VIP users open only unlocked albums. Tapping a locked one leads to the payment
            // dialog.
            if (!((UserProfile.Album) adapter.albums.get(vh.getAdapterPosition())).isLocked()) {
                List<UserProfile.Album> unprotectedAlbums = new ArrayList<>();
                // Filter the albums and add unprotected ones to the new list
                for (UserProfile.Album album : (List<UserProfile.Album>) adapter.albums) {
                    if (!album.isLocked()) {
                        unprotectedAlbums.add(album);
                    }
                }

                // The tapped album is unlocked and is part of adapter.albums, so this list always
                // holds at least that album.
                if (!unprotectedAlbums.isEmpty()) {
                    String unlockedJson = gson.toJson(unprotectedAlbums);
                    Intent intent = new Intent(context, MediaViewerActivity.class);
                    intent.putExtra("payloadData", unlockedJson);
                    // The viewer starts at the tapped album's index in the filtered list.
                    intent.putExtra("position", unprotectedAlbums.indexOf(adapter.albums.get(vh.getAdapterPosition())));
                    intent.putExtra("user_code", adapter.profileId);
                    context.startActivity(intent);
                }
            } else {
                // The dialog opens only when AppUtils.canShowDialog(context) allows it. Otherwise
                // the tap does nothing.
                if (AppUtils.canShowDialog(context)) {
                    // The dialog is given the adapter, wrapped in a DelegatingHandler of kind 17,
                    // as its callback.
                    UpiPaymentDialog paymentOptionsDialog = new UpiPaymentDialog(context, 2,
                            new DelegatingHandler(17, adapter));
                    paymentOptionsDialog.show();
                }
            }
        }
    }
}
