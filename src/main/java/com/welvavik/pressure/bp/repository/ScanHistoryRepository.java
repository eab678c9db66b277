/*
 * Gives access to a separate Room database of scan history, built on first DAO use and cached with
 * its one QrCodeDao. Every read passes through the DAO's Flowable of FoodBean or QRCodeModel lists
 * and leaves threading to the subscriber. getInstance supplies the shared repository.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.db.QrCodeDao;
import com.welvavik.pressure.bp.db.ScanHistoryDb;

import io.reactivex.Flowable;

import java.util.List;

public class ScanHistoryRepository {

    /**
     * Created by getInstance under a class lock. The constructor is the implicit default, so
     * nothing is opened until a DAO is requested.
     */
    private static ScanHistoryRepository instance;

    private ScanHistoryDb database;

    private QrCodeDao qrDao;

    public static ScanHistoryRepository getInstance() {
        if (instance == null) {
            synchronized (ScanHistoryRepository.class) {
                if (instance == null) {
                    instance = new ScanHistoryRepository();
                }
            }
        }
        return instance;
    }

    /**
     * No migrations are registered, so any schema version change makes
     * fallbackToDestructiveMigration drop and recreate the tables, erasing stored scan history.
     */
    private ScanHistoryDb getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(App.context(), ScanHistoryDb.class, StringDecoder.decode("", "")).fallbackToDestructiveMigration().build();
        }
        return database;
    }


    public Flowable<List<FoodBean>> getFoodHistory() {
        return getQrDao().loadFoodHistory();
    }

    /**
     * start and end are passed through unchanged. The DAO query sets their units and whether the
     * bounds are inclusive.
     */
    public Flowable<List<FoodBean>> getFoodBetween(long start, long end) {
        return getQrDao().loadFoodBetween(start, end);
    }

    public Flowable<List<QRCodeModel>> getQrHistory() {
        return getQrDao().loadQrHistory();
    }

    public Flowable<List<QRCodeModel>> getQrScanned() {
        return getQrDao().loadQrScanned();
    }

    public Flowable<List<QRCodeModel>> getQrFavorites() {
        return getQrDao().loadQrFavorites();
    }

    public Flowable<List<QRCodeModel>> getQrRecent() {
        return getQrDao().loadQrRecent();
    }

    /**
     * Cached after the first call, so every read shares one QrCodeDao from the same database
     * instance.
     */
    public QrCodeDao getQrDao() {
        if (qrDao == null) {
            qrDao = getDatabase().getScanHistoryDao();
        }
        return qrDao;
    }


}
