/*
 * Holds one MutableLiveData per list and fills it through the private load method. load subscribes
 * a repository Flowable and keeps the subscription in loads, keyed by the target LiveData. Many
 * public getters are aliases that return the same LiveData, so loaders with different names share,
 * and replace, each other's loads. The tracker-page loaders also pass a guide LiveData; every
 * other loader passes null. onCleared disposes whatever loads are still running.
 */
package com.welvavik.pressure.bp.ui.history;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.RxSchedulers;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

/**
 * The records of the history list, the tracker pages and the result screens, loaded through the repositories.
 * A tracker page's loader hands an empty list to the page's guide data instead (the page then shows its guide).
 */
public class HistoryViewModel extends ViewModel {

    /**
     * Each of the four record lists pairs with a guide fed by the same load: a non-empty result
     * goes to the list and an empty one to the guide.
     */
    private final MutableLiveData<List<BpRecordModel>> bpRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BpRecordModel>> bpGuide = new MutableLiveData<>();
    private final MutableLiveData<List<BsRecordModel>> bsRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BsRecordModel>> bsGuide = new MutableLiveData<>();
    private final MutableLiveData<List<HrRecordModel>> hrRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrRecordModel>> hrGuide = new MutableLiveData<>();
    private final MutableLiveData<List<BmiRecordModel>> bmiRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BmiRecordModel>> bmiGuide = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> waterRecords = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> latestWater = new MutableLiveData<>();
    private final MutableLiveData<List<FoodBean>> scanRecords = new MutableLiveData<>();
    private final MutableLiveData<List<StepInfo>> stepList = new MutableLiveData<>();

    /** The running load of each list: a new load of a list ends the one before. */
    private final Map<LiveData<?>, Disposable> loads = new HashMap<>();

    /**
     * getBpRecords and getTrackerRecords return the same bpRecords; getHistoryRecords returns its
     * guide.
     */
    public LiveData<List<BpRecordModel>> getBpRecords() {
        return bpRecords;
    }

    public LiveData<List<BpRecordModel>> getTrackerRecords() {
        return bpRecords;
    }

    public LiveData<List<BpRecordModel>> getHistoryRecords() {
        return bpGuide;
    }

    public LiveData<List<BsRecordModel>> getBsRecords() {
        return bsRecords;
    }

    /**
     * All four getters from getBsRecords to getRecords return bsRecords.
     */
    public LiveData<List<BsRecordModel>> getBsRecordList() {
        return bsRecords;
    }

    public LiveData<List<BsRecordModel>> getRecordsLiveData() {
        return bsRecords;
    }

    public LiveData<List<BsRecordModel>> getRecords() {
        return bsRecords;
    }

    public LiveData<List<BsRecordModel>> getEmptyRecordsLiveData() {
        return bsGuide;
    }

    public LiveData<List<HrRecordModel>> getHrRecords() {
        return hrRecords;
    }

    public LiveData<List<HrRecordModel>> getGuideHrRecords() {
        return hrGuide;
    }

    public LiveData<List<BmiRecordModel>> getBmiRecords() {
        return bmiRecords;
    }

    public LiveData<List<BmiRecordModel>> getGuideRecords() {
        return bmiGuide;
    }

    public LiveData<List<WaterModel>> getWaterRecords() {
        return waterRecords;
    }

    public LiveData<List<WaterModel>> getLatestRecords() {
        return latestWater;
    }

    public LiveData<List<FoodBean>> getScanRecords() {
        return scanRecords;
    }

    public LiveData<List<StepInfo>> getStepList() {
        return stepList;
    }

    /** The latest record of each type (splash). */
    public void loadBp() {
        // Asks for the single latest record. It shares bpRecords, and so its running load, with
        // loadBpRecords and loadRange; whichever is called last wins.
        load(repository().getWaterDao().getLatestBpRecords(1), bpRecords, null);
    }

    public void loadBs() {
        load(repository().getWaterDao().getLatestBsRecords(1), bsRecords, null);
    }

    public void loadHr() {
        load(repository().getWaterDao().getLatestHrRecords(1), hrRecords, null);
    }

    public void loadBmi() {
        load(repository().getWaterDao().getLatestBmiRecords(1), bmiRecords, null);
    }

    public void loadBpRecords(long startTime, long endTime) {
        load(repository().getBpBetween(startTime, endTime), bpRecords, null);
    }

    public void loadBsRecords(long startTime, long endTime) {
        load(repository().getBsBetween(startTime, endTime), bsRecords, null);
    }

    public void loadHrRecords(long startTime, long endTime) {
        load(repository().getHrBetween(startTime, endTime), hrRecords, null);
    }

