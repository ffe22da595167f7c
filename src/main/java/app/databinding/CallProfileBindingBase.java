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
 * Views of layout_user_profile, in fields named after their ids.
 */
public abstract class CallProfileBindingBase extends ViewDataBinding {
    public final ImageView back;
    public final RecyclerView interes_list;
    public final ImageView iv_video_cam;
    public final LottieAnimationView ltGift;
    public final ImageView online_img;
    public final TextView online_txt;
    public final RelativeLayout rlLoading;
    public final RecyclerView rvAlbumList;
    public final TextView self_dec;
    public final TextView tvAge;
    public final TextView tvCallCharge;
    public final TextView tvCallCoins;
    public final TextView tvLocation;
    public final TextView tvUserID;
    public final TextView tvname;
    public final LinearLayout videocall_btn;
    public final ViewPager2 viewPagerSlider;

    public CallProfileBindingBase(View root, ImageView back, RecyclerView interes_list,
        ImageView iv_video_cam, LottieAnimationView ltGift, ImageView online_img,
        TextView online_txt, RelativeLayout rlLoading, RecyclerView rvAlbumList, TextView self_dec,
        TextView tvAge, TextView tvCallCharge, TextView tvCallCoins, TextView tvLocation,
        TextView tvUserID, TextView tvname, LinearLayout videocall_btn,
        ViewPager2 viewPagerSlider) {
        super(null, root, 0);
        this.back = back;
        this.interes_list = interes_list;
        this.iv_video_cam = iv_video_cam;
        this.ltGift = ltGift;
        this.online_img = online_img;
        this.online_txt = online_txt;
        this.rlLoading = rlLoading;
        this.rvAlbumList = rvAlbumList;
        this.self_dec = self_dec;
        this.tvAge = tvAge;
        this.tvCallCharge = tvCallCharge;
        this.tvCallCoins = tvCallCoins;
        this.tvLocation = tvLocation;
        this.tvUserID = tvUserID;
        this.tvname = tvname;
        this.videocall_btn = videocall_btn;
        this.viewPagerSlider = viewPagerSlider;
    }
}
