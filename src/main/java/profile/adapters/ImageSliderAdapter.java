package profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c1.h1_2;
import c1.i0_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

import j3.f_2;

import java.util.List;

/**
 * Slider over album items. Every bound item gets a VideoAlbumClickListener.
 */
public final class ImageSliderAdapter extends i0_2 {
    public final List items;
    public final LayoutInflater inflater;

    public final Context context;

    public ImageSliderAdapter(Context context, List items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public h1_2 e(RecyclerView parent, int viewType) {
        View view = inflater.inflate(R.layout.item_layout_image_slider, parent, false);
        ImageSliderViewHolder holder = new ImageSliderViewHolder(view);
        holder.image = view.findViewById(R.id.ivAlbumImage);
        holder.playIcon = view.findViewById(R.id.ivPlayIcon);
        return holder;
    }

    @Override
    public void d( h1_2 holder,  int position) {
        ImageSliderViewHolder vh = (ImageSliderViewHolder) holder;
        // Reads the item by vh.c() rather than by the position argument.
        UserProfile.Album slide = (UserProfile.Album) items.get(vh.c());

        // Types match ignoring case. Types other than "Image" and "Video" leave the image and play
        // icon unchanged.
        if (slide.getType().equalsIgnoreCase("Image")){
            b_2.e(context)
                    .n(slide.getMedia())
                    .A();
            b_2.b(context)
                    .b(context)
                    .n(slide.getMedia())
                    .x(vh.image);
            // Images hide the play icon. Videos always end with it shown, locked or not.
            vh.playIcon.setVisibility(View.GONE);
        } else if (slide.getType().equalsIgnoreCase("Video")) {
            if (slide.isLocked()){
                vh.playIcon.setVisibility(View.VISIBLE);
            }
            m_2 preloadManager = b_2.e(context);
            preloadManager.p((f_2) new f_2().e());
            preloadManager.n(slide.getMedia())
                    .A();
            m_2 requestManager = b_2.b(context)
                    .b(context);
            requestManager.p((f_2) new f_2().e());
            requestManager.n(slide.getMedia())
                    .x(vh.image);
            vh.playIcon.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind.
        vh.a.setOnClickListener(new VideoAlbumClickListener(this, vh));
    }

    @Override
    public int a() {
        return items.size();
    }
}
