package profile.adapters;

import android.content.Intent;
import android.view.View;

import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.PlayVideoActivity;

import app.dialog.UpiPaymentDialog;
import app.library.VersatileHandler;

/**
 * Click handler for slider items, reading the item at vh.c() each time.
 */
public final class VideoAlbumClickListener implements View.OnClickListener {
    public final ImageSliderAdapter albumSliderAdapter;
    public final ImageSliderViewHolder vh;
    public VideoAlbumClickListener(ImageSliderAdapter albumSliderAdapter, ImageSliderViewHolder vh) {
        this.albumSliderAdapter = albumSliderAdapter;
        this.vh = vh;
    }

    @Override
    public void onClick(View view) {
        // Only "Video" items react. Taps on other types do nothing.
        if (((UserProfile.Album) albumSliderAdapter
                .items.get(vh.getAdapterPosition())).getType().equalsIgnoreCase("Video")){
            // Unlocked videos play directly, while locked ones open the payment dialog.
            if (!((UserProfile.Album) albumSliderAdapter
                    .items.get(vh.getAdapterPosition())).isLocked()) {
                Intent intent = new Intent(albumSliderAdapter.context, PlayVideoActivity.class);
                intent.putExtra("mediaUrl", ((UserProfile.Album) albumSliderAdapter.items.get(vh.getAdapterPosition())).getMedia());
                albumSliderAdapter.context.startActivity(intent);
            } else {
                UpiPaymentDialog paymentOptionsDialog =
                        new UpiPaymentDialog(albumSliderAdapter.context, 2, new VersatileHandler(20, this));
                paymentOptionsDialog.show();
            }
        }
    }
}
