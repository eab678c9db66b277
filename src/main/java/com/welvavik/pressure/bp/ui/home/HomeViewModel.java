/*
 * Holds the home screen's latest records as LiveData, fed by RxJava streams from RecordRepository
 * and ScanHistoryRepository. Each subscribe method starts one or more streams, adds them to a
 * single CompositeDisposable that onCleared disposes, and delivers on the main thread to a handler
 * that calls setValue. The load handlers reduce a list to its first element or to null, and
 * loadSteps also drops an entry not dated today. hasActivityPermission supplies the step card's
 * permission check.
 */
package com.welvavik.pressure.bp.ui.home;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.List;


public class HomeViewModel extends ViewModel {

    /**
     * Written only with setValue, so every writer must run on the main thread; the Rx chains
     * switch to it before subscribe.
     */
    MutableLiveData<BpRecordModel> bpRecords = new MutableLiveData<>();
    MutableLiveData<BsRecordModel> bsRecords = new MutableLiveData<>();
    MutableLiveData<BmiRecordModel> bmiRecords = new MutableLiveData<>();
    MutableLiveData<HrRecordModel> hrRecords = new MutableLiveData<>();
    MutableLiveData<HrvRecordModel> hrvRecords = new MutableLiveData<>();
    MutableLiveData<List<WaterModel>> waterRecords = new MutableLiveData<>();
    MutableLiveData<StepInfo> stepInfo = new MutableLiveData<>();
    MutableLiveData<Integer> scanCount = new MutableLiveData<>();
    MutableLiveData<Integer> timerSeconds = new MutableLiveData<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Publishes element 0, or null for a null or empty list, which the fragment treats as no
     * record. loadBp, loadBs and loadHrv follow the same rule.
     */
    private void loadBmi(List<BmiRecordModel> bmiRRecords) throws Exception {
        if (bmiRRecords == null || bmiRRecords.isEmpty()) {
            bmiRecords.setValue(null);
        } else {
            bmiRecords.setValue(bmiRRecords.get(0));
        }
    }

    private void loadHrv(List<HrvRecordModel> hrvRecordModels) throws Exception {
        if (hrvRecordModels == null || hrvRecordModels.isEmpty()) {
            hrvRecords.setValue(null);
        } else {
            hrvRecords.setValue(hrvRecordModels.get(0));
        }
    }

    // Only keeps the newest step entry when it belongs to today.
    private void loadSteps(List<StepInfo> steps) throws Exception {
        if (steps != null && steps.size() > 0) {
            StepInfo step = steps.get(0);
            // Compares the entry's date string case-insensitively with today's date from
            // DateUtils.formatDate, so stored dates must use that format; an entry from yesterday
            // leads to null, and the fragment shows 0 steps.
            if (step.getDate().equalsIgnoreCase(DateUtils.formatDate(System.currentTimeMillis()))) {
                stepInfo.setValue(step);
                return;
            }
        }
        stepInfo.setValue(null);
    }

    private void postScanCount(Integer qrCount) throws Exception {
        // Forwards the count unchanged; the fragment reads a count of 0 or less as no scans.
        scanCount.setValue(qrCount);
    }

    private void loadBp(List<BpRecordModel> bpRecordModels) throws Exception {
        if (bpRecordModels == null || bpRecordModels.isEmpty()) {
            bpRecords.setValue(null);
        } else {
            bpRecords.setValue(bpRecordModels.get(0));
        }
    }

    private void loadBs(List<BsRecordModel> bsRecordModels) throws Exception {
        if (bsRecordModels == null || bsRecordModels.isEmpty()) {
            bsRecords.setValue(null);
        } else {
            bsRecords.setValue(bsRecordModels.get(0));
        }
    }


    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setTimerSeconds(int seconds) {
        timerSeconds.setValue(seconds);
    }

    public void setTrackerClickCount(int count) {
    }

    public void subscribeScanCount() {
        // Added to disposables, so onCleared ends the stream along with the others.
        disposables.add(ScanHistoryRepository.getInstance()
                .getQrDao()
                .countAll()
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.mainThread())
                .subscribe(this::postScanCount)
        );
    }

    /**
     * Starts four independent streams, each asking for 1 record, so the fragment's cards can fill
     * in in any order.
     */
    public void subscribeRecords() {

        disposables.add(RecordRepository.getInstance().getWaterDao().getLatestBpRecords(1)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.mainThread())
                .subscribe(this::loadBp));

        disposables.add(RecordRepository.getInstance().getWaterDao().getLatestBsRecords(1)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.mainThread())
                .subscribe(this::loadBs));

        disposables.add(RecordRepository.getInstance().getWaterDao().getLatestBmiRecords(1)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.mainThread())
                .subscribe(this::loadBmi));

        disposables.add(RecordRepository.getInstance().getWaterDao().getRecentHrvRecords(1)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.mainThread())
                .subscribe(this::loadHrv));
    }

    public void subscribeSteps() {
        disposables.add(RecordRepository.getInstance()
                .getSteps()
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.mainThread())
                .subscribe(this::loadSteps)
        );
    }

    public void subscribeWater() {
        // The list reaches the fragment unchanged, including a null or empty list, and the
        // fragment sums it.
        disposables.add(RecordRepository.getInstance()
                .getWaterList()
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.mainThread())
                .subscribe(waterRecords::setValue)
        );
    }

    public LiveData<BmiRecordModel> getBmiRecords() {
        return bmiRecords;
    }

    public LiveData<BpRecordModel> getBpRecords() {
        return bpRecords;
    }

    public LiveData<BsRecordModel> getBsRecords() {
        return bsRecords;
    }

    public LiveData<Integer> getTimerSeconds() {
        return timerSeconds;
    }

    public LiveData<StepInfo> getStepInfo() {
        return stepInfo;
    }

    public LiveData<Integer> getScanCount() {
        return scanCount;
    }

    public LiveData<HrRecordModel> getHrRecords() {
        return hrRecords;
    }

    public LiveData<HrvRecordModel> getHrvRecords() {
        return hrvRecords;
    }

    public LiveData<List<WaterModel>> getWaterRecords() {
        return waterRecords;
    }

    public boolean hasActivityPermission(Activity activity) {
        // Below API 29 this returns false without checking; from 29 up, a new RxPermissions for
        // the given activity reports whether the decoded permission is granted.
        return Build.VERSION.SDK_INT >= 29 ? new RxPermissions(activity)
                .isGranted(StringDecoder.decode("", "")) : false;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends every stream started by the subscribe methods, so no setValue runs after the owner
        // is gone.
        disposables.dispose();
    }

}
