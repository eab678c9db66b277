/*
 * Turns the step counter sensor's running total since boot into a count for the current day by
 * subtracting a stored offset, and keeps every piece of state in StepPrefs so it survives process
 * restarts. The constructor restores the saved values, marks the offset for rebuilding when
 * created with boot set or when a reboot is detected, checks the day, registers a date receiver
 * and reports the first count. Each sensor event either rebases, rebuilds the offset or keeps it,
 * then stores the results and notifies the listener. handleDateChange runs from the constructor,
 * the receiver and every notification, so a day rollover is caught on any of those paths.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

import com.welvavik.pressure.bp.StringDecoder;
import com.today.step.lib.StepCounterListener;
import com.today.step.lib.StepDateFormatter;
import com.today.step.lib.StepPrefs;
import com.today.step.lib.StepSensorInit;

public class SensorStepListener implements SensorEventListener {
    private static final String logTag = StringDecoder.decode("", "");
    private Context context;
    /**
     * Raw sensor total at which today's count is zero; sessionSteps is totalSteps minus this
     * value.
     */
    private int stepOffset = 0;
    private int sessionSteps = 0;
    /**
     * When true, the next sensor reading becomes the new offset, so the day's count restarts at
     * zero.
     */
    private boolean needsReset = true;
    /**
     * Forces handleDateChange to reset once even when the date has not changed; it is cleared
     * after that reset.
     */
    private boolean separate;
    private String lastDate;
    /**
     * When true, the next reading rebuilds the offset through recalcOffset instead of keeping the
     * saved one.
     */
    private boolean offsetPending = false;
    private boolean boot;
    /**
     * Limits the reboot threshold check to the first sensor event this instance handles.
     */
    private boolean bootCheckPending = true;
    private StepCounterListener stepListener;
    private final long saveIntervalMs = 1000 * 10;
    private long lastSaveTime = 0;



    public SensorStepListener(Context context, StepCounterListener stepListener, boolean separate, boolean boot) {
        this.context = context;
        this.separate = separate;
        this.boot = boot;

        this.stepListener = stepListener;

        StepSensorInit.init(context);
        sessionSteps = (int) StepPrefs.getBaseSteps(this.context);
        needsReset = StepPrefs.isNeedsReset(context);
        lastDate = StepPrefs.getLastDate(context);
        stepOffset = (int) StepPrefs.getStepOffset(context);
        offsetPending = StepPrefs.isOffsetPending(context);
        boolean systemBootTimeChanged = isBootTimeChanged();
        // A restart resets the sensor total, so the saved offset no longer lines up with new
        // readings and must be rebuilt on the first event.
        if(boot || systemBootTimeChanged) {
            offsetPending = true;
            StepPrefs.setOffsetPending(context, true);
        }

        StringDecoder.decode("","");
        new StringBuilder().append(StringDecoder.decode("","")).append(sessionSteps)
                .append(StringDecoder.decode("","")).append(lastDate)
                .append(StringDecoder.decode("","")).append(stepOffset)
                .append(StringDecoder.decode("","")).append(offsetPending)
                .append(StringDecoder.decode("","")).append(StepPrefs.getRebootThreshold(context));

        // Runs before the first report so a count saved on an earlier day is zeroed and not sent
        // to the listener.
        handleDateChange();

        registerDateReceiver();

        notifyListener();
    }

    /**
     * Makes the given raw total the zero point: a raw total of 12000 sets the offset to 12000, and
     * a later reading of 12050 gives 50 steps.
     */
    private void resetBaseline(int steps) {
        sessionSteps = 0;
        stepOffset = steps;
        StepPrefs.setStepOffset(context, steps);
        needsReset = false;
        StepPrefs.setNeedsReset(context, false);
    }

    /**
     * Synchronized because the constructor, the date receiver and every notification call it.
     * Setting needsReset makes the next reading rebase. offsetPending is cleared because a rebase
     * replaces any offset rebuild.
     */
    private synchronized void handleDateChange() {
        String date = getCurrentDate();
        if(!date.equals(lastDate) || separate) {
            new StringBuilder().append(StringDecoder.decode("","")).append(date);
            StepSensorInit.init(context);
            needsReset = true;
            StepPrefs.setNeedsReset(context, true);
            lastDate = date;
            StepPrefs.setLastDate(context, date);
            offsetPending = false;
            StepPrefs.setOffsetPending(context, false);
            boot = false;
            separate = false;
            sessionSteps = 0;
            StepPrefs.setSessionSteps(context, 0);
            if (stepListener != null) {
                stepListener.onStepsReset();
            }
        }
    }

    /**
     * Both actions lead to handleDateChange. The receiver stays registered on the context passed
     * to the constructor.
     */
    private void registerDateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode("",""));
        filter.addAction(StringDecoder.decode("",""));
        BroadcastReceiver dateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if(StringDecoder.decode("","").equals(intent.getAction()) || StringDecoder.decode("","").equals(intent.getAction())) {
                    handleDateChange();
                }
            }
        };
        context.registerReceiver(dateReceiver, filter);
    }

    /**
     * Bridges a restart using the last raw total saved by onSensorChanged. If 5000 was saved and
     * the first new reading is 100, the offset becomes -4900 and the count is 100 - (-4900) =
     * 5000. A later reading of 150 then gives 5050.
     */
    private void recalcOffset(int steps) {
        stepOffset = steps - (int) StepPrefs.getBaseSteps(context);
        StepPrefs.setStepOffset(context, stepOffset);
        offsetPending = false;
        StepPrefs.setOffsetPending(context, false);
    }

    /**
     * Only the first call can return true. After that, the flag stays cleared for the life of this
     * instance.
     */
    private boolean isRebootDetected(int steps) {
        if(bootCheckPending) {
            bootCheckPending = false;
            if(steps < StepPrefs.getRebootThreshold(context)) {
                StringDecoder.decode("", "");
                return true;
            }
        }
        return false;
    }

    /**
     * elapsedRealtime restarts from zero at device boot, so a saved boot time larger than the
     * current value means the device restarted since it was stored.
     */
    private boolean isBootTimeChanged() {
         long lastBootTime = StepPrefs.getBootTime(context);
        boolean nowTimeChanged = lastBootTime > SystemClock.elapsedRealtime();
        if(nowTimeChanged) {
            StringDecoder.decode("", "");
        }
        return  nowTimeChanged;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // Cumulative steps since boot, delivered as a float and truncated to int.
            int totalSteps = (int) event.values[0];

            // A rebase takes precedence over an offset rebuild. When offsetPending is true,
            // isRebootDetected is not called, so bootCheckPending stays set for a later event.
            if(needsReset) {
                new StringBuilder().append(StringDecoder.decode("", "")).append(sessionSteps);
                resetBaseline(totalSteps);
            } else if(offsetPending || isRebootDetected(totalSteps)) {
                new StringBuilder().append(StringDecoder.decode("","")).append(totalSteps);
                recalcOffset(totalSteps);
            }

            sessionSteps = totalSteps - stepOffset;
            // A reading below the offset would give a negative count. The code rebases to zero
            // instead.
            if(sessionSteps < 0) {
                resetBaseline(totalSteps);
                StringDecoder.decode("", "");
            }

            StepPrefs.setSessionSteps(context, sessionSteps);
            StepPrefs.setLastSaveTime(context, SystemClock.elapsedRealtime());
            // The raw total is saved as base steps so that recalcOffset can carry the count across
            // a restart.
            StepPrefs.setBaseSteps(context, totalSteps);

            notifyListener();

        }
    }

    /**
     * The day is checked before reporting, so after a rollover the listener receives 0.
     */
    private void notifyListener() {
        handleDateChange();
        if (stepListener != null) {
            stepListener.onStepsChanged(sessionSteps);
        }
    }

    /**
     * Reloads the raw total last stored by onSensorChanged. The offset is not subtracted here.
     */
    public int refreshSteps() {
        sessionSteps = (int) StepPrefs.getBaseSteps(context);
        return sessionSteps;
    }
    
    /**
     * This string is compared with lastDate to detect a new day.
     */
    public String getCurrentDate() {
        return StepDateFormatter.format(StringDecoder.decode("",""));
    }

}
