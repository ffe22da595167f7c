/*
 * Builds the user profile screen. onCreateView finds its views, sets the VIP bonus count, and
 * gives each menu row a UserMenuClickListener whose action number decides what a tap does.
 * onResume fills in the name, wallet and user ID from the stored session and preferences. It also
 * hides the VIP panel for VIP users or when the app data flag isRv is set. The buy text is hidden
 * on the same flag when the view is created.
 */
package app.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.videocall.base.BaseFragment;

import com.zalvirix.vicalling.vichat.R;

public class UserFragment extends BaseFragment {
    /**
     * userNameText, walletText, userIdText and vipContainer must be found by onCreateView before
     * onResume writes to them.
     */
    public LinearLayout shareButton;
    public LinearLayout rateButton;
    public LinearLayout privacyButton;
    public TextView buyText;
    public TextView vipBonusText;
    public LinearLayout becomeVipButton;
    public TextView userNameText;
    public TextView walletText;
    public TextView userIdText;
    public RelativeLayout vipContainer;
    public LinearLayout termsButton;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_layout_user, container, false);
        shareButton = (LinearLayout) rootView.findViewById(R.id.llShare);
        rateButton = (LinearLayout) rootView.findViewById(R.id.llRate);
        privacyButton = (LinearLayout) rootView.findViewById(R.id.llPvcy);
        buyText = (TextView) rootView.findViewById(R.id.tvBuy);
        vipBonusText = (TextView) rootView.findViewById(R.id.tvVipBonus);
        becomeVipButton = (LinearLayout) rootView.findViewById(R.id.llBecomeVip);
        userNameText = (TextView) rootView.findViewById(R.id.tvUserName);
        ImageView userImage = (ImageView) rootView.findViewById(R.id.ivUserAvtar);
        walletText = (TextView) rootView.findViewById(R.id.tvWallet);
        userIdText = (TextView) rootView.findViewById(R.id.tvUserId);
        vipContainer = (RelativeLayout) rootView.findViewById(R.id.rlVipContainer);
        termsButton = (LinearLayout) rootView.findViewById(R.id.llTermsAndCondition);
        // The bonus text is set once when the view is created. The name, wallet and ID are
        // refreshed in onResume() instead.
        vipBonusText.setText(String.valueOf(app.videocall.base.SavedSession.getUser(requireActivity()).getAppData().getVipBonusDiamonds()));
        // Action numbers 0 to 6 lead to settings, share, rate, privacy, terms, buy and become-VIP
        // in the switch of UserMenuClickListener.
        rootView.findViewById(R.id.llSettings)
                .setOnClickListener(new UserMenuClickListener(this, 0));
        shareButton.setOnClickListener(new UserMenuClickListener(this, 1));
        rateButton.setOnClickListener(new UserMenuClickListener(this, 2));
        privacyButton.setOnClickListener(new UserMenuClickListener(this, 3));
        termsButton.setOnClickListener(new UserMenuClickListener(this, 4));
        // Only visibility changes here: the buy listener is still attached below whether or not
        // the text is hidden.
        if (app.videocall.base.SavedSession.getUser(requireActivity()).getAppData().isRv()) {
            buyText.setVisibility(View.GONE);
        }
        buyText.setOnClickListener(new UserMenuClickListener(this, 5));
        becomeVipButton.setOnClickListener(new UserMenuClickListener(this, 6));
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // These are read on every onResume() call rather than once in onCreateView, so they follow the
        // current stored values.
        userNameText.setText(app.videocall.base.SavedSession.getUser(requireContext()).getName());
        walletText.setText("My Diamonds: " + app.videocall.base.SavedSession.getUser(requireContext()).getWallet());
        String userId = requireContext().getSharedPreferences("preferenceName", Context.MODE_PRIVATE).getString("userId", "");
        // The null check covers a stored null value; a missing key already returns the empty
        // default.
        userIdText.setText((userId != null ? userId : "").toUpperCase());
        // Either condition alone hides the panel, and neither branch makes it visible again, so
        // once hidden it stays hidden for this view.
        if (app.videocall.base.SavedSession.getUser(requireActivity()).isVip()) {
            vipContainer.setVisibility(View.GONE);
        }
        if (app.videocall.base.SavedSession.getUser(requireContext()).getAppData().isRv()) {
            vipContainer.setVisibility(View.GONE);
        }
    }
}
