/*
 * Keeps an ongoing, silent notification showing the latest blood pressure, heart rate and blood
 * sugar values, and each row opens the app when tapped. startUpdates zips one latest-record query
 * per vital into a HealthDataBundle. onVitalsUpdated hands that bundle to showNotification, which
 * fills two RemoteViews layouts and posts them under NOTIFICATION_ID. The static
 * refreshSubscription is the shared state, and startUpdates, onVitalsUpdated and
 * cancelNotification each dispose it before acting. startUpdates and the update callback both
 * check HealthPrefs.isNotifyEnabled, so nothing is posted while it is off.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.notification.NotificationHelper;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.bloodpressure.health.healthtracker.R;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.Locale;

/**
 * 常驻心率、血压、血糖通知。
 */
public class VitalsNotifier {
    /**
     * Shared by notify and cancel, so each refresh replaces the same notification instead of
     * stacking new ones.
     */
    public static final int NOTIFICATION_ID = 12;
    /**
     * Used both by the builder and by the channel created on Android O and later, so the two
     * always match.
     */
    public static final String CHANNEL_ID = StringDecoder.decode("", "");
    /**
     * The single in-flight refresh; null until the first startUpdates call that passes the
     * preference check.
     */
    public static Disposable refreshSubscription;


    /**
     * Disposing first stops a query still running from re-posting the notification right after it
     * is removed.
     */
    public static void cancelNotification() {
        if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
            refreshSubscription.dispose();
        }
        NotificationManagerCompat.from(App.context()).cancel(NOTIFICATION_ID);
    }

    /**
     * Drops the stored subscription once a bundle arrives, so the notification is refreshed from
     * this result rather than on later emissions. The preference is read again because it may have
     * changed since startUpdates ran.
     */
    private static void onVitalsUpdated(HealthDataBundle bundle) throws Exception {
        if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
            refreshSubscription.dispose();
        }
        boolean permission = HealthPrefs.isNotifyEnabled(App.context());
        if (permission) {
            showNotification(App.context(), bundle);
        }
    }

    /**
     * Returns without querying when notifications are off, and disposes any earlier refresh so at
     * most one is stored. zip waits until each of the three queries, each limited to one latest
     * record, has emitted before building a bundle. The lambda passes its arguments to
     * HealthDataBundle as bp, bs, hr, not in the order received.
     */
    public static void startUpdates() {
        boolean permission = HealthPrefs.isNotifyEnabled(App.context());
        if (!permission) {
            return;
        }
        if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
            refreshSubscription.dispose();
        }
        refreshSubscription = Flowable.zip(
                        RecordRepository.getInstance().getWaterDao().getLatestBpRecords(1).compose(RxSchedulers.applyTransformer()).compose(RxSchedulers.applySchedulers()),
                        RecordRepository.getInstance().getWaterDao().getLatestHrRecords(1).compose(RxSchedulers.applyTransformer()).compose(RxSchedulers.applySchedulers()),
                        RecordRepository.getInstance().getWaterDao().getLatestBsRecords(1).compose(RxSchedulers.applyTransformer()).compose(RxSchedulers.applySchedulers()),
                        (bp, hr, bs) -> new HealthDataBundle(bp, bs, hr)).compose(RxSchedulers.applyTransformer()).compose(RxSchedulers.applySchedulers())
                .subscribe(VitalsNotifier::onVitalsUpdated);
    }

    /**
     * Fills the collapsed and expanded layouts with identical text. hasRecords(0), (2) and (1)
     * guard the blood pressure, heart rate and blood sugar rows, and a row with no record gets the
     * no-record string and an empty unit.
     */
    private static void showNotification(Context context, HealthDataBundle data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context);
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_toggle);
        RemoteViews remoteViews39 = new RemoteViews(context.getPackageName(), R.layout.notification_toggle_big);
        if (data.hasRecords(0)) {
            remoteViews.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), data.bloodPressureRecords.get(0).getSystolic(), data.bloodPressureRecords.get(0).getDiastolic()));
            remoteViews.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
            remoteViews39.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), data.bloodPressureRecords.get(0).getSystolic(), data.bloodPressureRecords.get(0).getDiastolic()));
            remoteViews39.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
        } else {
            remoteViews.setTextViewText(R.id.tv_bp, context.getString(R.string.no_record));
            remoteViews.setTextViewText(R.id.tv_bp_unit, "");
            remoteViews39.setTextViewText(R.id.tv_bp, context.getString(R.string.no_record));
            remoteViews39.setTextViewText(R.id.tv_bp_unit, "");
        }

        if (data.hasRecords(2)) {
            remoteViews.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("", ""), data.heartRateRecords.get(0).getBpm()));
            remoteViews.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
            remoteViews39.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("", ""), data.heartRateRecords.get(0).getBpm()));
            remoteViews39.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
        } else {
            remoteViews.setTextViewText(R.id.tv_hr, context.getString(R.string.no_record));
            remoteViews.setTextViewText(R.id.tv_hr_unit, "");
            remoteViews39.setTextViewText(R.id.tv_hr, context.getString(R.string.no_record));
            remoteViews39.setTextViewText(R.id.tv_hr_unit, "");
        }

        if (data.hasRecords(1)) {
            // Unit preference 0 means mg/dL, and the value is shown as stored. Otherwise it is
            // divided by 18 to give mmol/L, so a stored 108 becomes 6 before formatting.
            boolean isMgDL = HealthPrefs.getBloodSugarUnit(context) == 0;
            remoteViews.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgDL ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), data.bloodSugarRecords.get(0).getBloodSugar() / (isMgDL ? 1 : 18f)));
            remoteViews.setTextViewText(R.id.tv_bs_unit, isMgDL ? context.getString(R.string.mg_dl) : context.getString(R.string.m_mol_l));
            remoteViews39.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgDL ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), data.bloodSugarRecords.get(0).getBloodSugar() / (isMgDL ? 1 : 18f)));
            remoteViews39.setTextViewText(R.id.tv_bs_unit, isMgDL ? context.getString(R.string.mg_dl) : context.getString(R.string.m_mol_l));
        } else {
            remoteViews.setTextViewText(R.id.tv_bs, context.getString(R.string.no_record));
            remoteViews.setTextViewText(R.id.tv_bs_unit, "");
            remoteViews39.setTextViewText(R.id.tv_bs, context.getString(R.string.no_record));
            remoteViews39.setTextViewText(R.id.tv_bs_unit, "");
        }
        // Distinct request codes 1200 to 1202 keep three separate PendingIntents; with one shared
        // code, FLAG_UPDATE_CURRENT could collapse them into one with replaced extras.
        // FLAG_IMMUTABLE is added from Android 12, where a mutability flag must be given.
        PendingIntent intent1 = PendingIntent.getActivity(context, 1200, SplashActivity.createIntent(context,StringDecoder.decode("", ""),StringDecoder.decode("", "")),Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent intent2 = PendingIntent.getActivity(context, 1201, SplashActivity.createIntent(context,StringDecoder.decode("", ""),StringDecoder.decode("", "")),Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent intent3 = PendingIntent.getActivity(context, 1202, SplashActivity.createIntent(context,StringDecoder.decode("", ""),StringDecoder.decode("", "")),Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        // The same three intents go on both layouts, so a tap behaves alike whether the
        // notification is collapsed or expanded.
        remoteViews.setOnClickPendingIntent(R.id.ly_bp, intent1);
        remoteViews.setOnClickPendingIntent(R.id.ly_hr, intent2);
        remoteViews.setOnClickPendingIntent(R.id.ly_bs, intent3);
        remoteViews39.setOnClickPendingIntent(R.id.ly_bp, intent1);
        remoteViews39.setOnClickPendingIntent(R.id.ly_hr, intent2);
        remoteViews39.setOnClickPendingIntent(R.id.ly_bs, intent3);

        // Ongoing keeps it from being swiped away, and null sound and vibration with no defaults
        // keep updates silent. A tap on the body opens the blood pressure intent. The priority
        // only matters before Android O, where no channel importance applies.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis()).setContentIntent(intent1).setPriority(NotificationCompat.PRIORITY_MAX);
        // From Android 12 the small layout is the collapsed view and the big one shows when
        // expanded; earlier versions use only the big layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            builder.setCustomContentView(remoteViews);
            builder.setCustomBigContentView(remoteViews39);
        }else {
            builder.setCustomContentView(remoteViews39);
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Looks up the channel and, only when none exists, builds a silent, badge-free channel hidden
     * on the lock screen. The system keeps a channel's sound and importance once it is created, so
     * these settings take effect only the first time. Any exception is printed and swallowed, so
     * showNotification still goes on to post.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createNotificationChannel(Context context) {
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
            NotificationChannel channel = manager.getNotificationChannel(CHANNEL_ID);
            if (channel == null) {
                NotificationHelper.prepareChannel();

                channel = new NotificationChannel(CHANNEL_ID, StringDecoder.decode("", ""), NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                channel.enableLights(false);
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            }
            // Also reached for a channel that already exists; registering the same id again is
            // allowed and keeps the settings the user has on it.
            manager.createNotificationChannel(channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
