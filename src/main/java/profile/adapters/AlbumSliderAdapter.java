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

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import listeners.AlbumSelectionListener;

/**
 * Adapter over the profile's album list. Each holder gets a click listener built from this adapter
 * and that holder.
 */
public final class AlbumSliderAdapter extends RecyclerView.Adapter {

    public final AlbumSelectionListener listener;
    public final List albums;
    public final Context context;

    public final String profileId;

    public AlbumSliderAdapter(Context context,
                              UserProfile userProfile,
                              AlbumSelectionListener listener) {
        // Keeps the list returned by getAlbums() as it is, so getItemCount() follows any later change to that
        // list.
        this.albums = userProfile.getAlbums();
        this.profileId = userProfile.getProfileID();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_layout_album_slider, parent, false);
        AlbumSliderViewHolder holder = new AlbumSliderViewHolder(view);
        holder.imageView = view.findViewById(R.id.ivPreview);
        holder.videoTag = view.findViewById(R.id.ivVideoTag);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Throughout this method, items are read by vh.getAdapterPosition() rather than by the position argument.
        AlbumSliderViewHolder vh = (AlbumSliderViewHolder) holder;

        // A holder is bound again only when it is to show another album; its tag is the album
        if(vh.itemView.getTag() != albums.get(vh.getAdapterPosition())) {
            // The type match ignores case. Any type other than "Image" takes the centerCrop branch below.
            if (((UserProfile.Album) albums.get(vh.getAdapterPosition())).getType().equalsIgnoreCase("Image")) {
                Glide.with(context)
                        .load(((UserProfile.Album) albums.get(vh.getAdapterPosition())).getMedia())
                        .preload();
                Glide.with(context)
                        .load(((UserProfile.Album) albums.get(vh.getAdapterPosition())).getMedia())
                        .into(vh.imageView);
            } else {
                // Both requests for the same media get the options from new RequestOptions().centerCrop() before
                // loading.
                RequestManager preloadManager = Glide.with(context);
                preloadManager.setDefaultRequestOptions(new RequestOptions().centerCrop());
                preloadManager.load(((UserProfile.Album) albums.get(vh.getAdapterPosition())).getMedia())
                        .preload();
                RequestManager requestManager = Glide.with(context);
                requestManager.setDefaultRequestOptions(new RequestOptions().centerCrop());
                requestManager.load(((UserProfile.Album) albums.get(vh.getAdapterPosition())).getMedia())
                        .into(vh.imageView);
            }

            // The video tag shows for every type other than "Image", matching the loading branch
            // above.
            if (((UserProfile.Album) albums.get(vh.getAdapterPosition())).getType().equalsIgnoreCase("Image")) {
                vh.videoTag.setVisibility(View.GONE);
            } else {
                vh.videoTag.setVisibility(View.VISIBLE);
            }

            vh.itemView.setOnClickListener(new AlbumClickListener(this,vh));
            // The tag is set last, after the listener, so a holder is marked only once it is fully
            // bound.
            vh.itemView.setTag(albums.get(vh.getAdapterPosition()));
        }

    }



}
