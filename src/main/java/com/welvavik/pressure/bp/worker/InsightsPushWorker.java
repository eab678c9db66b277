/*
 * Runs as unique periodic WorkManager work. schedule enqueues it, and each run of doWork checks
 * the active hours and whether a push was already made today. It then picks the article list from
 * the saved alarm type, chooses one article by the day of the year and posts it through
 * showNotification. The last push time saved in HealthPrefs is the only state shared between runs,
 * and it is what limits the push to one per day.
 */
package com.welvavik.pressure.bp.worker;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.bloodpressure.health.healthtracker.R;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The insights push: once a day, within the active hours, a health article of the category of the tracker the user
 * last saved a record in (blood pressure, blood sugar, weight; diet for the others), a different one each day. A tap
 * opens the article through the splash.
 */
public class InsightsPushWorker extends Worker {
    static final String WORK_NAME = "insights_push";
    static final String CHANNEL_ID = "insights";
    static final int NOTIFICATION_ID = 0x124;

    public InsightsPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** Every five hours (flex thirty minutes), the first run thirty minutes after the start. */
    public static void schedule(Context context) {
        ReminderScheduler scheduler = ReminderScheduler.getInstance();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(InsightsPushWorker.class,
                scheduler.getFiveHourMillis(), TimeUnit.MILLISECONDS,
                scheduler.getReminderIntervalMillis(), TimeUnit.MILLISECONDS)
                .setInitialDelay(scheduler.getSnoozeIntervalMillis(), TimeUnit.MILLISECONDS)
                .build();
        // KEEP leaves an already enqueued work in place, so calling schedule again does not
        // restart the period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        if (!ReminderScheduler.getInstance().isWithinActiveHours()) {
            // Success rather than retry: a run outside the active hours just waits for the next
            // period.
            return Result.success();
        }
        int[] now = DateUtils.toDateFields(System.currentTimeMillis());
        int[] last = DateUtils.toDateFields(HealthPrefs.AlarmRecordPrefs.getLastAlarmTime(context));
        // The current time and the last push time are turned into date fields and compared on the
        // first three. A match means a push was already made, and this run ends without one.
        if (now[0] == last[0] && now[1] == last[1] && now[2] == last[2]) {
            return Result.success();
        }
        List<InfoCateModel> infos;
        switch (HealthPrefs.AlarmRecordPrefs.getAlarmType(context)) {
            case 0:
                infos = InfoCategories.bloodPressureInfos();
                break;
            case 1:
                infos = InfoCategories.bloodSugarInfos();
                break;
            case 3:
                infos = InfoCategories.bodyWeightInfos();
                break;
            default:
                infos = InfoCategories.dietInfos();
                break;
        }
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Day of the year modulo the list size picks the article: day 45 with 8 articles gives
        // index 5, and the next day gives index 6. The list must not be empty, or the modulo
        // throws.
        showNotification(context, infos.get(day % infos.size()));
        // Saved only after the notification is posted, so a run that throws before this line
        // counts as no push for the day.
        HealthPrefs.AlarmRecordPrefs.saveLastAlarmTime(context);
        return Result.success();
    }

    private void showNotification(Context context, InfoCateModel info) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Runs on every push; the system keeps an existing channel with this ID rather than adding
        // a second one.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Health insights").build());

        String title = context.getString(info.getInfoTitle());
        RemoteViews small = new RemoteViews(context.getPackageName(), R.layout.notification_report_push);
        small.setImageViewResource(R.id.iv_icon, info.getInfoCover());
        small.setTextViewText(R.id.tv_title, title);
        small.setTextViewText(R.id.tv_action, context.getString(R.string.check));
        RemoteViews big = new RemoteViews(context.getPackageName(), R.layout.notification_report_push_big);
        big.setImageViewResource(R.id.iv_report, info.getInfoCover());
        big.setTextViewText(R.id.tv_action, title);

        // FLAG_UPDATE_CURRENT refreshes an earlier pending intent with the same request code, so a
        // tap opens today's article. From Android 12 a pending intent must state whether it is
        // mutable, hence FLAG_IMMUTABLE.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent intent = PendingIntent.getActivity(context, NOTIFICATION_ID,
                SplashActivity.createInfoIntent(context, info.getInfoId()), flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setContentTitle(title)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setCustomContentView(small)
                .setCustomBigContentView(big);
        // Posting under the fixed ID replaces the previous push if it is still shown.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
