/*
 * Decides whether a reminder of a given record type may fire now. It uses an active-hours window
 * and a per-type map of last-notified times stored through HealthPrefs.AlarmRecordPrefs. Callers
 * check findFirstDueIndex or canNotify, then call markNotified after posting, so that type is held
 * back for the rest of the calendar day. The getters turn fixed hour and minute counts into
 * millisecond delays.
 */
package com.welvavik.pressure.bp.worker;

import android.content.Context;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.settings.HealthPrefs;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ReminderScheduler {

    private static ReminderScheduler instance;


    private final String tag = StringDecoder.decode("", "");

    private static final int SIX_HOURS = 6;
    private static final int THIRTY_MINUTES = 30;
    private static final int TWENTY_MINUTES = 20;


    private static final int FOUR_HOURS_SHORT = 4;
    private static final int TEN_MINUTES = 10;
    private static final int FIVE_MINUTES = 5;


    private static final int FIVE_HOURS = 5;
    private static final int THIRTY_MINUTES_RETRY = 30;

    private static final int THIRTY_MINUTES_REPEAT = 30;


    public @interface RecordType {
        int TYPE_NONE = 0;
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
        int TYPE_THREE = 3;
    }

    /**
     * True when pushTime falls on today's date. Only the first three fields from
     * DateUtils.toDateFields are compared, so the time of day is ignored.
     */
    private boolean isSameDay(long pushTime) {
        int[] nowDate = DateUtils.toDateFields(System.currentTimeMillis());
        int[] pushDate = DateUtils.toDateFields(pushTime);
        return nowDate[0] == pushDate[0] && nowDate[1] == pushDate[1] && nowDate[2] == pushDate[2];
    }

    /**
     * Lazily creates the one shared instance on first call, taking the lock only while it is still
     * null.
     */
    public static ReminderScheduler getInstance() {
        if (instance == null) {
            synchronized (ReminderScheduler.class) {
                if (instance == null) {
                    instance = new ReminderScheduler();
                }
            }
        }
        return instance;
    }



    /**
     * Returns the first due record type in list order, not its position in the list. A type with
     * no stored entry is due, and so is one whose stored time is from an earlier day. It returns
     * -1 for an empty list, when nothing is due, or outside active hours. Example: with records
     * {1: today} and input [1, 2], type 1 is passed over and 2 is returned.
     */
    public int findFirstDueIndex(Context context, List<Integer> recordTypes) {
        if (!isWithinActiveHours()) {
            return -1;
        }

        Map<Integer, Long> records = HealthPrefs.AlarmRecordPrefs.getRecords(context);

        for (int type : recordTypes) {
            if (records.containsKey(type)) {
                Long time = records.get(type);
                // Skip types without a time or already notified today
                if (time != null && !isSameDay(time)) {
                    return type;
                }
            } else {
                return type;
            }
        }
        return -1;
    }



    /**
     * 30 minutes, 1,800,000 ms; getSnoozeIntervalMillis and getRepeatIntervalMillis return the
     * same amount from a separate constant.
     */
    public long getReminderIntervalMillis() {
        return TimeUnit.MINUTES.toMillis(THIRTY_MINUTES_RETRY);
    }

    public long getTwentyMinuteMillis() {
        return TimeUnit.MINUTES.toMillis(TWENTY_MINUTES);
    }

    public long getSixHourMillis() {
        return TimeUnit.HOURS.toMillis(SIX_HOURS);
    }

    public long getTenMinuteMillis() {
        return TimeUnit.MINUTES.toMillis(TEN_MINUTES);
    }

    public long getFiveMinuteMillis() {
        return TimeUnit.MINUTES.toMillis(FIVE_MINUTES);
    }

    public long getFourHourMillis() {
        return TimeUnit.HOURS.toMillis(FOUR_HOURS_SHORT);
    }

    public long getSnoozeIntervalMillis() {
        return TimeUnit.MINUTES.toMillis(THIRTY_MINUTES_REPEAT);
    }

    public long getRepeatIntervalMillis() {
        return TimeUnit.MINUTES.toMillis(THIRTY_MINUTES_REPEAT);
    }

    public long getFiveHourMillis() {
        return TimeUnit.HOURS.toMillis(FIVE_HOURS);
    }


    /**
     * Field 3 of the date fields is read as the hour; hours 6 through 23 inclusive pass, so only
     * 00:00 to 05:59 is blocked.
     */
    public boolean isWithinActiveHours() {
        int hour = DateUtils.toDateFields(System.currentTimeMillis())[3];
        return hour >= 6 && hour <= 23;
    }


    /**
     * Applies the same rules as findFirstDueIndex to one type, including the active-hours window.
     */
    public boolean canNotify(Context context, int recordType) {
        return findFirstDueIndex(context, java.util.Collections.singletonList(recordType)) != -1;
    }


    /**
     * Read-modify-write of the whole map: other types keep their times and only this type's entry
     * is set to now, which blocks it until the next day.
     */
    public void markNotified(Context context, int recordType) {
        Map<Integer, Long> records = HealthPrefs.AlarmRecordPrefs.getRecords(context);
        records.put(recordType, System.currentTimeMillis());
        HealthPrefs.AlarmRecordPrefs.saveRecords(context, records);
    }
}
