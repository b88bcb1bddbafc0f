/*
 * Keeps one Retrofit built for the current base url and hands out service proxies from it. Each
 * getter goes through retrofit(), which rereads the property and builds a new Retrofit only when
 * the stored one's url differs, so a changed property takes effect on the next call. Answers are
 * parsed by Gson, and calls return rx Observables.
 */
package com.telvaza.tangguodai.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server's services. The server's base url is the one setting: the system property
 * loan.server.url, or this machine's port 8080.
 */
public class RetrofitHelper {
    public static final String BASE_URL_PROPERTY = "loan.server.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";
    private static Retrofit retrofit;

    /**
     * Synchronized so that two threads cannot both build and store an instance at the same moment.
     */
    private static synchronized Retrofit retrofit() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static BorrowService getBorrowService() {
        // Each call creates a new proxy; this class keeps none.
        return retrofit().create(BorrowService.class);
    }

    public static BankCardService getBankCardService() {
        return retrofit().create(BankCardService.class);
    }

    public static UserService getUserService() {
        return retrofit().create(UserService.class);
    }
}
