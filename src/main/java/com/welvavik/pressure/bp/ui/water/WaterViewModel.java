/*
 * Holds water records in LiveData, loaded through an RxJava stream from RecordRepository. Adding a
 * cup or deleting the first record in the list passes a repository write to HandlerUtils.execute.
 * The load subscriptions are gathered in one CompositeDisposable, which is disposed when the
 * ViewModel is cleared.
 */
package com.welvavik.pressure.bp.ui.water;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.repository.RecordRepository;

import io.reactivex.disposables.CompositeDisposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.List;


public class WaterViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    private MutableLiveData<List<WaterModel>> records = new MutableLiveData<>();


    public void addWater(float caps) {
        // The record is stamped with the current time when the queued task runs, not when this
        // method is called.
        HandlerUtils.execute(() -> saveWater(caps));
    }

    /**
     * Each call adds one more subscription to disposables. setValue may only be called on the main
     * thread, so the stream has to deliver its results there.
     */
    public void loadRecords() {
        disposables.add(RecordRepository.getInstance().getWaterList()
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.mainThread())
                .subscribe(records::setValue));
    }

    public LiveData<List<WaterModel>> getRecords() {
        return records;
    }

    /**
     * Deletes element 0 of the list as it is at call time; nothing happens before the first load
     * or when the list is empty.
     */
    public void removeLatest() {
        List<WaterModel> list = records.getValue();
        if (list != null && !list.isEmpty()) {
            HandlerUtils.execute(()->{removeWater(list);});
        }
    }

    /**
     * Record time and change time are set to the same instant, and the given amount is stored as
     * the cup volume.
     */
    private static void saveWater(float caps) {
        WaterModel model = new WaterModel();
        model.setRecordTime(System.currentTimeMillis());
        model.setDataChangesTime(model.getRecordTime());
        model.setCupVol(caps);
        RecordRepository.getInstance().saveWaterArray(model);

    }

    private static void removeWater(List<WaterModel> list) {
        WaterModel model = list.get(0);
        RecordRepository.getInstance().getWaterDao().deleteWaterRecords(model);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

}
