/*
 * Declares the reads and writes for the record tables of BPRecordDb, and its RecordDaoImpl
 * subclass holds the query text. Most reads return a Flowable that emits to subscribers.
 * getAllChallenges, getChallengeList and getWaterRecords return a plain List, so they hand back
 * one snapshot to the caller. Writes return nothing. Many writes come in both a varargs and a List
 * form.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;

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

import java.util.List;

/**
 * The records of BPRecordDb: blood pressure, heart rate, blood sugar, weight, camera measurements (HRV),
 * alarms, challenges, steps and water. RecordDaoImpl is its Room code (the queries are kept there).
 */
@Dao
public abstract class RecordDao {
    /**
     * Blood pressure reads: all records, records between two long times, or a latest set sized by
     * an int; each is a Flowable.
     */
    public abstract Flowable<List<BpRecordModel>> getAllBpRecords();

    public abstract Flowable<List<BpRecordModel>> getBpRecordsBetween(long startTime, long endTime);

    public abstract Flowable<List<BpRecordModel>> getLatestBpRecords(int i);

    /**
     * Deletes keyed by recordTime need only the stored record's time, not the record object.
     */
    public abstract void deleteBpRecord(long recordTime);

    public abstract void deleteBpRecordList(List<BpRecordModel> items);

    /**
     * Java picks this varargs overload or the List overload below by the static type of the
     * argument.
     */
    public abstract void deleteBpRecords(BpRecordModel... items);

    public abstract void deleteBpRecords(List<BpRecordModel> bpRecords);

    /**
     * Inserts come as a List form and a varargs form that accept the same item type.
     */
    public abstract void insertBpRecordList(List<BpRecordModel> items);

    public abstract void insertBpRecords(BpRecordModel... items);

    /**
     * Heart rate reads mirror the blood pressure ones: all, between two times, or latest.
     */
    public abstract Flowable<List<HrRecordModel>> getHrRecords();

    public abstract Flowable<List<HrRecordModel>> getHrRecordsBetween(long startTime, long endTime);

    public abstract Flowable<List<HrRecordModel>> getLatestHrRecords(int i);

    public abstract void deleteHrRecord(long recordTime);

    public abstract void insertHrArray(HrRecordModel... items);

    public abstract void insertHrList(List<HrRecordModel> items);

    public abstract void updateHrRecords(HrRecordModel... hrRecords);

    public abstract void updateHrRecords(List<HrRecordModel> hrRecords);

    /**
     * updateHrRecords2 has the same erased parameter type as the List overload of updateHrRecords,
     * so Java requires it to have a different name.
     */
    public abstract void updateHrRecords2(List<HrRecordModel> recordModels);

    public abstract Flowable<List<BsRecordModel>> getAllRecords();

    public abstract Flowable<List<BsRecordModel>> getLatestBsRecords(int i);

    public abstract Flowable<List<BsRecordModel>> getRecordsBetween(long start, long end);

    /**
     * Blood sugar records can also be read filtered by an int state.
     */
    public abstract Flowable<List<BsRecordModel>> getRecordsByState(int state);

    public abstract void deleteBsRecord(long recordTime);

    public abstract void deleteBsRecords(List<BsRecordModel> bsRecords);

    public abstract void insertBsArray(BsRecordModel... items);

    public abstract void insertBsList(List<BsRecordModel> items);

    public abstract void updateBsRecords(BsRecordModel... bsRecords);

    public abstract void updateBsRecords(List<BsRecordModel> bsRecords);

    /**
     * Weight records offer a latest read, a full read and a start–end range read.
     */
    public abstract Flowable<List<BmiRecordModel>> getLatestBmiRecords(int i);

    public abstract Flowable<List<BmiRecordModel>> loadAllBmiRecords();

    public abstract Flowable<List<BmiRecordModel>> loadBmiRecordsBetween(long start, long end);

    public abstract void deleteBmiRecord(long recordTime);

    public abstract void deleteBmiRecords(List<BmiRecordModel> bmiRecords);

