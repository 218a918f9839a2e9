package rentalin.lf.com.utils;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.interfaces.LivescoreServerApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the clients of the remote services. The live score service is reached at
 * BuildConfig.BASE_URL_LIVESCORE unless the system property "livescore.url" points elsewhere.
 */
public class RetrofitClient {

    private static final String KEY_LIVESCORE_URL = "livescore.url";

    private static Retrofit retrofitLivescore;

    public static LivescoreServerApi getApiClientLivescore() {
        String baseUrl = System.getProperty(KEY_LIVESCORE_URL, BuildConfig.BASE_URL_LIVESCORE);
        // Built again only when the address changes, so every call shares one HTTP client.
        if (retrofitLivescore == null || !retrofitLivescore.baseUrl().toString().equals(baseUrl)) {
            retrofitLivescore = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitLivescore.create(LivescoreServerApi.class);
    }
}
