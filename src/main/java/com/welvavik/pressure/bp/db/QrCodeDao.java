/*
 * Declares the Room queries for scanned food products in ScanDetail and scanned codes in
 * ScanHistory, and ScanDaoImpl supplies their bodies. The list reads return Flowables, ordered
 * newest timestamp first except findFoodByCode.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;

import io.reactivex.Flowable;

import java.util.List;

/** The scans of ScanHistoryDb: scanned codes and the food products found for them; ScanDaoImpl is its Room code. */
@Dao
public abstract class QrCodeDao {

    @Query("SELECT * FROM ScanDetail ORDER BY timestamps DESC")
    public abstract Flowable<List<FoodBean>> loadFoodHistory();

    /**
     * BETWEEN includes both bounds, so rows stamped exactly start or end are returned.
     */
    @Query("SELECT * FROM ScanDetail WHERE timestamps BETWEEN :start AND :end ORDER BY timestamps DESC")
    public abstract Flowable<List<FoodBean>> loadFoodBetween(long start, long end);

    /**
     * The code argument is matched against the _id column, not the code column.
     */
    @Query("SELECT * FROM ScanDetail WHERE _id = :code")
    public abstract Flowable<List<FoodBean>> findFoodByCode(String code);

    @Query("SELECT COUNT(*) FROM ScanDetail")
    public abstract Flowable<Integer> countAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(FoodBean food);

    @Query("DELETE FROM ScanDetail WHERE _id = :id")
    public abstract void deleteById(String id);

    @Query("SELECT * FROM ScanHistory ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> loadQrHistory();

    @Query("SELECT * FROM ScanHistory WHERE history = 1 ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> loadQrScanned();

    @Query("SELECT * FROM ScanHistory WHERE favorite = 1 ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> loadQrFavorites();

    /** The codes scanned in the last day. */
    @Query("SELECT * FROM ScanHistory WHERE timestamps >= :since ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> loadQrRecent(long since);

    /**
     * 24 * 3600 * 1000L is 86,400,000 ms, one day, and the product becomes long at the last
     * factor. The cutoff is fixed when this is called, so later emissions keep the same since
     * value.
     */
    public Flowable<List<QRCodeModel>> loadQrRecent() {
        return loadQrRecent(System.currentTimeMillis() - 24 * 3600 * 1000L);
    }
}