    public abstract void insertBmiArray(BmiRecordModel... items);

    public abstract void insertBmiList(List<BmiRecordModel> items);

    public abstract void updateBmiRecords(BmiRecordModel... bmiRecords);

    public abstract void updateBmiRecords(List<BmiRecordModel> bmiRecords);

    /**
     * HRV reads take an int limit or load everything, and the HRV writes are insert and update
     * only.
     */
    public abstract Flowable<List<HrvRecordModel>> getRecentHrvRecords(int limit);

    public abstract Flowable<List<HrvRecordModel>> loadHrvRecords();

    public abstract void insertHrvRecordList(List<HrvRecordModel> items);

    public abstract void insertHrvRecords(HrvRecordModel... items);

    public abstract void updateHrvRecords(List<HrvRecordModel> recordModels);

    /**
     * Alarms are read by an int type or in full, and deleted by a long id.
     */
    public abstract Flowable<List<AlarmModel>> getAlarmsByType(int alarmType);

    public abstract Flowable<List<AlarmModel>> getAllAlarms();

    public abstract Flowable<List<AlarmModel>> loadAllAlarms();

    public abstract void deleteAlarm(long id);

    public abstract void insertAlarms(AlarmModel... alarmModels);

    public abstract void updateAlarms(AlarmModel... alarms);

    /**
     * Challenges are read by an int type as a Flowable or in full.
     */
    public abstract Flowable<List<ChallengeModel>> getChallengesByTypeFlow(int type);

    public abstract Flowable<List<ChallengeModel>> loadChallenges();

    /**
     * getAllChallenges and getChallengeList return a List directly, so they do not emit again when
     * the table changes.
     */
    public abstract List<ChallengeModel> getAllChallenges();

    public abstract List<ChallengeModel> getChallengeList();

    public abstract void insertChallengeArray(ChallengeModel... items);

    public abstract void insertChallengeList(List<ChallengeModel> items);

    public abstract void updateChallenges(ChallengeModel... challenges);

    public abstract Flowable<List<StepInfo>> loadAllSteps();

    /**
     * Steps are looked up by a date String, and the result is a single StepInfo Flowable rather
     * than a list.
     */
    public abstract Flowable<StepInfo> loadStepInfoByDate(String date);

    public abstract void deleteSteps(StepInfo... items);

    public abstract void insertStepInfos(StepInfo... items);

    public abstract void updateSteps(List<StepInfo> stepInfos);

    /**
     * Water records have four Flowable reads, one of them limited by an int count.
     */
    public abstract Flowable<List<WaterModel>> getAllWaterRecords();

    public abstract Flowable<List<WaterModel>> getWaterRecordsBetween(long startTime, long endTime);

    public abstract Flowable<List<WaterModel>> getWaterRecordsList();

    public abstract Flowable<List<WaterModel>> loadAllWater();

    public abstract Flowable<List<WaterModel>> loadWaterRecords(int count);

    public abstract List<WaterModel> getWaterRecords();

    public abstract void deleteWaterRecords(WaterModel... items);

    public abstract void insertWaterRecordList(List<WaterModel> items);

    public abstract void insertWaterRecords(WaterModel... items);

    public abstract void updateWaterRecords(WaterModel... items);

    /**
     * Each of these four reads emits one Integer as a Flowable.
     */
    public abstract Flowable<Integer> countLatest();

    public abstract Flowable<Integer> countRecords();

    public abstract Flowable<Integer> getFirstIntegerFlow();

    public abstract Flowable<Integer> queryFirstInteger();

    /**
     * deleteById, deleteByKey and deleteByPrimaryKey all take one long, so the callers' argument
     * alone does not show which one is meant.
     */
    public abstract void deleteById(long primaryKey);

    public abstract void deleteByKey(long primaryKey);

    public abstract void deleteByPrimaryKey(long idByInsertTime);

    public abstract void deleteByType(int type);

    /**
     * HRV records are deleted by their recordTime.
     */
    public abstract void deleteHrvByRecordTime(long recordTime);
}
