/*
 * Holds the views of a user profile screen as final fields, set once in the constructor. They
 * cover the share, call, invite and back controls, the status icon and text, and the album pager
 * and list. They also cover the interests list and the text fields for bio, age, the two rates,
 * location, ID and name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout_user_profile, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 */
public abstract class CallProfileBindingBase extends ViewDataBinding {
    public final ImageView shareButton;
    public final RecyclerView interestsRecycler;
    public final ImageView callButton;
    /**
     * inviteButton is typed as a LottieAnimationView, so it can play an animation as well as take
     * clicks.
     */
    public final LottieAnimationView inviteButton;
    public final ImageView statusIcon;
    public final TextView statusText;
    /**
     * progressBar is typed as a RelativeLayout, not a ProgressBar, so only View and layout methods
     * apply to it.
     */
    public final RelativeLayout progressBar;
    public final RecyclerView albumRecycler;
    public final TextView bioText;
    public final TextView ageText;
    public final TextView rateText;
    public final TextView rateTextAlt;
    public final TextView locationText;
    public final TextView idText;
    public final TextView nameText;
    public final LinearLayout backButton;
    public final ViewPager2 albumPager;

    /**
     * Seven TextViews run in a row from bioText to nameText, so a swapped pair compiles and shows
     * the wrong text. Subclasses must pass each view by name, and the same holds for the two
     * RecyclerViews.
     */
    public CallProfileBindingBase(View root, ImageView shareButton, RecyclerView interestsRecycler,
        ImageView callButton, LottieAnimationView inviteButton, ImageView statusIcon,
        TextView statusText, RelativeLayout progressBar, RecyclerView albumRecycler,
        TextView bioText, TextView ageText, TextView rateText, TextView rateTextAlt,
        TextView locationText, TextView idText, TextView nameText, LinearLayout backButton,
        ViewPager2 albumPager) {
        super(null, root, 0);
        this.shareButton = shareButton;
        this.interestsRecycler = interestsRecycler;
        this.callButton = callButton;
        this.inviteButton = inviteButton;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.albumRecycler = albumRecycler;
        this.bioText = bioText;
        this.ageText = ageText;
        this.rateText = rateText;
        this.rateTextAlt = rateTextAlt;
        this.locationText = locationText;
        this.idText = idText;
        this.nameText = nameText;
        this.backButton = backButton;
        this.albumPager = albumPager;
    }
}
