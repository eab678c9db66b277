/*
 * Loads alarms from RecordRepository as Rx streams and exposes them as LiveData: one stream for
 * all alarms and one for the repository's recent alarms, which the water screen uses. Each load
 * adds its subscription to a shared CompositeDisposable. onCleared disposes it, so no result is
 * posted after the ViewModel is gone.
 */
package com.welvavik.pressure.bp.alarm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.repository.RecordRepository;

import io.reactivex.disposables.CompositeDisposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.List;


public class AlarmViewModel extends ViewModel {
    private MutableLiveData<List<AlarmModel>> alarmsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<AlarmModel>> waterAlarmsLiveData = new MutableLiveData<>();
    private CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Uses setValue rather than postValue, so the subscription must deliver its list on the main
     * thread.
     */
    private void postAlarms(List<AlarmModel> alarmList) throws Exception{
        alarmsLiveData.setValue(alarmList);
    }

    private void postWaterAlarms(List<AlarmModel> alarmList) throws Exception{
        waterAlarmsLiveData.setValue(alarmList);
    }

    /**
     * Each call adds another subscription, and every one stays live until onCleared.
     */
    public void loadAlarms(){
        disposables.add(RecordRepository.getInstance().getAlarmsAll()
                .compose(RxSchedulers.applyTransformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::postAlarms));
    }
    public void loadWaterAlarms(){
        disposables.add(RecordRepository.getInstance().getRecentAlarms()
                .compose(RxSchedulers.applyTransformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::postWaterAlarms));
    }

    public LiveData<List<AlarmModel>> getAlarms(){
        return alarmsLiveData;
    }
    public LiveData<List<AlarmModel>> getWaterAlarms(){
        return waterAlarmsLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if(disposables != null && !disposables.isDisposed()){
            disposables.dispose();
        }
    }
}
