/*
 * Schedules and posts daily health reminders (blood pressure, blood sugar, heart rate, weight,
 * water) through WorkManager. scheduleAlarm works out the delay to the alarm's next hour and
 * minute. It then enqueues two requests that carry the same input Data and both run doWork: a
 * one-time request keyed by alarm id, which replaces any earlier one, and a daily periodic
 * request, which is kept if one already exists. doWork reads the type, time text, repeat-day mask
 * and tag, stops when today is not enabled, and picks text and an icon for the type.
 * showNotification then creates the channel, fills the custom layouts, posts the notification and
 * logs analytics. cancelAll drops every request these methods enqueued, because each one carries
 * the shared tag.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.bloodpressure.health.healthtracker.R;

import java.util.concurrent.TimeUnit;

/**
 * 定时提醒：测血压/测血糖/测心率/测量体重/喝水
 */
public class ReminderTaskWorker extends Worker {
    //渠道
    private static final String CHANNEL_ID = StringDecoder.decode("", "");
    //定时任务的id
    private static final String PERIODIC_WORK_NAME = StringDecoder.decode("", "");
    //启动定时任务前的一次性任务，使第一次提醒落在闹钟设定的时间
    private static final String ONE_TIME_WORK_NAME = StringDecoder.decode("", "");
    //tag
    private static final String TAG = StringDecoder.decode("", "");

    //输入参数中的alarm type
    private static final String KEY_ALARM_TYPE = StringDecoder.decode("", "");
    //输入参数中的alarm time
    private static final String KEY_ALARM_TIME_STR = StringDecoder.decode("", "");
    //输入参数中的repeat days
    private static final String KEY_REPEAT_DAYS = StringDecoder.decode("", "");
    //输入参数中的alarm tag
    private static final String KEY_ALARM_TAGS = StringDecoder.decode("", "");

    //消息的固定id
    private static final int BASE_ID = 13;

