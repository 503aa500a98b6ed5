// Stand-in for the maker's network library (networklibs): Retrofit on the ad server.
package com.bazooka.networklibs;

import android.os.Handler;
import android.os.Looper;

import com.bazooka.networklibs.core.network.WebService;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetworkConfig {
    /** The system property that, when set (e.g. http://127.0.0.1:8080/), sends every request, absolute URLs too, to that server. */
    public static final String SERVER_PROPERTY = "networklibs.server";
    private static WebService webService;

    public static void init(String endpoint, boolean devMode) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String server = System.getProperty(SERVER_PROPERTY);
                if (server == null) return chain.proceed(request);
                HttpUrl to = HttpUrl.get(server);
                HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            }
        }).build();
        final Handler mainThread = new Handler(Looper.getMainLooper());
        webService = new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(client)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WebService.class);
    }

    public static WebService getWebService() {
        return webService;
    }
}
