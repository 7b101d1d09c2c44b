package com.zenvavel.propval_app.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one APIRequests instance on first use. The base URL comes from the system property
 * "propval.server" and defaults to http://localhost:8080/; Retrofit needs it to end with "/".
 */
public class APIClient {

    private static APIRequests apiRequests;

    public static synchronized APIRequests getInstance() {
        if (apiRequests == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("propval.server", "http://localhost:8080/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiRequests = retrofit.create(APIRequests.class);
        }
        return apiRequests;
    }
}
