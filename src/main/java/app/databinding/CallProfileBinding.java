/*
 * Binds the call profile screen. A static table gives each view ID a slot from 1 to 28, and
 * mapBindings fills a 29-slot array with the root ConstraintLayout in slot 0. The private
 * constructor casts slots into the base class and into locals, and binds the included progress
 * layout in slot 1 separately. After registering itself on the root, the binding marks itself
 * dirty and requests a rebind, and executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvirix.vicalling.vichat.R;

public final class CallProfileBinding extends CallProfileBindingBase {

    public long mDirtyFlags = -1L;//to track bindings status.

    //maps the layout's view IDs to their slots in the bound views array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots come from this running counter, so the order of these put calls decides each
        // view's index. Inserting or moving a line shifts every later slot and breaks the casts in
        // the private constructor; for example, back is the twentieth entry and lands in slot 20.
        int i = 1; sViewsWithIds.put(R.id.unProgress, i++);
        sViewsWithIds.put(R.id.rlProfileContainer, i++);
        sViewsWithIds.put(R.id.viewPagerSlider, i++);
        sViewsWithIds.put(R.id.rvAlbumList, i++);
        sViewsWithIds.put(R.id.ll_online, i++);
        sViewsWithIds.put(R.id.online_img, i++);
        sViewsWithIds.put(R.id.online_txt, i++);
        sViewsWithIds.put(R.id.tvname, i++);
        sViewsWithIds.put(R.id.tvAge, i++);
        sViewsWithIds.put(R.id.ltGift, i++);
        sViewsWithIds.put(R.id.tvUserID, i++);
        sViewsWithIds.put(R.id.tvLocation, i++);
        sViewsWithIds.put(R.id.tvCallCharge, i++);
        sViewsWithIds.put(R.id.ll_inters, i++);
        sViewsWithIds.put(R.id.interes, i++);
        sViewsWithIds.put(R.id.interes_list, i++);
        sViewsWithIds.put(R.id.linearLayout4, i++);
        sViewsWithIds.put(R.id.self_intro, i++);
        sViewsWithIds.put(R.id.self_dec, i++);
        sViewsWithIds.put(R.id.back, i++);
        sViewsWithIds.put(R.id.menu, i++);
        sViewsWithIds.put(R.id.progressBar1, i++);
        sViewsWithIds.put(R.id.ll_btns, i++);
        sViewsWithIds.put(R.id.videocall_btn, i++);
        sViewsWithIds.put(R.id.iv_video_cam, i++);
        sViewsWithIds.put(R.id.tv_desc, i++);
        sViewsWithIds.put(R.id.tvCallCoins, i++);
        sViewsWithIds.put(R.id.rlLoading, i++);
    }

    //constructor injecting views to bind from the provided root view.
    public CallProfileBinding(View rootView) {
        // 29 covers slot 0 for the root plus the 28 IDs registered above.
        this(rootView, ViewDataBinding.mapBindings(rootView, 29, sViewsWithIds));
    }

    private CallProfileBinding(View rootView, Object[] views) {
        // Arguments are taken out of slot order to fit the base constructor: slot 20 (back) comes
        // first, slot 16 (interes_list) second and slot 3 (viewPagerSlider) last.
        super(rootView, (ImageView) views[20], (RecyclerView) views[16], (ImageView) views[25],
                (LottieAnimationView) views[10], (ImageView) views[6], (TextView) views[7],
                (RelativeLayout) views[28], (RecyclerView) views[4], (TextView) views[19],
                (TextView) views[9], (TextView) views[13], (TextView) views[27], (TextView) views[12],
                (TextView) views[11], (TextView) views[8],
                (LinearLayout) views[24], (ViewPager2) views[3]);

        // These slots are only cast into locals, but each cast still fails during construction if
        // a non-null slot holds a different view type.
        TextView interests = (TextView) views[15];
        LinearLayout linearLayout4 = (LinearLayout) views[17];
        LinearLayout buttonsLayout = (LinearLayout) views[23];
        LinearLayout interestsLayout = (LinearLayout) views[14];
        LinearLayout onlineLayout = (LinearLayout) views[5];
        ImageView menu = (ImageView) views[21];
        ProgressBar progressBar1 = (ProgressBar) views[22];
        RelativeLayout profileContainer = (RelativeLayout) views[2];
        TextView selfIntro = (TextView) views[18];
        TextView description = (TextView) views[26];
        Object progressInclude = views[1];
        // The slot stays null when mapBindings found no view for unProgress, in which case the
        // include is skipped.
        if (progressInclude != null) {
            // the included progress layout is bound, its binding is not kept
            LayoutUniversalProgressBinding.bind((View) progressInclude);
        }

        ((ConstraintLayout) views[0]).setTag(null);

        // Lets the data binding library return this binding for the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Written under the same lock that hasPendingBindings reads under, so the pending state is
        // seen before the rebind runs.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }



    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true between construction and the first executeBindings.
            return this.mDirtyFlags != 0;
        }
    }
}
