/*
 * Runs as a periodic background job that reads the stored health records once per run and posts at
 * most one reminder notification. doWork zips three record streams into one bundle, blocks for the
 * first emission and passes it to checkAndNotify. checkAndNotify picks a prompt to measure, a
 * stale blood pressure or blood sugar reminder, or a credits prompt, based on record age, per-type
 * counts and flags in HealthPrefs, and ReminderScheduler's canNotify gate; it calls markNotified
 * after each post. The show methods build custom RemoteViews, make sure the channel exists through
 * createNotificationChannel2 and post through NotificationManagerCompat. schedulePeriodicWork
 * registers the job under a unique name.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.notification.NotificationHelper;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.bloodpressure.health.healthtracker.R;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * WorkManager calls doWork on a background thread, and it blocks until the data has been read and
 * the decision made, so all posting ends before the result is returned.
 */
public class LocalPushWorker extends Worker {

    /**
     * Key for enqueueUniquePeriodicWork; under the KEEP policy a later request with this name is
     * dropped while one is still enqueued.
     */
    private static final String uniqueWorkName = StringDecoder.decode("", "");

    /**
     * Tag added to the periodic request, so the work can also be queried or cancelled by tag
     * instead of by unique name.
     */
    private static final String workTag = StringDecoder.decode("", "");

    /**
     * Serves as both the id and the visible name of the channel built in
     * createNotificationChannel2, and every builder in this class posts to it.
     */
    private static final String channelId = StringDecoder.decode("", "");

    private static final String fallbackChannelId = StringDecoder.decode("", "");
    /**
     * A fixed id for the credits prompt, so a new credits post replaces the previous one instead
     * of stacking beside it.
     */
    private static final int creditsNotificationId = 0x123;

    /**
     * Record reminders use this plus the type as their id: blood pressure (type 0) gets 0x23,
     * which is 35, and blood sugar (type 1) gets 36.
     */
    private static final int baseNotificationId = 0x23;

    /**
     * Disposed at the start of checkAndNotify if it is still active.
     */
    private Disposable subscription;

