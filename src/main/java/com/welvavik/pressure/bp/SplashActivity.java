/*
 * Runs the app's splash screen: a progress bar fills while consent, setup and an optional
 * interstitial ad load are under way, and then the activity forwards to the next screen. onCreate
 * either starts loading right away or waits for the first bus event, which arrives after a consent
 * request. startLoadingAd starts the progress animation and either begins an interstitial load
 * watched by a 500 ms timer, or schedules finishing after minSplashMillis. Ad callbacks update the
 * shared timing fields and the readyToFinish and interstitialShown flags. animateAndFinish runs
 * the bar to full, and navigateNext then logs how the wait ended and opens the next screens.
 * Meanwhile the layout shows the latest record of the type chosen in the alarm preferences.
 */
package com.welvavik.pressure.bp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivitySplashBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.worker.VitalsNotifier;
import com.bloodpressure.health.healthtracker.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.litetools.ad.manager.AdConfig;
import com.litetools.ad.manager.AdGateManagerBackup;
import com.litetools.ad.manager.AdListener;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.manager.ConsentManager;
import com.litetools.ad.manager.InterstitialAdListener;
import com.litetools.ad.manager.InterstitialAdManager2;
import com.litetools.ad.manager.InterstitialAdManager3;
import com.litetools.ad.util.AdInitializer;
import com.litetools.ad.util.AdLog;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.util.DeviceInfo;
import com.litetools.ad.util.customuservalue.UserValueReporter;
import com.nice.accurate.weather.ui.main.HomeActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import bus.RxBus;
import event.BusEvent;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import com.welvavik.pressure.bp.common.utils.RxSchedulers;

/**
 * Receives callbacks for the InterstitialAdManager2 load through register(this). The inner
 * adListener separately receives InterstitialAdManager3 callbacks, which drive showing that ad.
 */
public class SplashActivity extends BaseActivity implements AdListener {

    private final static String logTag = StringDecoder.decode("", "");

    /**
     * Intent key for the launch source; getActionFrom and navigateNext read it, and navigateNext
     * passes it on to MainActivity.
     */
    private static final String EXTRA_ACTION_FROM = StringDecoder.decode("", "");

    /**
     * Intent key for the action type, which navigateNext forwards to MainActivity without reading
     * it.
     */
    private static final String EXTRA_ACTION_TYPE = StringDecoder.decode("", "");

    /**
     * Intent key for the info id; navigateNext reads it with a default of 0 when it is absent.
     */
    private static final String EXTRA_INFO_ID = StringDecoder.decode("", "");



    /**
     * Sets both the length of the first progress animation and the span of the ad timer: 15000 /
     * 500 gives 30 ticks of 500 ms.
     */
    private long splashTimeoutMillis = 15000;

    /**
     * The shortest stay on the screen. onTimerTick ignores ticks below 2000 / 500 = 4, and
     * startLoadingAd uses it as the delay when no ad is loaded.
     */
    private long minSplashMillis = 2000;

    /**
     * 开始广告加载时间戳
     */
    private long startTimeMillis = -1;

    /**
     * 广告加载结束时间戳
     */
    private long endTimeMillis = -1;

    /**
     * Set true by onInterstitialAdLoaded and false by onAdResumeCheck, whichever first closes the
     * timing window; navigateNext uses it to choose its analytics labels.
     */
    private boolean adLoadedBeforeEnd = false;

    /**
     * Once the minimum time has passed, onTimerTick checks this flag on each tick to start
     * finishing; ad callbacks set it, and navigateNext clears it after leaving.
     */
    private boolean readyToFinish = false;

    /**
     * Set true when an InterstitialAdManager3 show is requested and false by that ad's
     * resume-check callback; navigateNext passes its negation to every screen it starts.
     */
    private boolean interstitialShown = false;

    /**
     * Maximum progress bar value. animateAndFinish derives the length of the final fill from the
     * current value divided by 10.
     */
    private final int progressMax = 1000;


    private ActivitySplashBinding binding;

    /**
     * Either the slow 15 s fill from startLoadingAd or the short final fill from animateAndFinish.
     * It is null before loading starts and after onDestroy, which both update callbacks check.
     */
    private ValueAnimator progressAnimator;

    /**
     * Created only by fetchInstallReferrer; onDestroy ends its connection if it is ready.
     */
    private InstallReferrerClient installReferrerClient;

    /**
     * Subscription to the bus that waits for the startup event; onStartupEvent disposes it, so
     * only the first event starts loading.
     */
    private Disposable eventDisposable;
    /**
     * Interval timer from startLoadingAd; every path that finishes or shows an ad disposes it, so
     * its completion cannot trigger a second finish.
     */
    private Disposable timerDisposable;

    /**
     * Chooses one record stream by the alarm type: 0 blood pressure, 1 blood sugar, 2 heart rate,
     * 3 BMI. Any other value leaves the record area hidden. The observer is attached before the
     * load call, so the loaded list reaches it; the lifecycle owner is this activity, so updates
     * stop when it is destroyed.
     */
    private void observeLatestRecord() {
        HistoryViewModel viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        int alarmType = HealthPrefs.AlarmRecordPrefs.getAlarmType(this);
        switch (alarmType) {
            case 0:
                viewModel.getBpRecords().observe(this, this::showLastBpRecord);
                viewModel.loadBp();
                break;
            case 1:
                viewModel.getBsRecords().observe(this, this::showLastBsRecord);
                viewModel.loadBs();
                break;
            case 2:
                viewModel.getHrRecords().observe(this, this::showLastHrRecord);
                viewModel.loadHr();
                break;
            case 3:
                viewModel.getBmiRecords().observe(this, this::showLastBmiRecord);
                viewModel.loadBmi();
                break;
        }
    }

