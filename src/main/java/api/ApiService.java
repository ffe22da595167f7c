/*
 * Declares the backend endpoints as Retrofit calls, each a POST of one prebuilt JSON RequestBody.
 * Most answers are parsed by Gson into a model, while a few come back as a raw ResponseBody or as
 * nothing at all. Callers get the implementation from
 * ApiClient.getRetrofit().create(ApiService.class). They then either enqueue a call, whose answer
 * is delivered on the main thread, or execute it on a background thread.
 */
package api;

import com.zalvirix.vicalling.vichat.videocall.model.AppSettings;
import com.zalvirix.vicalling.vichat.videocall.model.BlockUser;
import com.zalvirix.vicalling.vichat.videocall.model.ClaimRewardResponse;
import com.zalvirix.vicalling.vichat.videocall.model.DailyBonus;
import com.zalvirix.vicalling.vichat.videocall.model.DeleteProfile;
import com.zalvirix.vicalling.vichat.videocall.model.MomentData;
import com.zalvirix.vicalling.vichat.videocall.model.Payment;
import com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans;
import com.zalvirix.vicalling.vichat.videocall.model.PaymentStatus;
import com.zalvirix.vicalling.vichat.videocall.model.RecoverProfile;
import com.zalvirix.vicalling.vichat.videocall.model.ReportUser;
import com.zalvirix.vicalling.vichat.videocall.model.ResponseUser;
import com.zalvirix.vicalling.vichat.videocall.model.UnBlockUser;
import com.zalvirix.vicalling.vichat.videocall.model.UnMuteCall;
import com.zalvirix.vicalling.vichat.videocall.model.UseOffer;
import com.zalvirix.vicalling.vichat.videocall.model.UserListNew;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;
import com.zalvirix.vicalling.vichat.videocall.model.Wallet;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The backend's HTTP API, every call of it. Every call is a POST of a JSON body carrying the
 * common fields (DeviceID, UserID, uid, packageName, appVersion) and its own keys.
 */
public interface ApiService {

    /**
     * login and fetchUser both answer with the same ResponseUser model.
     */
    @POST("api/login")
    Call<ResponseUser> login(@Body RequestBody body);

    @POST("api/user")
    Call<ResponseUser> fetchUser(@Body RequestBody body);

    @POST("api/profiles")
    Call<UserListNew> getProfiles(@Body RequestBody body);

    /** Another user's profile, by its "profileID". */
    @POST("api/profile")
    Call<UserProfile> getUserProfile(@Body RequestBody body);

    @POST("api/moments")
    Call<MomentData> getMoments(@Body RequestBody body);

    @POST("api/blocked-users")
    Call<BlockUser> getBlockedUsers(@Body RequestBody body);

    /**
     * The unblock row action sends this call and reads isUnblocked and the trigger from its
     * answer.
     */
    @POST("api/unblock")
    Call<UnBlockUser> unblockUser(@Body RequestBody body);

    @POST("api/call/unmute")
    Call<UnMuteCall> unmuteCall(@Body RequestBody body);

    @POST("api/report")
    Call<ReportUser> reportUser(@Body RequestBody body);

    @POST("api/vip-bonus")
    Call<ClaimRewardResponse> claimVipBonus(@Body RequestBody body);

    @POST("api/account/recover")
    Call<RecoverProfile> recoverAccount(@Body RequestBody body);

    @POST("api/account/delete")
    Call<DeleteProfile> deleteAccount(@Body RequestBody body);

    @POST("api/plans")
    Call<PaymentPlans> fetchPaymentPlans(@Body RequestBody body);

    @POST("api/offer/use")
    Call<UseOffer> submitOffer(@Body RequestBody body);

    /**
     * The two order checks that follow, by orderID and by purchase, share PaymentStatus as their
     * answer type.
     */
    @POST("api/order/create")
    Call<Payment> createOrder(@Body RequestBody body);

    /** An order's status, by its "orderID". */
    @POST("api/order/status")
    Call<PaymentStatus> checkOrderStatus(@Body RequestBody body);

    /** The check of a Play purchase. */
    @POST("api/order/verify")
    Call<PaymentStatus> verifyPurchase(@Body RequestBody body);



    @POST("api/settings")
    Call<AppSettings> getAppSettings(@Body RequestBody body);

    @POST("api/daily-bonus")
    Call<DailyBonus> getDailyBonus(@Body RequestBody body);

    /**
     * The answer stays a raw ResponseBody with no model parsed, so under OkHttp's rules the caller
     * must read or close it.
     */
    @POST("api/onesignal")
    Call<ResponseBody> updateOneSignalId(@Body RequestBody body);

    @POST("api/wallet")
    Call<Wallet> updateWallet(@Body RequestBody body);

    /**
     * The offer of one kind, as raw JSON: kind is the API_CALL name in lower case, e.g.
     * "offer_diamonds".
     */
    @POST("api/offers/{kind}")
    Call<ResponseBody> getOffer(@Path("kind") String kind, @Body RequestBody body);

    /**
     * This is also a raw ResponseBody, which the caller parses and closes itself.
     */
    @POST("api/incoming-call")
    Call<ResponseBody> getIncomingCall(@Body RequestBody body);

    /** One record of the activity log (screen views, clicks). */
    @POST("api/log")
    Call<Void> sendLog(@Body RequestBody body);
}
