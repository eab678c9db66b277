package com.welvavik.pressure.bp.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

public final class RecordDaoImpl extends RecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BpRecordModel> __insertionAdapterOfBpRecordModel;

  private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;

  private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;

  private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

  private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

  private final EntityInsertionAdapter<ChallengeModel> __insertionAdapterOfChallengeModel;

  private final EntityInsertionAdapter<StepInfo> __insertionAdapterOfStepInfo;

  private final EntityInsertionAdapter<HrvRecordModel> __insertionAdapterOfHrvRecordModel;

  private final EntityInsertionAdapter<WaterModel> __insertionAdapterOfWaterModel;

  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __deletionAdapterOfBpRecordModel;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __deletionAdapterOfHrRecordModel;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __deletionAdapterOfBsRecordModel;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;

  private final EntityDeletionOrUpdateAdapter<StepInfo> __deletionAdapterOfStepInfo;

  private final EntityDeletionOrUpdateAdapter<HrvRecordModel> __deletionAdapterOfHrvRecordModel;

  private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionAdapterOfWaterModel;

  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __updateAdapterOfBpRecordModel;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __updateAdapterOfHrRecordModel;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __updateAdapterOfBsRecordModel;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __updateAdapterOfBmiRecordModel;

  private final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;

  private final EntityDeletionOrUpdateAdapter<ChallengeModel> __updateAdapterOfChallengeModel;

  private final EntityDeletionOrUpdateAdapter<StepInfo> __updateAdapterOfStepInfo;

  private final EntityDeletionOrUpdateAdapter<WaterModel> __updateAdapterOfWaterModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHrRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarm;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBsRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBpRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStepInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBmiRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWaterByRecordTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHrvByRecordTime;

  public RecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBpRecordModel = new EntityInsertionAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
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
      }
    };
    this.__insertionAdapterOfHrRecordModel = new EntityInsertionAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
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
      }
    };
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
      }
    };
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
        final String _tmp_2 = AiDoctorConverter.datesToString(value.getDates());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfStepInfo = new EntityInsertionAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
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
      }
    };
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
        final String _tmp = AiDoctorConverter.rrDataToString(value.getRrdata());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getPulse());
        stmt.bindDouble(6, value.getQuality());
        stmt.bindDouble(7, value.getStress());
        stmt.bindDouble(8, value.getEnergy());
        stmt.bindDouble(9, value.getHealth());
        stmt.bindDouble(10, value.getSdnn());
        stmt.bindDouble(11, value.getRmssd());
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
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
        stmt.bindDouble(3, value.getCupVol());
      }
    };
    this.__deletionAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__deletionAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__deletionAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__deletionAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__deletionAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        stmt.bindLong(1, value.getStepId());
      }
    };
    this.__deletionAdapterOfHrvRecordModel = new EntityDeletionOrUpdateAdapter<HrvRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrvRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__deletionAdapterOfWaterModel = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__updateAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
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
        stmt.bindLong(10, value.getRecordTime());
      }
    };
    this.__updateAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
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
        stmt.bindLong(8, value.getRecordTime());
      }
    };
    this.__updateAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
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
        stmt.bindLong(9, value.getRecordTime());
      }
    };
    this.__updateAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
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
        stmt.bindLong(9, value.getRecordTime());
      }
    };
    this.__updateAdapterOfAlarmModel = new EntityDeletionOrUpdateAdapter<AlarmModel>(__db) {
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
        stmt.bindLong(8, value.getRecordTime());
      }
    };
    this.__updateAdapterOfChallengeModel = new EntityDeletionOrUpdateAdapter<ChallengeModel>(__db) {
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
        final String _tmp_2 = AiDoctorConverter.datesToString(value.getDates());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindLong(10, value.getChallengeId());
      }
    };
    this.__updateAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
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
        stmt.bindLong(5, value.getStepId());
      }
    };
    this.__updateAdapterOfWaterModel = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindDouble(3, value.getCupVol());
        stmt.bindLong(4, value.getRecordTime());
      }
    };
    this.__preparedStmtOfDeleteHrRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
      }
    };
    this.__preparedStmtOfDeleteAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
      }
    };
    this.__preparedStmtOfDeleteBsRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
      }
    };
    this.__preparedStmtOfDeleteBpRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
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
    this.__preparedStmtOfDeleteBmiRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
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
    this.__preparedStmtOfDeleteHrvByRecordTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
      }
    };
  }
}
