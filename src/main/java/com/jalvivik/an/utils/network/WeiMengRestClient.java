/*
 * Holds a Retrofit service interface whose two POST calls return RxJava Observables. The client
 * only keeps the instance it is given and returns it through the getter.
 */
package com.jalvivik.an.utils.network;

import com.jalvivik.an.bean.DistributionNetwork;
import com.jalvivik.an.bean.WOS;
import com.jalvivik.an.bean.WeiMengBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class WeiMengRestClient {
    public final WeiMengApiService apiService;

    public WeiMengRestClient(WeiMengApiService apiService) {
        this.apiService = apiService;
    }

    public WeiMengApiService getApiService () {
        return apiService;
    }

    public interface WeiMengApiService {
         /**
          * The body is sent as JSON, and the token is added to the URL as the accesstoken query
          * parameter.
          */
         @Headers("Content-Type: application/json")
        @POST("apigw/bos/v2.0/user/auth/sso/login")
        Observable<WeiMengBean> postWeiMengLogin (@Body WOS wos, @Query("accesstoken") String accesstoken);

        @POST("YC/SetData")
        Observable<Object> setData(@Body DistributionNetwork jsonDistributionNetwork);

    }
}
