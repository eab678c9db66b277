package com.welvavik.pressure.bp.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends RecordDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<HrRecordModel> __hrRecordInsertAdapter;
    private final EntityInsertionAdapter<BsRecordModel> __bsRecordInsertAdapter;
    private final EntityInsertionAdapter<BmiRecordModel> __bmiRecordInsertAdapter;
    private final EntityInsertionAdapter<ChallengeModel> __challengeInsertAdapter;
    private final SharedSQLiteStatement __firstStatement;
    private final SharedSQLiteStatement __secondStatement;
    private final SharedSQLiteStatement __thirdStatement;
    private final SharedSQLiteStatement __fourthStatement;
    private final SharedSQLiteStatement __fifthStatement;
    private final SharedSQLiteStatement __sixthStatement;
    private final SharedSQLiteStatement __seventhStatement;
    private final SharedSQLiteStatement __eighthStatement;

    // No type converters are required by this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertBmiList(final List<BmiRecordModel> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __bmiRecordInsertAdapter.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<Integer> queryFirstInteger() {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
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

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertBmiArray(final BmiRecordModel... items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __bmiRecordInsertAdapter.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertBsList(final List<BsRecordModel> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __bsRecordInsertAdapter.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertBsArray(final BsRecordModel... items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __bsRecordInsertAdapter.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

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
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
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

    @Override
    public void insertChallengeList(final List<ChallengeModel> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __challengeInsertAdapter.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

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

    @Override
    public void insertChallengeArray(final ChallengeModel... items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __challengeInsertAdapter.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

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
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        _item.setState(_tmpState);
                        final float _tmpBloodSugar;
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

    @Override
    public void insertHrList(final List<HrRecordModel> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __hrRecordInsertAdapter.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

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

    @Override
    public void insertHrArray(final HrRecordModel... items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __hrRecordInsertAdapter.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
