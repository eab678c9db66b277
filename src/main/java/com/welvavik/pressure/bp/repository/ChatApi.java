/*
 * Declares the Retrofit endpoint that posts a prepared request body to api/chat and streams back a
 * wrapped string response.
 */
package com.welvavik.pressure.bp.repository;

import com.vegoo.common.http.beans.BaseResponse;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatApi {

    @POST("api/chat")
    Flowable<BaseResponse<String>> postChat(@Body RequestBody requestBody);
}
