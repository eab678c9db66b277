/*
 * Stand-in for the maker's com.vegoo.common.http.HttpManager: one Retrofit (Gson, RxJava2) on the base
 * URL that network.ApiConfig gives, read again for each request (the setting may change while the app runs).
 * The client settings App put in ApiConfig go out as request headers.
 */
package com.vegoo.common.http;

import com.vegoo.common.http.interceptor.ApiType;

import network.ApiConfig;
import network.ApiProvider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HttpManager {

    private static volatile HttpManager instance;

    private final Retrofit retrofit;

    private HttpManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(withSettings(chain.request())))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    private static Request withSettings(Request request) {
        HttpUrl base = HttpUrl.get(ApiConfig.getBaseUrl());
        Request.Builder builder = request.newBuilder().url(request.url().newBuilder()
                .scheme(base.scheme()).host(base.host()).port(base.port()).build());
        header(builder, "X-Identifier", ApiConfig.getIdentifier());
        header(builder, "X-Country", ApiConfig.getCountry());
        header(builder, "X-Language", ApiConfig.getLanguage());
        header(builder, "X-Version", ApiConfig.getVersionName());
        ApiProvider provider = ApiConfig.getProvider();
        if (provider != null) {
            header(builder, "X-Api-Key", provider.getKey());
            ApiType type = provider.getApiType();
            header(builder, "X-Api-Type", type == null ? null : type.name());
        }
        return builder.build();
    }

    private static void header(Request.Builder builder, String name, String value) {
        if (value != null && !value.isEmpty()) {
            builder.header(name, value);
        }
    }
}
