package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.DisplayActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.MultiCallback;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.RingingCallActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import api.ApiClient;
import api.ApiService;
import events.CallEvent;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import profile.adapters.ProfileFeedAdapter;

/**
 * The app's shared click listener: kind says what a tap on the view does with target.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                // The chat button of a moment: the app has no chat.
                Toast.makeText(((ProfileFeedAdapter) target).context, "Chat is not available yet.", Toast.LENGTH_SHORT).show();
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // The close button of an offer dialog (4 to 7) or of the plans sheet (8).
                ((Dialog) target).dismiss();
                break;
            case 10: {
                // "Unlock voice" on a bot call: the first minute is paid to hear the video.
                DisplayActivity activity = (DisplayActivity) target;
                if (activity.checkNetwork(false)) {
                    HashMap params = activity.buildRequestParams();
                    params.put("callLogId", activity.makeCall.getCallData().getCallLogId());
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
                    ApiClient.getRetrofit().create(ApiService.class).unmuteCall(body).enqueue(new MultiCallback(0, activity));
                }
                break;
            }
            case 11:
                // The gift button asks for the diamond offer, which BaseActivity fetches and shows.
                EventBus.getDefault().post(new CallEvent(11, ""));
                break;
            case 15:
                // Accepting the call.
                ((RingingCallActivity) target).checkCallAccess();
                break;
            default:
                // The back or close button of a screen (9, 12, 16).
                ((Activity) target).finish();
                break;
        }
    }
}
