/*
 * Backs two feeds in one adapter, selected by kind: kind 0 lists Moment posts and any other value
 * lists UserProfile cards. A null entry in the list stands for the load-more row.
 * getItemViewType() reports it as type 1, onCreateViewHolder() inflates the load-more layout for
 * it, and onBindViewHolder() binds only data holders, so null entries are never read there. Click
 * listeners receive this adapter; ActionClickListener reads its context and items to open a tapped
 * profile.
 */
package profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.Moment;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

import actions.RowActionListener;
import app.databinding.BaseFeedPostBinding;
import app.databinding.BaseUserCardBinding;
import app.ui.IndexedClickListener;
import listeners.MomentClickListener;
import callback.ProfileClickCallback;

public final class ProfileFeedAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide requests and dimension lookups here, and by ActionClickListener to start the
     * profile screen.
     */
    public final Context context;
    public final ProfileClickCallback listener;
    /**
     * Holds Moment or UserProfile objects depending on kind, with null entries as load-more
     * placeholders; a null list is treated as empty by getItemCount().
     */
    public final List items;
    /**
     * 0 selects the moment feed; every other value selects the profile feed.
     */
    public final int kind;

    public ProfileFeedAdapter(Context context, ArrayList profiles, ProfileClickCallback callback, int kind) {
        this.kind = kind;
        this.items = profiles;
        this.context = context;
        this.listener = callback;
    }

    @Override
    public final int getItemCount() {
        // Both branches behave the same: a null list counts as 0 rows.
        switch (this.kind) {
            case 0:
                if (items == null) {
                    return 0;
                }
                return items.size();
            default:
                if (items == null) {
                    return 0;
                }
                return items.size();
        }
    }

    /**
     * Ids come from getMomentId() for kind 0 and getId() otherwise, and a null loading entry gets
     * 0. Unlike getItemCount(), this needs a non-null list.
     */
    @Override
    public final long getItemId(int position) {
        switch (this.kind) {
            case 0:
                if (this.items.get(position) != null) {
                    return ((Moment) this.items.get(position)).getMomentId();
                }
                return 0;
            default:
                if (this.items.get(position) != null) {
                    return ((UserProfile) this.items.get(position)).getId();
                }
                return 0;
        }
    }

    /**
     * Type 0 is a filled row and type 1 a null entry. onCreateViewHolder() builds the progress row for every type
     * other than 0.
     */
    @Override
    public final int getItemViewType(int position) {
        // Kind does not change the result; only whether the entry is null matters.
        switch (this.kind) {
            case 0:
                if (this.items.get(position) == null) {
                    return 1;
                }
                return 0;
            default:
                if (this.items.get(position) == null) {
                    return 1;
                }
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        // Kind 0 expects Moment items and the other kinds expect UserProfile items; a list of the
        // wrong type fails on the cast.
        switch (this.kind) {
            case 0:
                // The instanceof check skips load-more holders, whose entries are null.
                if (viewHolder instanceof MomentViewHolder) {
                    MomentViewHolder momentViewHolder = (MomentViewHolder) viewHolder;
                    Moment item = (Moment) items.get(pos);
                    // Preload and display use the same 150sdp by 200sdp override, so the displayed
                    // request matches the size that was preloaded.
                    com.bumptech.glide.Glide.with(context).load(item.getProfileInfo().getProfilePicture()).override(context.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._150sdp), context.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._200sdp)).preload();
                    com.bumptech.glide.Glide.with(context).load(item.getProfileInfo().getProfilePicture()).override(context.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._150sdp), context.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._200sdp)).into(momentViewHolder.binding.ivProfileImage);
                    BaseFeedPostBinding binding = momentViewHolder.binding;
                    binding.tvName.setText(item.getProfileInfo().getName());
                    binding.tvLocation.setText(item.getProfileInfo().getLocation());
                    binding.tvAge.setText(String.valueOf(item.getProfileInfo().getAge()));
                    // Media type matching ignores case; video and image both load the media URL
                    // into ivMedia, video with center-crop defaults, and any other type leaves
                    // ivMedia as it was.
                    if (item.getMomentInfo().getMediaType().equalsIgnoreCase("video")) {
                        com.bumptech.glide.RequestManager preloadManager = com.bumptech.glide.Glide.with(context);
                        preloadManager.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().centerCrop());
                        preloadManager.load(item.getMomentInfo().getMediaUrl()).preload();
                        com.bumptech.glide.RequestManager displayManager = com.bumptech.glide.Glide.with(context);
                        displayManager.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().centerCrop());
                        displayManager.load(item.getMomentInfo().getMediaUrl()).into(binding.ivMedia);
                    } else if (item.getMomentInfo().getMediaType().equalsIgnoreCase("image")) {
                        com.bumptech.glide.Glide.with(context).load(item.getMomentInfo().getMediaUrl()).preload();
                        com.bumptech.glide.Glide.with(context).load(item.getMomentInfo().getMediaUrl()).into(binding.ivMedia);
                    }
                    binding.tvMomentText.setText(item.getMomentInfo().getMomentText());
                    binding.tvLikes.setText(String.valueOf(item.getStatisticInfo().getLikes()));
                    // A reused row shows this moment's like, not the last one's.
                    binding.ivLike.setImageResource(item.getStatisticInfo().isLiked() ? R.drawable.ic_icon_heart_filled : R.drawable.ic_icon_heart_empty);
                    // The like listener receives the moment and the holder twice, once as its own
                    // type and once as the base type.
                    binding.likeButton.setOnClickListener(new MomentClickListener(this, item, momentViewHolder, viewHolder));
                    // Options use an indexed listener with code 2; the moment button passes the
                    // moment itself, while the item button passes the holder and so resolves its
                    // row only when tapped.
                    binding.optionsButton.setOnClickListener(new IndexedClickListener(2, this));
                    binding.momentActionButton.setOnClickListener(new RowActionListener(this, 3, item));
                    binding.itemActionButton.setOnClickListener(new RowActionListener(this, 4, viewHolder));
                    return;
                }
                return;
            default:
                if (viewHolder instanceof ProfileViewHolder) {
                    ProfileViewHolder profileViewHolder = (ProfileViewHolder) viewHolder;
                    UserProfile profile = (UserProfile) items.get(pos);
                    com.bumptech.glide.Glide.with(context).load(profile.getProfileImage()).override(context.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._150sdp), context.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._200sdp)).preload();
                    com.bumptech.glide.Glide.with(context).load(profile.getProfileImage()).override(context.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._150sdp), context.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._200sdp)).into(profileViewHolder.binding.ivUserImage);
                    BaseUserCardBinding binding = profileViewHolder.binding;
                    binding.tvLocation.setText(profile.getName());
                    binding.tvAge.setText(profile.getLocation());
                    binding.tvUserName.setText(String.valueOf(profile.getAge()));
                    // Status matching ignores case and checks online, offline and busy; any other
                    // value shows the away drawable.
                    if (profile.getOnlineStatus().equalsIgnoreCase("online")) {
                        binding.ivSecondaryImage.setImageResource(R.drawable.drawable_statis_online);
                    } else if (profile.getOnlineStatus().equalsIgnoreCase("Offline")) {
                        binding.ivSecondaryImage.setImageResource(R.drawable.drawable_statis_offline);
                    } else if (profile.getOnlineStatus().equalsIgnoreCase("busy")) {
                        binding.ivSecondaryImage.setImageResource(R.drawable.drawable_statis_busy);
                    } else {
                        binding.ivSecondaryImage.setImageResource(R.drawable.drawable_statis_away);
                    }
                    // Tapping the card opens the profile through ActionClickListener action 2; the
                    // icon goes to row action 6.
                    viewHolder.itemView.setOnClickListener(new ActionClickListener(this, 2, viewHolder));
                    profileViewHolder.binding.ivIcon.setOnClickListener(new RowActionListener(this, 6, viewHolder));
                    return;
                }
                return;
        }
    }

    /**
     * The second argument is the view type from getItemViewType(), not a position. 0 inflates a data-bound row
     * and anything else the load-more layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (this.kind) {
            case 0:
                // Example: items A, B, null give view types 0, 0 and 1, so the third row gets the
                // load-more layout.
                if (viewType == 0) {
                    BaseFeedPostBinding binding = (BaseFeedPostBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_layout_moment, parent);
                    MomentViewHolder momentViewHolder = new MomentViewHolder(binding.getRoot());
                    momentViewHolder.binding = binding;
                    return momentViewHolder;
                }
                // Kind 0 wraps the load-more view in EmptyViewHolder; the profile feed uses
                // ProfileLoadMoreViewHolder.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_load_more, parent, false);
                viewHolder = new EmptyViewHolder(inflate);
                return viewHolder;
            default:
                if (viewType == 0) {
                    BaseUserCardBinding binding = (BaseUserCardBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_layout_user, parent);
                    ProfileViewHolder profileViewHolder = new ProfileViewHolder(binding.getRoot());
                    profileViewHolder.binding = binding;
                    viewHolder = profileViewHolder;
                } else {
                    View loadMoreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_load_more, parent, false);
                    viewHolder = new ProfileLoadMoreViewHolder(loadMoreView);
                }
                return viewHolder;
        }
    }
}
