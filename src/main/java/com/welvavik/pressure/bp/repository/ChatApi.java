package com.welvavik.pressure.bp.repository;

import com.vegoo.common.http.beans.BaseResponse;

import io.reactivex.b0_2;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatApi {

    @POST("api/chat")
    b0_2<BaseResponse<String>> postChat(@Body RequestBody requestBody);
}
