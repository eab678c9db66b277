/*
 * Runs the app's main screen: a bottom bar of four tabs switches between home, tracker, lifestyle
 * and settings fragments in one container. Each fragment is added on first use and afterwards only
 * hidden or shown. onCreate reads the launch extras, may open the measure screen or ask
 * AdDisplayUtils for an ad, then sets up insets, tabs and the banner, observes preference LiveData
 * and schedules background workers. skipResumeCheck holds the result of the latest AdDisplayUtils
 * call; a true value makes the next onResume skip its own ad attempt. The static start helpers
 * write the same extras that onCreate reads back.
 */
package com.welvavik.pressure.bp;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.billing.PurchaseManager;
import com.welvavik.pressure.bp.common.BackPressHandler;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.TabSelectionState;
import com.welvavik.pressure.bp.databinding.ActivityMainBinding;
import com.welvavik.pressure.bp.databinding.ViewTabItemBinding;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailFragment;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailFragment;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.ExitDialogFragment;
import com.welvavik.pressure.bp.ui.home.HomeFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.LifeStyleFragment;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.setting.SettingFragment;
import com.welvavik.pressure.bp.worker.InsightsPushWorker;
import com.welvavik.pressure.bp.worker.LocalPushWorker;
import com.welvavik.pressure.bp.worker.ReminderTaskWorker;
import com.welvavik.pressure.bp.worker.ReportPushWorker;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdBannerMultiModeView;
import com.litetools.ad.manager.AdConfig;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.util.AdLog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

