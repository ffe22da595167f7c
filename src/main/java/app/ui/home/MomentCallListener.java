/*
 * Handles a call request from the moments feed. It opens the realtime socket with the fragment's
 * session, then compares the stored wallet with the profile's call rate. If the wallet is too low,
 * it asks for the network through a VersatileHandler and stops. Otherwise it emits the profile ID
 * on the shared socket and posts a CallEvent, with no consent step.
 */
package app.ui.home;

import org.greenrobot.eventbus.EventBus;

import callback.ProfileClickCallback;

import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

import events.CallEvent;

import app.videocall.base.TaskHolder;

import io.socket.client.Socket;

import app.videocall.base.RealtimeConnection;

import json.AppSession;

import app.library.VersatileHandler;

public final class MomentCallListener implements ProfileClickCallback {
    public final MomentFragment fragment;

    public MomentCallListener(final MomentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCallRequested(final UserProfile user) {
        final var activity = fragment.requireContext();
        AppSession session = fragment.buildRequestJson();
        int callRate = user.getRates().getCallRate();
        RealtimeConnection.connectSocket(activity, session);
        // The socket is connected before this check, so it is connected even when the call is
        // refused.
        if (app.videocall.base.SavedSession.getUser(activity).getWallet().intValue() < callRate) {
            fragment.requireNetwork(new VersatileHandler(27, this));
            return;
        }
        final var eventLogger = (Socket) TaskHolder.getInstance(fragment.getContext()).target;
        eventLogger.emit("callFromUser", user.getProfileID());
        EventBus.getDefault().post(new CallEvent(18, null));
    }
}
