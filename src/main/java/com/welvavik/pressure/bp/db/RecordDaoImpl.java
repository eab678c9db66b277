/*
 * Persists and reads nine record types through one RoomDatabase, with one path for writes and one
 * for reads. Every insert, update and delete runs inside a transaction on that database: the
 * method hands its items, or a single bound key, to an adapter or shared statement built in the
 * constructor, marks the transaction successful, and ends it in a finally block, so a thrown
 * exception rolls back the whole batch. Reads acquire a pooled RoomSQLiteQuery, bind their
 * arguments and map each cursor row onto a new model object, either once on the caller's thread or
 * inside an RxRoom Flowable that re-runs the mapping after every committed change to the table it
 * names. Statement text, observed table names and column names come from StringDecoder.decode,
 * apart from four literal DELETE statements, so each adapter's bind order must match the
 * placeholders of the text its createQuery returns.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set in the constructor. The adapters and shared statements each cache
 * one compiled statement and give it to one caller at a time. A caller who finds the cached
 * statement in use gets a freshly compiled one, so two concurrent calls of the same method never
 * bind into the same statement object.
 */
public final class RecordDaoImpl extends RecordDao {
  /**
   * The database every adapter, shared statement and query in this class is created against.
   * Transactions begun by the write methods run on this instance. RxRoom registers the table names
   * passed to createFlowable with this database's invalidation tracker, and that registration is
   * what makes the read Flowables run again after a commit.
   */
  private final RoomDatabase __db;

  /**
   * Insertion adapters, one per entity type. Each compiles its createQuery text the first time
   * insert acquires a statement. For every item, insert then calls bind and executes the
   * statement, so the text is compiled once per acquisition rather than once per row, and the
   * statement is released when the loop ends.
   */
  private final EntityInsertionAdapter<BpRecordModel> __insertionAdapterOfBpRecordModel;

  private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;

  private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;

  private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

  /**
   * Alarms carry no change time, insert-time id or deleted flag. Their seven bound values come
   * only from the alarm's own fields, so alarm rows follow none of the timestamp layout the record
   * models share.
   */
  private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

  private final EntityInsertionAdapter<ChallengeModel> __insertionAdapterOfChallengeModel;

  /**
   * Step entries are identified by stepId on every path in this class: the StepInfo deletion
   * adapter, the StepInfo update adapter and the literal deleteByKey statement all bind that
   * value.
   */
  private final EntityInsertionAdapter<StepInfo> __insertionAdapterOfStepInfo;

  /**
   * HRV rows have an insertion adapter and a deletion adapter but no update adapter.
   * updateHrvRecords combines the first two to replace stored rows.
   */
  private final EntityInsertionAdapter<HrvRecordModel> __insertionAdapterOfHrvRecordModel;

  /**
   * Water entries have the smallest layout of any record model here: recordTime, dataChangesTime
   * and cupVol, with no insert-time id, deleted flag or text fields.
   */
  private final EntityInsertionAdapter<WaterModel> __insertionAdapterOfWaterModel;

  /**
   * Deletion adapters bind only one identifying value per entity, and handleMultiple runs the
   * statement once per item and adds up the affected-row counts. AlarmModel and ChallengeModel
   * have no deletion adapter. Their rows are removed only through single-value statements:
   * deleteAlarm, deleteByType and deleteById.
   */
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __deletionAdapterOfBpRecordModel;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __deletionAdapterOfHrRecordModel;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __deletionAdapterOfBsRecordModel;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;

  private final EntityDeletionOrUpdateAdapter<StepInfo> __deletionAdapterOfStepInfo;

  private final EntityDeletionOrUpdateAdapter<HrvRecordModel> __deletionAdapterOfHrvRecordModel;

  private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionAdapterOfWaterModel;

  /**
   * Update adapters bind every column and then the identifying value once more as the last
   * argument. Each update statement therefore takes one more argument than the insert for the same
   * entity, and its text must declare that many placeholders in this order.
   */
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __updateAdapterOfBpRecordModel;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __updateAdapterOfHrRecordModel;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __updateAdapterOfBsRecordModel;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __updateAdapterOfBmiRecordModel;

  private final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;

  private final EntityDeletionOrUpdateAdapter<ChallengeModel> __updateAdapterOfChallengeModel;

  private final EntityDeletionOrUpdateAdapter<StepInfo> __updateAdapterOfStepInfo;

  private final EntityDeletionOrUpdateAdapter<WaterModel> __updateAdapterOfWaterModel;

