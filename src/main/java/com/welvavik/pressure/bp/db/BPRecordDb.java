/*
 * A Room database at schema version 3 over ten entity tables, using AiDoctorConverter to map
 * column types and exposing two DAO accessors. Each of its two migrations runs two SQL statements
 * in sequence. A version-1 file is upgraded by MIGRATION_1_2 and then MIGRATION_2_3. With
 * exportSchema true, Room writes the schema for each version when a schema location is configured.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;

@TypeConverters(AiDoctorConverter.class)
@Database(entities = {BpRecordModel.class, HrRecordModel.class, BsRecordModel.class, BmiRecordModel.class, HrvRecordModel.class, AlarmModel.class, ChallengeModel.class, StepInfo.class, ChatMessage.class, WaterModel.class}, version = 3, exportSchema = true)
public abstract class BPRecordDb extends RoomDatabase {

    private static final String  databaseName = StringDecoder.decode("", "");

    // Room only applies this migration when it is passed to the database builder, and it runs when
    // an existing file reports version 1.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
        }
    };
    // After both statements the tables must match the version 3 entities, or Room's schema check
    // fails when it opens the database.
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
        }
    };

    public abstract RecordDao getBpRecordDao();

    public abstract ChatDao getStatsDao();
}
