package com.welvavik.pressure.bp.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

import com.bloodpressure.health.healthtracker.R;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

import java.util.List;
import java.util.UUID;

/** A reminder fires: it is queued for its next time, and the worker runs with its hidden input ("" keys). */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {
    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void startWorkManagerOnDemand() throws Exception {
        Work.reset();
    }

    private static AlarmModel alarm(int type, long time, String repeatDays) {
        AlarmModel alarm = new AlarmModel(type);
        alarm.setAlarmTime(time);
        alarm.setRepeatDays(repeatDays);
        alarm.setOpen(true);
        return alarm;
    }

    private void assertNoNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void bloodPressureReminderTwoMinutesAheadRunsThenAndPostsNothing() throws Exception {
        long due = (System.currentTimeMillis() / MINUTE + 2) * MINUTE;
        ReminderTaskWorker.scheduleAlarm(app, alarm(0, due, "1111111"), 0);

        // the one-time run and the daily check are both named "" + 0: KEEP leaves the one-time run alone
        List<WorkInfo> works = Work.unique(app, "0");
        assertEquals(1, works.size());
        WorkSpec spec = Work.spec(app, works.get(0).getId());
        assertFalse(spec.isPeriodic());
        assertEquals(due, spec.calculateNextRunTime(), 1000);
        assertEquals(1, spec.input.size());
        assertNull(spec.input.getString(""));

        Work.run(app, works.get(0).getId());
        assertEquals(WorkInfo.State.SUCCEEDED, Work.spec(app, works.get(0).getId()).state);
        // its repeat days are the tags (none): the worker returns before the weekday check
        assertNoNotification();
    }

    @Test
    public void waterReminderIsHeldBackByTheWeekdayCheck() throws Exception {
        String wakeUp = app.getResources().getStringArray(R.array.water_reminder_peroid)[0];
        AlarmModel water = alarm(4, DateUtils.buildMillis(2023, 4, 13, 8, 30), "");
        water.setAlarmTags(wakeUp);
        ReminderTaskWorker.scheduleAlarm(app, water, 1);

        WorkSpec spec = Work.spec(app, Work.unique(app, "1").get(0).getId());
        int[] next = DateUtils.toDateFields(spec.calculateNextRunTime());
        assertEquals(8, next[3]);
        assertEquals(30, next[4]);
        assertTrue(spec.calculateNextRunTime() - System.currentTimeMillis() <= DAY);
        assertEquals(wakeUp, spec.input.getString(""));

        Work.run(app, UUID.fromString(spec.id));
        // the tag's letters stand for the weekday flags: today's is not '1', so no drink reminder and no vibration
        assertNoNotification();
        assertFalse(shadowOf(app.getSystemService(android.os.Vibrator.class)).isVibrating());
    }

    @Test
    public void reminderPastTodayWaitsUntilTomorrowAndAClosedOneIsNotQueued() throws Exception {
        long now = System.currentTimeMillis();
        int[] today = DateUtils.toDateFields(now);
        int weekday = DateUtils.getDayOfWeek(now, null);
        // today's flag off, the time a minute ago (when it runs tomorrow it takes the first test's way: the flags
        // never reach the worker)
        StringBuilder days = new StringBuilder("1111111");
        days.setCharAt(weekday - 1, '0');
        long past = DateUtils.buildMillis(today[0], today[1], today[2], today[3], today[4]) - MINUTE;
        ReminderTaskWorker.scheduleAlarm(app, alarm(2, past, days.toString()), 2);
        WorkSpec spec = Work.spec(app, Work.unique(app, "2").get(0).getId());
        assertEquals(past + DAY, spec.calculateNextRunTime(), 1000);

        AlarmModel closed = alarm(3, past + 2 * MINUTE, "1111111");
        closed.setOpen(false);
        ReminderTaskWorker.scheduleAlarm(app, closed, 3);
        assertTrue(Work.unique(app, "3").isEmpty());
    }
}
