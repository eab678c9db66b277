/*
 * Keeps one lazily created instance whose Retrofit FoodApi comes from the shared HttpManager
 * client. findProduct returns the API's Flowable unchanged, so the caller picks the threads and
 * subscribes.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.vegoo.common.http.HttpManager;

import io.reactivex.Flowable;

/** Looks a scanned barcode up on the food server. */
public class ScanRepository {

    private static ScanRepository instance;

    private final FoodApi api;

    private ScanRepository() {
        api = HttpManager.getInstance().getRetrofit().create(FoodApi.class);
    }

    public static ScanRepository getInstance() {
        // The outer check skips the lock once the instance exists.
        if (instance == null) {
            synchronized (ScanRepository.class) {
                if (instance == null) {
                    instance = new ScanRepository();
                }
            }
        }
        return instance;
    }

    public Flowable<FoodBean.FoodBeanWrap> findProduct(String barcode) {
        return api.getProductByBarcode(barcode);
    }
}
