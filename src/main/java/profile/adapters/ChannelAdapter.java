/*
 * Lists payment channels, each row showing the channel's icon and display name. A tap on the row
 * asks the MultiPurposeHandler to create a payment order for that row's position. The row's button
 * is handed to a separate row action with code 5.
 */
package profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.MultiPurposeHandler;

import java.util.ArrayList;
import java.util.List;

import actions.RowActionListener;

public final class ChannelAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List channels;
    public final MultiPurposeHandler listener;

    public ChannelAdapter(Context context, ArrayList channels, MultiPurposeHandler listener) {
        this.context = context;
        this.channels = channels;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.channels.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The child views are looked up once per holder here, so binding only has to fill them.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_layout_payment_option, parent, false);
        ChannelViewHolder channelViewHolder = new ChannelViewHolder(view);
        channelViewHolder.icon = view.findViewById(R.id.ivOptionIcon);
        channelViewHolder.name = view.findViewById(R.id.tvOptionName);
        channelViewHolder.actionButton = view.findViewById(R.id.btnOptionAction);
        return channelViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
        // The item is read through the holder's adapter position, not the position argument.
        PaymentPlans.Channel channel = (PaymentPlans.Channel) this.channels.get(channelViewHolder.getAdapterPosition());
        // The icon is first preloaded into Glide's cache and then loaded from the same URL into
        // the view.
        com.bumptech.glide.Glide.with(this.context).load(channel.getChannelIcon()).preload();
        com.bumptech.glide.Glide.with(this.context).load(channel.getChannelIcon()).into(channelViewHolder.icon);
        channelViewHolder.name.setText(channel.getChannelDisplayName());
        // Both listeners capture the holder rather than the channel, and resolve the row when
        // tapped.
        channelViewHolder.itemView.setOnClickListener(new ActionClickListener(this, 0, channelViewHolder));
        channelViewHolder.actionButton.setOnClickListener(new RowActionListener(this, 5, channelViewHolder));
    }
}
