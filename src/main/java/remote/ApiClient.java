package remote;

import retrofit2.Retrofit;

/**
 * {@link api.ApiClient}'s one Retrofit client, under the name the profile screen reaches it by.
 */
public final class ApiClient {

    private ApiClient() {
    }

    public static Retrofit getClient() {
        return api.ApiClient.getRetrofit();
    }
}
