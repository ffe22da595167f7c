package s3;

import com.zalvirix.vicalling.vichat.videocall.model.PaymentStatus;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend calls the payment screen makes: an order's status (by "orderID") and the check of
 * a Play purchase (see {@link api.ApiService}).
 */
public interface ApiService {

    @POST("api/order/status")
    Call<PaymentStatus> createOrder(@Body RequestBody body);

    @POST("api/order/verify")
    Call<PaymentStatus> verifyPurchase(@Body RequestBody body);
}