    public void loadBmiRecords(long startTime, long endTime) {
        load(repository().getBmiBetween(startTime, endTime), bmiRecords, null);
    }

    /** Blood sugar records of one meal state, -1 for all. */
    public void loadBsRecords(int state) {
        load(bsByState(state), bsRecords, null);
    }

    public void filterBySugarState(int state) {
        loadBsRecords(state);
    }

    /** The blood sugar tracker page: the records of the state, or the guide when there are none. */
    public void setStateFilter(int state) {
        // Shares the bsRecords load with loadBsRecords, so switching state ends the previous
        // state's load. An empty result lands in bsGuide and leaves bsRecords holding the last
        // non-empty list.
        load(bsByState(state), bsRecords, bsGuide);
    }

    /** The blood pressure tracker page. */
    public void loadRange(long startTime, long endTime) {
        load(repository().getBpBetween(startTime, endTime), bpRecords, bpGuide);
    }

    /** The tracker pages of blood pressure, heart rate and BMI. */
    public void loadRecords(long startTime, long endTime) {
        // Three independent loads, keyed by bpRecords, hrRecords and bmiRecords, each with its own
        // guide.
        loadRange(startTime, endTime);
        load(repository().getHrBetween(startTime, endTime), hrRecords, hrGuide);
        load(repository().getBmiBetween(startTime, endTime), bmiRecords, bmiGuide);
    }

    public void loadWaterRecords() {
        load(repository().getWaterAll(), waterRecords, null);
    }

    /** The daily totals of the water chart, whichever way the chart shows them. */
    public void loadWaterRecords(int chartMode) {
        load(repository().getWaterByDate(), waterRecords, null);
    }

    public void loadLatestRecords(int count) {
        // Keyed by latestWater, so it runs beside the loadWaterRecords methods rather than
        // replacing them.
        load(repository().getWaterLimited(count), latestWater, null);
    }

    public void loadScanRecords(long startTime, long endTime) {
        load(ScanHistoryRepository.getInstance().getFoodBetween(startTime, endTime), scanRecords, null);
    }

    public void loadStepList() {
        load(repository().getSteps(), stepList, null);
    }

    /** The history list of a type (MainFunctionID) in a date range. */
    public void loadDateRange(int type, long startTime, long endTime) {
        // Types 0 to 5 map to blood pressure, blood sugar, heart rate, BMI, water and scanned
        // food. Any other type starts no load and leaves the lists as they are.
        switch (type) {
            case 0:
                loadBpRecords(startTime, endTime);
                break;
            case 1:
                loadBsRecords(startTime, endTime);
                break;
            case 2:
                loadHrRecords(startTime, endTime);
                break;
            case 3:
                loadBmiRecords(startTime, endTime);
                break;
            case 4:
                // Shares the waterRecords key with both loadWaterRecords methods.
                load(repository().getWaterBetween(startTime, endTime), waterRecords, null);
                break;
            case 5:
                loadScanRecords(startTime, endTime);
                break;
        }
    }

    /**
     * Each call goes through RecordRepository.getInstance(); scan records use
     * ScanHistoryRepository instead.
     */
    private static RecordRepository repository() {
        return RecordRepository.getInstance();
    }

    private static Flowable<List<BsRecordModel>> bsByState(int state) {
        // -1 selects every blood sugar record; any other value goes to getRecordsByState.
        return state == -1 ? repository().getBsRecords() : repository().getWaterDao().getRecordsByState(state);
    }

    /**
     * Generic over the element type so one method serves every list; the target and the guide must
     * hold the same type.
     */
    private <T> void load(Flowable<List<T>> source, MutableLiveData<List<T>> target,
                          @Nullable MutableLiveData<List<T>> guide) {
        // Removing and disposing first keeps at most one subscription per target. Without it, an
        // older, slower load could overwrite the newer list.
        Disposable running = loads.remove(target);
        if (running != null) {
            running.dispose();
        }
        // The subscriber calls setValue, which LiveData accepts only on the main thread; that is
        // why the source is composed with ioToMain before subscribing.
        loads.put(target, source.compose(RxSchedulers.ioToMain()).subscribe(list -> {
            // With a guide, an empty list goes only to the guide. For example, a range with no
            // heart rate records sets hrGuide to an empty list, and hrRecords keeps its previous
            // value.
            if (guide != null && list.isEmpty()) {
                guide.setValue(list);
            } else {
                target.setValue(list);
            }
        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes each remaining load so that no result arrives after the ViewModel is gone.
        for (Disposable disposable : loads.values()) {
            disposable.dispose();
        }
        loads.clear();
    }
}
