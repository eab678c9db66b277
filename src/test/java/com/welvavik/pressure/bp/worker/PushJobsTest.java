/*
 * Exercises the app's notification workers under Robolectric. Each test schedules work through the
 * app's own scheduling calls, reads the queued WorkSpec through the Work helper, runs it, and then
 * checks the notifications posted, the work states or the failure logged. setUp calls Work.reset
 * and saves the default zone, and tearDown puts the zone back. localHour shifts the default zone
 * so that the current instant falls at a chosen local hour, which lets rules that depend on the
 * hour be tested without a fake clock. Exceptions inside workers do not reach the test; they are
 * read back from the log and matched with stopIn.
 */
package com.welvavik.pressure.bp.worker;

import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;
import static com.welvavik.pressure.bp.ui.JobStop.stopIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.model.WorkSpec;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.notification.NotificationService;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.info.InfoCategories;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowService;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/** The background notifications: Main schedules them; each runs as the scheduler starts it, to its stop. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * The class name that stop and stopIn match the expected IllegalArgumentException against.
     */
    private static final String DATABASE = RecordRepository.class.getName();
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;

    private final Application app = ApplicationProvider.getApplicationContext();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Saved before each test so restoreZone can put it back after localHour has changed it.
     */
    private TimeZone zone;

    @Before
    public void startWorkManagerOnDemand() throws Exception {
        Work.reset();
        zone = TimeZone.getDefault();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
        // Called after restoring so the Calendar kept by DateUtils picks up the original zone
        // again; the weekday returned is ignored.
        DateUtils.getDayOfWeek(System.currentTimeMillis(), null);
    }

    /** Sets the time zone so that the local hour of day is {@code hour}: the push rules read the local hour. */
    private static void localHour(int hour) {
        // The offset is the wanted hour minus the current UTC hour. Wanting 12 at 20:00 UTC gives
        // −8; wanting 3 at 20:00 UTC gives −17.
        int offset = hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Folds the offset into the −11..+12 range of GMT offsets, so −17 becomes +7 and 15
        // becomes −9. Adding or removing 24 hours keeps the local hour the same.
        offset = offset > 12 ? offset - 24 : offset < -11 ? offset + 24 : offset;
        // Builds an ID such as GMT-08:00 or GMT+07:00: %+03d gives the sign and two digits, and
        // Locale.US keeps the digits ASCII.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)));
        // DateUtils keeps one Calendar, which takes the default zone when it is asked for a weekday
        DateUtils.getDayOfWeek(System.currentTimeMillis(), null);
    }

    /** The failure WorkManager logged for the worker's run. */
    private static Throwable loggedFailure() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // WorkManager logs worker runs under tags beginning with WM-WorkerWrapper; the first
            // entry carrying a throwable is taken as the failure.
            if (item.tag.startsWith("WM-WorkerWrapper") && item.throwable != null) {
                return item.throwable;
            }
        }
        // Throwing rather than returning null makes a test whose worker did not fail stop here
        // with a clear message.
        throw new AssertionError("no worker failure logged");
    }

    /**
     * Checks the queued work's interval, flex and initial delay in milliseconds, runs it once,
     * then rereads the spec so the caller sees its state after the run.
     */
    private WorkSpec runPeriodic(UUID id, long interval, long flex, long delay) throws Exception {
        WorkSpec spec = Work.spec(app, id);
        assertEquals(interval, spec.intervalDuration);
        assertEquals(flex, spec.flexDuration);
        assertEquals(delay, spec.initialDelay);
        Work.run(app, id);
        return Work.spec(app, id);
    }

    @Test
    public void mainScreenSchedulesThePushesAndCancelsTwoOfThemByTheirHiddenTag() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(host);
        // The intent that MainActivity.start asked the host to launch, so the activity is built
        // from the same intent the app sends.
        Intent main = started(host, MainActivity.class);
        // startBackgroundWork: the reminders come from the database, which Room refuses to build
        stop(() -> Robolectric.buildActivity(MainActivity.class, main).create(), IllegalArgumentException.class, DATABASE);

        // the re-engagement and report pushes carry the tag "", as the reminders do: ReminderTaskWorker.cancelAll
        // ends them right after they are queued
        List<WorkInfo> hiddenTag = Work.tagged(app, "");
        assertEquals(2, hiddenTag.size());
        for (WorkInfo work : hiddenTag) {
            assertEquals(WorkInfo.State.CANCELLED, work.getState());
        }
        // Each push worker is found by its class-name tag, and each tag has exactly one entry.
        assertEquals(1, Work.tagged(app, LocalPushWorker.class.getName()).size());
        assertEquals(1, Work.tagged(app, ReportPushWorker.class.getName()).size());
        // The insights push is unique work and stays queued, unlike the two cancelled works.
        assertEquals(WorkInfo.State.ENQUEUED, Work.unique(app, InsightsPushWorker.WORK_NAME).get(0).getState());
    }

    @Test
    public void reengagementAndReportPushesStopAtTheDatabase() throws Exception {
        LocalPushWorker.schedulePeriodicWork(app);
        UUID local = Work.tagged(app, LocalPushWorker.class.getName()).get(0).getId();
        // 4 h interval, 10 min flex and 5 min initial delay are the values schedulePeriodicWork is
        // expected to set.
        runPeriodic(local, 4 * HOUR, 10 * MINUTE, 5 * MINUTE);
        stopIn(loggedFailure(), IllegalArgumentException.class, DATABASE);

        // Clears the log so that loggedFailure finds the report worker's failure rather than the
        // earlier one.
        ShadowLog.clear();
        ReportPushWorker.schedulePeriodic(app);
        UUID report = Work.tagged(app, ReportPushWorker.class.getName()).get(0).getId();
        runPeriodic(report, 6 * HOUR, 20 * MINUTE, 30 * MINUTE);
        stopIn(loggedFailure(), IllegalArgumentException.class, DATABASE);
        // Neither worker got as far as posting a notification.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void insightsPushPostsTodaysArticleInTheDaytimeOnceADay() throws Exception {
        // At 03:00 local time the insights worker runs but posts nothing.
        localHour(3);
        InsightsPushWorker.schedule(app);
        runPeriodic(Work.unique(app, InsightsPushWorker.WORK_NAME).get(0).getId(), 5 * HOUR, 30 * MINUTE, 30 * MINUTE);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        localHour(12);
        // The earlier run is cancelled and the work scheduled again, so a new run can be started
        // at 12:00 local time.
        WorkManager.getInstance(app).cancelUniqueWork(InsightsPushWorker.WORK_NAME);
        InsightsPushWorker.schedule(app);
        Work.run(app, Work.unique(app, InsightsPushWorker.WORK_NAME).get(0).getId());
        // no record saved yet: a blood pressure article, turning over with the day of the year
        List<InfoCateModel> articles = InfoCategories.bloodPressureInfos();
        // The expected article is the day of the year modulo the article count; for example, day
        // 200 with 12 articles picks index 8.
        InfoCateModel article = articles.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % articles.size());
        Notification push = shadowOf(notifications).getNotification(InsightsPushWorker.NOTIFICATION_ID);
        assertNotNull(push);
        assertEquals(app.getString(article.getInfoTitle()), push.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent returns the intent wrapped in the PendingIntent, so its target and extras
        // can be checked.
        Intent tap = shadowOf(push.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // the splash's "from" and article extras share the hidden name "": only the article id is left
        assertEquals(1, tap.getExtras().size());
        assertEquals(article.getInfoId(), tap.getIntExtra("", 0));

        // A third run on the same day, after the notifications are cleared, posts nothing: this is
        // the once-a-day rule.
        notifications.cancelAll();
        WorkManager.getInstance(app).cancelUniqueWork(InsightsPushWorker.WORK_NAME);
        InsightsPushWorker.schedule(app);
        Work.run(app, Work.unique(app, InsightsPushWorker.WORK_NAME).get(0).getId());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void reengagementThrottleLosesItsRecordsToTheHiddenSeparators() {
        ReminderScheduler scheduler = ReminderScheduler.getInstance();
        localHour(12);
        // At 12:00 local time, type 2 may notify.
        assertTrue(scheduler.canNotify(app, 2));
        scheduler.markNotified(app, 2);
        // saved as "2" + "" + time + "", read back split by "": the record is lost, the same push may come again
        assertTrue(HealthPrefs.AlarmRecordPrefs.getRecords(app).isEmpty());
        assertTrue(scheduler.canNotify(app, 2));
        localHour(3);
        // With no record kept, the local hour alone makes canNotify false at 03:00.
        assertFalse(scheduler.canNotify(app, 2));
    }

    @Test
    public void vitalsNotificationStopsAtTheDatabaseUnlessSwitchedOff() {
        // With notifications left at their default, startUpdates reaches the database and throws.
        stop(VitalsNotifier::startUpdates, IllegalArgumentException.class, DATABASE);

        HealthPrefs.setNotifyEnabled(app, false);
        VitalsNotifier.startUpdates();
        // Once notifications are switched off, startUpdates returns without error and no
        // notification with its id is posted.
        assertNull(shadowOf(notifications).getNotification(VitalsNotifier.NOTIFICATION_ID));
    }

    @Test
    public void stepServiceShowsItsOngoingNotificationThenStopsAtTheDatabase() throws Exception {
        NotificationService.startIfEnabled(app);
        Intent started = null;
        // startIfEnabled may start the service off the test thread, so the started-service queue
        // is polled every 20 ms for up to about 2 s.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull(started);
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());

        // The service is created from the same intent. The main looper is then idled so that work
        // posted during onCreate runs before the foreground notification is read.
        NotificationService service = Robolectric.buildService(NotificationService.class, started).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowService shadow = shadowOf(service);
        assertEquals(888, shadow.getLastForegroundNotificationId());
        // its channel is the hidden "", never created: the service's createChannel asks for getSystemService("")
        assertEquals("", shadow.getLastForegroundNotification().getChannelId());

        // onStartCommand does not throw to the test; its failure is found in the log by
        // crashlyticsReport.
        service.onStartCommand(started, 0, 1);
        stopIn(crashlyticsReport(), IllegalArgumentException.class, DATABASE);
    }

    /**
     * Reads back an error that was logged rather than thrown. It throws AssertionError when none
     * is found, so the test fails at this point.
     */
    private static Throwable crashlyticsReport() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("FirebaseCrashlytics") && item.throwable != null) {
                return item.throwable;
            }
        }
        throw new AssertionError("nothing reported");
    }
}
