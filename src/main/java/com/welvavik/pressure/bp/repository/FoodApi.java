package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.FoodBean;

import io.reactivex.b0_2;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FoodApi {
    @GET("api/v2/product/{barcode}")
    b0_2<FoodBean.FoodBeanWrap> getProductByBarcode(@Path("barcode") String barcode);
}
