/*
 * Dispatches a tap to one of four behaviours chosen by the action code given at construction,
 * casting owner and value to the types that code expects. Channel rows start a payment order, plan
 * rows hand the chosen plan to the payment screen, profile rows open that user's profile, and any
 * other code ends a ringing call or asks to confirm ending it.
 */
package profile.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvirix.vicalling.vichat.videocall.model.MakeCall;
import com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherUserProfileActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.PaymentProcessActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.RingingCallActions;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.RingingCallActivity;

import app.dialog.EndCallConfirmationDialog;
import app.dialog.UpiPaymentDialog;
import tasks.PlanClickLogTask;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Codes 0, 1 and 2 each select a fixed branch in onClick(); every other value takes the
     * ringing-call branch.
     */
    public final int action;
    /**
     * owner and value are cast only in onClick(), so a pairing that does not match the action
     * fails with ClassCastException when the row is tapped, not when the listener is built.
     */
    public final Object owner;
    public final Object value;

    public ActionClickListener(Object owner, int action, Object value) {
        this.action = action;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
        case 0:
            ChannelAdapter channelAdapter = (ChannelAdapter) this.owner;
            RecyclerView.ViewHolder channelHolder = (ChannelViewHolder) this.value;
            // The position is read at tap time, so it matches the row's current place even if
            // items were inserted or moved since binding.
            int channelPosition = channelHolder.getAdapterPosition();
            channelAdapter.listener.createPaymentOrder(channelPosition);
            break;
        case 1:
            PlanAdapter planAdapter = (PlanAdapter) this.owner;
            RecyclerView.ViewHolder planHolder = (PlanViewHolder) this.value;
            int planPosition = planHolder.getAdapterPosition();
            UpiPaymentDialog dialog = (UpiPaymentDialog) planAdapter.listener;
            dialog.dismissListener.onDismissed();
            Context context = dialog.getContext();
            // The plan comes from the dialog's own plan list by the row's position, so the
            // adapter's rows must be in the same order as that list.
            PaymentPlans.Plan plan = (PaymentPlans.Plan) dialog.paymentPlans.getPlans().get(planPosition);
            int purchaseType = dialog.purchaseType;
            // The plan and purchase type travel through static fields rather than intent extras,
            // which is why they are assigned before the activity is started.
            PaymentProcessActivity.selectedPlan = plan;
            PaymentProcessActivity.purchaseType = purchaseType;
            context.startActivity(new Intent(context, PaymentProcessActivity.class));

            // Logging the click runs on its own thread so the tap returns at once.
            try {
                (new Thread(new PlanClickLogTask(planPosition, 1, dialog))).start();
            } catch (Exception e) {
                // a failure to start the background work is ignored
            }
            break;
        case 2:
            ProfileFeedAdapter feedAdapter = (ProfileFeedAdapter) this.owner;
            RecyclerView.ViewHolder profileHolder = (RecyclerView.ViewHolder) this.value;
            Context ctx = feedAdapter.context;
            Intent intent = new Intent(ctx, OtherUserProfileActivity.class);
            intent.putExtra("profileID", ((UserProfile) feedAdapter.items.get(profileHolder.getAdapterPosition())).getProfileID());
            ctx.startActivity(intent);
            break;
        default:
            RingingCallActivity ringingCallActivity = (RingingCallActivity) this.owner;
            MakeCall makeCall = (MakeCall) this.value;
            // With no call object the screen just silences its ringtone and closes; otherwise the
            // user must confirm before the call ends.
            if (makeCall == null) {
                ringingCallActivity.ringtone.stop();
                ringingCallActivity.finish();
            } else {
                new EndCallConfirmationDialog(ringingCallActivity, makeCall.getUserProfile(), new RingingCallActions(ringingCallActivity, 1)).show();
            }
        }
    }
}
