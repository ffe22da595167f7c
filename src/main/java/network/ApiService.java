package network;

import com.zalvirix.vicalling.vichat.videocall.model.BlockUser;
import com.zalvirix.vicalling.vichat.videocall.model.Payment;
import com.zalvirix.vicalling.vichat.videocall.model.ResponseUser;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend calls made under this name: login, the blocked list and creating an order (see
 * {@link api.ApiService}).
 */
public interface ApiService {

    @POST("api/login")
    Call<ResponseUser> login(@Body RequestBody body);

    @POST("api/blocked-users")
    Call<BlockUser> getBlockedUsers(@Body RequestBody body);

    @POST("api/order/create")
    Call<Payment> createOrder(@Body RequestBody body);
}
