/*
 * Fronts one Room database for the app's record types and chat messages. The database is built on
 * first DAO access and cached along with its two DAOs. Reads mostly return Room Flowables: several
 * water reads and getTodaySteps add RxSchedulers.applySchedulers, and the rest leave threading to
 * the subscriber. Most writes are wrapped in lambdas and handed to HandlerUtils.execute. The chat
 * writes, getChatMessages and getWaterSync call the DAO directly on the caller's thread. Access
 * starts from getInstance.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.db.ChatDao;
import com.welvavik.pressure.bp.db.RecordDao;

import io.reactivex.Flowable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.Collections;
import java.util.List;

public class RecordRepository {

    /**
     * Built once by getDatabase, and every DAO below comes from this same instance.
     */
    private BPRecordDb database;

    private ChatDao chatDao;

    /**
     * Despite its name, this RecordDao serves the water, Bmi, Bs, Hr, Bp, step and alarm queries
     * alike.
     */
    private RecordDao waterDao;

    private static RecordRepository instance;

    /**
     * The registered migrations cover schema versions 1→2 and 2→3. For any other version jump,
     * fallbackToDestructiveMigration drops and recreates the tables, so stored records are lost.
     */
    private BPRecordDb getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(App.context(), BPRecordDb.class, StringDecoder.decode("", "")).fallbackToDestructiveMigration().addMigrations(BPRecordDb.MIGRATION_1_2).addMigrations(BPRecordDb.MIGRATION_2_3).build();
        }
        return database;
    }

    /**
     * Double-checked creation of the shared repository. The constructor does no work, so the
     * database opens only on the first DAO call.
     */
    public static RecordRepository getInstance() {
        if (instance == null) {
            synchronized (RecordRepository.class) {
                if (instance == null) {
                    instance = new RecordRepository();
                }
            }
        }
        return instance;
    }


    /**
     * Returns the DAO Flowable unchanged, so emission threads are left to Room and the subscriber.
     * The same holds for every other read here that does not compose applySchedulers.
     */
    public Flowable<List<WaterModel>> getWaterBetween(long start, long end) {
        return getWaterDao().getWaterRecordsBetween(start, end);
    }

    public Flowable<List<ChatMessage>> getAllChatMessages() {
        return getChatDao().loadAllMessages();
    }

    public Flowable<List<WaterModel>> getWaterAll() {
        // applySchedulers is composed here so subscribers get the threading RxSchedulers sets up
        // without adding their own.
        return getWaterDao().loadAllWater().compose(RxSchedulers.applySchedulers());
    }

    public Flowable<List<WaterModel>> getWaterByDate() {
        return getWaterDao().getAllWaterRecords().compose(RxSchedulers.applySchedulers());
    }

    public Flowable<List<ChatMessage>> getChatMessagesFor(String chatId) {
        return getChatDao().loadMessagesFor(chatId);
    }

    public Flowable<List<BmiRecordModel>> getBmiRecords() {
        return getWaterDao().loadAllBmiRecords();
    }

    public Flowable<List<BsRecordModel>> getBsRecords() {
        return getWaterDao().getAllRecords();
    }

    public Flowable<List<AlarmModel>> getAlarms() {
        return getWaterDao().getAllAlarms();
    }

    public Flowable<List<HrRecordModel>> getHrRecords() {
        return getWaterDao().getHrRecords();
    }

    public Flowable<List<BpRecordModel>> getBpRecords() {
        return getWaterDao().getAllBpRecords();
    }

    public Flowable<List<StepInfo>> getSteps() {
        return getWaterDao().loadAllSteps();
    }

    /**
     * Issues the same DAO query and transformer as getWaterList below, so both return the same
     * stream.
     */
    public Flowable<List<WaterModel>> getWaterLatest() {
        return getWaterDao().getWaterRecordsList().compose(RxSchedulers.applySchedulers());
    }

    public Flowable<List<WaterModel>> getWaterLimited(int limit) {
        return getWaterDao().loadWaterRecords(limit).compose(RxSchedulers.applySchedulers());
    }

    public Flowable<List<BmiRecordModel>> getBmiBetween(long start, long end) {
        return getWaterDao().loadBmiRecordsBetween(start, end);
    }

    public Flowable<List<BsRecordModel>> getBsBetween(long start, long end) {
        return getWaterDao().getRecordsBetween(start, end);
    }

    /**
     * Synchronous query that blocks the caller. The builder does not enable main-thread queries,
     * so Room rejects this call from the main thread.
     */
    public List<ChatMessage> getChatMessages(String chatId, int limit) {
        return getChatDao().loadMessages(chatId, limit);
    }

    /**
     * Also synchronous and blocking, with the same main-thread restriction as getChatMessages.
     */
    public List<WaterModel> getWaterSync() {
        return getWaterDao().getWaterRecords();
    }

    public Flowable<List<HrRecordModel>> getHrBetween(long start, long end) {
        return getWaterDao().getHrRecordsBetween(start, end);
    }

    public Flowable<List<AlarmModel>> getAlarmsAll() {
        return getWaterDao().loadAllAlarms();
    }

    public Flowable<List<BpRecordModel>> getBpBetween(long start, long end) {
        return getWaterDao().getBpRecordsBetween(start, end);
    }

    /**
     * The date string is computed once, when this method is called. A subscription held past
     * midnight keeps emitting the earlier day's StepInfo.
     */
    public Flowable<StepInfo> getTodaySteps() {
        return getWaterDao().loadStepInfoByDate(DateUtils.formatDate(System.currentTimeMillis())).compose(RxSchedulers.applySchedulers());
    }

    /**
     * The insert is handed to HandlerUtils.execute and the method returns nothing, so callers
     * cannot learn when or whether the write finished.
     */
    public void saveAlarms(AlarmModel... scheduleTypes) {
        HandlerUtils.execute(() -> insertAlarms(scheduleTypes));
    }


    /**
     * Runs on the caller's thread, unlike the saves above. The same holds for renameChatId,
     * deleteChatMessage and deleteChat.
     */
    public void saveChatMessage(ChatMessage chatMessage) {
        getChatDao().saveMessage(chatMessage);
    }

    public void saveStep(StepInfo stepInfo) {
        HandlerUtils.execute(() -> insertStep(stepInfo));
    }

    public void saveWaterList(List<WaterModel> list) {
        HandlerUtils.execute(() -> replaceWaterList(list));
    }

    public void saveWaterArray(WaterModel... list) {
        HandlerUtils.execute(() -> replaceWaterArray(list));
    }

    public void renameChatId(String oldChatId, String newChatId) {
        getChatDao().renameChatId(oldChatId, newChatId);
    }

    private void insertAlarms(AlarmModel[] scheduleTypes) {
        getWaterDao().insertAlarms(scheduleTypes);
    }


    /**
     * Makes the same DAO call as insertWaterArray, so saveWaterArray and insertWaterModels behave
     * alike. Whether existing rows are replaced depends on the DAO's insert conflict rule.
     */
    private void replaceWaterArray(WaterModel[] models) {
        getWaterDao().insertWaterRecords(models);
    }

    private void insertStep(StepInfo stepInfo) {
        getWaterDao().insertStepInfos(stepInfo);
    }

    private void replaceWaterList(List<WaterModel> models) {
        getWaterDao().insertWaterRecordList(models);
    }


    public void saveAlarm(AlarmModel alarmModel) {
        HandlerUtils.execute(() -> insertAlarm(alarmModel));
    }

    public void updateStepInfo(StepInfo stepInfo) {
        HandlerUtils.execute(() -> updateStep(stepInfo));
    }

    private void insertWaterArray(WaterModel[] models) {
        getWaterDao().insertWaterRecords(models);
    }

    private void insertAlarm(AlarmModel alarmModel) {
        getWaterDao().insertAlarms(alarmModel);
    }

    /**
     * The DAO update takes a list, so the single StepInfo is wrapped in a one-element immutable
     * list.
     */
    private void updateStep(StepInfo stepInfo) {
        getWaterDao().updateSteps(Collections.singletonList(stepInfo));
    }

    public void insertWaterModels(WaterModel... models) {
        HandlerUtils.execute(() -> insertWaterArray(models));
    }

    public void deleteChatMessage(ChatMessage chatMessage) {
        getChatDao().deleteMessage(chatMessage);
    }

    public void deleteChat(String chatId) {
        getChatDao().deleteChat(chatId);
    }

    /**
     * Fetches the RecordDao from getBpRecordDao and caches it. It is public, so callers can use
     * the DAO directly and skip the repository's scheduling.
     */
    public RecordDao getWaterDao() {
        if (waterDao == null) {
            waterDao = getDatabase().getBpRecordDao();
        }
        return waterDao;
    }

    /**
     * Caches the chat DAO, which the database exposes through getStatsDao.
     */
    public ChatDao getChatDao() {
        if (chatDao == null) {
            chatDao = getDatabase().getStatsDao();
        }
        return chatDao;
    }

    public Flowable<List<WaterModel>> getWaterList() {
        return getWaterDao().getWaterRecordsList().compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes the fixed type value 4 to getAlarmsByType. No limit or time bound is supplied from
     * here.
     */
    public Flowable<List<AlarmModel>> getRecentAlarms() {
        return getWaterDao().getAlarmsByType(4);
    }
}
