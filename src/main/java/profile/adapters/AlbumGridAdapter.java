/*
 * Shows a user's albums in a grid, with the profile picture added at the front as an unlocked
 * image that starts out selected. Each bind reads the album at the bound position and shows or
 * hides the locked label. It loads the media with Glide, using centerCrop for any type other than
 * "Image". The selected image is drawn at full scale and all others at 0.8. Clicks go to an
 * AlbumGridClickListener made on each bind, which gets this adapter and so shares the public
 * selectedPosition.
 */
package profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.AppCallbackHandler;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherUserProfileActivity;

import app.databinding.AlbumItemBinding;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import listeners.AlbumSelectionListener;

public final class AlbumGridAdapter extends RecyclerView.Adapter {

    /**
     * Index of the item drawn at full scale; onBindViewHolder compares each position with it, and
     * the constructor sets it to 0.
     */
    public int selectedPosition = -1;
    public final AlbumSelectionListener listener;
    public final List albums;
    public final Context context;

    public final String profileId;

    public AlbumGridAdapter(OtherUserProfileActivity otherUserProfileActivity, UserProfile userProfile,
                            AppCallbackHandler appCallbackHandler) {
        // No copy is made here, and the constructor inserts into this list, so getAlbums() must
        // return a non-null list that can be changed.
        this.albums = userProfile.getAlbums();
        profileId = userProfile.getProfileID();
        this.context = otherUserProfileActivity;
        this.listener = appCallbackHandler;
        // The profile picture goes first and starts as the selected item
        UserProfile.Album profileImage = new UserProfile.Album();
        // The profile's numeric id becomes the entry's id as text, and the "Image" type sends it
        // down the image branch in onBindViewHolder.
        profileImage.setId(String.valueOf(userProfile.getId()));
        profileImage.setLocked(false);
        profileImage.setMedia(userProfile.getProfileImage());
        profileImage.setType("Image");
        // Inserting at 0 moves every real album up one place: three albums end at indexes 1 to 3,
        // and getItemCount() returns 4.
        albums.add(0,profileImage);
        // The old index (-1) and the new index (0) are both passed to notifyItemChanged, in that order.
        int previousPosition = this.selectedPosition;
        this.selectedPosition = 0;
        notifyItemChanged(previousPosition);
        notifyItemChanged(this.selectedPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlbumItemBinding binding = (AlbumItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_layout_album, parent);
        return new AlbumGridViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumGridViewHolder vh = (AlbumGridViewHolder) holder;

        UserProfile.Album album = (UserProfile.Album) this.albums.get(position);
        boolean isSelected = position == this.selectedPosition;
        if (album.isLocked()) {
            vh.binding.vipLabel.setVisibility(View.VISIBLE);
        }
        else {
            vh.binding.vipLabel.setVisibility(View.GONE);
        }
        // The type is matched without regard to case, and every other type shows the video icon.
        if (album.getType().equalsIgnoreCase("Image")) {
            // Both requests use the same media: the first warms Glide's cache and the second puts
            // the result into the view.
            Glide.with(this.context).load(album.getMedia()).preload();
            Glide.with(this.context).load(album.getMedia()).into(vh.binding.albumImage);
            vh.binding.isVideoIcon.setVisibility(View.GONE);
        } else {
            vh.binding.isVideoIcon.setVisibility(View.VISIBLE);
            RequestManager preloadManager = Glide.with(this.context);
            preloadManager.setDefaultRequestOptions(new RequestOptions().centerCrop());
            preloadManager.load(album.getMedia()).preload();
            RequestManager requestManager = Glide.with(this.context);
            requestManager.setDefaultRequestOptions(new RequestOptions().centerCrop());
            requestManager.load(album.getMedia()).into(vh.binding.albumImage);
        }

        // For example, the selected item has scale 1.0 and the others 0.8, so the selected one
        // looks 1.25 times as large.
        vh.binding.albumImage.setScaleX(isSelected ? 1f : 0.8F);
        vh.binding.albumImage.setScaleY(isSelected ? 1f : 0.8F);
        // The listener keeps the position this holder was bound at, so the holder must be bound
        // again if items move.
        AlbumGridClickListener callback = new AlbumGridClickListener(this, vh, position);
        vh.itemView.setOnClickListener(callback);
    }

    @Override
    public int getItemCount() {
        // A null album list gives an empty grid instead of an exception.
        return this.albums != null ? this.albums.size() : 0;
    }
}
