package com.welvavik.pressure.bp.worker;

/**
 * When the health trends report is pushed: the period, flex and first delay of ReportPushWorker's periodic work
 * (ReminderScheduler's six hours, twenty minutes and thirty minutes), and whether the push is on.
 */
public class PushConfig {

    private static PushConfig instance;

    public static PushConfig getInstance() {
        if (instance == null) {
            synchronized (PushConfig.class) {
                if (instance == null) {
                    instance = new PushConfig();
                }
            }
        }
        return instance;
    }

    public long getRepeatInterval() {
        return ReminderScheduler.getInstance().getSixHourMillis();
    }

    public long getFlexInterval() {
        return ReminderScheduler.getInstance().getTwentyMinuteMillis();
    }

    public long getInitialDelay() {
        return ReminderScheduler.getInstance().getRepeatIntervalMillis();
    }

    public boolean isPushEnabled() {
        return true;
    }
}