/**
 * Every fragment transaction here uses commitAllowingStateLoss, so tab switches triggered by
 * LiveData or callbacks after state saving do not throw.
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    /**
     * Each fragment field stays null until its show method first adds it; the hide methods check
     * for null, so they do nothing before that.
     */
    private HomeFragment homeFragment;
    private BloodPressureDetailFragment bloodPressureFragment;
    private BloodSugarDetailFragment bloodSugarFragment;
    private WeightBmiDetailFragment weightBmiFragment;
    private LifeStyleFragment lifeStyleFragment;
    private SettingFragment settingFragment;
    /**
     * Both values are read from the launch intent in onCreate and consumed by handleIntent; either
     * may be null.
     */
    private String actionFrom, actionType;

    private HomeViewModel homeViewModel;

    /**
     * The intent extra keys are shared by the static start helpers and onCreate, so both sides
     * must keep using these same constants.
     */
    private static final String extraMeasure = StringDecoder.decode("", "");
    private static final String extraActionFrom = StringDecoder.decode("", "");
    private static final String extraActionType = StringDecoder.decode("", "");
    private static final String extraShowAd = StringDecoder.decode("", "");

    /**
     * One binding per bottom tab, indexed 0 home, 1 tracker, 2 lifestyle, 3 settings. The
     * constructor only allocates four null slots, so the show*Tab methods must not run before
     * setupTabs fills them.
     */
    private ViewTabItemBinding[] tabItems;

    /**
     * True while the exit dialog is open, so a repeated back press does not stack a second dialog;
     * either dialog button resets it.
     */
    private boolean exitPending = false;
    /**
     * Counts tracker tab taps in this activity instance. A value above zero lets
     * onTrackerDataChanged re-show the tracker after the main function changes.
     */
    private int trackerClicks = 0;

    public MainActivity() {
        tabItems = new ViewTabItemBinding[4];
    }

    /**
     * The onResume that directly follows onCreate only clears this flag, so it never makes a
     * second ad attempt.
     */
    private boolean firstResume = true;
    private boolean skipResumeCheck = false;
    /**
     * Limits the AdConfig pending handling in onResume to one run per activity instance.
     */
    private boolean adShown = false;

    /**
     * Holds the alarm subscription from startBackgroundWork until onDestroy disposes it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    private void hideBloodSugarFragment() {
        if(bloodSugarFragment != null && !bloodSugarFragment.isHidden()){
            getSupportFragmentManager().beginTransaction().hide(bloodSugarFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Hides all three tracker detail fragments; the home, lifestyle and settings tabs call this so
     * no detail page stays on top of them.
     */
    private void hideDetailFragments(){
        hideBloodPressureFragment();
        hideBloodSugarFragment();
        hideWeightBmiFragment();
    }

    /**
     * The callbacks only log. Both unit ids are set before loadAd, and binding must already be
     * inflated, which is why onCreate calls this after setContentView.
     */
    private void setupBannerAd() {
        binding.bannerView.setCallback(new AdBannerMultiModeView.BannerCallback() {

            @Override
            public void onAdLoaded() {
                AdLog.log(StringDecoder.decode("", ""));

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailed() {
                AdLog.log(StringDecoder.decode("", ""));

            }
        });
        binding.bannerView.setAId(StringDecoder.decode("", ""));

        binding.bannerView.setAId2(StringDecoder.decode("", ""));

        binding.bannerView.setFullWidthAd(this);
        binding.bannerView.loadAd();
    }

    /**
     * The tag stores the tab index that onTabClick reads back. The width of 0 with weight 1 splits
     * the bar into four equal parts, and removeAllViews keeps a repeat call from doubling the
     * tabs.
     */
    private void setupTabs(){
        int[] iconRes = {R.drawable.btn_tab_home_sel, R.drawable.btn_tab_tracker_sel, R.drawable.btn_tab_info_sel, R.drawable.btn_tab_set_sel};
        String[] titles = {getString(R.string.home), getString(R.string.tracker), getString(R.string.lifestyle), getString(R.string.setting)};
        binding.bottomContainer.removeAllViews();
        for (int i = 0; i < 4; i++) {
            ViewTabItemBinding item = ViewTabItemBinding.inflate(getLayoutInflater());
            item.ivTabIcon.setImageResource(iconRes[i]);
            item.tvTabSelected.setText(titles[i]);
            item.tvTabNormal.setText(titles[i]);
            item.getRoot().setTag(i);
            // Only the tracker tab has a dot, shown until HealthPrefs records the tip as shown.
            if(i == 1){
                if(!HealthPrefs.isTipShown(this)){
                    item.viewTabDot.setVisibility(View.VISIBLE);
                }else{
                    item.viewTabDot.setVisibility(View.GONE);
                }
            }
            item.getRoot().setOnClickListener(this::onTabClick);
            tabItems[i] = item;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            binding.bottomContainer.addView(item.getRoot(), params);
        }
    }
    
    /**
     * Pads the content with the left, right and bottom system insets but a top of 0, so only the
     * sides and the bottom are kept clear of system bars; the insets are returned as received.
     */
    private WindowInsets applyWindowInsets(View v, WindowInsets insets) {
        binding.contentView.setPadding(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }

    private void updateBannerVisibility(Integer showAd) {
        // Vip type 0 shows the ad container and any other value hides it; for example 2 gives
        // GONE.
        binding.adContainer.setVisibility(showAd == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The count argument is not read. Once the tracker has been tapped at least once, every change
     * selects the tracker tab again so it shows the detail page for the new main function, even if
     * another tab is current.
     */
    private void onTrackerDataChanged(Integer count) {
        if (trackerClicks > 0) {
            showTrackerTab();
        }
    }

    /**
     * The ad attempt comes before the tab switch, and its result is kept so the following onResume
     * does not try a second ad.
     */
    private void onTabClick(View v) {
        int index = (Integer) v.getTag();
        skipResumeCheck = AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));
        try {
            if(index == 0){
                showHomeTab();
                AnalyticsUtils.logEvent(StringDecoder.decode("", ""));
            }else if(index == 1){
                // The running count is pushed to HomeViewModel before the switch; observeViewModel
                // must have created homeViewModel first.
                trackerClicks ++;
                homeViewModel.setTrackerClickCount(trackerClicks);
                showTrackerTab();
                AnalyticsUtils.logEvent(StringDecoder.decode("", ""));
            }else if(index == 2){
                showInfoTab(0);
                AnalyticsUtils.logEvent(StringDecoder.decode("", ""));
            }else{
                showSettingTab();
                AnalyticsUtils.logEvent(StringDecoder.decode("", ""));
            }
            try{
                // The dot is cleared only on a tracker tap, and only while the tip flag is still
                // unset, so later taps skip this.
                if(!HealthPrefs.isTipShown(this)){
                    if(index == 1){
                        tabItems[index].viewTabDot.setVisibility(View.GONE);
                        // Persisting the flag makes setupTabs hide the dot on the next launch too.
                        HealthPrefs.markIntroShown(this);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Runs from a delayed post in onCreate, so it first checks that the activity still exists and
     * is not finishing.
     */
    private void loadHomeNativeAd() {
        if (binding == null || isFinishing() || isDestroyed()){
            return;
        }
        AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_high_home), StringDecoder.decode("", ""), false);
        AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_home), StringDecoder.decode("", ""), false);
    }

    /**
     * Same guard as loadHomeNativeAd, for the two page slots posted two seconds after onCreate.
     */
    private void loadPageNativeAd(){
        if (binding == null || isFinishing() || isDestroyed()){
            return;
        }
        AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_high_page), StringDecoder.decode("", ""), false);
        AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_page), StringDecoder.decode("", ""), false);
    }

    /**
     * Runs on a background thread from onCreate. On API 24 and above it asks NotificationManager
     * whether notifications are enabled; below that a fixed status is used. One event is logged
     * whose suffix depends on the band: API 33 and up, 31 to 32, or lower. The method always
     * returns false.
     */
    private boolean checkNotificationStatus() {
        String debugStatus;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode("", ""));
            if (notificationManager.areNotificationsEnabled()) {
                debugStatus = StringDecoder.decode("", "");
            } else {
                debugStatus = StringDecoder.decode("", "");
            }
        } else {
            debugStatus = StringDecoder.decode("", "");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AnalyticsUtils.logEvent(debugStatus + StringDecoder.decode("", ""));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AnalyticsUtils.logEvent(debugStatus + StringDecoder.decode("", ""));
        } else {
            AnalyticsUtils.logEvent(debugStatus + StringDecoder.decode("", ""));
        }

        return false;
    }

    /**
     * Cancels every reminder first so alarms removed from the list stop firing, then schedules
     * each alarm with its list position. For example, three alarms get 0, 1 and 2. A null list
     * leaves no reminders scheduled.
     */
    private void scheduleReminders(List<AlarmModel> alarmList) throws Exception{
        ReminderTaskWorker.cancelAll(this);

        if (alarmList == null){
            return;
        }

        for (int i = 0; i < alarmList.size(); i ++) {
            AlarmModel alarmModel = alarmList.get(i);
            ReminderTaskWorker.scheduleAlarm(this, alarmModel, i);
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK makes this activity the root of a fresh task and finishes whatever
     * was in it, so every launch through these helpers goes through onCreate again.
     */
    public static void startWithMeasure(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extraMeasure, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
    /**
     * Sets no extras, so onCreate sees a null actionFrom and handleIntent opens the home tab.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Schedules the three periodic workers, then subscribes to the alarm list on an io thread with
     * delivery on the main thread. scheduleReminders cancels again before scheduling, so each
     * emitted list replaces the previous reminders.
     */
    private void startBackgroundWork() {
        LocalPushWorker.schedulePeriodicWork(this);
        ReportPushWorker.schedulePeriodic(this);
        InsightsPushWorker.schedule(this);
        ReminderTaskWorker.cancelAll(this);
        disposables.add(RecordRepository.getInstance().getAlarms().compose(RxSchedulers.ioToMain()).subscribe(list -> {
            scheduleReminders(list);
        }));
    }

    /**
     * No show-ad extra is written, so onCreate falls back to showAd being true.
     */
    public static void startWithAction(Context context, String actionFrom, String actionType) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extraActionFrom, actionFrom);
        intent.putExtra(extraActionType, actionType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void startWithActionAndAd(Context context, String actionFrom, String actionType, boolean showAd) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extraActionFrom, actionFrom);
        intent.putExtra(extraActionType, actionType);
        intent.putExtra(extraShowAd, showAd);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * contentView gets inset padding from applyWindowInsets each time the window insets are
     * applied.
     */
    private void setupInsets() {
        binding.contentView.setOnApplyWindowInsetsListener(this::applyWindowInsets);
    }

    /**
     * Both observers are bound to this activity's lifecycle. homeViewModel is created here because
     * onTabClick uses it on the first tracker tap.
     */
    private void observeViewModel() {
        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, this::updateBannerVisibility);
        HealthPrefs.getInstance().healthLive.getMainFunctionLive().observe(this, this::onTrackerDataChanged);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    /**
     * Logs the launch source first, adding a parameter event when actionType is also present, then
     * picks the starting tab by matching actionFrom. A null actionFrom matches none of the checks
     * and falls through to the home tab.
     */
    private void handleIntent() {
        if (!TextUtils.isEmpty(actionFrom)) {
            if(!TextUtils.isEmpty(actionType)){
                AnalyticsUtils.logEventWithParams(StringDecoder.decode("", ""), actionFrom, actionType);
            }
            AnalyticsUtils.logEvent(StringDecoder.decode("", "") + actionFrom);
        } else {
            AnalyticsUtils.logEvent(StringDecoder.decode("", ""));
        }

        if (StringDecoder.decode("", "").equals(actionFrom)) {
            showHomeTab();
        } else if (StringDecoder.decode("", "").equals(actionFrom)) {
            showTrackerTab();
        } else if (StringDecoder.decode("", "").equals(actionFrom)) {
            showInfoTab(0);
        } else {
            showHomeTab();
        }
    }

    private void hideHomeFragment() {
        if ( homeFragment != null && !homeFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(homeFragment).commitAllowingStateLoss();
        }
    }

    private void hideLifeStyleFragment() {
        if (lifeStyleFragment != null && !lifeStyleFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(lifeStyleFragment).commitAllowingStateLoss();
        }
    }

    private void hideSettingFragment() {
        if (settingFragment != null && !settingFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(settingFragment).commitAllowingStateLoss();
        }
    }

    private void hideWeightBmiFragment() {
        if (weightBmiFragment != null && !weightBmiFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(weightBmiFragment).commitAllowingStateLoss();
        }
    }

    private void hideBloodPressureFragment() {
        if (bloodPressureFragment != null && !bloodPressureFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(bloodPressureFragment).commitAllowingStateLoss();
        }
    }

    /**
     * The mask and the gradient are always set to opposite visibility; onCreate passes false,
     * which hides the mask and shows the gradient. The null check covers calls made before
     * onCreate inflates the binding.
     */
    public void setContentVisible(boolean visible) {
        if (binding != null) {
            binding.guideStepMask.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.viewGradient.setVisibility(visible ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * Back handling goes in order: first a visible fragment that implements BackPressHandler and
     * consumes the press, then a return to the home tab if it exists but is hidden, then the exit
     * dialog. If the app opened on the tracker tab, homeFragment is still null, so back goes
     * straight to the dialog.
     */
    @Override
    public void onBackPressed() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment instanceof BackPressHandler) {
                if (((BackPressHandler) fragment).onBackPressed()) {
                    return;
                }
            }
        }

        if (homeFragment != null && homeFragment.isHidden()) {
            showHomeTab();
            return;
        }

        try {
            if (!exitPending) {
                exitPending = true;
                ExitDialogFragment.show(getSupportFragmentManager(), new ExitDialogFragment.ExitCallback() {
                    @Override
                    public void onConfirm() {
                        exitPending = false;
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        exitPending = false;
                    }
                });
                return;
            }

            // Reached only while exitPending is still true.
            super.onBackPressed();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The home callbacks open the lifestyle tab with type 2 or 1. Right after the add, isVisible
     * is still false because the commit runs later, so a show transaction is queued as well.
     */
    private void showHomeTab() {
        hideDetailFragments();
        hideLifeStyleFragment();
        hideSettingFragment();
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance(new HomeFragment.HomeCallback() {
                @Override
                public void onFirstAction() {
                    showInfoTab(2);
                }

                @Override
                public void onSecondAction() {
                    showInfoTab(1);
                }
            });
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), homeFragment).commitAllowingStateLoss();
        }
        if (!homeFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(homeFragment).commitAllowingStateLoss();
        }

        // Highlights tab 0: the selected icon state plus the selected label, while every other tab
        // shows its normal label.
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 0);
            tabItems[i].tvTabSelected.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabNormal.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * TabSelectionState.selection is set before the fragment is created. Type 0 gives 0. Type 1
     * gives 1 if the fragment already exists, otherwise 2. Any other type gives 3 if it exists,
     * otherwise 4. For example, home's second action before the lifestyle tab was ever opened sets
     * 2.
     */
    private void showInfoTab(int type) {
        if (type == 0) {
            TabSelectionState.selection = 0;
        } else if (type == 1){
            if (lifeStyleFragment!=null){
                TabSelectionState.selection = 1;
            }else {
                TabSelectionState.selection = 2;
            }
        }else {
            if (lifeStyleFragment!=null){
                TabSelectionState.selection = 3;
            }else {
                TabSelectionState.selection = 4;
            }
        }
        hideHomeFragment();
        hideDetailFragments();
        hideSettingFragment();
        if (lifeStyleFragment == null) {
            lifeStyleFragment = new LifeStyleFragment();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), lifeStyleFragment).commitAllowingStateLoss();
        }
        if (!lifeStyleFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(lifeStyleFragment).commitAllowingStateLoss();
        }

        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 2);
            tabItems[i].tvTabSelected.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabNormal.setVisibility(i == 2 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Hides the home, detail and lifestyle fragments, then adds the settings fragment on first use
     * and shows it, and highlights tab 3.
     */
    private void showSettingTab() {
        hideHomeFragment();
        hideDetailFragments();
        hideLifeStyleFragment();
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), settingFragment).commitAllowingStateLoss();
        }
        if (!settingFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(settingFragment).commitAllowingStateLoss();
        }

        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 3);
            tabItems[i].tvTabSelected.setVisibility(i == 3 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabNormal.setVisibility(i == 3 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Adds the fragment on first use and shows it but hides nothing; showTrackerTab hides the
     * other detail fragments first.
     */
    private void showWeightBmiFragment(){
        if(weightBmiFragment == null){
            weightBmiFragment = WeightBmiDetailFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), weightBmiFragment).commitAllowingStateLoss();
        }
        if (!weightBmiFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(weightBmiFragment).commitAllowingStateLoss();
        }
    }

    private void showBloodPressureFragment(){
        if(bloodPressureFragment == null){
            bloodPressureFragment = BloodPressureDetailFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), bloodPressureFragment).commitAllowingStateLoss();
        }
        if (!bloodPressureFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(bloodPressureFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Same pattern as showWeightBmiFragment, for the blood sugar detail fragment.
     */
    private void showBloodSugarFragment(){
        if(bloodSugarFragment == null){
            bloodSugarFragment = BloodSugarDetailFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), bloodSugarFragment).commitAllowingStateLoss();
        }
        if (!bloodSugarFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(bloodSugarFragment).commitAllowingStateLoss();
        }
    }

    /**
     * The detail page comes from the stored main function. 1 shows blood sugar, 3 shows weight and
     * BMI, and any other value, for example 0 or 2, shows blood pressure. The other two detail
     * fragments are hidden first.
     */
    private void showTrackerTab() {
        hideHomeFragment();
        hideLifeStyleFragment();
        hideSettingFragment();
        int measureType = HealthPrefs.getMainFunction(this);
        if (measureType == 1) {
            hideBloodPressureFragment();
            hideWeightBmiFragment();
            showBloodSugarFragment();
        } else if(measureType == 3) {
            hideBloodPressureFragment();
            hideBloodSugarFragment();
            showWeightBmiFragment();
        }else{
            hideBloodSugarFragment();
            hideWeightBmiFragment();
            showBloodPressureFragment();
        }
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 1);
            tabItems[i].tvTabSelected.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabNormal.setVisibility(i == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // no fragment is restored: the tabs add their fragments (and the home callback) again
        super.onCreate(null);
        // The binding must exist before the ad, banner and tab setup below, which all reach views
        // through it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdManager.getInstance().setCurrentActivity(this);
        // Non-VIP users get the wall slots preloaded at once. For the first three sessions they
        // also get the home slots after 1 s and the page slots after 2 s; from the fourth session
        // only the wall slots load here.
        if (!HealthPrefs.isVipActive(this)){
            AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_high_wall), StringDecoder.decode("", ""), false);
            AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_wall), StringDecoder.decode("", ""), false);
            int sessionCount = HealthPrefs.SessionCounterPrefs.getCount(this);
            if (sessionCount <= 3){
                HandlerUtils.postDelayed(() -> loadHomeNativeAd(), 1000L);
                HandlerUtils.postDelayed(() -> loadPageNativeAd(), 2000L);
            }
        }

        PurchaseManager.getInstance().initBillingClient(this);
        // Check and show Ad or Measure
        try {
            actionFrom = getIntent().getStringExtra(extraActionFrom);
            actionType = getIntent().getStringExtra(extraActionType);

            boolean showAd;
            // Any failure reading the extra counts as true, the same as when the extra is absent.
            try {
                showAd = getIntent().getBooleanExtra(extraShowAd, true);
            } catch (Exception e) {
                e.printStackTrace();
                showAd = true;
            }

            // A measure launch logs the session count and main function, then opens the measure
            // screen above this one, with an optional ad attempt.
            if (getIntent().getBooleanExtra(extraMeasure, false)) {
                int bpType = HealthPrefs.getMainFunction(this);
                int sessionCount = HealthPrefs.SessionCounterPrefs.getCount(this);
                AnalyticsUtils.logEventWithParams(StringDecoder.decode("", ""), StringDecoder.decode("", "") + sessionCount, StringDecoder.decode("", "") + bpType);
                MeasureHrActivity.start(this, true);

                if(showAd){
                    skipResumeCheck = AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));
                }
            } else {
                // Two launch sources skip the ad; every other source, including a null one, calls
                // showAdIfReady when showAd is true.
                if (StringDecoder.decode("", "").equals(actionFrom)) {
                }else if (StringDecoder.decode("", "").equals(actionFrom)) {
                }else{
                    if (showAd)
                        skipResumeCheck = AdDisplayUtils.showAdIfReady(this, StringDecoder.decode("", ""));
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // setupTabs must run before handleIntent, because the show*Tab methods write into
        // tabItems.
        setupInsets();
        setupTabs();
        setupBannerAd();
        setContentVisible(false);
        observeViewModel();
        handleIntent();
        startBackgroundWork();

        // Kept off the main thread; its boolean result is ignored.
        HandlerUtils.runInBackground(() -> checkNotificationStatus());
    }


    /**
     * Disposing stops alarm emissions from reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (disposables != null && !disposables.isDisposed()){
            disposables.dispose();
        }

        try {
            // Cleared only if it still points here: with CLEAR_TASK launches a newer instance may
            // already have registered itself in its onCreate.
            if (AdManager.getInstance().getCurrentActivity() == this) {
                AdManager.getInstance().setCurrentActivity(null);
            }
            PurchaseManager.getInstance().releaseBillingClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first time AdConfig reports pending, the flag is cleared and the interval is set to 120
     * seconds, once per instance. Every resume resets the ad state. After that the first resume
     * returns, a resume right after an ad attempt consumes skipResumeCheck and returns, and any
     * other resume makes a new attempt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!adShown) {
            if (AdConfig.isPending()) {
                adShown = true;
                AdConfig.setPending(false);
                AdConfig.setInterval(120L, TimeUnit.SECONDS);
            }
        }
        AdDisplayUtils.resetAdState();
        if (firstResume) {
            firstResume = false;
            return;
        }
        if (skipResumeCheck) {
            skipResumeCheck = false;
            return;
        }
        skipResumeCheck = AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));
    }
}
