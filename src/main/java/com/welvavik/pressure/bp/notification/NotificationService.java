/*
 * A started, unbound foreground service that keeps one ongoing notification showing the latest
 * blood-pressure, blood-sugar and heart-rate readings. onCreate creates the channel on API 26+ and
 * goes to the foreground with a layout that has only placeholder text. When the notification
 * preference is on, each onStartCommand zips three latest-record queries from the repository into
 * a HealthDataBundle. onHealthDataChanged receives the bundle, disposes the subscription and
 * redraws both the collapsed and expanded RemoteViews. The static subscription is disposed before
 * it is replaced, so only one query is live at a time.
 */
package com.welvavik.pressure.bp.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.step.SensorStepListener;
import com.welvavik.pressure.bp.worker.HealthDataBundle;
import com.bloodpressure.health.healthtracker.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.litetools.ad.util.AdLog;
import com.today.step.lib.StepCounterListener;
import com.today.step.lib.StepSensorState;
import com.today.step.lib.AccelerometerStepDetector;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.Locale;

public class NotificationService extends Service {

    private static final String LOG_TAG = StringDecoder.decode("", "");
    private static final String TAG_B = StringDecoder.decode("", "");
    /**
     * Static, so every instance of the service shares it and it outlives any one instance.
     */
    private static int stepCount = 0;
    private boolean stepFlagOne = false;
    private boolean stepFlagTwo = false;

    /**
     * Shared by createChannel and by every notification builder in this class, so the channel has
     * to exist before any notification is posted.
     */
    public static final String CHANNEL_ID = StringDecoder.decode("", "");

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Exceptions are printed and reported to Crashlytics instead of being rethrown, so a
        // failure here does not crash the process.
        try {
            StringDecoder.decode("", "");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                createChannel();
            }
            // The service is launched with startForegroundService, so the system expects
            // startForeground to be called soon after.
            showForegroundNotification();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Cancels every notification this app has posted, not only this service's, before
            // leaving the foreground state.
            NotificationManagerCompat.from(this).cancelAll();
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            StringDecoder.decode("", "");
            // Drops any query still pending from an earlier start, so results from two starts
            // cannot both redraw the notification.
            if (subscription != null && !subscription.isDisposed())
                subscription.dispose();

            // When the preference is off, no query starts and the notification keeps whatever it
            // showed last.
            if (!HealthPrefs.isNotifyEnabled(App.context())) {
                return super.onStartCommand(intent, flags, startId);
            }
            // Each query asks for only the single latest record. zip emits a bundle only after all
            // three queries have emitted, pairing their values in order.
            subscription = Flowable.zip(RecordRepository.getInstance().getWaterDao().getLatestBpRecords(1).compose(RxSchedulers.commonTransformer()).compose(RxSchedulers.applySchedulers()),
                    RecordRepository.getInstance().getWaterDao().getLatestBsRecords(1).compose(RxSchedulers.commonTransformer()).compose(RxSchedulers.applySchedulers()),
                    RecordRepository.getInstance().getWaterDao().getLatestHrRecords(1).compose(RxSchedulers.commonTransformer()).compose(RxSchedulers.applySchedulers()),
                    ((bpList,bsList, hrList) ->
                            new HealthDataBundle(bpList,bsList, hrList)))
                    .compose(RxSchedulers.commonTransformer())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(this::onHealthDataChanged);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Returns the Service default (START_STICKY for modern targets) on both paths, so the
        // system may recreate the service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Disposing here stops further emissions once the first bundle arrives. The preference is
     * checked again because the user may have switched it off while the query ran.
     */
    private void onHealthDataChanged(HealthDataBundle wrapData) throws Exception {
        if (subscription != null && !subscription.isDisposed())
            subscription.dispose();

        if (HealthPrefs.isNotifyEnabled(App.context())) {
            updateNotificationViews(App.context(), wrapData);
        }
    }


    private static final int UNUSED_INT = 0;

