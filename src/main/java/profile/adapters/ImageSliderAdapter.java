/*
 * Shows album entries as slides. Images load through Glide directly; videos load with centerCrop
 * and show a play icon. Each bind reads the item by the holder's adapter position and attaches a
 * fresh VideoAlbumClickListener. That listener looks the item up again when clicked, to choose
 * between playing and the payment dialog.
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

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class ImageSliderAdapter extends RecyclerView.Adapter {
    /**
     * Holds UserProfile.Album entries; VideoAlbumClickListener reads this list through its adapter
     * field.
     */
    public final List items;
    public final LayoutInflater inflater;

    public final Context context;

    public ImageSliderAdapter(Context context, List items) {
        this.items = items;
        // The inflater is made once from the constructor's context and used for every row created
        // later.
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_layout_image_slider, parent, false);
        ImageSliderViewHolder holder = new ImageSliderViewHolder(view);
        holder.image = view.findViewById(R.id.ivAlbumImage);
        holder.playIcon = view.findViewById(R.id.ivPlayIcon);
        return holder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,  int position) {
        ImageSliderViewHolder vh = (ImageSliderViewHolder) holder;
        // Reads the item by vh.getAdapterPosition() rather than by the position argument.
        UserProfile.Album slide = (UserProfile.Album) items.get(vh.getAdapterPosition());

        // The type is matched without regard to case, with "Image" checked before "Video".
        if (slide.getType().equalsIgnoreCase("Image")){
            Glide.with(context)
                    .load(slide.getMedia())
                    .preload();
            Glide.with(context)
                    .load(slide.getMedia())
                    .into(vh.image);
            vh.playIcon.setVisibility(View.GONE);
        } else if (slide.getType().equalsIgnoreCase("Video")) {
            if (slide.isLocked()){
                vh.playIcon.setVisibility(View.VISIBLE);
            }
            // centerCrop is set as the default options of each RequestManager before loading, so
            // it applies to both the preload and the displayed image.
            RequestManager preloadManager = Glide.with(context);
            preloadManager.setDefaultRequestOptions(new RequestOptions().centerCrop());
            preloadManager.load(slide.getMedia())
                    .preload();
            RequestManager requestManager = Glide.with(context);
            requestManager.setDefaultRequestOptions(new RequestOptions().centerCrop());
            requestManager.load(slide.getMedia())
                    .into(vh.image);
            vh.playIcon.setVisibility(View.VISIBLE);
        }
        // The listener keeps the adapter and the holder but not a position, so a click uses
        // whatever position the holder has at that moment.
        vh.itemView.setOnClickListener(new VideoAlbumClickListener(this, vh));
    }

    @Override
    public int getItemCount() {
        // items has no null check here, so it must not be null.
        return items.size();
    }
}
