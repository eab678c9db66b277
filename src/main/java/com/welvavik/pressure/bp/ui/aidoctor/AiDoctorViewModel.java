package com.welvavik.pressure.bp.ui.aidoctor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.bloodpressure.health.healthtracker.R;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The AI doctor hub's data: the doctors and the suggested questions of the remote config, the credits of
 * the daily sign-in, and the time left until the next sign-in (posted through HealthPrefs' time text).
 */
public class AiDoctorViewModel extends ViewModel {

    /** Credits that one daily sign-in gives (five questions at two credits each). */
    public static final int SIGN_IN_CREDITS = 10;

    private final MutableLiveData<Integer> rewardCredits = new MutableLiveData<>();
    private final MutableLiveData<List<AiDoctorResponse.AiDoctor>> doctorList = new MutableLiveData<>();
    private final MutableLiveData<List<AiQuestionResponse.AiQuestion>> questionList = new MutableLiveData<>();
    private Disposable countdown;

    public LiveData<Integer> getRewardCredits() {
        return rewardCredits;
    }

    public LiveData<List<AiDoctorResponse.AiDoctor>> getDoctorList() {
        return doctorList;
    }

    public LiveData<List<AiQuestionResponse.AiQuestion>> getQuestionList() {
        return questionList;
    }

    public void loadDoctorList() {
        doctorList.setValue(RemoteConfigManager.getInstance().parseDoctorList());
    }

    public void loadQuestionList() {
        questionList.setValue(RemoteConfigManager.getInstance().parseQuestionList());
    }

    /** The sign-in was confirmed: its credits go to the observers, which add them. */
    public void signIn() {
        rewardCredits.setValue(SIGN_IN_CREDITS);
    }

    /** Posts the time left until {@code endMillis} each second; at the end, the sign-in offer again. */
    public void startCountdown(long endMillis) {
        stopCountdown();
        countdown = Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                .map(tick -> endMillis - System.currentTimeMillis())
                .takeUntil(left -> left <= 0)
                .subscribe(this::postTimeLeft);
    }

    private void postTimeLeft(long leftMillis) {
        if (leftMillis <= 0) {
            HealthPrefs.getInstance().notifyTimeText(App.getInstance().getString(R.string.ai_doctor_sign_in_collect));
        } else {
            long seconds = leftMillis / 1000;
            HealthPrefs.getInstance().notifyTimeText(String.format(Locale.US, "%02d:%02d:%02d",
                    seconds / 3600, seconds / 60 % 60, seconds % 60));
        }
    }

    private void stopCountdown() {
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        stopCountdown();
    }
}