    /**
     * startForeground and updateNotificationViews use the same id, so each redraw replaces the
     * foreground notification in place instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 888;


    /**
     * A reset sets the shared count to zero, and step changes are copied only while
     * StepSensorState reports ready.
     */
    private StepCounterListener stepCallback = new StepCounterListener() {
        @Override
        public void onStepsReset() {
            stepCount = 0;
        }

        @Override
        public void onStepsChanged(int step) {
            if (StepSensorState.isReady()) {
                stepCount = step;
            }
        }
    };

    private SensorManager sensorManager;
    private AccelerometerStepDetector accelerometerListener;
    private SensorStepListener stepCounterListener;

    /**
     * An existing detector is reused just to read its count. Otherwise a new one is registered on
     * the accelerometer, and nothing happens if the device has no accelerometer.
     */
    private void startAccelerometer() {

        if (null != accelerometerListener) {
            stepCount = accelerometerListener.getSteps();
            return;
        }

        Sensor stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (stepCounterSensor == null) {
            return;
        }
        accelerometerListener = new AccelerometerStepDetector(this, stepCallback);
        stepCount = accelerometerListener.getSteps();

        sensorManager.registerListener(accelerometerListener, stepCounterSensor, SensorManager.SENSOR_DELAY_FASTEST);
        new StringBuilder().append(StringDecoder.decode("", "")).append(stepCount);
    }

    /**
     * Works like startAccelerometer but uses the hardware step counter. Reusing the listener
     * refreshes the count, and a missing sensor means nothing is registered.
     */
    private void startStepCounter() {
        if (null != stepCounterListener) {
            stepCount = stepCounterListener.refreshSteps();
            new StringBuilder().append(StringDecoder.decode("", "")).append(stepCount);
            return;
        }

        Sensor stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepCounterSensor == null) {
            return;
        }
        stepCounterListener = new SensorStepListener(getApplicationContext(), stepCallback, stepFlagOne, stepFlagTwo);
        stepCount = stepCounterListener.refreshSteps();

