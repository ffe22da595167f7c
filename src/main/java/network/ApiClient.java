package network;

import retrofit2.Retrofit;

/**
 * {@link api.ApiClient}'s one Retrofit client, under the names the login, block-list and order
 * screens reach it by.
 */
public final class ApiClient {

    private ApiClient() {
    }

    public static Retrofit getClient() {
        return api.ApiClient.getRetrofit();
    }

    public static Retrofit getRetrofit() {
        return api.ApiClient.getRetrofit();
    }
}
