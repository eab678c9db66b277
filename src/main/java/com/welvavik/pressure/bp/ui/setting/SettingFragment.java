/*
 * Builds the settings screen: onCreateView inflates the binding, fits the header to window insets,
 * wires the rows to activities, dialogs or actions, and observes the VIP type to switch the
 * remove-ad row, pro badge and native ad entrance. Export goes through a type picker whose
 * TypeSelectionListener calls loadRecords, which subscribes to the matching repository stream and
 * hands the emitted list to RecordExporter. One load subscription is held at a time and is
 * disposed before a new load, on pause and on hide. Resuming or unhiding turns off light status
 * bar mode and posts a delayed native ad show.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.UserProfileActivity;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.billing.PurchaseManager;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.RecordExporter;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentSettingBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;
import com.welvavik.pressure.bp.worker.VitalsNotifier;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class SettingFragment extends BaseFragment {

    /**
     * Created in onCreateView; callbacks that can run later, such as the ad callback and the
     * posted entrance shows, check it for null first.
     */
    private FragmentSettingBinding binding;
    private SettingViewModel viewModel;
    /**
     * The current export load; it is replaced by each loadRecords call and disposed on pause or
     * hide, so the export callbacks stop after the user leaves.
     */
    private Disposable loadSubscription;
    /**
     * Does nothing when no load has started or it has already been disposed, so calls from pause,
     * hide and a new load can repeat freely.
     */
    private void disposeSubscription() {
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
        }
    }
    /**
     * Called from the export picker with the chosen id: 0 loads BP records, 1 BS, 2 HR and 3 BMI,
     * each going to its own export helper. The previous load is disposed first so two exports do
     * not overlap. The export callback runs on an io scheduler, and errors are only printed.
     */
    void loadRecords(@MainFunctionID int typeId) {
        disposeSubscription();
        // Unknown types load nothing
        switch(typeId) {
            case 2:
                loadSubscription = RecordRepository.getInstance().getHrRecords()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(records -> exportRecordsByCategory(records), Throwable::printStackTrace);
                break;
            case 3:
                loadSubscription = RecordRepository.getInstance().getBmiRecords()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(records -> exportRecordsByRange(records), Throwable::printStackTrace);
                break;
            case 1:
                loadSubscription = RecordRepository.getInstance().getBsRecords()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(records -> exportRecordsByDate(records), Throwable::printStackTrace);
                break;
            case 0:
                loadSubscription = RecordRepository.getInstance().getBpRecords()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportAllRecords, Throwable::printStackTrace);
                break;
        }
        // Logged for every id, including one that matched no case and started no load.
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                BloodSugarUtils.getTypeName(typeId));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment as ViewModelStoreOwner, so the same instance is returned while
        // the fragment lives.
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned root.
        binding = FragmentSettingBinding.inflate(inflater, container, false);

        // Runs after inflation because each helper touches views through binding.
        initInsetsListener();
        initViews();
        setupEntrancePredicate();

        // Observed with the fragment as lifecycle owner; vipType 0 shows the native entrance, any
        // other value hides it.
        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, this::updateEntranceVisibility);
        return binding.getRoot();
    }

    private void setupEntrancePredicate() {
        // Hands the native view isResumedVisible, which holds only while the view exists, the
        // fragment is attached and not hidden, and it is at least resumed.
        binding.nativeView.setPredicate(() -> isResumedVisible());
    }

    private void setupAd() {
        // Hidden until updateAdVisibility, run as the loadAd callback, finds the ad manager ready.
        binding.lyPrivacyUmp.setVisibility(View.GONE);
        AdManager.getInstance()
                .loadAd(getActivity(), this::updateAdVisibility);

        binding.lyPrivacyUmp.setOnClickListener(this::onAdSettingsClick);
    }

    private void initViews() {
        // The switch gets the stored value before its listener is set, so this first setChecked
        // does not call onReminderToggled.
        boolean isNotify = HealthPrefs.isNotifyEnabled(getContext());
        binding.btnSwitchNotification.setChecked(isNotify);
        binding.btnSwitchNotification.setOnCheckedChangeListener(this::onReminderToggled);
        binding.lyReminder.setOnClickListener(this::onAlarmClick);

        binding.tvVersion.setText(String.format(StringDecoder.decode("", ""), SystemUtils.getVersionName(getContext())));

        binding.lyPrivacyPolicy.setOnClickListener(this::onFeedbackClick);
        binding.lyRate.setOnClickListener(this::onRateClick);
        binding.lyExData.setOnClickListener(this::onExportClick);
        binding.lySetProfile.setOnClickListener(this::onProfileClick);
        binding.lyLanguage.setOnClickListener(this::onLanguageClick);
        binding.lyRemoveAd.setOnClickListener(this::onPurchaseClick);
        // The basic price from PurchaseManager is formatted into the price_forever_sth resource
        // with the default locale.
        binding.btnUpgrade.setText(String.format(Locale.getDefault(), getString(R.string.price_forever_sth), PurchaseManager.getInstance().getBasicPrice()));

        // Dim each section header once it has been scrolled past
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getResources throws when the fragment is detached, so the catch keeps a late
                // scroll callback from crashing.
                try {
                    final int offset = SystemUtils.dpToPx(getContext(), 100F);
                    // Headers dim from the bottom up, each once scrollY passes its bottom minus
                    // 100dp. Example at 3x density: offset is 300px; with tvGeneral bottom 600 and
                    // tvCustomer bottom 1200, scrollY 350 passes 300 but not 900, so only
                    // tvGeneral is dimmed.
                    if (scrollY > binding.tvPolicy.getBottom() - offset) {
                        binding.tvGeneral.setTextColor(getResources().getColor( R.color.transparent_50p));
                        binding.tvCustomer.setTextColor(getResources().getColor( R.color.transparent_50p));
                        binding.tvPolicy.setTextColor(getResources().getColor( R.color.transparent_50p));
                    } else if (scrollY > binding.tvCustomer.getBottom() - offset){
                        binding.tvGeneral.setTextColor(getResources().getColor( R.color.transparent_50p));
                        binding.tvCustomer.setTextColor(getResources().getColor( R.color.transparent_50p));
                        binding.tvPolicy.setTextColor(getResources().getColor( R.color.transparent_black_50p));
                    }else if (scrollY > binding.tvGeneral.getBottom() - offset){
                        binding.tvGeneral.setTextColor(getResources().getColor( R.color.transparent_50p));
                        binding.tvCustomer.setTextColor(getResources().getColor( R.color.transparent_black_50p));
                        binding.tvPolicy.setTextColor(getResources().getColor( R.color.transparent_black_50p));
                    } else {
                        binding.tvGeneral.setTextColor(getResources().getColor( R.color.transparent_black_50p));
                        binding.tvCustomer.setTextColor(getResources().getColor( R.color.transparent_black_50p));
                        binding.tvPolicy.setTextColor(getResources().getColor( R.color.transparent_black_50p));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // vipType 0 shows the remove-ad row and hides the pro badge; any other value does the
        // reverse.
        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, this::updateProVisibility);
        setupAd();
    }

    private void initInsetsListener() {
        binding.bgView.setOnApplyWindowInsetsListener(this::onApplyWindowInsets);
    }

    /**
     * Pads bgView by the top system window inset and places the title 25dp below it; a 72px inset
     * at 3x density gives topMargin 72 + 75 = 147px. The insets are returned unchanged.
     */
    private WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);

        int top = insets.getSystemWindowInsetTop();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        params.topMargin = top + SystemUtils.dpToPx(getContext(), 25.0F);
        binding.tvTitle.setLayoutParams(params);
        return insets;
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    /**
     * Each export helper passes the repository list with this fragment's context to
     * RecordExporter; the throws clause lets it serve as the RxJava consumer.
     */
    private void exportAllRecords(List records) throws Exception {
        RecordExporter.exportBpRecords(getContext(), records);
    }

    private void exportRecordsByDate(List records) throws Exception {
        RecordExporter.exportBsRecords(getContext(), records);
    }

    private void exportRecordsByCategory(List records) throws Exception {
        RecordExporter.exportHrRecords(getContext(), records);
    }

    private void exportRecordsByRange(List records) throws Exception {
        RecordExporter.exportBmiRecords(getContext(), records);
    }

    private boolean isResumedVisible() {
        // binding is checked first because this is asked from outside the fragment's own calls and
        // may come after the view is gone.
        return binding != null && isAdded() && !isHidden() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    private void updateAdVisibility() {
        // The loadAd callback can arrive after the view is destroyed.
        if (binding == null) {
            return;
        }
        boolean isReady = AdManager.getInstance().isAdReady(getContext());
        binding.lyPrivacyUmp.setVisibility(isReady ? View.VISIBLE : View.GONE);
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(isReady);
    }


    private void onAdSettingsClick(View view) {
        // Opens the ad manager's settings screen from the privacy row, then logs an event.
        AdManager.getInstance().openAdSettings(getActivity());
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void updateProVisibility(Integer vipType) {
        binding.lyRemoveAd.setVisibility(vipType == 0 ? View.VISIBLE : View.GONE);
        binding.ivPro.setVisibility(vipType != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the choice, then starts or cancels VitalsNotifier updates; setChecked with the value
     * the switch already holds does not call the listener again.
     */
    private void onReminderToggled(CompoundButton buttonView, boolean isChecked) {
        HealthPrefs.setNotifyEnabled(getContext(), isChecked);
        binding.btnSwitchNotification.setChecked(isChecked);

        if (isChecked) {
            VitalsNotifier.startUpdates();
        } else {
            VitalsNotifier.cancelNotification();
        }
    }

    private void onAlarmClick(View view) {
        AlarmActivity.start(getContext());
    }

    private void onFeedbackClick(View v) {
        // The privacy policy row opens a fixed URL.
        SystemUtils.openUrl(getContext(), StringDecoder.decode("", ""));
    }

    private void onRateClick(View view) {
        // Shown in the fragment manager that holds this fragment, not the child manager.
        FiveRateTipDialogFragment.show(getFragmentManager());
    }

    private void onExportClick(View view) {
        // The picker gets 0 and lives in the child fragment manager; TypeSelectionListener
        // forwards the chosen id to loadRecords.
        TypeDialogPicker.show(getString(R.string.export), 0, getChildFragmentManager(), new TypeSelectionListener(this));
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
    }

    private void onProfileClick(View view) {
        UserProfileActivity.startFromSetup(getActivity());
    }

    private void onLanguageClick(View view) {
        LanguageSettingActivity.start(getContext());
    }

    private void onPurchaseClick(View view) {
        PurchaseManager.getInstance().buySkuBasic(getActivity(), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), false);
            HandlerUtils.postDelayed(this::showEntranceDelayed, 200L);
        } else {
            disposeSubscription();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        disposeSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume while hidden skips this; onHiddenChanged does it when the fragment is shown.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), false);
            HandlerUtils.postDelayed(this::showEntranceAfterResume, 300L);
        }
    }

    private void updateEntranceVisibility(Integer vipType) {
        binding.nativeView.setVisibility(vipType == 0 ? View.VISIBLE : View.GONE);
    }

    private void showEntranceDelayed() {
        // Runs 200ms after posting, so it checks again that the view exists and the fragment is
        // attached.
        if (binding != null && isAdded()) {
            binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
            binding.nativeView.show();
        }
    }

    private void showEntranceAfterResume() {
        // Same check as showEntranceDelayed, run 300ms after onResume.
        if (binding != null && isAdded()) {
            binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
            binding.nativeView.show();
        }
    }
}
