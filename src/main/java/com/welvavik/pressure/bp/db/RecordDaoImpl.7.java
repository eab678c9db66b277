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
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends RecordDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<BsRecordModel> bsRecordInsertAdapter;

  private final EntityInsertionAdapter<BmiRecordModel> bmiRecordInsertAdapter;

  private final EntityInsertionAdapter<WaterModel> waterInsertAdapter;

  private final EntityDeletionOrUpdateAdapter<BpRecordModel> bpRecordDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel> hrRecordDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsRecordDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> bmiRecordDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<StepInfo> stepInfoDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<HrvRecordModel> hrvRecordDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<WaterModel> waterDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<BpRecordModel> bpDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<StepInfo> stepDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<WaterModel> waterDeleteAdapter2;

  private final SharedSQLiteStatement deleteByTypeStatement;

  private final SharedSQLiteStatement deleteByKeyStatement;

  private final SharedSQLiteStatement deleteByIdStatement;

  @Override
  public Flowable<List<HrvRecordModel>> loadHrvRecords() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<HrvRecordModel>>() {
      @Override
      public List<HrvRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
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
        query.release();
      }
    });
  }

  @Override
  public void deleteBpRecordList(final List<BpRecordModel> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bpDeleteAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateHrRecords2(final List<HrRecordModel> recordModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      hrRecordDeleteAdapter.handleMultiple(recordModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteBpRecords(final BpRecordModel... items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bpDeleteAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByKey(final long primaryKey) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByKeyStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByKeyStatement.release(_stmt);
    }
  }

  @Override
  public void deleteSteps(final StepInfo... items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      stepDeleteAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateHrvRecords(final List<HrvRecordModel> recordModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      hrvRecordDeleteAdapter.handleMultiple(recordModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<List<WaterModel>> loadWaterRecords(final int count) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    query.bindLong(_argIndex, count);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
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
        query.release();
      }
    });
  }

  @Override
  public void deleteWaterRecords(final WaterModel... items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      waterDeleteAdapter2.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateSteps(final List<StepInfo> stepInfos) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      stepInfoDeleteAdapter.handleMultiple(stepInfos);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<Integer> countRecords() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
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

      @Override
      protected void finalize() {
        query.release();
      }
    });
  }

  @Override
  public void deleteByType(final int type) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByTypeStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByTypeStatement.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long primaryKey) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public void updateWaterRecords(final WaterModel... items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      waterDeleteAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<Integer> countLatest() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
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

      @Override
      protected void finalize() {
        query.release();
      }
    });
  }

  @Override
  public Flowable<List<ChallengeModel>> loadChallenges() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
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

}