    /**
     * Can be reached from the timer, its completion, a delayed post, or several ad callbacks. It
     * first stops the timer and detaches both ad listeners, so late callbacks cannot start a
     * second finish.
     */
    private void animateAndFinish() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        InterstitialAdManager3.getInstance().removeListener(adListener);
        InterstitialAdManager2.getInstance().unregister(this);

        // Without a view or a running animator there is nothing to run to full, so the activity
        // closes here without going through navigateNext.
        if (binding == null || progressAnimator == null) {
            finish();
            return;
        }

        // Continues from where the current fill stopped, so the bar never jumps backwards.
        int startTime = (Integer) progressAnimator.getAnimatedValue();
        int endTime = progressMax;
        // Listeners are removed before cancel, because cancel fires onAnimationEnd. If this method
        // ran twice, the earlier fill's end listener would otherwise call navigateNext a second
        // time.
        progressAnimator.removeAllListeners();
        progressAnimator.removeAllUpdateListeners();
        progressAnimator.cancel();
        progressAnimator = ValueAnimator.ofInt(startTime, endTime);
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        // Remaining duration in ms: from 0 it is 500; from 600 it is 500 - 60 = 440; from 1000 it
        // is 400.
        progressAnimator.setDuration(500 - (startTime / 10));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Navigation happens only once the bar has visibly reached progressMax.
                navigateNext();
            }
        });
        progressAnimator.start();
    }

    /**
     * 设置跳转MainActivity时需要传递的参数
     *
     * @param context         context
     * @param extraActionFrom 来源
     * @param extraActionType 类型
     * @return intent
     */
    public static Intent createIntent(Context context, String extraActionFrom, String extraActionType) {
        Intent launchIntent = new Intent(context, SplashActivity.class);
        launchIntent.putExtra(EXTRA_ACTION_FROM, extraActionFrom);
        launchIntent.putExtra(EXTRA_ACTION_TYPE, extraActionType);
        // NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK removes the
        // existing task so the splash becomes its root; every factory here sets both flags.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return launchIntent;
    }

    /**
     * Returns a default label, or a second label when the source extra equals any one of seven
     * values; a missing extra gives the default. logStartupInfo uses the result as one of its
     * event parameters.
     */
    private String getActionFrom() {
        String actionFrom = StringDecoder.decode("", "");
        String extraFrom = getIntent().getStringExtra(EXTRA_ACTION_FROM);
        if (StringDecoder.decode("", "").equals(extraFrom)
                || StringDecoder.decode("", "").equals(extraFrom)
                || StringDecoder.decode("", "").equals(extraFrom)
                || StringDecoder.decode("", "").equals(extraFrom)
                || StringDecoder.decode("", "").equals(extraFrom)
                || StringDecoder.decode("", "").equals(extraFrom)
                || StringDecoder.decode("", "").equals(extraFrom)) {
            actionFrom = StringDecoder.decode("", "");
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(actionFrom);

        return actionFrom;
    }

    /**
     * 设置跳转MainActivity时需要传递的参数
     *
     * @param context context
     * @return intent
     */
    public static Intent createDefaultIntent(Context context) {
        Intent launchIntent = new Intent(context, SplashActivity.class);
        launchIntent.putExtra(EXTRA_ACTION_FROM, StringDecoder.decode("", ""));
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return launchIntent;
    }

    /**
     * 设置跳转MainActivity时需要传递的参数
     *
     * @param context context
     * @return intent
     */
    public static Intent createInfoIntent(Context context, int infoId) {
        Intent launchIntent = new Intent(context, SplashActivity.class);
        launchIntent.putExtra(EXTRA_ACTION_FROM, StringDecoder.decode("", ""));
        // The id is read back in navigateNext only when the source matches the value set here, and
        // it is resolved through InfoCategories.getById.
        launchIntent.putExtra(EXTRA_INFO_ID, infoId);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return launchIntent;
    }

    /**
     * 设置跳转MainActivity时需要传递的参数
     *
     * @param context context
     * @return intent
     */
    public static Intent createHomeIntent(Context context) {
        Intent launchIntent = new Intent(context, SplashActivity.class);
        launchIntent.putExtra(EXTRA_ACTION_FROM, StringDecoder.decode("", ""));
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return launchIntent;
    }

    /**
     * The analytics event records how the wait ended. A start time of -1 means no interstitial
     * load was started (a VIP user, or an ad already loaded). An end time of -1 means finishing
     * came before any load result. Otherwise it logs the result label and the elapsed seconds.
     */
    private void navigateNext() {
        String str;
        if (startTimeMillis == -1) {
            str = StringDecoder.decode("", "");
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), str);
        } else if (endTimeMillis == -1) {
            // Reached when loading began but neither onInterstitialAdLoaded nor onAdResumeCheck
            // closed the window, for example when the timer completed.
            str = StringDecoder.decode("", "");
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), str);
        } else {
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(adLoadedBeforeEnd ? "" : "", adLoadedBeforeEnd ? "" : ""));
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("", ""));
            builder.append(StringDecoder.decode(adLoadedBeforeEnd ? "" : "", adLoadedBeforeEnd ? "" : ""));

            // Elapsed time is rounded up to whole seconds: 2300 ms gives ceil(2.3) = 3. Values
            // above 30 are logged under a single overflow label instead of the number.
            int seconds = (int) Math.ceil((endTimeMillis - startTimeMillis) / 1000f);
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    new StringBuilder().append(StringDecoder.decode(adLoadedBeforeEnd ? "" : "", adLoadedBeforeEnd ? "" : ""))
                            .append(seconds > 30 ? StringDecoder.decode("", "") : String.valueOf(seconds)).toString());
        }

        // The intent extras are read again here because getActionFrom only returns an analytics
        // label.
        String actionFrom = getIntent().getStringExtra(EXTRA_ACTION_FROM);
        String actionType = getIntent().getStringExtra(EXTRA_ACTION_TYPE);
        int infoId = getIntent().getIntExtra(EXTRA_INFO_ID, 0);
        // Here the language screen replaces the normal flow, and the usage count plus one is
        // logged, so the next session's count is what gets recorded.
        if (HealthPrefs.isStartTipEnabled(this) || RemoteConfigManager.getInstance().shouldShowPrompt()) {
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), HealthPrefs.getUsageCount(this) + 1);
            LanguageSettingActivity.startFromSplash(this, !interstitialShown);
        } else {
            // MainActivity is started first so that any detail screen started next sits above it.
            // The source value then decides whether an info detail screen or HomeActivity is added
            // on top.
            MainActivity.startWithActionAndAd(this, actionFrom, actionType, !interstitialShown);
            if (StringDecoder.decode("", "").equals(actionFrom)) {
                InfoDetailActivity.startWithAd(this, InfoCategories.getById(infoId), !interstitialShown);
            } else if (StringDecoder.decode("", "").equals(actionFrom)) {
                // HomeActivity receives a string extra passed through unchanged from this
                // activity's own intent.
                String extra = getIntent().getStringExtra(StringDecoder.decode("", ""));
                HomeActivity.start(this, extra);
            }
        }
        // Finishing here is the only way the normal path leaves the screen; the flag is cleared
        // afterwards.
        finish();
        readyToFinish = false;
    }

    /**
     * Both branches hide the tip and record areas and show the progress bar. Records are looked up
     * only when the language prompt will not be shown, so that path never displays a record.
     */
    private void prepareRecordView() {
        if (HealthPrefs.isStartTipEnabled(this) || RemoteConfigManager.getInstance().shouldShowPrompt()) {
            binding.layoutTip.setVisibility(View.INVISIBLE);
            binding.layoutLastRecord.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.layoutTip.setVisibility(View.INVISIBLE);
            binding.layoutLastRecord.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            observeLatestRecord();
        }
    }


    /**
     * Fills the record card with the first element of the list. An empty list returns early and
     * leaves the card hidden.
     */
    private void showLastBpRecord(List<BpRecordModel> records) {
        if (records.isEmpty()) {
            return;
        }
        binding.layoutTip.setVisibility(View.INVISIBLE);
        binding.layoutLastRecord.setVisibility(View.VISIBLE);
        binding.tvRecordTitle.setText(R.string.last_measure_bp);
        // Each emission rebuilds the card from scratch, so repeated updates replace the old row
        // instead of adding to it.
        binding.layoutRecord.removeAllViews();
        ItemHistoryBpBinding recordBinding = ItemHistoryBpBinding.inflate(getLayoutInflater(), binding.layoutRecord, true);
        // The history list row layout is reused here; its background and arrow are hidden because
        // the row is not clickable in this card.
        recordBinding.layoutContent.setBackground(null);
        recordBinding.ivArrow.setVisibility(View.INVISIBLE);

        BpRecordModel record = records.get(0);

        recordBinding.tvSystolic.setText(String.valueOf(record.getSystolic()));
        recordBinding.tvDiastolic.setText(String.valueOf(record.getDiastolic()));
        recordBinding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getPulse()));

        // Levels 0 to 5 map to an icon and a label; any other value leaves the row's layout
        // defaults.
        int bpLevel = BloodSugarUtils.getBpLevel(record.getSystolic(), record.getDiastolic());
        switch (bpLevel) {
            case 0:
                recordBinding.ivLevel.setImageResource(R.drawable.ic_level_bp_0);
                recordBinding.tvLevel.setText(R.string.bp_level_hypotension);
                break;
            case 1:
                recordBinding.ivLevel.setImageResource(R.drawable.ic_level_bp_1);
                recordBinding.tvLevel.setText(R.string.bp_level_normal);
                break;
            case 2:
                recordBinding.ivLevel.setImageResource(R.drawable.ic_level_bp_2);
                recordBinding.tvLevel.setText(R.string.bp_level_elevated);
                break;
            case 3:
                recordBinding.ivLevel.setImageResource(R.drawable.ic_level_bp_3);
                recordBinding.tvLevel.setText(R.string.bp_level_hypertension_stage1);
                break;
            case 4:
                recordBinding.ivLevel.setImageResource(R.drawable.ic_level_bp_4);
                recordBinding.tvLevel.setText(R.string.bp_level_hypertension_stage2);
                break;
            case 5:
                recordBinding.ivLevel.setImageResource(R.drawable.ic_level_bp_5);
                recordBinding.tvLevel.setText(R.string.bp_level_hypertensive);
                break;
        }

        // The old chips are cleared before adding new ones, so a rebuilt card shows only the
        // current record's tags.
        recordBinding.layoutTags.removeAllViews();
        if (!TextUtils.isEmpty(record.getUserTag())) {
            // The stored tag string is split on a separator, and each piece becomes one chip. An
            // empty or null tag shows the single empty-note placeholder instead.
            String[] tags = record.getUserTag().split(StringDecoder.decode("", ""));
            for (String tag : tags) {
                ViewNoteItemSmallBinding tagBinding = ViewNoteItemSmallBinding.inflate(getLayoutInflater(), recordBinding.layoutTags, true);
                tagBinding.tvTag.setBackgroundResource(R.drawable.bg_white_round12);
                tagBinding.tvTag.setText(tag);
            }
        } else {
            ViewNoteEmptyBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), recordBinding.layoutTags, true);
        }

        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        // The second date field is shifted by one before display, so a stored 0 prints as 1; the
        // other four fields print as they are.
        recordBinding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));
    }

    /**
     * Builds the blood sugar card from the first record, following the same rebuild rules as the
     * blood pressure card.
     */
    private void showLastBsRecord(List<BsRecordModel> records) {
        if (records.isEmpty()) {
            return;
        }
        binding.layoutTip.setVisibility(View.INVISIBLE);
        binding.layoutLastRecord.setVisibility(View.VISIBLE);
        binding.tvRecordTitle.setText(R.string.last_measure_bs);
        binding.layoutRecord.removeAllViews();
        ItemHistoryBsBinding recordBinding = ItemHistoryBsBinding.inflate(getLayoutInflater(), binding.layoutRecord, true);
        recordBinding.layoutContent.setBackground(null);
        recordBinding.stateIcon.setBackgroundResource(R.drawable.bg_white_round12);
        recordBinding.ivArrow.setVisibility(View.INVISIBLE);

        BsRecordModel record = records.get(0);

        String bsValue;
        // Unit 0 prints the stored value as it is; any other unit setting prints it divided by 18.
        if (HealthPrefs.getBloodSugarUnit(this) == 0) {
            bsValue = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getBloodSugar());
            recordBinding.valueText.setText(bsValue);
            recordBinding.unitText.setText(R.string.mg_dl);
            recordBinding.detailText.setText(StringDecoder.decode("", ""));
        } else {
            // For example, a stored 126 prints as 7.0 in the second unit. The stored value itself
            // is never changed.
            bsValue = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getBloodSugar() / 18f);
            recordBinding.valueText.setText(bsValue);
            recordBinding.unitText.setText(R.string.m_mol_l);
            recordBinding.detailText.setText(StringDecoder.decode("", ""));
        }

        // The level is computed from the raw stored value and the measurement state, whatever the
        // display unit. Levels 0 to 3 have an icon and label.
        int bsLevel = BloodSugarUtils.getBsLevel(this, record.getBloodSugar(), record.getState());
        switch (bsLevel) {
            case 0:
                recordBinding.levelIcon.setImageResource(R.drawable.ic_level_bs_0);
                recordBinding.levelText.setText(R.string.bs_level_low);
                break;
            case 1:
                recordBinding.levelIcon.setImageResource(R.drawable.ic_level_bs_1);
                recordBinding.levelText.setText(R.string.bs_level_normal);
                break;
            case 2:
                recordBinding.levelIcon.setImageResource(R.drawable.ic_level_bs_2);
                recordBinding.levelText.setText(R.string.bs_level_pre_diabetes);
                break;
            case 3:
                recordBinding.levelIcon.setImageResource(R.drawable.ic_level_bs_3);
                recordBinding.levelText.setText(R.string.bs_level_diabetes);
                break;
        }

        // The helper returns a drawable id and a label for the measurement state, and these fill
        // the state chip.
        Pair<Integer, String> stateLabel = BloodSugarUtils.getBsStateLabel(this, record.getState());
        recordBinding.stateIcon.setImageResource(stateLabel.first);
        recordBinding.stateText.setText(stateLabel.second);

        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        recordBinding.timeText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));
    }

    /**
     * Builds the heart rate card from the first record; levels 0 to 2 map to slow, normal and
     * fast.
     */
    private void showLastHrRecord(List<HrRecordModel> records) {
        if (records.isEmpty()) {
            return;
        }
        binding.layoutTip.setVisibility(View.INVISIBLE);
        binding.layoutLastRecord.setVisibility(View.VISIBLE);
        binding.tvRecordTitle.setText(R.string.last_measure_hr);
        binding.layoutRecord.removeAllViews();
        ItemHistoryHrBinding recordBinding = ItemHistoryHrBinding.inflate(getLayoutInflater(), binding.layoutRecord, true);
        recordBinding.layoutContent.setBackground(null);
        recordBinding.ivArrow.setVisibility(View.INVISIBLE);

        HrRecordModel record = records.get(0);

        recordBinding.tvBpm.setText(String.valueOf(record.getBpm()));

        int hrLevel = BloodSugarUtils.getHrLevel(record.getBpm());
        switch (hrLevel) {
            case 0:
                recordBinding.ivLevel.setImageResource(R.drawable.ic_level_hr_0);
                recordBinding.tvLevel.setText(R.string.hr_level_slow);
                break;
            case 1:
                recordBinding.ivLevel.setImageResource(R.drawable.ic_level_hr_1);
                recordBinding.tvLevel.setText(R.string.hr_level_normal);
                break;
            case 2:
                recordBinding.ivLevel.setImageResource(R.drawable.ic_level_hr_2);
                recordBinding.tvLevel.setText(R.string.hr_level_fast);
                break;
        }

        // Tags are handled as in the blood pressure card, including the placeholder when the tag
        // is empty.
        recordBinding.noteContainer.removeAllViews();
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(StringDecoder.decode("", ""));
            for (String tag : tags) {
                ViewNoteItemSmallBinding tagBinding = ViewNoteItemSmallBinding.inflate(getLayoutInflater(), recordBinding.noteContainer, true);
                tagBinding.tvTag.setBackgroundResource(R.drawable.bg_white_round12);
                tagBinding.tvTag.setText(tag);
            }
        } else {
            ViewNoteEmptyBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), recordBinding.noteContainer, true);
        }

        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        recordBinding.tvDate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));
    }

    /**
     * Builds the BMI card from the first record, converting weight and height to the display units
     * chosen in the preferences.
     */
    private void showLastBmiRecord(List<BmiRecordModel> records) {
        if (records.isEmpty()) {
            return;
        }
        binding.layoutTip.setVisibility(View.INVISIBLE);
        binding.layoutLastRecord.setVisibility(View.VISIBLE);
        binding.tvRecordTitle.setText(R.string.last_measure_bmi);
        binding.layoutRecord.removeAllViews();
        ItemHistoryBmiBinding recordBinding = ItemHistoryBmiBinding.inflate(getLayoutInflater(), binding.layoutRecord, true);
        recordBinding.layoutContent.setBackground(null);
        recordBinding.ivArrow.setVisibility(View.INVISIBLE);

        BmiRecordModel record = records.get(0);

        // Weight (kg/lb)
        if (HealthPrefs.getBodyWeightUnit(this) == 0) {
            // Weight unit 0 shows the stored weight and one unit label; any other setting converts
            // it with kgToLb and shows another label.
            recordBinding.weightText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getWeight()));
            recordBinding.weightUnitText.setText(StringDecoder.decode("", ""));
        } else {
            float value = UnitConverter.kgToLb(record.getWeight());
            recordBinding.weightText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), value));
            recordBinding.weightUnitText.setText(StringDecoder.decode("", ""));
        }

        // Height (cm/ft)
        if (HealthPrefs.getBodyHeightUnit(this) == 0) {
            recordBinding.heightText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getHeight()));
        } else {
            // Any height unit other than 0 converts the stored height with cmToFt before
            // formatting.
            float value = UnitConverter.cmToFt(record.getHeight());
            recordBinding.heightText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), value));
        }

        // BMI
        int bmiLevel = BloodSugarUtils.getBmiLevel(record.getBmi());
        // BMI levels 0 to 7 each have an icon and a label; other values leave the layout defaults.
        switch (bmiLevel) {
            case 0:
                recordBinding.levelIcon.setImageResource(R.drawable.ic_level_bmi_0);
                recordBinding.levelText.setText(R.string.bmi_level_very_severely_underweight);
                break;
            case 1:
                recordBinding.levelIcon.setImageResource(R.drawable.ic_level_bmi_1);
                recordBinding.levelText.setText(R.string.bmi_level_severely_underweight);
                break;
            case 2:
                recordBinding.levelIcon.setImageResource(R.drawable.ic_level_bmi_2);
                recordBinding.levelText.setText(R.string.bmi_level_underweight);
                break;
            case 3:
                recordBinding.levelIcon.setImageResource(R.drawable.ic_level_bmi_3);
                recordBinding.levelText.setText(R.string.bmi_level_normal);
                break;
            case 4:
                recordBinding.levelIcon.setImageResource(R.drawable.ic_level_bmi_4);
                recordBinding.levelText.setText(R.string.bmi_level_overweight);
                break;
            case 5:
                recordBinding.levelIcon.setImageResource(R.drawable.ic_level_bmi_5);
                recordBinding.levelText.setText(R.string.bmi_level_obese_class1);
                break;
            case 6:
                recordBinding.levelIcon.setImageResource(R.drawable.ic_level_bmi_6);
                recordBinding.levelText.setText(R.string.bmi_level_obese_class2);
                break;
            case 7:
                recordBinding.levelIcon.setImageResource(R.drawable.ic_level_bmi_7);
                recordBinding.levelText.setText(R.string.bmi_level_obese_class3);
                break;
        }

        // tag/labels
        recordBinding.tagContainer.removeAllViews();
        // The first chip always shows the BMI value. User tags follow it, and there is no
        // empty-note placeholder on this card.
        ViewNoteItemSmallBinding tagBinding = ViewNoteItemSmallBinding.inflate(getLayoutInflater(), recordBinding.tagContainer, true);
        tagBinding.tvTag.setBackgroundResource(R.drawable.bg_white_round12);
        tagBinding.tvTag.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getBmi()));

        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(StringDecoder.decode("", ""));
            for (String tag : tags) {
                ViewNoteItemSmallBinding tagStandBinding = ViewNoteItemSmallBinding.inflate(getLayoutInflater(), recordBinding.tagContainer, true);
                tagStandBinding.tvTag.setBackgroundResource(R.drawable.bg_white_round12);
                tagStandBinding.tvTag.setText(tag);
            }
        }

        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        recordBinding.dateText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));
    }

    /**
     * Update callback for the final fill from animateAndFinish. It reads the field rather than the
     * argument, and it returns after onDestroy has nulled the animator or the binding is gone.
     */
    private void onProgressUpdate(ValueAnimator animation) {
        if (binding == null || progressAnimator == null) {
            return;
        }

        int value = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(value);
    }

    /**
     * Update callback for the 15 s fill from startLoadingAd, with the same guard as
     * onProgressUpdate.
     */
    private void onProgressTick(ValueAnimator animation) {
        if (binding == null || progressAnimator == null) {
            return;
        }

        int value = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(value);
    }

    /**
     * Called every 500 ms starting from tick 0. Ticks 0 to 3 are ignored, so tick 4 at about 2000
     * ms is the earliest point at which finishing can start.
     */
    private void onTimerTick(Long tick) throws Exception {
        if (tick < minSplashMillis / 500) {
            return;
        }
        // animateAndFinish disposes this timer, so a true flag causes only one finish; if the flag
        // stays false, the timer's completion finishes instead.
        if (readyToFinish) {
            animateAndFinish();
        }
    }

    /**
     * Any event of type BusEvent counts; the event's contents are not inspected. When the start
     * tip is enabled, the time since onCreate subscribed is logged.
     */
    private void onStartupEvent(long startTime, BusEvent event) throws Exception {
        if (HealthPrefs.isStartTipEnabled(this)) {
            String duration = DateUtils.formatTimeRange(startTime, System.currentTimeMillis());
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), duration);
        }
        // Loading starts before the subscription is disposed, so the first event always triggers
        // it.
        startLoadingAd();

        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
    }

    /**
     * Preloads two native ad slots for the language screen. Because it runs one second later, it
     * is skipped if the activity has meanwhile been finished or destroyed.
     */
    private void showLanguageAds() {
        if (binding == null || isDestroyed() || isFinishing()) {
            return;
        }
        AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""));
        AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_language), StringDecoder.decode("", ""));
    }

    /**
     * Sends a single event with five parameters: the launch source label, the session count, a
     * formatted current time, VIP status and a tablet flag. initSdks calls this after incrementing
     * the session count, so the count includes this launch.
     */
    private void logStartupInfo() {
        Map<String, String> logParams = new HashMap<>();
        logParams.put(StringDecoder.decode("", ""), getActionFrom());
        int sessionCount = HealthPrefs.SessionCounterPrefs.getCount(this);
        logParams.put(StringDecoder.decode("", ""), String.valueOf(sessionCount));
        String time = DateUtils.formatTimestamp(System.currentTimeMillis(), StringDecoder.decode("", ""));
        logParams.put(StringDecoder.decode("", ""), time);
        boolean isVip = HealthPrefs.isVipActive(this);
        String status = StringDecoder.decode(isVip ? "" : "", isVip ? "" : "");
        logParams.put(StringDecoder.decode("", ""), status);
        boolean isTablet = DeviceInfo.isTablet();
        logParams.put(StringDecoder.decode("", ""), isTablet ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        AnalyticsUtils.logEventMap(StringDecoder.decode("", ""), logParams);
    }

    /**
     * Callback from the InterstitialAdManager2 registration. It closes the timing window as "not
     * loaded" if it is still open, and then decides whether to show, load or finish using
     * InterstitialAdManager3.
     */
    @Override
    public void onAdResumeCheck() {
        if (startTimeMillis != -1 && endTimeMillis == -1) {
            adLoadedBeforeEnd = false;
            endTimeMillis = System.currentTimeMillis();
        }
        // This registration is dropped so that its later callbacks do not repeat this decision.
        InterstitialAdManager2.getInstance().unregister(this);

        // With the start tip enabled, the remote timeout value selects the behaviour: 0 finishes
        // at once, 1 waits for a fresh load when no ad is ready, and any other value shows a ready
        // ad but otherwise finishes.
        if (HealthPrefs.isStartTipEnabled(this)) {
            int timeout = RemoteConfigManager.getInstance().getRequestTimeout();
            // readyToFinish is set after animateAndFinish starts. Navigation waits for the
            // animation to end, so the flag is already true by then.
            if (timeout == 0) {
                animateAndFinish();
                readyToFinish = true;
            } else {
                InterstitialAdManager3.getInstance().addListener(adListener);
                // A ready ad is shown at once; the timer is disposed first so it cannot finish the
                // screen while the ad is up.
                if (InterstitialAdManager3.getInstance().isReady()) {
                    if (timerDisposable != null && !timerDisposable.isDisposed()) {
                        timerDisposable.dispose();
                    }
                    readyToFinish = true;
                    interstitialShown = true;

                    AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                    InterstitialAdManager3.getInstance().show(this, StringDecoder.decode("", ""));
                } else {
                    // The load result arrives in adListener.onInterstitialAdLoaded, which shows
                    // the ad; a failure arrives in adListener.onAdFailed, which finishes.
                    if (timeout == 1) {
                        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                        InterstitialAdManager3.getInstance().load();
                    } else {
                        animateAndFinish();
                        readyToFinish = true;
                    }
                }
            }
        } else {
            // Without the start tip, a ready ad is shown; otherwise a load is always requested and
            // its result is handled by adListener.
            InterstitialAdManager3.getInstance().addListener(adListener);
            if (InterstitialAdManager3.getInstance().isReady()) {
                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                }
                readyToFinish = true;
                interstitialShown = true;

                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                InterstitialAdManager3.getInstance().show(this, StringDecoder.decode("", ""));
            } else {
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                InterstitialAdManager3.getInstance().load();
            }
        }
    }

    /**
     * Closes the timing window as a successful load only if it is still open, so only the first of
     * this method and onAdResumeCheck records the result. The next timer tick past the minimum
     * then starts finishing.
     */
    @Override
    public void onInterstitialAdLoaded() {
        if (startTimeMillis != -1 && endTimeMillis == -1) {
            adLoadedBeforeEnd = true;
            endTimeMillis = System.currentTimeMillis();
            readyToFinish = true;
        }
    }

    /**
     * Clicks, impressions and failures from the InterstitialAdManager2 registration are ignored;
     * only the two methods above act on it.
     */
    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdFailed() {

    }

    /**
     * Plays frames 0 to 60 once, then loops frames 61 to 90 without end. The isAnimating check
     * keeps a second call from restarting the sequence.
     */
    private void playHeartAnimation() {
        if (!binding.lottieHeart.isAnimating()) {
            binding.lottieHeart.setAnimation(R.raw.lottie_heart_rate);
            binding.lottieHeart.setCacheComposition(true);
            binding.lottieHeart.setMinAndMaxFrame(0, 60);
            binding.lottieHeart.setRepeatCount(0);
            // The end listener removes itself, so the switch to the loop happens once; with
            // infinite repeats, onAnimationEnd would otherwise not fire again anyway.
            binding.lottieHeart.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    binding.lottieHeart.removeAnimatorListener(this);
                    binding.lottieHeart.setMinAndMaxFrame(61, 90);
                    binding.lottieHeart.setRepeatCount(ValueAnimator.INFINITE);
                    binding.lottieHeart.setRepeatMode(ValueAnimator.RESTART);
                    binding.lottieHeart.resumeAnimation();
                }
            });
            binding.lottieHeart.playAnimation();
        }
    }

    private void startLoadingAd() {
        // The bar's maximum must match the animator's range so that 1000 fills it.
        binding.progressBar.setMax(progressMax);
        binding.progressBar.setEnabled(false);
        // The first fill runs linearly over the full timeout, so the bar tracks the elapsed wait;
        // it is created before the branch so that animateAndFinish always has an animator once
        // loading has started.
        progressAnimator = ValueAnimator.ofInt(0, progressMax);
        progressAnimator.setDuration(splashTimeoutMillis);
        progressAnimator.addUpdateListener(this::onProgressTick);
        progressAnimator.start();

        // An interstitial load is started only for non-VIP users when none is loaded yet.
        // startTimeMillis is set only in this branch, which is what navigateNext's first case
        // detects.
        if (!HealthPrefs.isVipActive(this) && !InterstitialAdManager2.getInstance().isLoaded()) {
            InterstitialAdManager2.getInstance().register(this);
            InterstitialAdManager2.getInstance().load();
            startTimeMillis = System.currentTimeMillis();
            // Thirty emissions 500 ms apart with no initial delay, so the last tick comes at 14500
            // ms; completion then finishes the screen even if no ad result arrived.
            timerDisposable = Flowable.intervalRange(0, splashTimeoutMillis / 500, 0,
                            500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .doOnComplete(() -> animateAndFinish())
                    .subscribe(timerTask -> onTimerTick(timerTask));
        } else {
            // With no load needed, the screen stays for the minimum time and then finishes.
            HandlerUtils.postDelayed(() -> animateAndFinish(), minSplashMillis);
        }
    }

    /**
     * The back key does nothing, and super is not called, so the splash cannot be left while it
     * waits.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Creates the view, then either waits for the consent flow or starts loading at once, and then
     * sets up SDKs and the record card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any later step, because loading and the record card both
        // use it.
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarLightMode(this, false);

        try {
            RemoteConfigManager.getInstance().fetchConfig();
            // When ads and the splash ad are enabled and the consent manager reports no need for
            // consent, loading waits for the bus event; otherwise it starts immediately. Both
            // branches log the device id when the start tip is enabled.
            if (AdConfig.isAdEnabled() &&
                    AdConfig.isSplashAdEnabled() &&
                    !ConsentManager.getInstance().needsConsent(this)) {
                if (HealthPrefs.isStartTipEnabled(this)) {
                    String deviceId = DeviceInfo.getDeviceId(this);
                    AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            deviceId);
                }

                long startTime = System.currentTimeMillis();
                // The subscription is made before requestConsent, so an event posted during that
                // request is already observed.
                eventDisposable = RxBus.getDefault()
                        .toObservable(BusEvent.class)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(event -> onStartupEvent(startTime, event));

                // onStartupEvent, triggered by the bus, starts loading in this branch.
                ConsentManager.getInstance().requestConsent(this);
            } else {
                if (HealthPrefs.isStartTipEnabled(this)) {
                    String deviceId = DeviceInfo.getDeviceId(this);
                    AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            deviceId);
                }
                // This branch starts the progress animation and ad load immediately.
                startLoadingAd();
            }

            // The same check as navigateNext's language-screen branch; on that path, the ad
            // manager is initialized and the language screen's native ads are preloaded one second
            // later.
            if (HealthPrefs.isStartTipEnabled(this) || RemoteConfigManager.getInstance().shouldShowPrompt()) {
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                AdManager.getInstance().initialize(this);
                HandlerUtils.postDelayed(() -> showLanguageAds(), 1000);
            }

            // This value is set at each launch and changed to 12 s by adListener.onAdClicked.
            AdGateManagerBackup.getInstance().setTimeout(-1000);

            initSdks();
            VitalsNotifier.startUpdates();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try block, so the record card is prepared even if setup threw an
        // exception.
        prepareRecordView();
    }

    /**
     * Releases everything this screen started. Listeners are removed before cancel so that the end
     * listener cannot call navigateNext after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            if (eventDisposable != null && !eventDisposable.isDisposed()) {
                eventDisposable.dispose();
            }
            // The animator is set to null so that any update callback still pending returns early.
            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
                progressAnimator = null;
            }
            InterstitialAdManager3.getInstance().removeListener(adListener);
            InterstitialAdManager2.getInstance().unregister(this);
            if (binding != null && binding.lottieHeart.isAnimating()) {
                binding.lottieHeart.cancelAnimation();
            }
            AdUtils.release();

            // The referrer connection exists only if fetchInstallReferrer ran, and it is ended
            // only when it reports ready.
            if (installReferrerClient != null && installReferrerClient.isReady()) {
                installReferrerClient.endConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives InterstitialAdManager3 events; it is attached in onAdResumeCheck and detached by
     * animateAndFinish and onDestroy.
     */
    AdListener adListener = new InterstitialAdListener() {

        // The ad has closed, or its resume check has arrived: interstitialShown is reset to false,
        // so the next screens receive true, and the splash finishes.
        @Override
        public void onAdResumeCheck() {
            super.onAdResumeCheck();
            readyToFinish = true;
            interstitialShown = false;
            animateAndFinish();
        }

        // A click logs an event when the start tip is enabled, sets the gate timeout to 12 s, and
        // finishes the splash.
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (HealthPrefs.isStartTipEnabled(SplashActivity.this)) {
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
            }
            AdGateManagerBackup.getInstance().setTimeout(12 * 1000);
            animateAndFinish();
            readyToFinish = true;
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            if (HealthPrefs.isStartTipEnabled(SplashActivity.this)) {
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
            }
        }

        // A failed load or show ends the wait immediately.
        @Override
        public void onAdFailed() {
            super.onAdFailed();
            animateAndFinish();
            readyToFinish = true;
        }

        // Fires after the load requested in onAdResumeCheck. The timer is disposed so it cannot
        // finish the screen while the ad is shown.
        @Override
        public void onInterstitialAdLoaded() {
            super.onInterstitialAdLoaded();
            interstitialShown = true;
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            InterstitialAdManager3.getInstance().show(SplashActivity.this, StringDecoder.decode("", ""));
        }
    };

    /**
     * Updates the session counters, logs startup information and initializes the ad helpers. Any
     * exception is printed and recorded to Crashlytics, and the rest of onCreate continues.
     */
    private void initSdks() {
        try {
            // The first-session time is saved only when both the count and the time are still
            // zero, so it is written once.
            if (HealthPrefs.SessionCounterPrefs.getCount(this) == 0
                    && HealthPrefs.SessionCounterPrefs.getTime(this) == 0) {
                HealthPrefs.SessionCounterPrefs.saveTime(this);
            }
            // The count is incremented before logStartupInfo, so the logged count includes this
            // launch.
            HealthPrefs.SessionCounterPrefs.incrementCount(this);
            // The install referrer is queried only within 72 hours of the saved first-session
            // time.
            if (HealthPrefs.SessionCounterPrefs.isWithinHours(this, 72)) {
                fetchInstallReferrer();
            }
            // Logging runs before the ad initializers, so a failure in them cannot stop the
            // startup event.
            logStartupInfo();
            AdInitializer.init(this);

            UserValueReporter.report(this, HealthPrefs.SessionCounterPrefs.getTime(this));
            AdUtils.init(this);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Connects to the Play Install Referrer service asynchronously and keeps the client in a
     * field, so that onDestroy can end the connection.
     */
    private void fetchInstallReferrer() {
        try {
            installReferrerClient = InstallReferrerClient.newBuilder(this).build();

            // The result comes back on the listener; when setup succeeds, the referrer is read
            // inside the callback.
            installReferrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // Only an OK response reads the referrer string, which is written to the ad
                    // log and to analytics. Other response codes and disconnects are ignored.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            ReferrerDetails response = installReferrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();
                            AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + referrerUrl);
                            AnalyticsUtils.logInstallReferrer(referrerUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
