/*
 * Declares the Retrofit GET that puts a barcode into the api/v2/product path and returns the
 * product as a FoodBeanWrap stream.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.FoodBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FoodApi {
    @GET("api/v2/product/{barcode}")
    Flowable<FoodBean.FoodBeanWrap> getProductByBarcode(@Path("barcode") String barcode);
}
