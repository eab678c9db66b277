package com.welvavik.pressure.bp.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * @ClassName RecordDaoImpl
 */
public final class RecordDaoImpl extends RecordDao {
	private final RoomDatabase __db;

	@Override
	public Flowable<List<AlarmModel>> loadAllAlarms() {
		StringDecoder.decode("", "");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
		return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<java.util.List<AlarmModel>>() {
			@Override
			public List<AlarmModel> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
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

	@Override
	public Flowable<List<BmiRecordModel>> loadAllBmiRecords() {
		StringDecoder.decode("", "");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
		return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<java.util.List<BmiRecordModel>>() {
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
						final boolean _tmpIsDeleted;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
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

	@Override
	public Flowable<StepInfo> loadStepInfoByDate(final String date) {
		StringDecoder.decode("", "");
		final int _argCount = 1;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), _argCount);
		int _argIndex = 1;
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
					final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final StepInfo _result;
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

	@Override
	public Flowable<List<StepInfo>> loadAllSteps() {
		StringDecoder.decode("", "");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
		return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<java.util.List<StepInfo>>() {
			@Override
			public List<StepInfo> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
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
}
