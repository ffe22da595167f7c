package s3;

import retrofit2.Retrofit;

/**
 * {@link api.ApiClient}'s one Retrofit client, under the names the payment screen reaches it by.
 */
public final class ApiClient {

    private ApiClient() {
    }

    public static Retrofit getOrderClient() {
        return api.ApiClient.getRetrofit();
    }

    public static Retrofit getVerifyClient() {
        return api.ApiClient.getRetrofit();
    }
}