        sensorManager.registerListener(stepCounterListener, stepCounterSensor, SensorManager.SENSOR_DELAY_FASTEST);
        new StringBuilder().append(StringDecoder.decode("", "")).append(stepCount);
    }


    /**
     * Creates the channel only when no channel with CHANNEL_ID exists, so user changes are kept
     * and the repeated calls from updateNotificationViews do little work. Sound, vibration and
     * lights are turned off and lock-screen visibility is set to secret, so the frequent redraws
     * stay silent and are not shown on a locked screen.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.O)
    private void createChannel() {
        try {
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(StringDecoder.decode("", ""));
            // The id of the channel.
            String id = NotificationService.CHANNEL_ID;
            // The user-visible name of the channel.
            CharSequence name = StringDecoder.decode("", "");

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            if (mNotificationManager.getNotificationChannel(id) == null) {

                NotificationChannel mChannel = new NotificationChannel(id, name, importance);

                // Configure the notification channel.
                mChannel.enableLights(false);
                mChannel.setLightColor(Color.GREEN);
                mChannel.setShowBadge(false);
                mChannel.setSound(null, null);
                mChannel.setVibrationPattern(null);
                mChannel.enableVibration(false);
                mChannel.enableLights(false);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                mNotificationManager.createNotificationChannel(mChannel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private boolean hasStepSensor() {
        // Reports true only when the device has a hardware step counter.
        Sensor stepCountingSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        return stepCountingSensor != null;
    }

    /**
     * Builds the first foreground notification with the same builder settings as
     * updateNotificationViews, but before any record is loaded, so only the blood-pressure text is
     * set. Tapping it opens MainActivity with SINGLE_TOP, which reuses an instance already at the
     * top.
     */
    private void showForegroundNotification() {
        RemoteViews simpleView =
                new RemoteViews(getPackageName(), R.layout.notification_toggle);
        RemoteViews expandedView =
                new RemoteViews(getPackageName(), R.layout.notification_toggle_big);
        simpleView.setTextViewText(R.id.tv_bp, StringDecoder.decode("", ""));

        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        // From API 31 every PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT keeps
        // one reusable intent and refreshes its extras.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }

        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, intent, flag);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_small_noti)
                        .setSound(null)
                        .setVibrate(null)
                        .setDefaults(0)
                        .setOngoing(true)
                        .setWhen(System.currentTimeMillis())
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_MAX);
        // From Android 12 both the collapsed and expanded custom layouts are set; earlier versions
        // show the larger layout as the only content view.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            builder.setCustomContentView(simpleView).setCustomBigContentView(expandedView);
        } else {
            builder.setCustomContentView(expandedView);
        }
        // startForeground runs on the main thread through the scheduler, using the builder
        // captured by the lambda.
        AndroidSchedulers.mainThread().scheduleDirect(() -> startForegroundCompat(builder));
    }

    /**
     * Check if this service was running.
     *
     * @param ctx The context.
     * @return True if this was running.
     */
    private static boolean isServiceRunning(Context ctx) {
        // Checks at most 30 running services for this class's name; a null manager, a null list or
        // any exception gives false.
        try {
            ActivityManager manager = (ActivityManager) ctx.getSystemService(StringDecoder.decode("", ""));
            ArrayList<ActivityManager.RunningServiceInfo> runningServices
                    = manager != null ? (ArrayList<ActivityManager.RunningServiceInfo>) manager.getRunningServices(30) : null;
            if (runningServices == null)
                return false;

            for (int i = 0; i < runningServices.size(); i++) {
                if (runningServices.get(i).service.getClassName().equals(NotificationService.class.getName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean startForegroundService(Context context) {
        AdLog.log(LOG_TAG, StringDecoder.decode("", ""));
        try {
            // A failure to start is printed and not rethrown.
            ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    private void startForegroundCompat(NotificationCompat.Builder builder) {
        try {
            startForeground(NOTIFICATION_ID, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void startIfEnabled(Context context) {
        StringDecoder.decode("", "");
        // Starts the service only when the system allows this app's notifications and the user
        // preference is on; if either check fails, the method quietly does nothing.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return;

        if (!HealthPrefs.isNotifyEnabled(context))
            return;

        try {
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                // On API 26+ the start is posted through HandlerUtils rather than run inline.
                HandlerUtils.post(() -> startForegroundService(context));
            } else {
                // Below API 26, ContextCompat.startForegroundService falls back to a plain
                // startService.
                ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    public static void stopNotifications(Context context) {
        try {
            // Stopping the service runs onDestroy, which cancels the app's notifications.
            context.stopService(new Intent(context, NotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public and static, so it is shared across service instances. onStartCommand disposes it
     * before replacing it, and onHealthDataChanged disposes it after use.
     */
    public static Disposable subscription;


    /**
     * Builds both layouts from scratch on each call, so every text and click target has to be set
     * here every time. The channel is created first, which does nothing if it already exists,
     * because on API 26+ a post to a missing channel shows nothing.
     */
    private void updateNotificationViews(Context context, HealthDataBundle wrapData) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createChannel();
        }

        RemoteViews simpleView =
                new RemoteViews(context.getPackageName(), R.layout.notification_toggle);
        RemoteViews expandedView =
                new RemoteViews(context.getPackageName(), R.layout.notification_toggle_big);


        // 0: blood pressure
        if (wrapData.hasData(0)) {
            // The record at index 0 is read only inside the hasData(0) branch, and systolic and
            // diastolic fill the format in that order.
            simpleView.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(),
                    StringDecoder.decode("", ""),
                    wrapData.bpRecords.get(0).getSystolic(),
                    wrapData.bpRecords.get(0).getDiastolic())
            );


            simpleView.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));

            expandedView.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(),
                    StringDecoder.decode("", ""),
                    wrapData.bpRecords.get(0).getSystolic(),
                    wrapData.bpRecords.get(0).getDiastolic()));
            expandedView.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));

        } else {
            // With no reading, the value gets placeholder text and the unit is blanked so no stray
            // unit is shown.
            simpleView.setTextViewText(R.id.tv_bp, StringDecoder.decode("", ""));
            simpleView.setTextViewText(R.id.tv_bp_unit, "");

            expandedView.setTextViewText(R.id.tv_bp, StringDecoder.decode("", ""));
            expandedView.setTextViewText(R.id.tv_bp_unit, "");

        }

        // 2: heart rate
        if (wrapData.hasData(2)) {
            simpleView.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(),
                    StringDecoder.decode("", ""),
                    wrapData.hrRecords.get(0).getBpm()));


            simpleView.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));


            expandedView.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(),
                    StringDecoder.decode("", ""),
                    wrapData.hrRecords.get(0).getBpm()));
            expandedView.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));

        } else {
            simpleView.setTextViewText(R.id.tv_hr, StringDecoder.decode("", ""));
            simpleView.setTextViewText(R.id.tv_hr_unit, "");

            expandedView.setTextViewText(R.id.tv_hr, StringDecoder.decode("", ""));
            expandedView.setTextViewText(R.id.tv_hr_unit, "");

        }

        // 1: blood sugar
        if (wrapData.hasData(1)) {
            // A unit setting of 0 shows the stored value unchanged with the mg/dL label. Any other
            // setting divides by 18 and shows mmol/L, so a stored 108 becomes 6.0.
            boolean isMgDlBSUnit = (HealthPrefs.getBloodSugarUnit(context) == 0);

            simpleView.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(),
                    StringDecoder.decode(isMgDlBSUnit ? "" : "", isMgDlBSUnit ? "" : ""),
                    wrapData.bsRecords.get(0).getBloodSugar() / (isMgDlBSUnit ? 1f : 18f)));


            simpleView.setTextViewText(R.id.tv_bs_unit, context.getString(isMgDlBSUnit ? R.string.mg_dl : R.string.m_mol_l));


            expandedView.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(),
                    isMgDlBSUnit ? StringDecoder.decode("", "") : StringDecoder.decode("", ""),
                    wrapData.bsRecords.get(0).getBloodSugar() / (isMgDlBSUnit ? 1f : 18f)));
            expandedView.setTextViewText(R.id.tv_bs_unit, context.getString(isMgDlBSUnit ? R.string.mg_dl : R.string.m_mol_l));

        } else {
            simpleView.setTextViewText(R.id.tv_bs, StringDecoder.decode("", ""));
            simpleView.setTextViewText(R.id.tv_bs_unit, "");

            expandedView.setTextViewText(R.id.tv_bs, StringDecoder.decode("", ""));
            expandedView.setTextViewText(R.id.tv_bs_unit, "");
        }


        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }

        PendingIntent pendingIntent1;
        PendingIntent pendingIntent2;
        PendingIntent pendingIntent3;

        // The request codes 1200 to 1202 keep the three PendingIntents apart. With the same code,
        // intents differing only in extras would share one PendingIntent, and FLAG_UPDATE_CURRENT
        // would let the last extras win.
        pendingIntent1 = PendingIntent.getActivity(context, 1200, SplashActivity.createIntent(context, StringDecoder.decode("", ""), StringDecoder.decode("", "")), flag);
        pendingIntent2 = PendingIntent.getActivity(context, 1201, SplashActivity.createIntent(context, StringDecoder.decode("", ""), StringDecoder.decode("", "")), flag);
        pendingIntent3 = PendingIntent.getActivity(context, 1202, SplashActivity.createIntent(context, StringDecoder.decode("", ""), StringDecoder.decode("", "")), flag);

        // Each reading's row opens its own intent, and both layouts get the same three, so taps
        // behave the same collapsed or expanded.
        simpleView.setOnClickPendingIntent(R.id.ly_bp, pendingIntent1);
        simpleView.setOnClickPendingIntent(R.id.ly_hr, pendingIntent2);
        simpleView.setOnClickPendingIntent(R.id.ly_bs, pendingIntent3);

        expandedView.setOnClickPendingIntent(R.id.ly_bp, pendingIntent1);
        expandedView.setOnClickPendingIntent(R.id.ly_hr, pendingIntent2);
        expandedView.setOnClickPendingIntent(R.id.ly_bs, pendingIntent3);

        // A tap on the notification body outside the rows uses the blood-pressure intent.
        pendingIntent = pendingIntent1;

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_small_noti)
                        .setSound(null)
                        .setVibrate(null)
                        .setDefaults(0)
                        .setOngoing(true)
                        .setWhen(System.currentTimeMillis())
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_MAX);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            builder.setCustomContentView(simpleView).setCustomBigContentView(expandedView);
        } else {
            builder.setCustomContentView(expandedView);
        }
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());

    }

}