    public LocalPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // zip pairs the first item of each stream in the order bp, hrv, bs, and the lambda
        // reorders them into the bundle's argument order along with an empty list. take(1) keeps
        // only the first combined item, so streams that emit again on later data changes do not
        // hold the worker open. blockingSubscribe keeps this thread waiting until that item or an
        // error arrives, and errors are only printed.
        Flowable.zip(
                RecordRepository.getInstance().getWaterDao().getAllBpRecords().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.transformer()),
                RecordRepository.getInstance().getWaterDao().loadHrvRecords().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.transformer()),
                RecordRepository.getInstance().getWaterDao().getAllRecords().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.transformer()),
                (bp, hrv, bs) -> new HealthDataBundle(bp, bs, java.util.Collections.emptyList(), hrv)
        ).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.transformer()).take(1)
                .blockingSubscribe(data ->  checkAndNotify(context, data), Throwable::printStackTrace);
        // Success is reported even when reading or posting failed, so WorkManager does not retry;
        // the next attempt comes in the next period.
        return Result.success();
    }

    /**
     * Order of checks: the measure prompt (gate 2) first, then blood pressure (gate 0), then blood
     * sugar (gate 1), then credits (gate 3). Each return after a post limits a run to one
     * notification. The same gate number is passed to canNotify and markNotified.
     */
    private void checkAndNotify(Context context, HealthDataBundle data) throws Exception {
        if (subscription != null && !subscription.isDisposed()) subscription.dispose();

        // 86,400,000 ms is 24 hours. The first measure record's change time is compared, so a
        // record changed 30 hours ago (108,000,000 ms) triggers the prompt, and an empty list does
        // too.
        boolean isMeasureNeeded = (data.measureRecords.isEmpty() || System.currentTimeMillis() - data.measureRecords.get(0).getDataChangesTime() > 86_400_000);

        // The measure prompt wins only when it is needed and gate 2 allows it; otherwise the
        // record and credits checks below run.
        if (!isMeasureNeeded || !ReminderScheduler.getInstance().canNotify(context, 2)) {
            // The larger of the two stored counts picks which record type may be reminded about.
            // For counts 5 and 2 only blood pressure qualifies. On a tie such as 3 and 3 both
            // qualify, and blood pressure is tried first.
            int index1 = HealthPrefs.AlarmRecordPrefs.getCount(context, 0);
            int index2 = HealthPrefs.AlarmRecordPrefs.getCount(context, 1);
            int max = Math.max(index1, index2);

            // If an alarm already exists for blood pressure (slot 0), the stale reminder for it is
            // skipped.
            boolean hasBpAlarmCreated = HealthPrefs.AlarmRecordPrefs.hasAlarm(context, 0);

            if (max == index1 && !hasBpAlarmCreated && !data.bpRecords.isEmpty() && ReminderScheduler.getInstance().canNotify(context, 0)) {
                BpRecordModel bloodPressure = data.bpRecords.get(0);
                long timeDiff = System.currentTimeMillis() - bloodPressure.getDataChangesTime();
                // Whole days, with the fraction dropped: 47 hours gives 1 and 49 hours gives 2.
                long duration = (timeDiff / 1000L) / 60L / 60L / 24L;
                // Two days or more uses the plural string and exactly one day uses the singular.
                // Under a day nothing is posted and control falls through to the blood sugar
                // check.
                if (duration >= 2) {
                    // The number shown is systolic, then a separator, then diastolic.
                    showLocalPush(context, 0, R.drawable.icon_notify_bp, R.drawable.icon_big_bp,
                            context.getResources().getString(R.string.blood_pressure),
                            bloodPressure.getSystolic() + StringDecoder.decode("", "") + bloodPressure.getDiastolic(),
                            context.getString(R.string.mmhg),
                            context.getString(R.string.last_record_days_dth, (int) duration));
                    // Recording the post lets the scheduler's gate take it into account on later
                    // runs, and the return stops any other notification this run.
                    ReminderScheduler.getInstance().markNotified(context, 0);
                    return;
                }
                if (duration >= 1) {
                    showLocalPush(context, 0, R.drawable.icon_notify_bp, R.drawable.icon_big_bp,
                            context.getResources().getString(R.string.blood_pressure),
                            bloodPressure.getSystolic() + StringDecoder.decode("", "") + bloodPressure.getDiastolic(),
                            context.getString(R.string.mmhg),
                            context.getString(R.string.last_record_day_dth, (int) duration));
                    ReminderScheduler.getInstance().markNotified(context, 0);
                    return;
                }
            }

            // When the unit setting is 0, the stored value is shown unchanged with the mg_dl
            // label. Otherwise it is divided by 18 and shown with the m_mol_l label, so a stored
            // 108 becomes 6.0.
            boolean isMgd1 = HealthPrefs.getBloodSugarUnit(context) == 0;
            boolean hasBsAlarmCreated = HealthPrefs.AlarmRecordPrefs.hasAlarm(context, 1);
            // Same rules as for blood pressure, but using count index 1, alarm slot 1 and gate 1.
            if (max == index2 && !hasBsAlarmCreated && !data.bsRecords.isEmpty() && ReminderScheduler.getInstance().canNotify(context, 1)) {
                BsRecordModel bloodSugar = data.bsRecords.get(0);
                long timeDiff = System.currentTimeMillis() - bloodSugar.getDataChangesTime();
                long duration = (timeDiff / 1000L) / 60L / 60L / 24L;
                if (duration >= 2) {
                    showLocalPush(context, 1, R.drawable.icon_notify_bs, R.drawable.icon_big_bs,
                            context.getResources().getString(R.string.blood_suger),
                            String.format(Locale.getDefault(), StringDecoder.decode("", ""), bloodSugar.getBloodSugar() / (isMgd1 ? 1.0F : 18.0F)),
                            context.getString(isMgd1 ? R.string.mg_dl : R.string.m_mol_l),
                            context.getString(R.string.last_record_days_dth, (int) duration));
                    ReminderScheduler.getInstance().markNotified(context, 1);
                    return;
                }
                if (duration >= 1) {
                    showLocalPush(context, 1, R.drawable.icon_notify_bs, R.drawable.icon_big_bs,
                            context.getResources().getString(R.string.blood_suger),
                            String.format(Locale.getDefault(), StringDecoder.decode("", ""), bloodSugar.getBloodSugar() / (isMgd1 ? 1.0F : 18.0F)),
                            context.getString(isMgd1 ? R.string.mg_dl : R.string.m_mol_l),
                            context.getString(R.string.last_record_day_dth, (int) duration));
                    ReminderScheduler.getInstance().markNotified(context, 1);
                    return;
                }
            }

            // Reached only when neither record reminder returned. A non-VIP user gets the credits
            // prompt once more than 24 hours have passed since the stored timestamp and gate 3
            // allows it.
            long timestamp = HealthPrefs.getTimestamp(context);
            boolean isVip = HealthPrefs.isVip(context);
            boolean isOverOneDay = System.currentTimeMillis() - timestamp > 86_400_000;
            if (!isVip && isOverOneDay && ReminderScheduler.getInstance().canNotify(context, 3)) {
                showCreditsPush(context);
                ReminderScheduler.getInstance().markNotified(context, 3);
            }
        } else {
            // The measure prompt is marked with gate 2, the same number canNotify checked above.
            showMeasurePush(context);
            ReminderScheduler.getInstance().markNotified(context, 2);
        }
    }

    /**
     * The type selects the mainFunction string that goes into the splash intent and the analytics
     * event; a type outside 0 to 4 leaves it empty. Exceptions are caught and printed, so the
     * caller's markNotified runs even when posting failed.
     */
    private void showLocalPush(Context context, @MainFunctionID int type, int icon, int img, String title, String num, String unit, String desc) {
        try {
            String mainFunction = "";
            switch (type) {
                case 0:
                    mainFunction = StringDecoder.decode("", "");
                    break;
                case 1:
                    mainFunction = StringDecoder.decode("", "");
                    break;
                case 2:
                    mainFunction = StringDecoder.decode("", "");
                    break;
                case 3:
                    mainFunction = StringDecoder.decode("", "");
                    break;
                case 4:
                    mainFunction = StringDecoder.decode("", "");
                    break;
            }

            String actionBtn = context.getResources().getString(R.string.record);

            // On API 26 and later the channel must exist before notify, or the notification is not
            // shown.
            createNotificationChannel2(context);

            // The compact layout takes the small icon and the expanded layout takes the large
            // image and title; both get the same number, unit, description and action text.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_local_push);
            RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_local_push_big);

            remoteViews.setImageViewResource(R.id.iv_icon, icon);
            remoteViews.setTextViewText(R.id.tv_num, num);
            remoteViews.setTextViewText(R.id.tv_unit, unit);
            remoteViews.setTextViewText(R.id.tv_desc, desc);
            remoteViews.setTextViewText(R.id.tv_action, actionBtn);

            bigRemoteViews.setImageViewResource(R.id.iv_img, img);
            bigRemoteViews.setTextViewText(R.id.tv_title, title);
            bigRemoteViews.setTextViewText(R.id.tv_num, num);
            bigRemoteViews.setTextViewText(R.id.tv_unit, unit);
            bigRemoteViews.setTextViewText(R.id.tv_desc, desc);
            bigRemoteViews.setTextViewText(R.id.tv_action, actionBtn);

            // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
            // request code. Android 12 and later require an explicit mutability flag, hence
            // FLAG_IMMUTABLE.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }

            int notificationId = baseNotificationId + type;
            Intent intent = SplashActivity.createIntent(context, StringDecoder.decode("", ""), mainFunction);
            // Request code for blood sugar: (0x23 + 1) * 100 + 2 = 3602, against 3502 for blood
            // pressure. Each type keeps its own pending intent, so one type's extras do not
            // overwrite the other's.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId * 100 + 2, intent, flags);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
            // On Android 12 and later the compact layout is used for collapsed and heads-up views
            // and the big one for the expanded view; on older versions the big layout is used as
            // the collapsed view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(remoteViews)
                        .setCustomHeadsUpContentView(remoteViews)
                        .setCustomBigContentView(bigRemoteViews);
            } else {
                builder.setCustomContentView(bigRemoteViews)
                        .setCustomHeadsUpContentView(bigRemoteViews);
            }

            // The id is fixed per type, so a later reminder of the same type replaces the earlier
            // one.
            NotificationManagerCompat.from(context).notify(notificationId, builder.build());
            HealthPrefs.AlarmRecordPrefs.addAlarmId(context, notificationId);

            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), mainFunction);
            AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the credits layouts with the heart icon; only the expanded view gets the action text.
     */
    private void showMeasurePush(Context context) {
        try {
            createNotificationChannel2(context);

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push);
            RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push_big);

            String desc = context.getResources().getString(R.string.measure_push_desc);
            String actionBtn = context.getResources().getString(R.string.measure);

            remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.icon_big_hr);
            remoteViews.setTextViewText(R.id.tv_desc, desc);

            bigRemoteViews.setImageViewResource(R.id.iv_icon, R.drawable.icon_big_hr);
            bigRemoteViews.setTextViewText(R.id.tv_desc, desc);
            bigRemoteViews.setTextViewText(R.id.tv_action, actionBtn);

            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            // Request code 0xE76 (3702) stays apart from the codes used for record and credits
            // intents.
            int id = 0xE76;
            Intent intent = SplashActivity.createIntent(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flags);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(remoteViews)
                        .setCustomHeadsUpContentView(remoteViews)
                        .setCustomBigContentView(bigRemoteViews);
            } else {
                builder.setCustomContentView(bigRemoteViews)
                        .setCustomHeadsUpContentView(bigRemoteViews);
            }

            // Id 37 equals baseNotificationId + 2, the id a type-2 local push would use, so the
            // two replace each other.
            NotificationManagerCompat.from(context).notify(37, builder.build());

            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the splash screen with its default intent and logs a single analytics event, with no
     * parameter event.
     */
    private void showCreditsPush(Context context) {
        try {
            createNotificationChannel2(context);

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push);
            RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push_big);

            String desc = context.getResources().getString(R.string.ai_doctor_free_credits_tips);
            String actionBtn = context.getResources().getString(R.string.ai_doctor_sign_in_collect);

            remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.ic_sign_in_star);
            remoteViews.setTextViewText(R.id.tv_desc, desc);

            bigRemoteViews.setImageViewResource(R.id.iv_icon, R.drawable.ic_sign_in_star);
            bigRemoteViews.setTextViewText(R.id.tv_desc, desc);
            bigRemoteViews.setTextViewText(R.id.tv_action, actionBtn);

            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            Intent intent = SplashActivity.createDefaultIntent(context);
            // 0x125 (293) keeps this pending intent apart from the measure and record intents.
            int requestCode = 0x125;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(remoteViews)
                        .setCustomHeadsUpContentView(remoteViews)
                        .setCustomBigContentView(bigRemoteViews);
            } else {
                builder.setCustomContentView(bigRemoteViews)
                        .setCustomHeadsUpContentView(bigRemoteViews);
            }

            NotificationManagerCompat.from(context).notify(creditsNotificationId, builder.build());

            AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing below API 26. Creating a channel that already exists does not change its
     * importance or vibration settings, so edits here do not reach devices that already have the
     * channel.
     */
    private void createNotificationChannel2(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.prepare();
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            // On API 26 and later the channel's settings control sound and vibration, so the
            // builders' DEFAULT_ALL affects only older versions.
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * The repeat interval, flex window and initial delay all come from ReminderScheduler in
     * milliseconds. Within each period the run may fall anywhere in the final flex window.
     * WorkManager raises intervals below its 15-minute minimum to that minimum.
     */
    public static void schedulePeriodicWork(Context context) {
        PeriodicWorkRequest localNotificationWork;
        localNotificationWork = new PeriodicWorkRequest
                .Builder(LocalPushWorker.class, ReminderScheduler.getInstance().getFourHourMillis(), TimeUnit.MILLISECONDS, ReminderScheduler.getInstance().getTenMinuteMillis(), TimeUnit.MILLISECONDS)
                .addTag(workTag)
                .setInitialDelay(ReminderScheduler.getInstance().getFiveMinuteMillis(), TimeUnit.MILLISECONDS)
                .build();
        // Because of KEEP, changing the interval here does not affect work already enqueued under
        // this name until that work is cancelled.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.KEEP, localNotificationWork);
    }
}
