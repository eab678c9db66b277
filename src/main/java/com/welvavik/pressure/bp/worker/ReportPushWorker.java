/*
 * Posts at most one health-trend report notification per calendar day. schedulePeriodic enqueues a
 * periodic request, using intervals from PushConfig and the channel id as its unique name, and
 * keeps any request that already exists. Each run of doWork checks the config switch and the date
 * of the last send, then combines the latest seven blood-pressure, blood-sugar and heart-rate
 * records into a ReportData while blocking the worker thread. buildReport chooses blood sugar or
 * blood pressure from prefs, asks ReportData whether to push and for a report bitmap, and hands
 * them to showReportNotification. That method posts the notification and saves the send time,
 * which the next doWork date check reads.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.bloodpressure.health.healthtracker.R;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 健康趋势报告推送（血压/血糖）
 */
public class ReportPushWorker extends Worker {
    private static final String KEY_SPARE_1 = StringDecoder.decode("", "");
    private static final String KEY_SPARE_2 = StringDecoder.decode("", "");
    //tag
    private static final String TAG = StringDecoder.decode("", "");
    //渠道，同时用作周期任务的唯一名
    private static final String CHANNEL_ID = StringDecoder.decode("", "");
    /**
     * Added to the report type to form the notification id: blood pressure gives 14 and blood
     * sugar gives 15.
     */
    private static final int NOTIFY_ID_BASE = 14;

