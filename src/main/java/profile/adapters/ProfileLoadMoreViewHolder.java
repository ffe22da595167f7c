/*
 * Plain holder for the load-more row that ProfileFeedAdapter uses in its profile feed.
 */
package profile.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfileLoadMoreViewHolder extends RecyclerView.ViewHolder {
    public ProfileLoadMoreViewHolder(View itemView) {
        super(itemView);
    }
}
