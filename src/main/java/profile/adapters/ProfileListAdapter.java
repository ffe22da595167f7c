/*
 * One adapter serves three kinds of list, chosen by which constructor is called. Interest strings
 * come with the profile activity, offer-line strings with a Context, and blocked users with a
 * TaskHolder. The type code is fixed for each instance, so creating, binding and counting rows all
 * take the same switch branch, and every row in one adapter uses the same layout. The second
 * constructor argument is kept in data.
 */
package profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.BlockUserInfo;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherUserProfileActivity;

import actions.RowActionListener;
import app.databinding.BlockedUserRowBinding;
import app.databinding.TextOnlyBaseBinding;
import app.videocall.base.TaskHolder;

import java.util.List;

public final class ProfileListAdapter extends RecyclerView.Adapter {

    /**
     * Set by the constructors to 0 for interests, 1 for offer lines or 2 for blocked users; the
     * default branches handle 2.
     */
    public final int type;
    public final List items;


    /**
     * Holds the activity, TaskHolder or Context given to the constructor, typed as Object;
     * RowActionListener receives this adapter and so can reach it.
     */
    public final Object data;


    public ProfileListAdapter(List items, OtherUserProfileActivity otherUserProfileActivity) {
        super();
        this.type = 0;
        this.items = items;
        data = otherUserProfileActivity;
    }

    public ProfileListAdapter(List items, TaskHolder holder) {
        super();
        this.type = 2;
        this.items = items;
        data = holder;
    }

    public ProfileListAdapter(Context context, List items) {
        super();
        this.type = 1;
        this.items = items;
        data = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_layout_interest, parent, false);
                InterestViewHolder interestHolder = new InterestViewHolder(view);
                interestHolder.interestText = view.findViewById(R.id.interest_txt);
                // The text view is marked selected once, when it is created, and binds do not
                // change that.
                interestHolder.interestText.setSelected(true);
                return interestHolder;
            case 1:
                TextOnlyBaseBinding binding = (TextOnlyBaseBinding)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_layout_vip_offer_line, parent);
                // The binding's root becomes the item view, and the binding is attached afterwards
                // so onBindViewHolder can reach textView.
                OfferLineViewHolder offerHolder = new OfferLineViewHolder(binding.getRoot());
                offerHolder.binding = binding;
                return offerHolder;
            default:
                BlockedUserRowBinding blockedUserBinding = (BlockedUserRowBinding)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_layout_blocked_user, parent);
                BlockedUserViewHolder blockedHolder = new BlockedUserViewHolder(blockedUserBinding.getRoot());
                blockedHolder.binding = blockedUserBinding;
                return blockedHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                // Types 0 and 1 need String items and type 2 needs BlockUserInfo items, or the
                // casts throw ClassCastException.
                String item = (String)this.items.get(position);
                ((InterestViewHolder)holder).interestText.setText(item.toString());
                break;
            case 1:
                OfferLineViewHolder offerHolder = (OfferLineViewHolder)holder;
                offerHolder.binding.textView.setText((String)this.items.get(position));
                break;
            default:
                BlockedUserViewHolder userViewHolder = (BlockedUserViewHolder) holder;
                BlockUserInfo blockUserInfo = (BlockUserInfo) this.items.get(position);
                // The context comes from the row's view because only one of the constructors
                // stores a Context.
                Context context = userViewHolder.binding.getRoot().getContext();
                userViewHolder.binding.userNameText.setText(blockUserInfo.getUserName());
                Glide.with(context).load(blockUserInfo.getProfilePicture()).into(userViewHolder.binding.profileImage);
                // Each bind gives the unblock text a new RowActionListener holding this adapter
                // and the row's holder.
                userViewHolder.binding.unblockText.setOnClickListener(
                        new RowActionListener(this, 2, userViewHolder));
        }
    }

    @Override
    public int getItemCount() {
        // Every type returns the same count, and a null list gives 0.
        switch (type) {
            case 0:
                return items != null ? items.size() : 0;
            case 1:
                return items != null ? items.size() : 0;
            default:
                return items != null ? items.size() : 0;
        }
    }

}
