package remote;

import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend call made under this name: another user's profile, by its "profileID" (see
 * {@link api.ApiService}).
 */
public interface ApiService {

    @POST("api/profile")
    Call<UserProfile> getUserProfile(@Body RequestBody body);
}
