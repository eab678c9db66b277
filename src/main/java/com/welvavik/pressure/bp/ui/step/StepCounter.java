/*
 * Singleton that connects the sensor listener to storage and the UI. startCounting registers a
 * SensorStepListener with this object as its listener, but only on Android 10 or later and when
 * the runtime permission is granted. Each count reaches onStepsChanged, which caches it, writes it
 * to RecordRepository at most once every ten seconds unless forced or just after the first save,
 * and passes it to an optional outer listener. Today's record comes from a repository subscription
 * opened in the constructor, which saveStepInfo uses to choose between insert and update. Static
 * helpers convert steps to distance, calories and time from a fixed height and weight.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.StringDecoder;
import com.litetools.ad.util.AdLog;
import com.today.step.lib.StepCounterListener;
import com.today.step.lib.StepStore;

import io.reactivex.disposables.Disposable;

/**
 * 步数统计
 */
public class StepCounter implements StepCounterListener {
    private final String logLabel = StringDecoder.decode("", "");
    private final int baseSteps = 0;
    // 两次保存步数之间的最小间隔
    private final long saveIntervalMs = 10000;
    /**
     * A value of zero means nothing has been saved yet. onStepsChanged uses this to set firstSave.
     */
    private long lastSaveTime = 0;
    /**
     * Set after the first save so the next change is also written regardless of the interval.
     */
    private boolean firstSave = false;
    private boolean forceSave = false;
    /**
     * Set only when sensor registration succeeds. A failed or skipped start leaves it false, so
     * startCounting can be retried.
     */
    private boolean sensorRegistered = false;

    // 单例实例
    private static StepCounter instance;
    private Disposable stepInfoSubscription;
    private StepInfo currentStepInfo;
    private int currentSteps;
    
    private StepCounterListener stepListener;
    private Context context;
    private SensorManager sensorManager;
    private StepStore stepRepository;
    private SensorStepListener sensorListener;

    public StepCounter() {
        // Opens the subscription at construction so today's record may already be cached before
        // the first save.
        subscribeStepInfo();
    }

    public static StepCounter getInstance() {
        // Lazily created. The synchronized recheck stops two threads that both see null from each
        // creating an instance.
        if (instance == null) {
            synchronized (StepCounter.class) {
                if (instance == null) {
                    instance = new StepCounter();
                }
            }
        }
        return instance;
    }

