/*
 * Shows a blood-pressure screen in one of two modes chosen at creation: a tracker tab (no back
 * button, larger title, header menu) or a standalone page that can close itself. Records for a
 * date range are requested from a fragment-scoped HistoryViewModel. Its two LiveData streams
 * switch the page between a filled state and an empty-guide state, and both feed
 * updateRecordStats, which fills the summary numbers, a stacked bar chart and a level pie chart.
 * The shared fields records, dateLabels and sortMode must be current before the chart code runs,
 * because the x-axis formatter reads dateLabels lazily. After a record is added, the next onResume
 * may run a one-time notification-permission and alarm-intro flow, which on the standalone page
 * ends by closing the screen.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.BloodPressureBarRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.NoticePermissionDialog;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.bloodpressure.health.healthtracker.R;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.litetools.ad.manager.AdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BloodPressureDetailFragment extends BaseFragment {

    /**
     * Set only by newInstance and selects the tracker-tab layout and behaviour over the standalone
     * page. It is a plain field, so it keeps its default false when the fragment is created any
     * other way.
     */
    private boolean isTracker = false;

    /**
     * Assigned in onCreateView and not cleared anywhere in this class; the null checks elsewhere
     * guard calls that can arrive before the view exists.
     */
    private FragmentBloodPressureDetailBinding binding;
    private BpHistoryAdapter adapter;
    /**
     * Scoped to this fragment, so its loaded range and streams are not shared with other screens.
     */
    private HistoryViewModel historyViewModel;
    /**
     * Copy of the last list delivered by either observer. It is null until the first delivery,
     * which updateRecordStats and populatePieChart treat as nothing to draw. Index 0 is the
     * reference record for the add screen, summary mode 1, the highlighted bar and the insight
     * level.
     */
    private ArrayList<BpRecordModel> records;
    /**
     * Date text for each bar, index-aligned with the bar x value built in updateRecordStats and
     * read lazily by the x-axis label formatter.
     */
    private ArrayList<String> dateLabels;
    /**
     * Bounds of the loaded period in milliseconds. The end is placed at 23:59 of its day both
     * initially and after a range is picked.
     */
    private long rangeStart, rangeEnd;
    /**
     * Starts true so isRecordsEmpty reports empty before any data arrives. It is also true when a
     * null or empty list is delivered.
     */
    private boolean recordsEmpty = true;
    /**
     * Obtained from the activity's ViewModelProvider, so its LiveData is shared with other
     * fragments of the same activity.
     */
    private HomeViewModel homeViewModel;

    /**
     * True after onTrackerRecordsLoaded and false after onHistoryRecordsLoaded; it gates the
     * one-time coach tip in onRecordCountChanged.
     */
    private boolean dataLoaded = false;
    /**
     * Armed when the add screen is opened; onResume consumes it once to start the
     * notification-permission and alarm-intro flow.
     */
    private boolean needsAlarmCheck = false;
    /**
     * Set 100 ms after the user is sent to notification settings; on the next onResume the
     * standalone page closes.
     */
    private boolean pendingExit = false;

    /**
     * Code 10 marks a request sent when no rationale was due and code 11 one sent when a rationale
     * was due. onRequestPermissionsResult treats a denial on code 11 as a soft refusal.
     */
    private final int requestCodeFirst = 10;
    private final int requestCodeSecond = 11;
    /**
     * Checked and requested as a group: hasAllPermissions passes only when every entry is granted.
     */
    private final String[] permissions = new String[]{StringDecoder.decode("", "")};

    /**
     * Index 0 to 4 into R.array.app_sorting, choosing the summary figures: 0 averages of the last
     * 24 hours, 1 the first record, 2 minimums, 3 maximums, 4 averages over all loaded records.
     */
    private int sortMode = 0;

    /**
     * This factory is the only place that sets isTracker; constructing the fragment directly
     * yields the standalone mode.
     */
    public static BloodPressureDetailFragment newInstance(boolean isTracker) {
        BloodPressureDetailFragment fragment = new BloodPressureDetailFragment();
        fragment.isTracker = isTracker;
        return fragment;
    }

    public boolean isRecordsEmpty() {
        return recordsEmpty;
    }

    /**
     * Inflates the binding and wires every click handler before returning the root. The tracker
     * flag hides the back button, shows the tracker header and enlarges the title. The initial
     * range and sort label are set here so that onActivityCreated loads this same range.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentBloodPressureDetailBinding.inflate(inflater, container, false);

        setupInsetsListener();

        binding.btnBack.setOnClickListener(this::onCloseClicked);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));

        binding.trackerHeader.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        bindTrackerButton();

        binding.btnTrackerAlarm.setOnClickListener(this::onTrackerAlarmClicked);

        binding.btnDateRange.setOnClickListener(this::showDateRangePicker);
        binding.btnHistory.setOnClickListener(this::onHistoryClicked);
        binding.btnAlarm.setOnClickListener(this::onAlarmSetupClicked);
        binding.btnAdd.setOnClickListener(this::onAddRecordClicked);

        // The range starts at 00:00 on the date whose first field from DateUtils.toDateFields is
        // one less than today's, and ends at 23:59 today. Both bounds are formatted the same way
        // for the header text.
        int[] today = DateUtils.toDateFields(System.currentTimeMillis());
        rangeStart = DateUtils.buildMillis(today[0] - 1, today[1], today[2], 0, 0);
        rangeEnd = DateUtils.buildMillis(today[0], today[1], today[2], 23, 59);
        String start = DateUtils.formatTimestamp(rangeStart, StringDecoder.decode("", ""));
        String end = DateUtils.formatTimestamp(rangeEnd, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);
        // The app_sorting array must hold at least five entries, because sortMode reaches 4.
        binding.tvSortMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        binding.btnSortPrevious.setOnClickListener(this::onSortPrevious);
        binding.btnSortNext.setOnClickListener(this::onSortForward);
        binding.tvSortMode.setOnClickListener((this::onSortForwardAgain));

        return binding.getRoot();
    }

    /**
     * Creates the view model, requests the initial range and registers the observers. setupAdapter
     * runs after the observe calls and is still in time, because LiveData delivers values only
     * once this fragment reaches STARTED.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadRange(rangeStart, rangeEnd);
        observeViewModels();
        setupAdapter();
        setupAds();
    }

    @Override
    public void onDestroy() {
        // Stops the looping animations attached in the record callbacks and in
        // onRecordCountChanged.
        super.onDestroy();
        if (binding != null) {
            binding.ivAnimation.clearAnimation();
            binding.bubbleView.clearAnimation();
            binding.tipBubble.clearAnimation();
            binding.ivFinger.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the tracker tab becomes visible again, the status bar leaves light mode and the ad
        // entrance is posted to run 200 ms later.
        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), false);
            HandlerUtils.postDelayed(this::startEntranceAnimations, 200L);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == requestCodeFirst || requestCode == requestCodeSecond) {
            if (hasAllPermissions()) {
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                showAlarmDialog();
            } else {
                if (requestCode == requestCodeSecond || shouldShowPermissionRationale()) {
                    AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                    if (!isTracker) {
                        showAlarmDialog();
                    }
                } else {
                    AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                    SystemUtils.openNotificationSettings(getContext());
                    HandlerUtils.postDelayed(this::markPermissionDenied, 100L);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), false);
            HandlerUtils.postDelayed(this::restartEntranceAnimations, 300L);
        }

        if (!isTracker) {
            HandlerUtils.postDelayed(this::restartEntranceAnimationsIfAttached, 300L);
        }

        if (binding != null && HealthPrefs.isRateTipEnabled(getContext()) && needsAlarmCheck && !recordsEmpty) {
            needsAlarmCheck = false;
            HealthPrefs.disableRateTip(getContext());
            checkNotificationPermission();
            // The language ad slots are preloaded again, the same pair requested in setupAds.
            AdManager.getInstance().loadNative(getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""), false);
            AdManager.getInstance().loadNative(getString(R.string.slot_native_language), StringDecoder.decode("", ""), false);
        } else if (pendingExit && !isTracker) {
            close();
        }
    }

    /**
     * Below SDK level 33, as reported by SystemUtils, the alarm intro is shown without any
     * permission check. From 33 on, enabled notifications also go straight to the intro. Otherwise
     * NoticePermissionDialog asks first, and its confirm either shows the intro when the
     * permissions are held or requests them, with code 11 when a rationale is due and 10 when not.
     */
    private void checkNotificationPermission() {
        if (!SystemUtils.isSdkAtLeast(33)) {
            showAlarmDialog();
            return;
        }
        // Needs an attached activity, since getActivity() is dereferenced here.
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(StringDecoder.decode("", ""));
        boolean isEnabled = notificationManager.areNotificationsEnabled();
        if (isEnabled) {
            showAlarmDialog();
        } else {
            NoticePermissionDialog.show(getChildFragmentManager(), new NoticePermissionDialog.PermissionListener() {
                @Override
                public void onConfirm() {
                    if (hasAllPermissions()) {
                        showAlarmDialog();
                    } else {
                        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                        requestPermissions(permissions, shouldShowPermissionRationale() ? requestCodeSecond : requestCodeFirst);
                    }
                }
            });
        }
    }

    /**
     * Returns false at the first entry that is not granted, and true when every entry is granted,
     * which includes an empty array.
     */
    private boolean hasAllPermissions() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(
                    getContext(), permission
            ) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True if any entry would show a rationale, which the platform reports after an earlier denial
     * that still allows future prompts.
     */
    private boolean shouldShowPermissionRationale() {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the add-alarm intro at most once: function-intro flag 0 is cleared before the dialog
     * opens, so later calls do nothing. Saving and deleting are ignored, and dismissing closes the
     * standalone page. When the flag is already cleared, no dialog appears and nothing in this
     * method closes the page.
     */
    private void showAlarmDialog() {
        if (HealthPrefs.isFunctionIntroEnabled(getContext(), 0)) {
            HealthPrefs.disableFunctionIntro(getContext(), 0);
            SetAlarmDialogFragment.showAddAlarm(0, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
                @Override
                public void onSaved(AlarmModel alarmModel) {

                }

                @Override
                public void onDeleted() {

                }

                @Override
                public void onDismiss() {
                    if (!isTracker) {
                        close();
                    }
                }
            });
        }
    }

    /**
     * The tip bubble starts hidden; onRecordCountChanged may reveal it later.
     */
    private void bindTrackerButton() {
        binding.btnTrackerMenu.setOnClickListener(this::onTrackerMenuClicked);
        binding.btnTrackerMenu.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.tipBubble.setVisibility(View.GONE);
    }

    /**
     * Builds a popup that picks the stored main function with values 0, 1 and 3, not sortMode, and
     * marks the currently stored value as selected. Because it is focusable and outside-touchable,
     * a tap outside dismisses it. It drops 10 dp below the title.
     */
    private void showSortMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int mainFunction = HealthPrefs.getMainFunction(getContext());
        menuBinding.optionPrimary.setSelected(mainFunction == 0);
        menuBinding.optionTertiary.setSelected(mainFunction == 3);
        menuBinding.optionSecondary.setSelected(mainFunction == 1);
        PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));
        menuBinding.optionPrimary.setOnClickListener(v -> selectSortModeFirst(popupWindow, v));
        menuBinding.optionSecondary.setOnClickListener(v -> selectSortModeSecond(popupWindow, v));
        menuBinding.optionTertiary.setOnClickListener(v -> selectSortModeThird(popupWindow, v));
    }

    /**
     * Each inset dispatch for the content layout runs through onApplyInsets.
     */
    private void setupInsetsListener() {
        binding.contentLayout.setOnApplyWindowInsetsListener(this::onApplyInsets);
    }

    private void setupAdapter() {
        adapter = new BpHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void observeViewModels() {
        historyViewModel.getTrackerRecords().observe(this, this::onTrackerRecordsLoaded);
        historyViewModel.getHistoryRecords().observe(this, this::onHistoryRecordsLoaded);

        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);

        homeViewModel.getTimerSeconds().observe(this, this::onRecordCountChanged);

        HealthPrefs.getInstance().healthLive.getMainFunctionLive().observe(this, this::onSyncStateChanged);
    }

    private void setupAds() {
        // Both predicates report whether this page is on screen; the ad views consult them.
        binding.nativeAdHigh.setPredicate(() -> isVisibleToUser());
        binding.nativeAdNormal.setPredicate(() -> isVisibleForAds());
        // Preloads both language native slots as soon as the view model is set up.
        AdManager.getInstance().loadNative(getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""), false);
        AdManager.getInstance().loadNative(getString(R.string.slot_native_language), StringDecoder.decode("", ""), false);
    }

    /**
     * Only the standalone page pads the content for the bottom system inset. The top inset pads
     * the header and pushes the title down by the inset plus 16 dp. The insets are returned
     * without being consumed.
     */
    private WindowInsets onApplyInsets(View v, WindowInsets insets) {
        if (!isTracker) {
            binding.contentLayout.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
        }

        int statusBarHeight = insets.getSystemWindowInsetTop();
        binding.headerLayout.setPadding(0, statusBarHeight, 0, 0);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        params.topMargin = statusBarHeight + SystemUtils.dpToPx(getContext(), 16);
        binding.tvTitle.setLayoutParams(params);
        return insets;
    }

    private void onCloseClicked(View view) {
        close();
    }

    /**
     * Opening the menu also dismisses the coach tip bubble.
     */
    private void onTrackerMenuClicked(View v) {
        showSortMenu();
        hideBubble();
    }

    /**
     * Writes main function 0 only when it differs from the stored value, then dismisses the popup,
     * printing any failure from dismiss instead of throwing it. The selectors for 1 and 3 follow
     * the same pattern.
     */
    private void selectSortModeFirst(PopupWindow window, View v) {
        if (HealthPrefs.getMainFunction(getContext()) != 0) {
            HealthPrefs.getInstance().setMainFunction(getContext(), 0);
        }
        try {
            window.dismiss();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    private void selectSortModeSecond(PopupWindow window, View v) {
        if (HealthPrefs.getMainFunction(getContext()) != 1) {
            HealthPrefs.getInstance().setMainFunction(getContext(), 1);
        }
        try {
            window.dismiss();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    private void selectSortModeThird(PopupWindow window, View v) {
        if (HealthPrefs.getMainFunction(getContext()) != 3) {
            HealthPrefs.getInstance().setMainFunction(getContext(), 3);
        }
        try {
            window.dismiss();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Opens the alarm screen with type 0, the same destination as the alarm button wired in
     * onCreateView.
     */
    private void onTrackerAlarmClicked(View v) {
        AlarmActivity.startWithType(getActivity(), 0);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Opens the material range picker at the month of the current end, with the current range
     * preselected. Both bounds pass through DateUtils.toLocalTime before reaching the picker, and
     * onDateRangeSelected applies DateUtils.toUtcMillis to what comes back.
     */
    private void showDateRangePicker(View v) {
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker
                .Builder
                .dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.toLocalTime(rangeEnd))
                        .build())
                .setSelection(new Pair(DateUtils.toLocalTime(rangeStart), DateUtils.toLocalTime(rangeEnd)))
                .setTitleText(StringDecoder.decode("", ""))
                .build();
        picker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
        picker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    /**
     * The picker reports each chosen day by its start. Adding 86,340,000 ms (23 h 59 min) to the
     * end day before conversion places the end at 23:59, as in the initial range; for a single-day
     * pick both bounds fall on that day. The view model then reloads, and its observers refresh
     * the list and charts.
     */
    private void onDateRangeSelected(Pair<Long, Long> range) {
        rangeStart = DateUtils.toUtcMillis(range.first);
        rangeEnd = DateUtils.toUtcMillis(range.second + 86340 * 1000L);
        historyViewModel.loadRange(rangeStart, rangeEnd);
        String start = DateUtils.formatTimestamp(rangeStart, StringDecoder.decode("", ""));
        String end = DateUtils.formatTimestamp(rangeEnd, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);
    }

    /**
     * Opens the history screen with type 0 and logs an analytics event.
     */
    private void onHistoryClicked(View v) {
        HistoryActivity.start(getActivity(), 0);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAlarmSetupClicked(View v) {
        AlarmActivity.startWithType(getActivity(), 0);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Opens the add screen with the first record, or with a fresh model when there are none, plus
     * the empty flag. It arms needsAlarmCheck for the next onResume, stops the finger hint and
     * preloads the intro ad slots.
     */
    private void onAddRecordClicked(View v) {
        boolean isEmpty = isRecordsEmpty();
        AddBloodPressureActivity.launchNew(getActivity(), isEmpty ? new BpRecordModel() : records.get(0), isEmpty);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(isEmpty);
        needsAlarmCheck = true;
        binding.ivFinger.clearAnimation();
        AdManager.getInstance().loadNative(getString(R.string.slot_native_high_intro), StringDecoder.decode("", ""), false);
        AdManager.getInstance().loadNative(getString(R.string.slot_native_intro), StringDecoder.decode("", ""), false);
    }

    /**
     * Steps sortMode back by one with wrap-around. Adding 4 before taking modulo 5 keeps the value
     * non-negative, so 0 becomes 4 and 3 becomes 2.
     */
    private void onSortPrevious(View v) {
        sortMode = (sortMode + 4) % 5;
        binding.tvSortMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        updateRecordStats();
    }

    /**
     * Steps forward by one, since (sortMode + 6) % 5 equals (sortMode + 1) % 5: 4 wraps to 0 and 1
     * becomes 2. A tap on the label in onSortForwardAgain does the same.
     */
    private void onSortForward(View v) {
        sortMode = (sortMode + 6) % 5;
        binding.tvSortMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        updateRecordStats();
    }

    private void onSortForwardAgain(View v) {
        sortMode = (sortMode + 6) % 5;
        binding.tvSortMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        updateRecordStats();
    }

    /**
     * Shows the filled state: the empty-state bubble, guide and finger are hidden, both ad views
     * are shown and dataLoaded becomes true. The list receives a new list holding at most the
     * first four records. Insight cards are rebuilt for the level of the first record, or level 1
     * when there are none.
     */
    private void onTrackerRecordsLoaded(List<BpRecordModel> items) {
        if (binding == null) {
            return;
        }

        binding.bubbleView.clearAnimation();
        binding.emptyBubbleLayout.setVisibility(View.GONE);
        binding.bubbleView.setVisibility(View.GONE);

        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);
        binding.emptyGuideLayout.setVisibility(View.GONE);

        binding.nativeAdHigh.setVisibility(View.VISIBLE);
        binding.nativeAdNormal.setVisibility(View.VISIBLE);

        dataLoaded = true;
        recordsEmpty = items == null || items.isEmpty();
        records = new ArrayList<>(items);
        updateRecordStats();
        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();

        ArrayList<InfoCateModel> insights = InfoCategories.getRecommendations(records.isEmpty() ? 1 : BloodSugarUtils.getLevel(records.get(0).getSystolic(), records.get(0).getDiastolic()));
        // The container's first child is kept across rebuilds, and every later child is an insight
        // card; this relies on the layout providing that first child.
        View sep = binding.insightsContainer.getChildAt(0);
        binding.insightsContainer.removeAllViews();
        binding.insightsContainer.addView(sep);
        for (InfoCateModel insight : insights) {
            // Inflating with attach set to true appends each card to the container in order, after
            // the kept first child.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.insightsContainer, true);
            itemBinding.ivCover.setImageResource(insight.getInfoCover());
            itemBinding.tvTitle.setText(insight.getInfoTitle());

            itemBinding.getRoot().setOnClickListener(v -> onInfoClicked(insight, v));
        }
    }

    private void onInfoClicked(InfoCateModel insight, View v) {
        InfoDetailActivity.start(getContext(), insight);
    }

    /**
     * Shows the empty-state guidance: scrolls to the top, starts the floating bubble and finger
     * animations, and shows the bubble layout in tracker mode or the guide layout otherwise. It
     * hides both ads and clears dataLoaded. The list and charts are still refreshed from the
     * delivered items, with at most four items in the list.
     */
    private void onHistoryRecordsLoaded(List<BpRecordModel> items) {
        if (binding == null) {
            return;
        }

        binding.scrollView.scrollTo(0, 0);

        binding.emptyBubbleLayout.setVisibility(View.VISIBLE);
        binding.bubbleView.setVisibility(View.VISIBLE);
        binding.bubbleView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

        binding.ivFinger.setVisibility(View.VISIBLE);
        binding.ivFinger.clearAnimation();
        binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));

        // The mode-dependent settings here decide the final visibility of emptyBubbleLayout,
        // overriding the unconditional VISIBLE above.
        if (isTracker) {
            binding.emptyBubbleLayout.setVisibility(View.VISIBLE);
            binding.emptyGuideLayout.setVisibility(View.GONE);
        } else {
            binding.emptyBubbleLayout.setVisibility(View.GONE);
            binding.emptyGuideLayout.setVisibility(View.VISIBLE);
        }

        binding.nativeAdHigh.setVisibility(View.GONE);
        binding.nativeAdNormal.setVisibility(View.GONE);

        dataLoaded = false;
        recordsEmpty = items == null || items.isEmpty();
        records = new ArrayList<>(items);
        updateRecordStats();
        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Recomputes everything from records in one pass. Inserting at index 0 reverses the order, so
     * the record at index i gets bar x = size - 1 - i and the first record lands rightmost. With 3
     * records, index 0 goes to x 2 and index 2 to x 0, and entries, colors and dateLabels all end
     * up in ascending x order. Each bar entry stacks systolic and diastolic.
     */
    private void updateRecordStats() {
        if (records == null) {
            return;
        }

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float max_s = 0, max_d = 0, max_p = 0, min_s = 0, min_d = 0, min_p = 0, avg_s = 0, avg_d = 0, avg_p = 0;
        float avg_s_1 = 0, avg_d_1 = 0, avg_p_1 = 0;
        int count_1 = 0;
        int count = 0;
        for (int index = 0; index < records.size(); index++) {
            BpRecordModel record = records.get(index);
            int s = record.getSystolic();
            int d = record.getDiastolic();
            int p = record.getPulse();
            long time = record.getDataChangesTime();
            colors.add(0, getResources().getColor(BloodSugarUtils.getLevelInfo(s, d).second));
            dateLabels.add(0, DateUtils.formatTimestamp(time, StringDecoder.decode("", "")));
            entries.add(0, new BarEntry(records.size() - 1 - index, new float[]{s, d}));
            // Minimums and maximums are seeded from the first record, so the later min and max
            // calls compare against real values; with no records they all stay 0.
            if (index == 0) {
                max_s = min_s = s;
                max_d = min_d = d;
                max_p = min_p = p;
            }
            max_s = Math.max(max_s, s);
            max_d = Math.max(max_d, d);
            max_p = Math.max(max_p, p);
            min_s = Math.min(min_s, s);
            min_d = Math.min(min_d, d);
            min_p = Math.min(min_p, p);
            // These are running sums. Every average divides by Math.max of its count and 1, so a
            // period with no matching records shows 0 instead of dividing by zero.
            avg_s += s;
            avg_d += d;
            avg_p += p;
            count++;
            // records of the last 24 hours
            if (System.currentTimeMillis() - time < 24 * 60 * 60 * 1000L) {
                avg_s_1 += s;
                avg_d_1 += d;
                avg_p_1 += p;
                count_1++;
            }
        }
        // The five modes choose which figures reach the three text views; mode 1 falls back to
        // 120, 75 and 70 when there are no records.
        if (sortMode == 0) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), avg_s_1 / Math.max(count_1, 1)));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), avg_d_1 / Math.max(count_1, 1)));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (avg_p_1 / Math.max(count_1, 1))));
        } else if (sortMode == 1) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), records.isEmpty() ? 120 : records.get(0).getSystolic()));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), records.isEmpty() ? 75 : records.get(0).getDiastolic()));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), records.isEmpty() ? 70 : records.get(0).getPulse()));
        } else if (sortMode == 2) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), min_s));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), min_d));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), min_p));
        } else if (sortMode == 3) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), max_s));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), max_d));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), max_p));
        } else if (sortMode == 4) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (avg_s / Math.max(count, 1))));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (avg_d / Math.max(count, 1))));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (avg_p / Math.max(count, 1))));
        }
        // The styling is reapplied on every refresh, before data is set. populateBarChart receives
        // the highest systolic and the lowest diastolic as the value span for its left axis.
        styleBarChart(binding.barChart);
        populateBarChart(binding.barChart, entries, colors, max_s, min_d);
        stylePieChart(binding.pieChart);
        populatePieChart(binding.pieChart);
    }

    /**
     * Shows the main-function marker and hint only while the observed main function is 0.
     */
    private void onSyncStateChanged(Integer state) {
        binding.mainFunctionMarker.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        binding.mainFunctionHint.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the coach tip once: only when the observed value exceeds 1, the filled state is
     * showing and the pref still allows it. The pref is cleared first so later values do not show
     * the tip again, and the bubble hides itself after 3.5 s.
     */
    private void onRecordCountChanged(Integer count) {
        if (binding == null) {
            return;
        }
        if (count > 1 && dataLoaded && HealthPrefs.isCoachTipEnabled(getContext())) {
            HealthPrefs.disableCoachTip(getContext());
            binding.tipBubble.setVisibility(View.VISIBLE);
            binding.tipBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

            HandlerUtils.postDelayed(this::hideBubbleDelayed, 3500L);
        }
    }

    private void hideBubbleDelayed() {
        hideBubble();
    }

    /**
     * Null-checked because it also runs from a delayed post.
     */
    private void hideBubble() {
        if (binding != null) {
            binding.tipBubble.clearAnimation();
            binding.tipBubble.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the view exists and the fragment is attached, not hidden and at least
     * RESUMED; isVisibleForAds applies the same test.
     */
    private boolean isVisibleToUser() {
        return binding != null && isAdded() && !isHidden() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    private boolean isVisibleForAds() {
        return binding != null && isAdded() && !isHidden() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * Installs custom renderers for the bars and the left axis. It limits the chart to tap
     * highlighting and horizontal drag, with no zoom, legend or marker. The x axis spans -0.5 to
     * 6.5, so seven integer slots show, with each bar centred on its index.
     */
    private void styleBarChart(BarChart chart) {
        chart.setLogEnabled(false);
        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        chart.setRenderer(new BloodPressureBarRenderer(chart, animator, viewPortHandler));

        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");

        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.loadSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12.0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Labels are looked up by rounded x, so x 2.0 reads dateLabels at index 2;
                // negative or out-of-range positions get no label.
                int valueInt = Math.round(value);
                if (valueInt < 0) {
                    return "";
                }
                // a date is shown only under the first bar of that day
                if (dateLabels != null && dateLabels.size() > valueInt) {
                    if (valueInt > 0 && dateLabels.get(valueInt).equals(dateLabels.get(valueInt - 1))) {
                        return "";
                    } else {
                        return dateLabels.get(valueInt);
                    }
                } else {
                    return "";
                }
            }
        });

        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);

        YAxis axisLeft = chart.getAxisLeft();

        ViewPortHandler left_viewPortHandler = chart.getViewPortHandler();
        Transformer left_trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        LeftYAxisRenderer leftYAxisRenderer = new LeftYAxisRenderer(left_viewPortHandler, axisLeft, left_trans);
        chart.setRendererLeftYAxis(leftYAxisRenderer);

        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridLineWidth(2f);
        axisLeft.setGridColor(getResources().getColor(R.color.grid_line_color));
        // A 1 dp dash followed by a 6 dp gap draws the grid as dotted lines.
        float[] floats = new float[]{SystemUtils.dpToPx(getContext(), 1), SystemUtils.dpToPx(getContext(), 6)};
        axisLeft.setGridDashedLine(new DashPathEffect(floats, 0f));
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        axisLeft.setTypeface(FontCache.loadSecondaryTypeface());
        axisLeft.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing exactly six labels spreads them evenly from the axis minimum to the maximum,
        // which pairs with the rounding in populateBarChart.
        axisLeft.setLabelCount(6, true);
        axisLeft.setXOffset(12.0f);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });
        chart.setMinOffset(0f);
        chart.setDragOffsetX(100f);
        chart.setExtraOffsets(0f, 24f, 12f, 12f);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        chart.setMarker(null);

        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Derives the left-axis bounds from max and min. Example: max 140 and min 70 give range 70,
     * maxH 28 and indicator 14; start = floor(56 / 5) * 5 = 55; end is 154 and the interval of 99
     * rounds up to 100 in steps of 25. The axis then runs 55 to 155, with six labels every 20.
     * With no records both inputs are 0 and the axis becomes 0 to 0.
     */
    private void populateBarChart(BarChart chart, ArrayList<BarEntry> values, ArrayList<Integer> colors, float max, float min) {
        float range = max - min;
        float maxH = max / 5f;
        try {
            // pad the value range and round the left axis to steps of 5, or 25 for wide ranges
            float indicator = Math.max(range, maxH) / 5, start = (int) Math.floor(Math.max(0, min - indicator) / 5) * 5, end = max + indicator, intervalSize = end - start;
            float roundedSize;
            if (intervalSize < 25) {
                roundedSize = (int) Math.ceil(intervalSize / 5) * 5;
            } else {
                roundedSize = (int) Math.ceil(intervalSize / 25) * 25;
            }
            max = start + roundedSize;

            chart.getAxisLeft().setAxisMaximum(max);
            chart.getAxisLeft().setAxisMinimum(start);

            // The x axis grows to hold every bar while only 6.5 units show at once, so more than
            // seven records make the chart scroll. The view then moves to the last x, where the
            // first record sits.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            chart.setVisibleXRangeMaximum(6.5f);

            chart.notifyDataSetChanged();

            BarDataSet barDataSet = new BarDataSet(values, "");
            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setHighlightEnabled(false);
            barDataSet.setValueTypeface(FontCache.loadSecondaryTypeface());
            barDataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            barDataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            barDataSet.setColors(colors);
            barDataSet.setDrawIcons(true);
            barDataSet.setBarShadowColor(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            chart.setData(data);

            chart.moveViewTo(records.size() - 1, 0.0f, YAxis.AxisDependency.LEFT);
            // Highlights the bar at x = size - 1 in data set 0, which belongs to the first record.
            // Any exception in this setup is only printed.
            chart.highlightValue(records.size() - 1.0f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures a donut: percentage values, a 60 percent hole with an opaque white ring of the
     * same radius, fixed rotation, and no tap highlight or legend. Entry labels are drawn
     * transparent, so only the values show.
     */
    private void stylePieChart(PieChart chart) {
        chart.setLogEnabled(false);

        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");

        chart.setUsePercentValues(true);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(60);
        chart.setHoleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleRadius(60);
        chart.setTransparentCircleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleAlpha(255);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        chart.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * Counts records per level into six buckets, so BloodSugarUtils.getLevel must return 0 to 5
     * here. Only non-empty levels become slices, and each color is appended in step with its
     * slice. Counts of {0,3,0,1,0,0} yield two slices, colored with the level 1 and level 3
     * colors.
     */
    private void populatePieChart(PieChart chart) {
        if (records == null) {
            return;
        }
        int[] states = new int[6];
        states[0] = 0;
        states[1] = 0;
        states[2] = 0;
        states[3] = 0;
        states[4] = 0;
        states[5] = 0;
        for (int i = 0; i < records.size(); i++) {
            states[BloodSugarUtils.getLevel(records.get(i).getSystolic(), records.get(i).getDiastolic())]++;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            int dataRange = states[i];
            if (dataRange > 0) {
                entries.add(new PieEntry(dataRange, String.valueOf(dataRange)));
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bp_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bp_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bp_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bp_level_3));
                        break;
                    case 4:
                        colors.add(getResources().getColor(R.color.color_bp_level_4));
                        break;
                    case 5:
                        colors.add(getResources().getColor(R.color.color_bp_level_5));
                        break;
                }
            }
        }
        PieDataSet pieDataSet = new PieDataSet(entries, StringDecoder.decode("", ""));
        pieDataSet.setColors(colors);

        pieDataSet.setSliceSpace(0);
        pieDataSet.setSelectionShift(0f);
        pieDataSet.setValueLineColor(Color.TRANSPARENT);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // placeholder slice so the ring is still drawn without records
        if (records.size() == 0) {
            entries.add(new PieEntry(1f, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData data = new PieData(pieDataSet);
        // With percent values enabled on the chart, each slice value reads as a share of all
        // records. Values are hidden when there are no records, leaving only the placeholder ring.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(FontCache.loadSecondaryTypeface());
        data.setDrawValues(records.size() != 0);

        chart.setData(data);
        chart.setCenterText(buildSummaryText());
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Formats the record count together with the in_total string. The spans assume the text begins
     * with the number and that the second part starts one character after it: for 12 records the
     * number covers characters 0 to 2 and the rest starts at 3. The custom typefaces apply only on
     * API 28 and later; the colors and sizes apply on every version.
     */
    private SpannableString buildSummaryText() {
        String number = String.valueOf(records.size());
        String total = getString(R.string.in_total);
        SpannableString ss = new SpannableString(String.format(Locale.getDefault(), StringDecoder.decode("", ""), number, total));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ss.setSpan(new CustomTypefaceSpan(FontCache.loadDefaultTypeface()), 0, number.length(), 0);
            ss.setSpan(new CustomTypefaceSpan(FontCache.loadSecondaryTypeface()), number.length() + 1, ss.length(), 0);
        }
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, number.length(), 0);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), number.length() + 1, ss.length(), 0);
        ss.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, number.length(), 0);
        ss.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), number.length() + 1, ss.length(), 0);

        return ss;
    }

    /**
     * Replays the entrance on both native ad views, skipped when the view is gone or the fragment
     * is not added. restartEntranceAnimations does the same, and
     * restartEntranceAnimationsIfAttached also skips while the fragment is removing or detached.
     */
    private void startEntranceAnimations() {
        if (binding == null || !isAdded()) {
            return;
        }
        binding.nativeAdHigh.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeAdHigh.show();
        binding.nativeAdNormal.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeAdNormal.show();
    }

    /**
     * Read by onResume, which closes the standalone page once the user returns from the settings
     * screen.
     */
    private void markPermissionDenied() {
        pendingExit = true;
    }

    private void restartEntranceAnimations() {
        if (binding == null || !isAdded()) {
            return;
        }
        binding.nativeAdHigh.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeAdHigh.show();
        binding.nativeAdNormal.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeAdNormal.show();
    }

    private void restartEntranceAnimationsIfAttached() {
        if (binding == null || !isAdded() || isRemoving() || isDetached()) {
            return;
        }
        binding.nativeAdHigh.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeAdHigh.show();
        binding.nativeAdNormal.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeAdNormal.show();
    }
}
