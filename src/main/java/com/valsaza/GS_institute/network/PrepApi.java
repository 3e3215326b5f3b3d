package com.valsaza.GS_institute.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PrepApi {

    /**
     * The server's address, the one setting that points the app at its backend: the system
     * property "api.base.url", read once, else the app's own example address.
     */
    public static final String BASE_URL = System.getProperty("api.base.url", "https://api.prephost.example/Android/");

    public static Retrofit retrofit() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static PrepService provideRetrofit() {
        return retrofit().create(PrepService.class);
    }
}