    private void subscribeStepInfo() {
        AdLog.log(StringDecoder.decode("", ""));
        stepInfoSubscription = RecordRepository.getInstance()
                .getTodaySteps()
                .subscribe(
                        stepInfo -> {
                            // The emitted value may be null, and saveStepInfo then inserts a new
                            // record.
                            currentStepInfo = stepInfo;
                            AdLog.log(StringDecoder.decode("", "") +
                                    (stepInfo == null ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
                            if (stepInfoSubscription != null && stepInfoSubscription.isDisposed()) {
                                stepInfoSubscription.dispose();
                            }
                        }
                );
    }


    /**
     * Inserts a new record when none is cached or the cached date is not today; otherwise updates
     * the cached one. The new record's id is the start of the current hour.
     */
    private void saveStepInfo() {
        long now = System.currentTimeMillis();
        String today = DateUtils.formatDate(now);
        // 如果没有今天的数据
        if (currentStepInfo == null || !today.equalsIgnoreCase(currentStepInfo.getDate())) {
            currentStepInfo = new StepInfo();
            currentStepInfo.setStepId(DateUtils.startOfHour(now));
            currentStepInfo.setDate(DateUtils.formatDate(now));
            currentStepInfo.setSteps(currentSteps);
            AdLog.log(StringDecoder.decode("", "") + currentStepInfo.getDate() + StringDecoder.decode("", "") + today + StringDecoder.decode("", "") + currentStepInfo.getSteps());
            RecordRepository.getInstance().saveStep(currentStepInfo);
        } else {
            // Skips the repository write when the count has not changed since the last save.
            if (currentStepInfo.getSteps() == currentSteps) {
                return;
            }
            currentStepInfo.setSteps(currentSteps);
            AdLog.log(StringDecoder.decode("", "") + currentStepInfo.getDate() + StringDecoder.decode("", "") + today + StringDecoder.decode("", "") + currentStepInfo.getSteps());
            RecordRepository.getInstance().updateStepInfo(currentStepInfo);
        }
    }

    @Override
    public void onStepsReset() {
        AdLog.log(StringDecoder.decode("", ""));
    }

    @Override
    public void onStepsChanged(int steps) {
        AdLog.log(StringDecoder.decode("", "") + steps);
        currentSteps = steps;

        // On the first call lastSaveTime is 0, so the interval test passes and firstSave becomes
        // true. The second call saves again because of firstSave and clears it. After that, saves
        // wait for ten seconds to pass or for forceSave.
        if (forceSave || firstSave || System.currentTimeMillis() - lastSaveTime > saveIntervalMs) {
            if(lastSaveTime == 0) {
                firstSave = true;
            } else {
                firstSave = false;
            }
            lastSaveTime = System.currentTimeMillis();
            saveStepInfo();
        }

        if (stepListener != null) {
            stepListener.onStepsChanged(currentSteps);
        }
    }

    public int getSteps() {
        return currentSteps;
    }

    /**
     * Also stores the context and SensorManager as a side effect. Any exception yields false.
     */
    public boolean isSensorAvailable(Context con) {
        try {
            context = con;
            sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode("", ""));
            Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            return countSensor != null;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void startCounting(Context con) {
        if (sensorRegistered) {
            return;
        }
        // 仅在 Android 10 及以上且已获得权限时启动
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || con.checkSelfPermission(StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        context = con;
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode("", ""));
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (countSensor == null) {
            return;
        }

        // Created without a forced reset or a boot flag, so only saved state and the boot time
        // check decide whether the offset is rebuilt.
        sensorListener = new SensorStepListener(con, this, false, false);
        // Seeds the count from storage so callers have a value before the first sensor event.
        currentSteps = sensorListener.refreshSteps();
        sensorRegistered = sensorManager.registerListener(sensorListener, countSensor, SensorManager.SENSOR_DELAY_FASTEST);
        AdLog.logDebug(StringDecoder.decode("", "") + sensorRegistered);

        if (stepListener != null) {
            stepListener.onStepsChanged(currentSteps);
        }
    }

    // 允许强制保存步数数据
    public void setForceSave(boolean force) {
        this.forceSave = force;
    }
    
    // 设置步数变化监听
    public void setStepListener(StepCounterListener listener) {
        this.stepListener = listener;
    }

    private static final float WEIGHT_KG = 60f;

    private static final float HEIGHT_CM = 170f;
    /**
     * Stride length is height in metres times 0.415, which is 0.7055 m at 170 cm, so 1000 steps
     * come to 705.5 m.
     */
    public static float stepsToDistance(int steps) {
        return steps * HEIGHT_CM / 100f * 0.415f;
    }

    public static float stepsToCalories(int steps) {
        // For 1000 steps: 0.7055 km × 60 kg × 0.8214 ≈ 34.77.
        double distance_km = steps * HEIGHT_CM / 100f * 0.415 / 1000;
        double cal = distance_km * WEIGHT_KG * 0.8214;
        return (float)cal;
    }

     public static long stepsToMillis(int steps) {
        // Divides the distance in metres by 0.6, a walking pace of 0.6 m/s. For example, 1000
        // steps give 705.5 / 0.6 ≈ 1175.8 s, or about 1,175,833 ms after truncation.
        double seconds = steps * HEIGHT_CM / 100f * 0.415 / 0.6f;
        return (long)(seconds * 1000);
     }

}
