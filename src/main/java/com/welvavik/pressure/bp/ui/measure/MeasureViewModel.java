/*
 * Loads HRV records through the repository DAO on background schedulers and publishes each result
 * into one shared LiveData that the UI observes.
 */
package com.welvavik.pressure.bp.ui.measure;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.repository.RecordRepository;

import io.reactivex.disposables.CompositeDisposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.List;


/**
 * View model exposing lists of HRV records.
 */
public class MeasureViewModel extends ViewModel {

    /**
     * Both loaders write here, so whichever query emits last decides what observers see.
     */
    private final MutableLiveData<List<HrvRecordModel>> records = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void loadAllRecords() {
        disposables.add(RecordRepository.getInstance().getWaterDao().loadHrvRecords()
                .compose(RxSchedulers.<List<HrvRecordModel>>applySchedulers())
                .compose(RxSchedulers.<List<HrvRecordModel>>ioToMain())
                .subscribe(records::setValue));
    }

    public void loadLatestRecords() {
        // Same as loadAllRecords, limited to the 10 most recent records.
        disposables.add(RecordRepository.getInstance().getWaterDao().getRecentHrvRecords(10)
                .compose(RxSchedulers.<List<HrvRecordModel>>applySchedulers())
                .compose(RxSchedulers.<List<HrvRecordModel>>ioToMain())
                .subscribe(records::setValue));
    }

    public LiveData<List<HrvRecordModel>> getRecords() {
        return records;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the DAO subscriptions when the owning screen is gone, so no results are posted
        // after that.
        disposables.dispose();
    }
}
