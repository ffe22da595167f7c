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

import listeners.AlbumSelectionListener;

/**
 * Adapter over the profile's album list. Each holder gets a click listener built from this adapter
 * and that holder.
 */
public final class AlbumSliderAdapter extends i0_2 {

    public final AlbumSelectionListener listener;
    public final List albums;
    public final Context context;

    public final String profileId;

    public AlbumSliderAdapter(Context context,
                              UserProfile userProfile,
                              AlbumSelectionListener listener) {
        // Keeps the list returned by getAlbums() as it is, so a() follows any later change to that
        // list.
        this.albums = userProfile.getAlbums();
        this.profileId = userProfile.getProfileID();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int a() {
        return albums.size();
    }

    @Override
    public h1_2 e(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_layout_album_slider, parent, false);
        AlbumSliderViewHolder holder = new AlbumSliderViewHolder(view);
        holder.imageView = view.findViewById(R.id.ivPreview);
        holder.videoTag = view.findViewById(R.id.ivVideoTag);
        return holder;
    }

    @Override
    public void d(h1_2 holder, int position) {
        // Throughout this method, items are read by vh.c() rather than by the position argument.
        AlbumSliderViewHolder vh = (AlbumSliderViewHolder) holder;

        // A holder is bound only once; its tag marks it as bound
        if(vh.a.getTag() == null) {
            // The type match ignores case. Any type other than "Image" takes the f_2 branch below.
            if (((UserProfile.Album) albums.get(vh.c())).getType().equalsIgnoreCase("Image")) {
                b_2.e(context)
                        .n(((UserProfile.Album) albums.get(vh.c())).getMedia())
                        .A();
                b_2.b(context)
                        .b(context)
                        .n(((UserProfile.Album) albums.get(vh.c())).getMedia())
                        .x(vh.imageView);
            } else {
                // Both requests for the same media get the options from new f_2().e() before
                // loading.
                m_2 preloadManager = b_2.e(context);
                preloadManager.p((f_2) new f_2().e());
                preloadManager.n(((UserProfile.Album) albums.get(vh.c())).getMedia())
                        .A();
                m_2 requestManager = b_2.b(context)
                        .b(context);
                requestManager.p((f_2) new f_2().e());
                requestManager.n(((UserProfile.Album) albums.get(vh.c())).getMedia())
                        .x(vh.imageView);
            }

            // The video tag shows for every type other than "Image", matching the loading branch
            // above.
            if (((UserProfile.Album) albums.get(vh.c())).getType().equalsIgnoreCase("Image")) {
                vh.videoTag.setVisibility(View.GONE);
            } else {
                vh.videoTag.setVisibility(View.VISIBLE);
            }

            vh.a.setOnClickListener(new AlbumClickListener(this,vh));
            // The tag is set last, after the listener, so a holder is marked only once it is fully
            // bound.
            vh.a.setTag(vh);
        }

    }



}