    /**
     * WorkManager builds this worker itself from the class named in each request, passing these
     * parameters along with the input Data that doWork reads.
     */
    public ReminderTaskWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void cancelAll(Context context) {
        // Cancels by tag rather than by unique name, so the one-time and periodic requests of
        // every alarm id are removed together.
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG);
    }

    /**
     * 创建渠道
     *
     * @param context ctx
     */
    private void createChannel(Context context) {
        // Channels exist only from API 26. Re-creating an existing channel id updates only its
        // name and description, so the importance and vibration set here apply only the first time
        // the channel is made.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, StringDecoder.decode("", ""), NotificationManager.IMPORTANCE_HIGH);

            if (Build.VERSION.SDK_INT >= 29) {
                channel.setAllowBubbles(true);
            }

            channel.setDescription(StringDecoder.decode("", ""));

            channel.enableVibration(true);
            channel.setVibrationPattern(null);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 发送提醒
     *
     * @param context   ctx
     * @param alarmType 类型
     * @param iconId    icon
     * @param timeStr   闹钟时间
     * @param desc      描述
     * @param action    动作，比如记录
     */
    private void showNotification(Context context, @MainFunctionID int alarmType, int iconId, String timeStr, String desc, String action) {
        try {
            //匹配打点
            String logValName = "";
            // Maps the five alarm types to an analytics value. Any other type keeps the initial
            // value, which still goes into the intent and the events below.
            switch (alarmType) {
                case 0:
                    logValName = StringDecoder.decode("", "");
                    break;
                case 1:
                    logValName = StringDecoder.decode("", "");
                    break;
                case 2:
                    logValName = StringDecoder.decode("", "");
                    break;
                case 3:
                    logValName = StringDecoder.decode("", "");
                    break;
                case 4:
                    logValName = StringDecoder.decode("", "");
                    break;
                default:
                    break;
            }

            // 建通知渠道
            createChannel(context);

            //自定义布局
            RemoteViews notificationLayout = new RemoteViews(context.getPackageName(),
                    R.layout.notification_alarm_push);

            // Only the small layout gets the icon. Both layouts get the same time, description and
            // action text.
            RemoteViews notificationLayoutBig = new RemoteViews(context.getPackageName(),
                    R.layout.notification_alarm_push_big);
            notificationLayout.setImageViewResource(R.id.iv_icon, iconId);
            notificationLayout.setTextViewText(R.id.tv_time, timeStr);
            notificationLayout.setTextViewText(R.id.tv_desc, desc);
            notificationLayout.setTextViewText(R.id.tv_action, action);

            notificationLayoutBig.setTextViewText(R.id.tv_time, timeStr);
            notificationLayoutBig.setTextViewText(R.id.tv_desc, desc);
            notificationLayoutBig.setTextViewText(R.id.tv_action, action);

            //Android 12 起需要声明 PendingIntent 的可变性
            int flags;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            } else {
                flags = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            // One notification slot per type, e.g. heart rate (type 2) gives id 15, so a new
            // reminder of a type replaces the previous one of that type.
            int notifyId = alarmType + BASE_ID;
            Intent intent = SplashActivity.createIntent(context, StringDecoder.decode("", ""), logValName);
            // The request code derives from the notify id, e.g. 15 becomes 1502, so each type
            // keeps its own PendingIntent. FLAG_UPDATE_CURRENT refreshes that intent's extras with
            // the latest analytics value.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId * 100 + 2, intent, flags);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            builder.setSmallIcon(R.drawable.icon_small_noti).setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true).setWhen(System.currentTimeMillis());
            // On S and later the small layout is used collapsed and heads-up, and the big one
            // expanded. Earlier versions show the big layout in both collapsed and heads-up views
            // and set no expanded view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(notificationLayout).setCustomHeadsUpContentView(notificationLayout)
                        .setCustomBigContentView(notificationLayoutBig);
            } else {
                builder.setCustomContentView(notificationLayoutBig).setCustomHeadsUpContentView(notificationLayoutBig);
            }
            NotificationManagerCompat.from(context).notify(notifyId, builder.build());

            //打点
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), logValName);
            AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));

        } catch (Exception e) {
            // Any failure while building or posting is printed and swallowed, so the reminder is
            // simply not shown and doWork still reports success.
            e.printStackTrace();
        }
    }

    /**
     * 喝水提醒时文字做调整
     * @param context ctx
     * @param periodName 时段名称
     * @return 调整后的文字
     */
    private String getReminderTitle(Context context, String periodName) {
        // The before-breakfast text is the fallback, used when the tag is empty or matches no
        // period name.
        String typeTitle = context.getString(R.string.water_reminder_before_breakfast);
        if (TextUtils.isEmpty(periodName)) {
            return typeTitle;
        }
        // Period names are matched case-insensitively, and the index of the match picks the same
        // index among the eight texts below, so the resource array must list periods in that order
        // with no more than eight entries.
        String[] textTypes = context.getResources().getStringArray(R.array.water_reminder_peroid);
        String[] waterReminderStrs = new String[]{
                context.getString(R.string.water_reminder_after_wakeup),
                context.getString(R.string.water_reminder_before_breakfast),
                context.getString(R.string.water_reminder_after_breakfast),
                context.getString(R.string.water_reminder_before_lunch),
                context.getString(R.string.water_reminder_after_lunch),
                context.getString(R.string.water_reminder_before_dinner),
                context.getString(R.string.water_reminder_after_dinner),
                context.getString(R.string.water_reminder_go_to_bed)
        };

        for (int i = 0; i < textTypes.length; i++) {
            if (periodName.equalsIgnoreCase(textTypes[i])) {
                typeTitle = waterReminderStrs[i];
                break;
            }
        }
        return typeTitle;
    }

    /**
     * 喝水提醒时的声音与振动
     */
    private void vibrate() {
        // Plays the pour sound first, then runs the vibration pattern. Only water reminders call
        // this, from doWork, before the notification is posted.
        SystemUtils.playPourSound();
        SystemUtils.vibratePattern(new long[]{200, 200, 200, 200, 200, 200});
    }

    /**
     * 调闹钟
     *
     * @param context 参数
     * @param data    数据
     */
    public static void scheduleAlarm(Context context, AlarmModel data, int id) {
        // A null or switched-off alarm returns without touching work that is already enqueued, so
        // switching an alarm off does not cancel it here.
        if (data == null || !data.isOpen()) {
            return;
        }
        try {
            //不设额外约束
            Constraints constraints = new Constraints.Builder()
                    .build();
            //看当前时间与targetTime的时间差
            long now = System.currentTimeMillis();
            long initDelay = 0L;
            //当前时间
            int[] nowMsgs = DateUtils.toDateFields(now);
            //闹钟的固定时间
            int[] targetMsgs = DateUtils.toDateFields(data.getAlarmTime());
            if (targetMsgs.length >= 5) {
                // Builds today's date with the alarm's hour and minute (fields 3 and 4). If fewer
                // than five fields come back, the delay stays 0 and the first reminder fires at
                // once.
                long target = DateUtils.buildMillis(nowMsgs[0], nowMsgs[1], nowMsgs[2], targetMsgs[3], targetMsgs[4]);
                if (now > target) {
                    //今天的时间已过，延到明天同一时间
                    initDelay = 24 * 60 * 60 * 1000L - (now - target);
                } else {
                    //等到今天的目标时间
                    initDelay = target - now;
                }
            }

            // Both requests carry this same payload, and doWork reads it back under the same keys.
            Data extraData = new Data.Builder()
                    .putInt(KEY_ALARM_TYPE, data.getAlarmType())
                    .putString(KEY_ALARM_TIME_STR, data.getAlarmTimeStr())
                    .putString(KEY_REPEAT_DAYS, data.getRepeatDays())
                    .putString(KEY_ALARM_TAGS, data.getAlarmTags())
                    .build();

            //一次性延时任务，到目标时间触发
            OneTimeWorkRequest initTask = new OneTimeWorkRequest.Builder(ReminderTaskWorker.class)
                    .setConstraints(constraints)
                    .setInitialDelay(initDelay, TimeUnit.MILLISECONDS)
                    .addTag(TAG)
                    .setInputData(extraData)
                    .build();
            // REPLACE under a per-id name means rescheduling an alarm drops its pending one-time
            // request and starts a fresh delay, while alarms with different ids never displace
            // each other.
            WorkManager.getInstance(context).beginUniqueWork(ONE_TIME_WORK_NAME + id, ExistingWorkPolicy.REPLACE, initTask).enqueue();

            //周期性检查任务
            PeriodicWorkRequest delayCheckTask = new PeriodicWorkRequest.Builder(ReminderTaskWorker.class, 24 * 60 * 60 * 1000, TimeUnit.MILLISECONDS,
                    5 * 60 * 1000, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .setInitialDelay(initDelay, TimeUnit.MILLISECONDS)
                    .addTag(TAG)
                    .setInputData(extraData)
                    .build();

            // KEEP leaves an existing periodic request for this id unchanged, including its
            // original delay and input data. Only the one-time request reflects a changed alarm.
            WorkManager.getInstance(context).
                    enqueueUniquePeriodicWork(PERIODIC_WORK_NAME + id, ExistingPeriodicWorkPolicy.KEEP, delayCheckTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 执行任务
     *
     * @return result
     */
    @NonNull
    @Override
    public Result doWork() {
        try {

            //闹钟类型
            int alarmType = getInputData().getInt(KEY_ALARM_TYPE, 0);
            String timeStr = getInputData().getString(KEY_ALARM_TIME_STR);
            String repeatDays = getInputData().getString(KEY_REPEAT_DAYS);
            String alarmTag = getInputData().getString(KEY_ALARM_TAGS);
            // No repeat mask means no day is enabled, so nothing is shown and the work still
            // succeeds.
            if (TextUtils.isEmpty(repeatDays)) {
                return Result.success();
            }

            int weekDay = DateUtils.getDayOfWeek(System.currentTimeMillis(), null);
            if (repeatDays != null) {
                // The mask holds one character per weekday, indexed from day 1. For example, day 3
                // reads index 2, and only '1' lets the reminder through. A mask shorter than the
                // day index throws, and the catch below handles it.
                char dayFlag = repeatDays.charAt(weekDay - 1);
                if (dayFlag != '1') {
                    return Result.success();
                }
            }
            Context context = getApplicationContext();

            String action = context.getResources().getString(R.string.record);
            int iconId;
            String desc;
            // Each type picks its description and icon. Water also swaps the action text, takes
            // its title from the period tag and plays sound and vibration.
            switch (alarmType) {
                case 1:
                    desc = context.getResources().getString(R.string.alarm_text_bs);
                    iconId = R.drawable.icon_notify_bs;
                    break;
                case 2:
                    desc = context.getResources().getString(R.string.alarm_text_hr);
                    iconId = R.drawable.icon_notify_hr;
                    break;
                case 3:
                    desc = context.getResources().getString(R.string.alarm_text_weight);
                    iconId = R.drawable.icon_notify_wb;
                    break;
                case 4:  //喝水
                    action = context.getResources().getString(R.string.drink);
                    desc = getReminderTitle(context, alarmTag);
                    //颤动
                    vibrate();
                    iconId = R.drawable.icon_notify_wt;
                    break;
                case 0:
                // Type 0 and any unknown type are treated as blood pressure.
                default:
                    //相当于是测血压
                    desc = context.getResources().getString(R.string.alarm_text_bp);
                    iconId = R.drawable.icon_notify_bp;
                    break;
            }
            showNotification(context, alarmType, iconId, timeStr, desc, action);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always returns success, even after an exception, so WorkManager never retries and the
        // periodic request keeps its daily schedule.
        return Result.success();
    }
}
