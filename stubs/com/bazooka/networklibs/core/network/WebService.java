// Stand-in for the maker's network library (networklibs): the ad server's calls.
package com.bazooka.networklibs.core.network;

import com.bazooka.networklibs.core.model.Advertisement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface WebService {
    /** The navigate ad for the app packageName: {"data": {"advertisement": {...}}}. */
    @GET("api/navigate-ads")
    Call<NetResponse<Advertisement>> getNavigateAds(@Query("package_name") String packageName);

    /** The country code, as plain text, at url. */
    @GET
    Call<String> getLocalISO(@Url String url);
}
