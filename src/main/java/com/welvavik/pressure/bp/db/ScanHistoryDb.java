/*
 * A version 1 Room database holding QRCodeModel and FoodBean tables, which uses both listed
 * converter classes and exposes one DAO accessor.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;

@TypeConverters({ScanTypeConverters.class,AiDoctorConverter.class})
@Database(
        entities = {QRCodeModel.class, FoodBean.class},
        version = 1
)
public abstract class ScanHistoryDb extends RoomDatabase {

    private static final String databaseName = StringDecoder.decode("", "");

    public abstract QrCodeDao getScanHistoryDao();
}
