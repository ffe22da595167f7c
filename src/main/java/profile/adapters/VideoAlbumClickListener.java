/*
 * When clicked, reads the slide at the holder's current position and acts only on items of type
 * "Video", matched without regard to case. An unlocked video opens PlayVideoActivity with its
 * media under the "mediaUrl" extra, using the adapter's context. A locked video shows a payment
 * dialog instead. Clicks on items of any other type do nothing.
 */
package profile.adapters;

import android.content.Intent;
import android.view.View;

import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.PlayVideoActivity;

import app.dialog.UpiPaymentDialog;
import app.library.VersatileHandler;

/**
 * Click handler for slider items, reading the item at vh.getAdapterPosition() each time.
 */
public final class VideoAlbumClickListener implements View.OnClickListener {
    public final ImageSliderAdapter adapter;
    public final ImageSliderViewHolder vh;
    public VideoAlbumClickListener(ImageSliderAdapter adapter, ImageSliderViewHolder vh) {
        this.adapter = adapter;
        this.vh = vh;
    }

    @Override
    public void onClick(View view) {
        if (((UserProfile.Album) adapter
                .items.get(vh.getAdapterPosition())).getType().equalsIgnoreCase("Video")){
            if (!((UserProfile.Album) adapter
                    .items.get(vh.getAdapterPosition())).isLocked()) {
                Intent intent = new Intent(adapter.context, PlayVideoActivity.class);
                intent.putExtra("mediaUrl", ((UserProfile.Album) adapter.items.get(vh.getAdapterPosition())).getMedia());
                adapter.context.startActivity(intent);
            } else {
                // The dialog uses the adapter's context and a VersatileHandler that wraps this
                // listener.
                UpiPaymentDialog paymentOptionsDialog =
                        new UpiPaymentDialog(adapter.context, 2, new VersatileHandler(20, this));
                paymentOptionsDialog.show();
            }
        }
    }
}
