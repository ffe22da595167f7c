/*
 * Each callback method casts owner and value to the types its own dialog needs, so an instance
 * must be built with the pair that matches the dialog it is given to. A wrong pair fails with a
 * ClassCastException only when the button is pressed, not when the object is built.
 */
package action;

import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

import app.dialog.ActionCallback;
import app.dialog.NoInternetCallback;
import app.ui.home.DashboardFragment;
import app.ui.home.ProfileCallListener;
import app.videocall.base.BaseFragment;
import app.videocall.base.OnNetworkReadyListener;

/**
 * Kind 4: the no-internet dialog of a fragment; checking again retries the action that needed
 * the network. Kind 5: the call consent popup of the dashboard; agreeing calls the user.
 */
public final class NetworkRetryAction implements NoInternetCallback, ActionCallback {
    public final Object owner;
    public final Object value;
    public final int kind;

    public NetworkRetryAction(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onDismiss() {
        ((BaseFragment) owner).requireNetwork((OnNetworkReadyListener) value);
    }

    @Override
    public final void onConfirm() {
        // Only the profile ID is taken from value, and owner's fragment field supplies the
        // fragment that DashboardFragment.callUser works on.
        DashboardFragment.callUser(((ProfileCallListener) owner).fragment, ((UserProfile) value).getProfileID());
    }

    @Override
    public final void onCancel() {
    }
}
