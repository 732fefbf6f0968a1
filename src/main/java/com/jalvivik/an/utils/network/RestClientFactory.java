package com.jalvivik.an.utils.network;

import com.jalvivik.an.utils.sharepreference.SettingSP;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the RestClient for the backend. The base URL is the BASE_URI setting (SettingSP), which
 * updateBaseUrl writes; the client is rebuilt whenever the setting has changed.
 */
public class RestClientFactory {
    /**
     * Production server. DataUtils compares it with DEFAULT_BASE_URL to pick the IM app key.
     */
    public static final String SHENG_CHAN_URL = "https://www.app.example/api/";
    /**
     * The base URL in use, as read from the setting.
     */
    public static String DEFAULT_BASE_URL = SettingSP.getBaseUri();

    private static RestClientFactory instance;

    private RestClient restClient;
    private String restClientUrl;

    private RestClientFactory() {
    }

    public static synchronized RestClientFactory getInstance() {
        if (instance == null) {
            instance = new RestClientFactory();
        }
        return instance;
    }

    public void updateBaseUrl(String baseUrl) {
        SettingSP.setBaseUri(baseUrl);
        DEFAULT_BASE_URL = baseUrl;
    }

    public synchronized RestClient createRestClient() {
        DEFAULT_BASE_URL = SettingSP.getBaseUri();
        if (restClient == null || !DEFAULT_BASE_URL.equals(restClientUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(DEFAULT_BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            restClient = new RestClient(retrofit.create(RestClient.ApiService.class));
            restClientUrl = DEFAULT_BASE_URL;
        }
        return restClient;
    }
}