  /**
   * Shared statements for deletes driven by one bound value. acquire hands out the cached compiled
   * statement when no other caller holds it, so each delete method has to release it in its
   * finally block. While a statement stays unreleased, every later acquire compiles a new one
   * instead of reusing the cache.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHrRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarm;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBsRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBpRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStepInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBmiRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWaterByRecordTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHrvByRecordTime;

  /**
   * Four statements whose SQL is written out below rather than decoded. One deletes BsRecordModel
   * rows by idByInsertTime, one deletes alarms by type, one deletes StepInfo by stepId and one
   * deletes ChallengeModel rows by challengeId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPrimaryKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds every adapter and shared statement against the given database. No SQL is compiled here.
   * Each createQuery runs only when its statement is first acquired, so construction does no
   * database work and cannot fail on statement text; a problem in that text surfaces on the first
   * call that uses the statement.
   */
  public RecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for BpRecordModel. It binds nine values, and its statement's placeholders
    // must follow the same order.
    this.__insertionAdapterOfBpRecordModel = new EntityInsertionAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        // The text compiled into this insert statement. It must take exactly the nine arguments
        // bind supplies, positions 1 to 9, or the first insert fails when it binds or executes.
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        // recordTime, dataChangesTime and idByInsertTime open the layout, as they do for the Hr,
        // Bs, Bmi and Hrv models. recordTime is also the only value the BpRecordModel deletion
        // adapter binds.
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getDiastolic());
        stmt.bindLong(5, value.getSystolic());
        stmt.bindLong(6, value.getPulse());
        // SQLite has no boolean column type, so isDeleted is stored as 1 for true and 0 for false.
        // Every reader in this class turns any non-zero value back into true.
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Android's statement classes throw IllegalArgumentException when bindString is given
        // null, so a missing otherText is bound as SQL NULL instead. The readers test isNull first
        // and hand null back to the model, so null round-trips as null rather than as an empty
        // string.
        if (value.getOtherText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOtherText());
        }
        // userTag follows the same null rule as otherText: SQL NULL on write and null on read.
        if (value.getUserTag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserTag());
        }
      }
    };
    // Insert adapter for HrRecordModel. It uses the same opening timestamps as BpRecordModel, but
    // a single bpm value replaces diastolic, systolic and pulse. That moves the deleted flag to
    // position 5 and the two strings to 6 and 7, seven values in all.
    this.__insertionAdapterOfHrRecordModel = new EntityInsertionAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Must declare seven placeholders to match the bind calls below.
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        // bpm is bound as a long and read back with getInt, the width setBpm takes.
        stmt.bindLong(4, value.getBpm());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserTag());
        }
      }
    };
    // Insert adapter for BsRecordModel. After the three timestamps come state as an integer and
    // bloodSugar as a double, then the deleted flag and the two nullable strings, eight values in
    // all.
    this.__insertionAdapterOfBsRecordModel = new EntityInsertionAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getState());
        // Stored with bindDouble but read back everywhere in this class with getFloat into a
        // float. A value re-read from the table therefore carries float precision, whatever was
        // written.
        stmt.bindDouble(5, value.getBloodSugar());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
      }
    };
    // Insert adapter for BmiRecordModel: the three timestamps, weight and height as doubles, the
    // deleted flag and two nullable strings, eight values in all.
    this.__insertionAdapterOfBmiRecordModel = new EntityInsertionAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        // Like bloodSugar, weight and height are read back with getFloat, so the model sees float
        // precision after a round trip through the table.
        stmt.bindDouble(4, value.getWeight());
        stmt.bindDouble(5, value.getHeight());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
      }
    };
    // Insert adapter for AlarmModel. It binds seven values: three longs (recordTime, alarmTime,
    // startMinute), a nullable repeatDays string, the open flag, alarmType and a nullable
    // alarmTags string.
    this.__insertionAdapterOfAlarmModel = new EntityInsertionAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getAlarmTime());
        stmt.bindLong(3, value.getStartMinute());
        // repeatDays is passed through as a plain string. This class never parses it, so whatever
        // format the caller stores is exactly what the readers hand back.
        if (value.getRepeatDays() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRepeatDays());
        }
        final int _tmp;
        // isOpen is stored as 1 or 0. The readers treat any non-zero value as open.
        _tmp = value.isOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // alarmType is the column the literal deleteByType statement matches. Giving several
        // alarms the same type lets one call remove them all together.
        stmt.bindLong(6, value.getAlarmType());
        if (value.getAlarmTags() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlarmTags());
        }
      }
    };
    // Insert adapter for ChallengeModel. It binds nine values: challengeId, challengeType, two
    // flags stored as 1 or 0, two nullable strings, the start and end times, and the dates list
    // flattened to one string.
    this.__insertionAdapterOfChallengeModel = new EntityInsertionAdapter<ChallengeModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
        stmt.bindLong(1, value.getChallengeId());
        stmt.bindLong(2, value.getChallengeType());
        final int _tmp;
        _tmp = value.isInstance() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isGoing() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getChallengeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChallengeName());
        }
        if (value.getChallengeDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChallengeDesc());
        }
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        // The date list has no column type of its own, so AiDoctorConverter.datesToString flattens
        // it to a string, and a null from the converter is stored as SQL NULL. Readers rebuild the
        // list with stringToDates, so the two converter methods must agree on the format for a
        // round trip to return the same list.
        final String _tmp_2 = AiDoctorConverter.datesToString(value.getDates());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    // Insert adapter for StepInfo. It binds four values: stepId, a nullable date string, seconds
    // and steps.
    this.__insertionAdapterOfStepInfo = new EntityInsertionAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        stmt.bindLong(1, value.getStepId());
        // A null date is stored as SQL NULL, since bindString rejects null.
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        stmt.bindLong(3, value.getSeconds());
        stmt.bindLong(4, value.getSteps());
      }
    };
    // Insert adapter for HrvRecordModel. At fourteen values it has the largest layout in this
    // class, and its statement must declare fourteen placeholders in this order.
    this.__insertionAdapterOfHrvRecordModel = new EntityInsertionAdapter<HrvRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrvRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        // rrdata is turned into a string by AiDoctorConverter.rrDataToString before binding. The
        // readers pass the stored string, or null for a NULL column, to stringToRrData, so the
        // pair must agree on the format. A null from the converter is bound as SQL NULL.
        final String _tmp = AiDoctorConverter.rrDataToString(value.getRrdata());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getPulse());
        // Positions 6 to 11 are six doubles (quality, stress, energy, health, sdnn, rmssd), each
        // read back with getFloat.
        stmt.bindDouble(6, value.getQuality());
        stmt.bindDouble(7, value.getStress());
        stmt.bindDouble(8, value.getEnergy());
        stmt.bindDouble(9, value.getHealth());
        stmt.bindDouble(10, value.getSdnn());
        stmt.bindDouble(11, value.getRmssd());
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        // The deleted flag goes at position 12 and the two nullable strings at 13 and 14, the same
        // order the other record models use after their measurements.
        stmt.bindLong(12, _tmp_1);
        if (value.getOtherText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserTag());
        }
      }
    };
    // Insert adapter for WaterModel, with only three values: recordTime, dataChangesTime and
    // cupVol.
    this.__insertionAdapterOfWaterModel = new EntityInsertionAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        // cupVol is bound as a double and read back as a float by every water reader.
        stmt.bindDouble(3, value.getCupVol());
      }
    };
    // Deletion adapter for BpRecordModel. handleMultiple binds each object's recordTime at
    // position 1, executes the statement and adds up the affected-row counts.
    this.__deletionAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Must take exactly one argument, the record time bound below.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        // Only recordTime is read from the object. No other field of the model changes what this
        // statement is given.
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Deletion adapter for HrRecordModel. Like the BpRecordModel one, it binds recordTime alone.
    this.__deletionAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        // One argument only; the bpm, flag and text fields of the object are ignored.
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Deletion adapter for BsRecordModel, bound by recordTime. deleteByPrimaryKey reaches these
    // rows through idByInsertTime instead.
    this.__deletionAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        // The record time is the only bound value.
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Deletion adapter for BmiRecordModel, bound by recordTime alone.
    this.__deletionAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        // weight, height and the other fields play no part here.
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Deletion adapter for StepInfo, bound by stepId, the same value deleteByKey takes as its
    // argument.
    this.__deletionAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        // stepId is a long on the model and is bound as such.
        stmt.bindLong(1, value.getStepId());
      }
    };
    // Deletion adapter for HrvRecordModel, bound by recordTime. It is also the first step of
    // updateHrvRecords, which reinserts the same objects afterwards.
    this.__deletionAdapterOfHrvRecordModel = new EntityDeletionOrUpdateAdapter<HrvRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrvRecordModel value) {
        // Only the record time is bound, so the rrdata, score and text fields of the object are
        // not consulted.
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Deletion adapter for WaterModel, bound by recordTime alone.
    this.__deletionAdapterOfWaterModel = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        // Must take a single argument.
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        // The cup volume and change time are not bound.
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Update adapter for BpRecordModel. Positions 1 to 9 repeat the insert layout exactly, and
    // position 10 takes recordTime again.
    this.__updateAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Must declare ten placeholders: nine column values followed by the identifying value.
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getDiastolic());
        stmt.bindLong(5, value.getSystolic());
        stmt.bindLong(6, value.getPulse());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserTag());
        }
        // Read from the same getter as position 1, so within one call the tenth argument always
        // equals the first.
        stmt.bindLong(10, value.getRecordTime());
      }
    };
    // Update adapter for HrRecordModel: seven column values, then recordTime again at position 8.
    this.__updateAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Needs eight placeholders in the order bound below.
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getBpm());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserTag());
        }
        // Same getter as position 1, so both copies of the record time are identical.
        stmt.bindLong(8, value.getRecordTime());
      }
    };
    // Update adapter for BsRecordModel: the eight insert values, then recordTime again at position
    // 9.
    this.__updateAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: eight column values and the repeated record time.
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getState());
        // Written with bindDouble here as well, so an update and an insert store bloodSugar the
        // same way.
        stmt.bindDouble(5, value.getBloodSugar());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
        // The final argument repeats the record time from position 1.
        stmt.bindLong(9, value.getRecordTime());
      }
    };
    // Update adapter for BmiRecordModel: eight column values, then recordTime again at position 9.
    this.__updateAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in the order bound below.
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindDouble(4, value.getWeight());
        stmt.bindDouble(5, value.getHeight());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
        // The final argument matches position 1 because both come from getRecordTime.
        stmt.bindLong(9, value.getRecordTime());
      }
    };
    // Update adapter for AlarmModel: seven column values, then recordTime again at position 8.
    // deleteAlarm, by contrast, binds an id passed in by its caller.
    this.__updateAdapterOfAlarmModel = new EntityDeletionOrUpdateAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: seven alarm columns and the repeated record time.
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getAlarmTime());
        stmt.bindLong(3, value.getStartMinute());
        if (value.getRepeatDays() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRepeatDays());
        }
        final int _tmp;
        _tmp = value.isOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAlarmType());
        if (value.getAlarmTags() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlarmTags());
        }
        // The record time is read twice from the same object, so the two bound copies match.
        stmt.bindLong(8, value.getRecordTime());
      }
    };
    // Update adapter for ChallengeModel: nine column values, then challengeId at position 10, the
    // same value deleteById binds.
    this.__updateAdapterOfChallengeModel = new EntityDeletionOrUpdateAdapter<ChallengeModel>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in the order bound below.
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
        stmt.bindLong(1, value.getChallengeId());
        stmt.bindLong(2, value.getChallengeType());
        final int _tmp;
        _tmp = value.isInstance() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isGoing() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getChallengeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChallengeName());
        }
        if (value.getChallengeDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChallengeDesc());
        }
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        // Uses the same converter as the insert path, so an update writes the dates string in the
        // format loadChallenges and the other challenge readers expect.
        final String _tmp_2 = AiDoctorConverter.datesToString(value.getDates());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // challengeId again, read from the same getter as position 1.
        stmt.bindLong(10, value.getChallengeId());
      }
    };
    // Update adapter for StepInfo: four column values, then stepId again at position 5.
    this.__updateAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders in the order bound below.
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        stmt.bindLong(1, value.getStepId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        stmt.bindLong(3, value.getSeconds());
        stmt.bindLong(4, value.getSteps());
        // The final argument repeats stepId from position 1.
        stmt.bindLong(5, value.getStepId());
      }
    };
    // Update adapter for WaterModel: three column values, then recordTime again at position 4.
    this.__updateAdapterOfWaterModel = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders in the order bound below.
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindDouble(3, value.getCupVol());
        // Repeats the record time from position 1.
        stmt.bindLong(4, value.getRecordTime());
      }
    };
    // Shared statement for deleteHrRecord, which binds one record time into it.
    this.__preparedStmtOfDeleteHrRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        // Only this returned text is compiled, and it must take exactly one argument.
        return StringDecoder.decode("", "");
      }
    };
    // Shared statement for deleteAlarm. The id it binds comes from the caller, not from an
    // AlarmModel.
    this.__preparedStmtOfDeleteAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        // The returned text must take the single id argument.
        return StringDecoder.decode("", "");
      }
    };
    // Shared statement for deleteBsRecord, which binds one record time.
    this.__preparedStmtOfDeleteBsRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        // One placeholder for the record time.
        return StringDecoder.decode("", "");
      }
    };
    // Shared statement for deleteBpRecord, which binds one record time.
    this.__preparedStmtOfDeleteBpRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        // One placeholder for the record time.
        return StringDecoder.decode("", "");
      }
    };
    this.__preparedStmtOfDeleteStepInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
      }
    };
    // Shared statement for deleteBmiRecord, which binds one record time.
    this.__preparedStmtOfDeleteBmiRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        // The returned text must take one argument.
        return StringDecoder.decode("",
                "");
      }
    };
    this.__preparedStmtOfDeleteByRecordTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("",
                "");
        return StringDecoder.decode("",
                "");
      }
    };
    this.__preparedStmtOfDeleteWaterByRecordTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
      }
    };
    // Shared statement for deleteHrvByRecordTime, which binds one record time.
    this.__preparedStmtOfDeleteHrvByRecordTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        // One placeholder for the record time.
        return StringDecoder.decode("", "");
      }
    };
    this.__preparedStmtOfDeleteByPrimaryKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets BsRecordModel rows by idByInsertTime, a different key from the recordTime that
        // deleteBsRecord and the BsRecordModel deletion adapter bind. Every row sharing the bound
        // idByInsertTime is removed by a single execution.
        return "DELETE FROM BsRecordModel WHERE idByInsertTime = ?";
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every ALARM_TABLE row with the bound alarmType in one statement. When nothing
        // matches, it deletes nothing and raises no error.
        return "DELETE FROM ALARM_TABLE WHERE alarmType = ?";
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes StepInfo rows whose stepId equals the bound value. deleteByKey is its only
        // caller in this class.
        return "DELETE FROM StepInfo WHERE stepId = ?";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes ChallengeModel rows by challengeId. It is the only statement in this class that
        // removes challenges.
        return "DELETE FROM ChallengeModel WHERE challengeId = ?";
      }
    };
  }

  // No type converters are required by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    // Room reads this list to learn which converter instances it must hand to the DAO.
    // AiDoctorConverter is called through static methods throughout this class, so no instance is
    // needed.
    return Collections.emptyList();
  }

  /**
   * Inserts every item in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the rows already written, so the list lands whole or not
   * at all. An empty list commits an empty transaction. assertNotSuspendingTransaction rejects a
   * blocking call made from inside a suspending Room transaction's coroutine context, and
   * beginTransaction asserts the call is off the main thread unless main-thread queries are
   * allowed.
   */
  @Override
  public void insertBmiList(final List<BmiRecordModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBmiRecordModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the integer in the first column of the first row, and emits again each time the observed
   * table changes. No row, or a NULL in that column, both produce null. RxRoom wraps the callable
   * in a Maybe, so a null result yields no item for that run instead of an error.
   */
  @Override
  public Flowable<Integer> queryFirstInteger() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    // The query is acquired with zero arguments, so its text must contain no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps the callable outside a transaction and runs it on Room's query executor. The
    // single table name is registered with the invalidation tracker, so only commits touching that
    // table trigger a re-run, and one run also happens on subscription.
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // maybeCopy false reads the cursor directly rather than copying it into memory first. The
        // finally block closes the cursor on every path, including a thrown exception.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty result leaves the cursor unable to move to a first row, which is why this
          // branch exists apart from the NULL check below.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object stays bound while the Flowable may still re-run it. It goes back to the
      // RoomSQLiteQuery pool only when this callable is garbage-collected. Releasing it after the
      // first run would let another query reuse and rebind the same object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Varargs counterpart of insertBmiList, with the same all-or-nothing transaction. A zero-length
   * array commits without writing anything.
   */
  @Override
  public void insertBmiArray(final BmiRecordModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBmiRecordModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the blood-sugar models in one transaction through the BsRecordModel insertion adapter.
   * A failure part way rolls back all rows already inserted in this call.
   */
  @Override
  public void insertBsList(final List<BsRecordModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBsRecordModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertBsList, sharing its adapter and its all-or-nothing behaviour.
   */
  @Override
  public void insertBsArray(final BsRecordModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBsRecordModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Re-emits a freshly built list of BpRecordModel whenever the observed table changes. The
   * argument i is bound as a long at position 1 before subscription, so every re-run uses that
   * same value. Reading with a different value needs a new Flowable from a new call.
   */
  @Override
  public Flowable<List<BpRecordModel>> getLatestBpRecords(final int i) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, i);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop. If the
          // result set lacks a name, getColumnIndexOrThrow throws IllegalArgumentException, which
          // ends the Flowable with an error rather than emitting partly filled objects.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          // getCount sizes the list up front, and the loop adds at most that many rows, so the
          // backing array never has to grow.
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            // Each row gets a new model object, so lists emitted by different runs never share
            // instances.
            _item = new BpRecordModel();
            final long _tmpRecordTime;
            // getLong and getInt return 0 for a NULL column on Android cursors, so the numeric
            // fields need no isNull check. A stored NULL and a stored 0 therefore reach the model
            // as the same value.
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpDiastolic;
            _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
            _item.setDiastolic(_tmpDiastolic);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            _item.setSystolic(_tmpSystolic);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Non-zero means deleted, matching the 1 or 0 the adapters write.
            _item.setDeleted(_tmp != 0);
            final String _tmpOtherText;
            // String columns are checked with isNull first, so SQL NULL reaches the model as null.
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts challenges in one transaction through the ChallengeModel insertion adapter. Each
   * item's dates list is converted to a string by AiDoctorConverter during bind.
   */
  @Override
  public void insertChallengeList(final List<ChallengeModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observed list of BmiRecordModel, with i bound at position 1 once for the life of the Flowable.
   * Every change to the observed table re-runs the query with that value and emits a new list.
   */
  @Override
  public Flowable<List<BmiRecordModel>> getLatestBmiRecords(final int i) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, i);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column name is resolved before any row is read. A missing column stops this run
          // with an IllegalArgumentException.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = new BmiRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final float _tmpWeight;
            // weight and height come back as floats, whatever precision they were written with.
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero stored flag becomes true.
            _item.setDeleted(_tmp != 0);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Varargs form of insertChallengeList, using the same adapter in one transaction.
   */
  @Override
  public void insertChallengeArray(final ChallengeModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observed list of BsRecordModel, with i bound once at position 1 before subscription.
   */
  @Override
  public Flowable<List<BsRecordModel>> getLatestBsRecords(final int i) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, i);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            // state comes back as an int, the type setState takes, though it was bound with
            // bindLong.
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            // bloodSugar is read as a float.
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item.setDeleted(_tmp != 0);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts heart-rate models in one transaction. An exception from any row rolls back the rest of
   * this call.
   */
  @Override
  public void insertHrList(final List<HrRecordModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrRecordModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observed list of HrRecordModel, with i bound once at position 1. The same mapping also appears
   * in getHrRecords and getHrRecordsBetween, so a column change to HrRecordModel has to be made in
   * all three.
   */
  @Override
  public Flowable<List<HrRecordModel>> getLatestHrRecords(final int i) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, i);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpBpm;
            _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
            // bpm is the only measurement column on this model.
            _item.setBpm(_tmpBpm);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item.setDeleted(_tmp != 0);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Varargs form of insertHrList, through the same adapter and transaction pattern.
   */
  @Override
  public void insertHrArray(final HrRecordModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrRecordModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observed list of HrvRecordModel with fourteen mapped columns. The argument limit is bound
   * once, so re-runs triggered by table changes reuse it.
   */
  @Override
  public Flowable<List<HrvRecordModel>> getRecentHrvRecords(final int limit) {
    final String _sql = StringDecoder.decode("", "");
    // The query is acquired for one argument, matching the single bindLong below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<HrvRecordModel>>() {
      @Override
      public List<HrvRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All fourteen column indices are found by name before the loop. Any mismatch with the
          // query's result columns fails this run before a single row is mapped.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRrdata = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSdnn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRmssd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HrvRecordModel _item;
            _item = new HrvRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final String _tmpRrdata;
            if (_cursor.isNull(_cursorIndexOfRrdata)) {
              _tmpRrdata = null;
            } else {
              _tmpRrdata = _cursor.getString(_cursorIndexOfRrdata);
            }
            // A NULL column passes null to stringToRrData, so that converter decides what the
            // model holds for a missing series.
            _item.setRrdata(AiDoctorConverter.stringToRrData(_tmpRrdata));
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            final float _tmpQuality;
            // The six scores are read with getFloat. A NULL column comes back as 0, like the other
            // numeric fields.
            _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
            _item.setQuality(_tmpQuality);
            final float _tmpStress;
            _tmpStress = _cursor.getFloat(_cursorIndexOfStress);
            _item.setStress(_tmpStress);
            final float _tmpEnergy;
            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            _item.setEnergy(_tmpEnergy);
            final float _tmpHealth;
            _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
            _item.setHealth(_tmpHealth);
            final float _tmpSdnn;
            _tmpSdnn = _cursor.getFloat(_cursorIndexOfSdnn);
            _item.setSdnn(_tmpSdnn);
            final float _tmpRmssd;
            _tmpRmssd = _cursor.getFloat(_cursorIndexOfRmssd);
            _item.setRmssd(_tmpRmssd);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Non-zero is read as deleted.
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts HRV models in one transaction. rrdata is converted through AiDoctorConverter inside
   * bind, so an exception from the converter also rolls the batch back.
   */
  @Override
  public void insertHrvRecordList(final List<HrvRecordModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrvRecordModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertHrvRecordList.
   */
  @Override
  public void insertHrvRecords(final HrvRecordModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrvRecordModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts blood-pressure models in one transaction through the BpRecordModel insertion adapter,
   * nine values per row.
   */
  @Override
  public void insertBpRecordList(final List<BpRecordModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBpRecordModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertBpRecordList, with the same transaction and rollback on failure.
   */
  @Override
  public void insertBpRecords(final BpRecordModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBpRecordModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts step entries in one transaction. This is the only insert method for StepInfo here, and
   * it takes varargs.
   */
  @Override
  public void insertStepInfos(final StepInfo... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepInfo.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts water entries in one transaction. Each row carries only recordTime, dataChangesTime
   * and cupVol.
   */
  @Override
  public void insertWaterRecordList(final List<WaterModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertWaterRecordList.
   */
  @Override
  public void insertWaterRecords(final WaterModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observed list of every AlarmModel the query returns. No arguments are bound, and each change
   * to the observed table rebuilds the list from scratch.
   */
  @Override
  public Flowable<List<AlarmModel>> getAllAlarms() {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Seven columns are looked up by name; a missing one throws before any alarm is built.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            final long _tmpStartMinute;
            // startMinute is read as a long, the same width it was bound with.
            _tmpStartMinute = _cursor.getLong(_cursorIndexOfStartMinute);
            _item.setStartMinute(_tmpStartMinute);
            final String _tmpRepeatDays;
            if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
              _tmpRepeatDays = null;
            } else {
              _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
            }
            _item.setRepeatDays(_tmpRepeatDays);
            final boolean _tmpIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            // Any non-zero stored value marks the alarm as open.
            _tmpIsOpen = _tmp != 0;
            _item.setOpen(_tmpIsOpen);
            final int _tmpAlarmType;
            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
            _item.setAlarmType(_tmpAlarmType);
            final String _tmpAlarmTags;
            if (_cursor.isNull(_cursorIndexOfAlarmTags)) {
              _tmpAlarmTags = null;
            } else {
              _tmpAlarmTags = _cursor.getString(_cursorIndexOfAlarmTags);
            }
            _item.setAlarmTags(_tmpAlarmTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed alarms for one alarmType. The type is bound once at position 1, so the Flowable keeps
   * filtering by the value it was created with.
   */
  @Override
  public Flowable<List<AlarmModel>> getAlarmsByType(final int alarmType) {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 1);
    int _argIndex = 1;
    // Bound as a long; the acquire call above reserves exactly one argument slot for it.
    _statement.bindLong(_argIndex, alarmType);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same seven-column mapping as getAllAlarms, resolved by name on every run.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            final long _tmpStartMinute;
            _tmpStartMinute = _cursor.getLong(_cursorIndexOfStartMinute);
            _item.setStartMinute(_tmpStartMinute);
            final String _tmpRepeatDays;
            if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
              _tmpRepeatDays = null;
            } else {
              _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
            }
            _item.setRepeatDays(_tmpRepeatDays);
            final boolean _tmpIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            // Non-zero means open.
            _tmpIsOpen = _tmp != 0;
            _item.setOpen(_tmpIsOpen);
            final int _tmpAlarmType;
            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
            _item.setAlarmType(_tmpAlarmType);
            final String _tmpAlarmTags;
            if (_cursor.isNull(_cursorIndexOfAlarmTags)) {
              _tmpAlarmTags = null;
            } else {
              _tmpAlarmTags = _cursor.getString(_cursorIndexOfAlarmTags);
            }
            _item.setAlarmTags(_tmpAlarmTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed list of every BpRecordModel the query returns. No arguments are bound.
   */
  @Override
  public Flowable<List<BpRecordModel>> getAllBpRecords() {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Nine column names are resolved before the loop; a missing one ends the Flowable with
          // an error.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = new BpRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpDiastolic;
            _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
            _item.setDiastolic(_tmpDiastolic);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            _item.setSystolic(_tmpSystolic);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Any non-zero value marks the record as deleted.
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The same seven-column AlarmModel mapping as getAllAlarms, run over its own statement. The two
   * differ only in the text and table name StringDecoder returns for each.
   */
  @Override
  public Flowable<List<AlarmModel>> loadAllAlarms() {
    StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<java.util.List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column is resolved by name, so the query must return all seven alarm columns.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            final long _tmpStartMinute;
            _tmpStartMinute = _cursor.getLong(_cursorIndexOfStartMinute);
            _item.setStartMinute(_tmpStartMinute);
            final String _tmpRepeatDays;
            if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
              _tmpRepeatDays = null;
            } else {
              _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
            }
            _item.setRepeatDays(_tmpRepeatDays);
            final boolean _tmpIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            // Non-zero means open.
            _tmpIsOpen = _tmp != 0;
            _item.setOpen(_tmpIsOpen);
            final int _tmpAlarmType;
            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
            _item.setAlarmType(_tmpAlarmType);
            final String _tmpAlarmTags;
            if (_cursor.isNull(_cursorIndexOfAlarmTags)) {
              _tmpAlarmTags = null;
            } else {
              _tmpAlarmTags = _cursor.getString(_cursorIndexOfAlarmTags);
            }
            _item.setAlarmTags(_tmpAlarmTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed list of BmiRecordModel with no bound arguments. It rebuilds and re-emits the list on
   * every change to the observed table.
   */
  @Override
  public Flowable<List<BmiRecordModel>> loadAllBmiRecords() {
    StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<java.util.List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each of the eight column names must appear in the result, or this run throws before
          // mapping rows.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = new BmiRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero value is read as deleted.
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed single StepInfo for one date. The date is bound once before subscription, so every
   * re-run looks up the same date.
   */
  @Override
  public Flowable<StepInfo> loadStepInfoByDate(final String date) {
    StringDecoder.decode("", "");
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), _argCount);
    int _argIndex = 1;
    // A null date is bound as SQL NULL, because bindString rejects null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<StepInfo>() {
      @Override
      public StepInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The four StepInfo columns are looked up by name even though at most one row is mapped.
          final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final StepInfo _result;
          // Only the first row is mapped and any further rows are ignored. With no row the result
          // is null, which RxRoom turns into no emission for that run, so subscribers receive
          // nothing new until a row exists.
          if (_cursor.moveToFirst()) {
            _result = new StepInfo();
            final long _tmpStepId;
            _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
            _result.setStepId(_tmpStepId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final long _tmpSeconds;
            _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
            _result.setSeconds(_tmpSeconds);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            _result.setSteps(_tmpSteps);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed BmiRecordModel list for two bounds: start is bound at position 1 and end at position
   * 2, in that fixed order, once for the life of the Flowable.
   */
  @Override
  public Flowable<List<BmiRecordModel>> loadBmiRecordsBetween(final long start, final long end) {
    StringDecoder.decode("", "");
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<java.util.List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The eight columns are resolved by name on each run.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = new BmiRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero flag becomes true.
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed list of every StepInfo the query returns, mapped by column name.
   */
  @Override
  public Flowable<List<StepInfo>> loadAllSteps() {
    StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<java.util.List<StepInfo>>() {
      @Override
      public List<StepInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All four columns are resolved before the loop; a missing one throws.
          final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StepInfo _item;
            _item = new StepInfo();
            final long _tmpStepId;
            _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
            _item.setStepId(_tmpStepId);
            final String _tmpDate;
            // A NULL date reaches the model as null.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final long _tmpSeconds;
            _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
            _item.setSeconds(_tmpSeconds);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            _item.setSteps(_tmpSteps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed list of every WaterModel the query returns. Unlike the other water readers that look
   * columns up by name, this one reads fixed positions.
   */
  @Override
  public Flowable<List<WaterModel>> loadAllWater() {
    StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<java.util.List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // columns are read by position: record time, change time, cup volume
          final int _cursorIndexOfColumn0 = 0;
          final int _cursorIndexOfColumn1 = 1;
          final int _cursorIndexOfColumn2 = 2;
          // Positions are fixed rather than looked up, so a query whose column order differs would
          // be mapped into the wrong fields without any error. The readers using
          // getColumnIndexOrThrow would throw instead.
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpColumn0;
            _tmpColumn0 = _cursor.getLong(_cursorIndexOfColumn0);
            _item.setRecordTime(_tmpColumn0);
            final long _tmpColumn1;
            _tmpColumn1 = _cursor.getLong(_cursorIndexOfColumn1);
            _item.setDataChangesTime(_tmpColumn1);
            final float _tmpColumn2;
            _tmpColumn2 = _cursor.getFloat(_cursorIndexOfColumn2);
            _item.setCupVol(_tmpColumn2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed list of every BsRecordModel the query returns, with no bound arguments.
   */
  @Override
  public Flowable<List<BsRecordModel>> getAllRecords() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Eight column names are resolved before the loop.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Non-zero is read as deleted.
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed WaterModel list read by fixed column positions, with no name lookup.
   */
  @Override
  public Flowable<List<WaterModel>> getAllWaterRecords() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            // Positions 0, 1 and 2 must hold recordTime, dataChangesTime and cupVol in that order.
            // Nothing checks the column names.
            _tmpRecordTime = _cursor.getLong(0);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(1);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(2);
            _item.setCupVol(_tmpCupVol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed BsRecordModel list for one state value, bound once at position 1 before subscription.
   */
  @Override
  public Flowable<List<BsRecordModel>> getRecordsByState(final int state) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The eight BsRecordModel columns are resolved by name on each run.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Any non-zero flag is read as deleted.
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed WaterModel list for two bounds: startTime at position 1 and endTime at position 2,
   * bound once.
   */
  @Override
  public Flowable<List<WaterModel>> getWaterRecordsBetween(final long startTime,
      final long endTime) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The three water columns are found by name, so this reader, unlike loadAllWater, fails
          // loudly if the query's columns change.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
            _item.setCupVol(_tmpCupVol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed BsRecordModel list for two bounds: start at position 1 and end at position 2, both
   * bound before subscription.
   */
  @Override
  public Flowable<List<BsRecordModel>> getRecordsBetween(final long start, final long end) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Eight columns are resolved by name before the loop.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Non-zero means deleted.
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed WaterModel list read by fixed positions 0, 1 and 2, with the same ordering rule as
   * getAllWaterRecords.
   */
  @Override
  public Flowable<List<WaterModel>> getWaterRecordsList() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            // No name lookup is made, so the query's first three columns must be the record time,
            // the change time and the cup volume, in that order.
            _tmpRecordTime = _cursor.getLong(0);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(1);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(2);
            _item.setCupVol(_tmpCupVol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the literal BsRecordModel delete keyed on idByInsertTime. The shared statement is
   * acquired and bound before the transaction opens. It is released only after endTransaction in
   * the finally block, so the cached statement is free for the next caller whether the delete
   * succeeds or throws.
   */
  @Override
  public void deleteByPrimaryKey(final long idByInsertTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPrimaryKey.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idByInsertTime);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. That value is dropped here, so
      // zero matches and several matches look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPrimaryKey.release(_stmt);
    }
  }

  /**
   * Runs one update per alarm inside a single transaction. handleMultiple's total affected-row
   * count is discarded, so callers cannot tell how many alarms matched. A zero-length array
   * commits without writing.
   */
  @Override
  public void updateAlarms(final AlarmModel... alarms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlarmModel.handleMultiple(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by record time through the shared BpRecordModel statement, following the acquire,
   * bind, transaction, release order used by every single-value delete here.
   */
  @Override
  public void deleteBpRecord(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBpRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    __db.beginTransaction();
    try {
      // The number of affected rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBpRecord.release(_stmt);
    }
  }

  /**
   * Updates each BmiRecordModel in one transaction. The update adapter binds every column plus the
   * record time, so the whole row is rewritten from the object.
   */
  @Override
  public void updateBmiRecords(final List<BmiRecordModel> bmiRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBmiRecordModel.handleMultiple(bmiRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each BmiRecordModel by its record time in one transaction. Other fields of the objects
   * are ignored.
   */
  @Override
  public void deleteBmiRecords(final List<BmiRecordModel> bmiRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBmiRecordModel.handleMultiple(bmiRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of the list update above, through the same adapter.
   */
  @Override
  public void updateBmiRecords(final BmiRecordModel... bmiRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBmiRecordModel.handleMultiple(bmiRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by record time through the shared BsRecordModel statement. The statement is released
   * after the transaction ends, even on failure.
   */
  @Override
  public void deleteBsRecord(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBsRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBsRecord.release(_stmt);
    }
  }

  /**
   * Updates each BsRecordModel in one transaction. A failure on any item rolls back the updates
   * already applied in this call.
   */
  @Override
  public void updateBsRecords(final List<BsRecordModel> bsRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBsRecordModel.handleMultiple(bsRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each BsRecordModel by record time in one transaction.
   */
  @Override
  public void deleteBsRecords(final List<BsRecordModel> bsRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBsRecordModel.handleMultiple(bsRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observed BpRecordModel list for two bounds: startTime at position 1 and endTime at position 2,
   * bound once before subscription.
   */
  @Override
  public Flowable<List<BpRecordModel>> getBpRecordsBetween(final long startTime, final long endTime) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(__db, false, new String[] {StringDecoder.decode("", "")},
        new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Nine columns are resolved by name before any row is mapped.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = new BpRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpDiastolic;
            _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
            _item.setDiastolic(_tmpDiastolic);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            _item.setSystolic(_tmpSystolic);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Any non-zero flag is read as deleted.
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Varargs form of updateBsRecords.
   */
  @Override
  public void updateBsRecords(final BsRecordModel... bsRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBsRecordModel.handleMultiple(bsRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by record time through the shared BmiRecordModel statement, releasing it after the
   * transaction ends.
   */
  @Override
  public void deleteBmiRecord(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBmiRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBmiRecord.release(_stmt);
    }
  }

  /**
   * Observed list of every HrRecordModel the query returns, with no bound arguments.
   */
  @Override
  public Flowable<List<HrRecordModel>> getHrRecords() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {StringDecoder.decode("", "")},
        new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Seven column names are resolved on each run.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpBpm;
            _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
            _item.setBpm(_tmpBpm);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Non-zero means deleted.
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Updates challenges in one transaction. Each object's dates list is re-flattened by
   * AiDoctorConverter, and challengeId is bound last.
   */
  @Override
  public void updateChallenges(final ChallengeModel... challenges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChallengeModel.handleMultiple(challenges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by record time through the shared HrRecordModel statement, in the same acquire,
   * transaction, release order as the other single-value deletes.
   */
  @Override
  public void deleteHrRecord(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHrRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHrRecord.release(_stmt);
    }
  }

  /**
   * Observed HrRecordModel list for two bounds: startTime at position 1 and endTime at position 2.
   */
  @Override
  public Flowable<List<HrRecordModel>> getHrRecordsBetween(final long startTime, final long endTime) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(__db, false, new String[] {StringDecoder.decode("", "")},
        new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The seven columns are resolved by name before the loop.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpBpm;
            _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
            _item.setBpm(_tmpBpm);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Any non-zero value is read as deleted.
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Updates heart-rate models in one transaction through the HrRecordModel update adapter.
   */
  @Override
  public void updateHrRecords(final List<HrRecordModel> hrRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHrRecordModel.handleMultiple(hrRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each BpRecordModel by record time in one transaction.
   */
  @Override
  public void deleteBpRecords(final List<BpRecordModel> bpRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBpRecordModel.handleMultiple(bpRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of updateHrRecords.
   */
  @Override
  public void updateHrRecords(final HrRecordModel... hrRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHrRecordModel.handleMultiple(hrRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes through the shared alarm statement, binding the caller's id. No AlarmModel is read, so
   * the caller must already know the stored value to pass.
   */
  @Override
  public void deleteAlarm(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarm.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlarm.release(_stmt);
    }
  }

  /**
   * Observed list of every HrvRecordModel the query returns, with the same fourteen-column mapping
   * as getRecentHrvRecords.
   */
  @Override
  public Flowable<List<HrvRecordModel>> loadHrvRecords() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<HrvRecordModel>>() {
      @Override
      public List<HrvRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // Fourteen names are resolved per run; any missing one fails the run.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRrdata = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSdnn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRmssd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrvRecordModel _item;
            _item = new HrvRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRrdata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRrdata);
            }
            // The stored string, or null for a NULL column, is rebuilt into rrdata by
            // AiDoctorConverter.
            _item.setRrdata(AiDoctorConverter.stringToRrData(_tmp));
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            final float _tmpQuality;
            _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
            _item.setQuality(_tmpQuality);
            final float _tmpStress;
            _tmpStress = _cursor.getFloat(_cursorIndexOfStress);
            _item.setStress(_tmpStress);
            final float _tmpEnergy;
            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            _item.setEnergy(_tmpEnergy);
            final float _tmpHealth;
            _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
            _item.setHealth(_tmpHealth);
            final float _tmpSdnn;
            _tmpSdnn = _cursor.getFloat(_cursorIndexOfSdnn);
            _item.setSdnn(_tmpSdnn);
            final float _tmpRmssd;
            _tmpRmssd = _cursor.getFloat(_cursorIndexOfRmssd);
            _item.setRmssd(_tmpRmssd);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Non-zero is read as deleted.
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returned to the pool only when the callable is collected, because the Flowable may
        // re-run the same bound query.
        query.release();
      }
    });
  }

  /**
   * Deletes BpRecordModel items by record time in one transaction, through the same adapter as
   * deleteBpRecords.
   */
  @Override
  public void deleteBpRecordList(final List<BpRecordModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBpRecordModel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates heart-rate models in one transaction, with the same adapter and body as the list form
   * of updateHrRecords.
   */
  @Override
  public void updateHrRecords2(final List<HrRecordModel> recordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHrRecordModel.handleMultiple(recordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of deleteBpRecords.
   */
  @Override
  public void deleteBpRecords(final BpRecordModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBpRecordModel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the literal StepInfo delete on the given stepId inside a transaction, releasing the
   * shared statement after the transaction ends.
   */
  @Override
  public void deleteByKey(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  /**
   * Deletes step entries by stepId in one transaction through the StepInfo deletion adapter.
   */
  @Override
  public void deleteSteps(final StepInfo... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStepInfo.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * HRV rows have no update adapter, so this method deletes every item by record time and then
   * reinserts the whole list, all inside one transaction. Every delete runs before the first
   * insert. An empty list commits an empty transaction.
   */
  @Override
  public void updateHrvRecords(final List<HrvRecordModel> recordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // the edited rows replace the stored ones with the same record time
      __deletionAdapterOfHrvRecordModel.handleMultiple(recordModels);
      // The insert runs in the same transaction as the delete, so if it throws, the deleted rows
      // come back on rollback. Each item is inserted whether or not the delete found a row for it.
      __insertionAdapterOfHrvRecordModel.insert(recordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observed WaterModel list, with count bound once at position 1 before subscription.
   */
  @Override
  public Flowable<List<WaterModel>> loadWaterRecords(final int count) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    query.bindLong(_argIndex, count);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // The three water columns are found by name before the loop.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
            _item.setCupVol(_tmpCupVol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, since the Flowable may keep re-running
        // this bound query.
        query.release();
      }
    });
  }

  /**
   * Deletes water entries by record time in one transaction.
   */
  @Override
  public void deleteWaterRecords(final WaterModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWaterModel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates step entries in one transaction. Each statement binds stepId twice, as its first and
   * last argument.
   */
  @Override
  public void updateSteps(final List<StepInfo> stepInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStepInfo.handleMultiple(stepInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observed integer from the first column of the first row. No row or a NULL value gives null,
   * which produces no emission for that run.
   */
  @Override
  public Flowable<Integer> countRecords() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL here is kept as null rather than read as 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        query.release();
      }
    });
  }

  /**
   * Runs the literal alarm delete for the given type in one transaction. Every alarm of that type
   * goes in one statement.
   */
  @Override
  public void deleteByType(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  /**
   * Runs the literal ChallengeModel delete for the given challengeId in one transaction, releasing
   * the shared statement after the transaction ends.
   */
  @Override
  public void deleteById(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Updates water entries in one transaction. Each statement binds the three columns and then
   * recordTime again.
   */
  @Override
  public void updateWaterRecords(final WaterModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWaterModel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observed integer from the first column of the first row, with the same null handling as
   * countRecords: no row or NULL yields no item for that run.
   */
  @Override
  public Flowable<Integer> countLatest() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // NULL stays null instead of becoming 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        query.release();
      }
    });
  }

  /**
   * Observed list of every ChallengeModel the query returns. Each row's dates string is turned
   * back into a list with AiDoctorConverter.stringToDates.
   */
  @Override
  public Flowable<List<ChallengeModel>> loadChallenges() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // Nine column names are resolved per run.
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChallengeModel _item;
            _item = new ChallengeModel();
            final long _tmpChallengeId;
            _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
            _item.setChallengeId(_tmpChallengeId);
            final int _tmpChallengeType;
            _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
            _item.setChallengeType(_tmpChallengeType);
            final boolean _tmpIsInstance;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
            // Any non-zero value becomes true.
            _tmpIsInstance = _tmp != 0;
            _item.setInstance(_tmpIsInstance);
            final boolean _tmpIsGoing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
            _tmpIsGoing = _tmp_1 != 0;
            _item.setGoing(_tmpIsGoing);
            final String _tmpChallengeName;
            if (_cursor.isNull(_cursorIndexOfChallengeName)) {
              _tmpChallengeName = null;
            } else {
              _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
            }
            _item.setChallengeName(_tmpChallengeName);
            final String _tmpChallengeDesc;
            if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
              _tmpChallengeDesc = null;
            } else {
              _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
            }
            _item.setChallengeDesc(_tmpChallengeDesc);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDates);
            }
            // A NULL dates column passes null to the converter, which decides what list, if any,
            // the model receives.
            _item.setDates(AiDoctorConverter.stringToDates(_tmp_2));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        query.release();
      }
    });
  }

  /**
   * Runs once on the caller's thread and returns the list directly, with no Flowable. The query
   * call checks that this is not the main thread unless the database allows main-thread queries,
   * and assertNotSuspendingTransaction also applies, so call it from a background thread.
   */
  @Override
  public List<ChallengeModel> getAllChallenges() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Nine columns are resolved by name; a missing one throws out of the method after the
      // finally block closes the cursor.
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeModel _item;
        final long _tmpChallengeId;
        _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
        final int _tmpChallengeType;
        _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
        final boolean _tmpInstance;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInstance);
        _tmpInstance = _tmp != 0;
        final boolean _tmpIsGoing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
        _tmpIsGoing = _tmp_1 != 0;
        final String _tmpChallengeName;
        if (_cursor.isNull(_cursorIndexOfChallengeName)) {
          _tmpChallengeName = null;
        } else {
          _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
        }
        final String _tmpChallengeDesc;
        if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
          _tmpChallengeDesc = null;
        } else {
          _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final List<String> _tmpDates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDates);
        }
        // The model is built only after every column of the row has been read, unlike the Flowable
        // readers that create the object first. Either order gives the same result.
        _tmpDates = AiDoctorConverter.stringToDates(_tmp_2);
        _item = new ChallengeModel();
        _item.setChallengeId(_tmpChallengeId);
        _item.setChallengeType(_tmpChallengeType);
        _item.setInstance(_tmpInstance);
        _item.setGoing(_tmpIsGoing);
        _item.setChallengeName(_tmpChallengeName);
        _item.setChallengeDesc(_tmpChallengeDesc);
        _item.setStartTime(_tmpStartTime);
        _item.setEndTime(_tmpEndTime);
        _item.setDates(_tmpDates);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally. Nothing re-runs this
      // query, so the statement returns to the pool at once, even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observed ChallengeModel list for one type, bound once at position 1. It uses the same
   * nine-column mapping as getAllChallenges, wrapped in a Flowable.
   */
  @Override
  public Flowable<List<ChallengeModel>> getChallengesByTypeFlow(final int type) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name on every run.
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChallengeModel _item;
            final long _tmpChallengeId;
            _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
            final int _tmpChallengeType;
            _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
            final boolean _tmpInstance;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInstance);
            _tmpInstance = _tmp != 0;
            final boolean _tmpIsGoing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
            _tmpIsGoing = _tmp_1 != 0;
            final String _tmpChallengeName;
            if (_cursor.isNull(_cursorIndexOfChallengeName)) {
              _tmpChallengeName = null;
            } else {
              _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
            }
            final String _tmpChallengeDesc;
            if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
              _tmpChallengeDesc = null;
            } else {
              _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final List<String> _tmpDates;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDates);
            }
            // stringToDates rebuilds the list from the stored string, or from null for a NULL
            // column.
            _tmpDates = AiDoctorConverter.stringToDates(_tmp_2);
            _item = new ChallengeModel();
            _item.setChallengeId(_tmpChallengeId);
            _item.setChallengeType(_tmpChallengeType);
            _item.setInstance(_tmpInstance);
            _item.setGoing(_tmpIsGoing);
            _item.setChallengeName(_tmpChallengeName);
            _item.setChallengeDesc(_tmpChallengeDesc);
            _item.setStartTime(_tmpStartTime);
            _item.setEndTime(_tmpEndTime);
            _item.setDates(_tmpDates);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking one-shot read of ChallengeModel rows, with the same mapping and threading rules as
   * getAllChallenges. It returns an empty list when the query yields no rows.
   */
  @Override
  public List<ChallengeModel> getChallengeList() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeModel _item;
        final long _tmpChallengeId;
        _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
        final int _tmpChallengeType;
        _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
        final boolean _tmpInstance;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInstance);
        _tmpInstance = _tmp != 0;
        final boolean _tmpIsGoing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
        _tmpIsGoing = _tmp_1 != 0;
        final String _tmpChallengeName;
        if (_cursor.isNull(_cursorIndexOfChallengeName)) {
          _tmpChallengeName = null;
        } else {
          _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
        }
        final String _tmpChallengeDesc;
        if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
          _tmpChallengeDesc = null;
        } else {
          _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final List<String> _tmpDates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDates);
        }
        _tmpDates = AiDoctorConverter.stringToDates(_tmp_2);
        _item = new ChallengeModel();
        _item.setChallengeId(_tmpChallengeId);
        _item.setChallengeType(_tmpChallengeType);
        _item.setInstance(_tmpInstance);
        _item.setGoing(_tmpIsGoing);
        _item.setChallengeName(_tmpChallengeName);
        _item.setChallengeDesc(_tmpChallengeDesc);
        _item.setStartTime(_tmpStartTime);
        _item.setEndTime(_tmpEndTime);
        _item.setDates(_tmpDates);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, so the pooled statement is returned right after this
      // single run.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observed integer from the first column of the first row. No row or a NULL value gives null and
   * therefore no emission for that run.
   */
  @Override
  public Flowable<Integer> getFirstIntegerFlow() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // NULL is kept as null rather than 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts alarms in one transaction through the AlarmModel insertion adapter. This is the only
   * alarm insert method in this class.
   */
  @Override
  public void insertAlarms(final AlarmModel... alarmModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmModel.insert(alarmModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking one-shot read of WaterModel rows on the caller's thread, with columns resolved by
   * name. It must run off the main thread unless main-thread queries are allowed.
   */
  @Override
  public List<WaterModel> getWaterRecords() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WaterModel _item;
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final long _tmpDataChangesTime;
        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
        final float _tmpCupVol;
        _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
        // The model is created after its three values have been read.
        _item = new WaterModel();
        _item.setRecordTime(_tmpRecordTime);
        _item.setDataChangesTime(_tmpDataChangesTime);
        _item.setCupVol(_tmpCupVol);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and statement released in finally, since this query never runs again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes by record time through the shared HRV statement. It is acquired before the transaction
   * and released after it ends, even if the delete throws.
   */
  @Override
  public void deleteHrvByRecordTime(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHrvByRecordTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHrvByRecordTime.release(_stmt);
    }
  }
}