    public ReportPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * 创建渠道
     *
     * @param context ctx
     */
    private void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel id also serves as its user-visible name.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);

            if (Build.VERSION.SDK_INT >= 29) {
                channel.setAllowBubbles(true);
            }
            channel.setVibrationPattern(null);
            // Report notifications are created on a channel with vibration turned off.
            channel.enableVibration(false);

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
     * @param title     标题
     * @param desc      描述
     * @param action    动作，比如查看报告
     * @param bitmap    报告图
     */
    private void showReportNotification(Context context, @MainFunctionID int alarmType, int iconId, String title, String desc, String action, Bitmap bitmap) {
        try {
            //匹配打点
            String logValName = "";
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


            RemoteViews notificationLayout = new RemoteViews(context.getPackageName(),
                    R.layout.notification_report_push);

            RemoteViews notificationLayoutBig = new RemoteViews(context.getPackageName(),
                    R.layout.notification_report_push_big);
            // The small layout shows the icon, title, description and a fixed check label. The big
            // layout shows the report bitmap and the type-specific action text.
            notificationLayout.setImageViewResource(R.id.iv_icon, iconId);
            notificationLayout.setTextViewText(R.id.tv_title, title);
            notificationLayout.setTextViewText(R.id.tv_desc, desc);
            notificationLayout.setTextViewText(R.id.tv_action, context.getString(R.string.check));
            notificationLayoutBig.setImageViewBitmap(R.id.iv_report, bitmap);
            notificationLayoutBig.setTextViewText(R.id.tv_action, action);


            //Android 12 起需要声明 PendingIntent 的可变性
            int flags;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            } else {
                flags = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            int notifyId = alarmType + NOTIFY_ID_BASE;
            Intent intent = SplashActivity.createIntent(context, StringDecoder.decode("", ""), logValName);
            // Request code from the notify id, e.g. blood sugar 15 gives 1502, keeping one
            // PendingIntent per report type.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId * 100 + 2, intent, flags);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            builder.setSmallIcon(R.drawable.icon_small_noti).setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true).setWhen(System.currentTimeMillis());
            // Same split as the reminders: on S and later, small collapsed and big expanded;
            // earlier versions use the big layout for both views shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(notificationLayout).setCustomHeadsUpContentView(notificationLayout)
                        .setCustomBigContentView(notificationLayoutBig);
            } else {
                builder.setCustomContentView(notificationLayoutBig).setCustomHeadsUpContentView(notificationLayoutBig);
            }
            NotificationManagerCompat.from(context).notify(notifyId, builder.build());

            //更新数据
            HealthPrefs.AlarmRecordPrefs.saveLastRecordTime(context);
            //打点
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), logValName);
            AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Disposable subscription;

    /**
     * 根据查询结果生成并发送报告通知
     *
     * @param context 参数
     * @param data    数据
     */
    private void buildReport(Context context, ReportData data) throws Exception {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // Only type 1 (blood sugar) is kept, and every other stored value becomes 0 (blood
        // pressure), so only two report kinds exist.
        int alarmType = HealthPrefs.AlarmRecordPrefs.getAlarmType(context);
        if (alarmType == 1) {
        } else {
            alarmType = 0;
        }

        //不满足推送条件，直接返回
        if (!data.shouldPush(alarmType)) {
            // Returning here saves no send time, so later runs the same day check the data again.
            return;
        }

        String typeName = context.getResources().getString(R.string.blood_pressure);
        int iconId;
        switch (alarmType) {
            case 1:
                typeName = context.getResources().getString(R.string.blood_suger);
                iconId = R.drawable.icon_notify_bs;
                break;
            case 0:
            default:
                typeName = context.getResources().getString(R.string.blood_pressure);
                iconId = R.drawable.icon_notify_bp;
                break;
        }
        // The type name is inserted into both the description and the action text.
        String desc = context.getString(R.string.sth_trends_report, typeName);
        String action = context.getString(R.string.check_sth_report, typeName);

        //bitmap
        Bitmap bitmap = data.createReportBitmap(context, alarmType);
        showReportNotification(context, alarmType, iconId, context.getString(R.string.health_trends_report), desc, action, bitmap);

    }

    /**
     * 调闹钟
     *
     * @param context 参数
     */
    public static void schedulePeriodic(Context context) {
        //周期性检查任务
        PeriodicWorkRequest delayCheckTask = new PeriodicWorkRequest.Builder(ReportPushWorker.class, PushConfig.getInstance().getRepeatInterval(), TimeUnit.MILLISECONDS,
                PushConfig.getInstance().getFlexInterval(), TimeUnit.MILLISECONDS)
                .addTag(TAG)
                .setInitialDelay(PushConfig.getInstance().getInitialDelay(), TimeUnit.MILLISECONDS)
                .build();

        WorkManager.getInstance(context).
                enqueueUniquePeriodicWork(CHANNEL_ID, ExistingPeriodicWorkPolicy.KEEP, delayCheckTask);
    }

    /**
     * 执行任务
     *
     * @return result
     */
    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // With push disabled the run ends without any query or notification.
        if (!PushConfig.getInstance().isPushEnabled()) {
            return Result.success();
        }
        long now = System.currentTimeMillis();
        long lastTime = HealthPrefs.AlarmRecordPrefs.getLastRecordTime(context);

        //当前时间
        int[] nowMsgs = DateUtils.toDateFields(now);
        //上一次记录的时间
        int[] lastMsgs = DateUtils.toDateFields(lastTime);

        //如果日期一致，那么不需要播报
        if (nowMsgs[0] == lastMsgs[0] && nowMsgs[1] == lastMsgs[1] && nowMsgs[2] == lastMsgs[2]) {
            return Result.success();
        }
        // zip waits for one emission from each of the three queries and passes the three lists to
        // ReportData's constructor. take(1) keeps only the first combination. blockingSubscribe
        // holds the worker thread until the notification step finishes, and errors are only
        // printed.
        Flowable.zip(
                        RecordRepository.getInstance().getWaterDao().getLatestBpRecords(7)
                                .compose(RxSchedulers.applyCommon())
                                .compose(RxSchedulers.applySchedulers()),
                        RecordRepository.getInstance().getWaterDao().getLatestBsRecords(7)
                                .compose(RxSchedulers.applyCommon())
                                .compose(RxSchedulers.applySchedulers()),
                        RecordRepository.getInstance().getWaterDao().getLatestHrRecords(7)
                                .compose(RxSchedulers.applyCommon())
                                .compose(RxSchedulers.applySchedulers()),
                        ReportData::new
                )
                .compose(RxSchedulers.applyCommon())
                .compose(RxSchedulers.applySchedulers())
                .take(1)
                .blockingSubscribe(reportData -> buildReport(context, reportData), Throwable::printStackTrace);

        // Always reports success, so WorkManager never retries, and a skipped or failed run waits
        // for the next period.
        return Result.success();
    }
}
