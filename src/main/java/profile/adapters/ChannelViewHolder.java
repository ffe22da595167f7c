package profile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the icon, name and action button views found once in ChannelAdapter.onCreateViewHolder().
 */
public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public AppCompatButton actionButton;
    public ImageView icon;
    public TextView name;

    public ChannelViewHolder(View view) {
        super(view);
    }
}
