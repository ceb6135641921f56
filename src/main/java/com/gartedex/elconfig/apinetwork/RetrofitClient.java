package com.gartedex.elconfig.apinetwork;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client used for the API service calls.
 */

public class RetrofitClient {

    /**
     * Shared by every Retrofit instance built here.
     */
    private static final OkHttpClient httpClient;

    public static Retrofit retrofit = null;

    // Creating the client with connect/read timeouts
    static
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect and read timeouts are given in seconds, so these allow very long waits before a
        // call fails.
        builder.connectTimeout(100000L, TimeUnit.SECONDS);
        builder.readTimeout(10000L, TimeUnit.SECONDS);
        httpClient = builder.build();
    }

    // Builds the Retrofit instance once with the given base URL
    public static Retrofit getRetrofit(String baseUrl)
    {
        // Only the first call builds the instance, so a later base URL passed in is ignored and
        // the cached client is returned.
        if (retrofit == null)
        {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .build();
        }
        return retrofit;
    }
}
