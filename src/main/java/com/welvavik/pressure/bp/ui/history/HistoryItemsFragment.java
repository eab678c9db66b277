/*
 * Lists saved health records of one type over a date range, with add, export, date-picker and ad
 * controls. newInstance stores the type, and onCreateView then runs setupViews followed by
 * observeData. setupViews creates only that type's adapter, wires the buttons and sets a default
 * range. observeData subscribes the matching show method to the activity-scoped HistoryViewModel
 * and starts a load. Each show method switches between the empty view and the list, and picking a
 * range reloads through the same view model.
 */
package com.welvavik.pressure.bp.ui.history;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.RecordExporter;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentHistoryItemsBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.bloodpressure.AddBloodPressureActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BpHistoryAdapter;
import com.welvavik.pressure.bp.ui.bloodsugar.AddBloodSugarActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BsHistoryAdapter;
import com.welvavik.pressure.bp.ui.bmi.AddWeightBmiActivity;
import com.welvavik.pressure.bp.ui.bmi.BmiHistoryAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.heartrate.AddHeartRateActivity;
import com.welvavik.pressure.bp.ui.heartrate.HrHistoryAdapter;
import com.welvavik.pressure.bp.ui.scan.ScanResultHistoryAdapter;
import com.welvavik.pressure.bp.ui.water.WaterHistoryAdapter;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.litetools.ad.view.NativeViewMulti;

import java.util.List;

public class HistoryItemsFragment extends BaseFragment {

  private FragmentHistoryItemsBinding binding;
  /**
   * Chooses the record kind for every switch here: 0 to 5 select blood pressure, blood sugar,
   * heart rate, BMI, water and scan results, matching the adapter and loader each case uses.
   */
  private @MainFunctionID
  int historyType = 0;

  HistoryViewModel viewModel;

  /**
   * Only the adapter for historyType is created in setupViews and the rest stay null; this works
   * because only the matching show method is ever subscribed.
   */
  BpHistoryAdapter bpAdapter;
  BsHistoryAdapter bsAdapter;
  HrHistoryAdapter hrAdapter;
  BmiHistoryAdapter bmiAdapter;
  WaterHistoryAdapter waterAdapter;
  ScanResultHistoryAdapter scanAdapter;
  /**
   * Bounds of the loaded range in milliseconds, set in setupViews and replaced by
   * onDateRangeSelected; the date picker reopens on them.
   */
  private long startTime;
  private long endTime;

  /**
   * A null value is ignored, so the previous list and visibility stay on screen. An empty list
   * shows the no-items view and hides the list container. The other show methods follow the same
   * rule.
   */
  private void showBsList(List<BsRecordModel> recordModels) {
    if (recordModels == null) {
      return;
    }
    binding.noItemsView.setVisibility(recordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    binding.container.setVisibility(recordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    bsAdapter.submitList(recordModels);
  }

  private void showHrList(List<HrRecordModel> recordModels) {
    if (recordModels == null) {
      return;
    }
    binding.noItemsView.setVisibility(recordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    binding.container.setVisibility(recordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    hrAdapter.submitList(recordModels);
  }

  private void showBmiList(List<BmiRecordModel> recordModels) {
    if (recordModels == null) {
      return;
    }
    binding.noItemsView.setVisibility(recordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    binding.container.setVisibility(recordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    bmiAdapter.submitList(recordModels);
  }

  private void showWaterList(List drinkRecordModelRecordModels) {
    if (drinkRecordModelRecordModels == null) {
      return;
    }
    binding.noItemsView.setVisibility(drinkRecordModelRecordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    binding.container.setVisibility(drinkRecordModelRecordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    waterAdapter.submitList(drinkRecordModelRecordModels);
  }

  private void showScanList(List recordModels) {
    if (recordModels == null) {
      return;
    }
    binding.noItemsView.setVisibility(recordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    binding.container.setVisibility(recordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    scanAdapter.submitList(recordModels);
  }

  private void showBpList(List<BpRecordModel> recordModels) {
    if (recordModels == null) {
      return;
    }
    binding.noItemsView.setVisibility(recordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    binding.container.setVisibility(recordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    bpAdapter.submitList(recordModels);
  }

  /**
   * Reads the value the view model currently holds instead of reloading, so the export matches the
   * list on screen. Type 5 has no case and exports nothing, and any exception is only printed.
   */
  private void exportData() {
    try {
      switch (historyType) {
        case 0:
          RecordExporter.exportBpRecords(getContext(), viewModel.getBpRecords().getValue());
          break;
        case 1:
          RecordExporter.exportBsRecords(getContext(), viewModel.getBsRecords().getValue());
          break;
        case 2:
          RecordExporter.exportHrRecords(getContext(), viewModel.getHrRecords().getValue());
          break;
        case 3:
          RecordExporter.exportBmiRecords(getContext(), viewModel.getBmiRecords().getValue());
          break;
        case 4:
          RecordExporter.exportWaterRecords(getContext(), viewModel.getWaterRecords().getValue());
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static HistoryItemsFragment newInstance(@MainFunctionID int historyType) {
    HistoryItemsFragment fragment = new HistoryItemsFragment();
    fragment.historyType = historyType;
    return fragment;
  }

  private void setupViews() {
    // The ad view gets this check so it can tell whether the fragment is currently resumed.
    binding.nativeView.setPredicate(this::isLifecycleResumed);
    binding.btnBack.setOnClickListener(v -> back());
    switch (historyType) {
      case 0:
        bpAdapter = new BpHistoryAdapter();
        binding.recycleView.setAdapter(bpAdapter);
        binding.btnAddRecord.setOnClickListener(this::onBpAddClick);
        break;
      case 1:
        bsAdapter = new BsHistoryAdapter();
        binding.recycleView.setAdapter(bsAdapter);
        binding.btnAddRecord.setOnClickListener(this::onBsAddClick);
        break;
      case 2:
        hrAdapter = new HrHistoryAdapter();
        binding.recycleView.setAdapter(hrAdapter);
        binding.btnAddRecord.setOnClickListener(this::onHrAddClick);
        break;
      case 3:
        bmiAdapter = new BmiHistoryAdapter();
        binding.recycleView.setAdapter(bmiAdapter);
        binding.btnAddRecord.setOnClickListener(this::onBmiAddClick);
        break;
      case 4:
        waterAdapter = new WaterHistoryAdapter(getContext());
        binding.recycleView.setAdapter(waterAdapter);
        // Water and scan histories have no add or export action here: the add button keeps its
        // layout space as INVISIBLE, while export is removed with GONE.
        binding.btnAddRecord.setVisibility(View.INVISIBLE);
        binding.btnExport.setVisibility(View.GONE);
        break;
      case 5:
        scanAdapter = new ScanResultHistoryAdapter();
        binding.lyItemsContainer.setBackgroundColor(getResources().getColor(R.color.white));
        binding.btnPickDate.setBackgroundResource(R.drawable.bg_gray_round6);
        binding.recycleView.setAdapter(scanAdapter);
        binding.btnAddRecord.setVisibility(View.INVISIBLE);
        binding.btnExport.setVisibility(View.GONE);
        break;
    }

    // The ad placement name ends with the type's name, following the same pattern HistoryActivity
    // uses in onResume.
    binding.nativeView.setShowEntrance(StringDecoder.decode("", "") + BloodSugarUtils.getTypeName(historyType));
    int score = SystemUtils.dpToPx(getContext(), 12.0F);
    binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every row gets 12 dp of space below it and none on the other sides.
        outRect.set(0, 0, 0, score);
      }
    });

    binding.btnPickDate.setOnClickListener(this::showDatePicker);

    binding.btnExport.setOnClickListener(this::onExportClick);

    binding.nativeView.setCallback(new NativeViewMulti.NativeViewCallback() {
      // Pads the list bottom by the ad container's height so the last rows can scroll clear of the
      // ad.
      private void updatePadding() {
        if (binding == null) {
          return;
        }
        binding.recycleView.setPadding(0, 0, 0, binding.lyAdContainer.getHeight());
      }

      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
        if (binding == null) {
          return;
        }
        binding.viewGradient.setVisibility(View.VISIBLE);
        binding.lyAdContainer.setVisibility(View.VISIBLE);
        // Posted so the height is read after the now-visible container has been laid out; read at
        // once, the container may not yet have its laid-out height.
        binding.lyAdContainer.post(this::updatePadding);
      }
    });

    int[] time = DateUtils.toDateFields(System.currentTimeMillis());
    // The default range starts at 00:00 on today's date with its first field lowered by one and
    // ends at 23:59 today. observeData loads with these bounds, so setupViews must run first.
    startTime = DateUtils.buildMillis(time[0]-1, time[1], time[2], 0, 0);
    endTime = DateUtils.buildMillis(time[0], time[1], time[2], 23, 59);
    String startTimestamp = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
    String endTimestamp = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));
    binding.tvDateRange.setText(startTimestamp + StringDecoder.decode("", "") + endTimestamp);

  }

  private void onDateRangeSelected(Pair<Long, Long> dateRange) {
    // The picker reports each chosen day as UTC midnight in milliseconds.
    startTime = DateUtils.toUtcMillis(dateRange.first);
    // Adding 86,400,000 minus 60,000 ms moves the end day's midnight to 23:59 of that day. For
    // example, a day starting at 0 ends at 86,340,000, so records on the last day are included.
    endTime = DateUtils.toUtcMillis(dateRange.second + (24 * 60 * 60 * 1000) - 60 * 1000);
    // Reloads through loadDateRange with the type, not the per-type loaders observeData uses;
    // results reach the screen through the observer registered in onCreateView.
    viewModel.loadDateRange(historyType, startTime, endTime);
    String startTimestamp = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
    String endTimestamp = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));
    binding.tvDateRange.setText(startTimestamp + StringDecoder.decode("", "") + endTimestamp);
  }

  private void showDatePicker(View view) {
    MaterialDatePicker<Pair<Long, Long>> datePicker =
        MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.MdDatePicker)
            .setCalendarConstraints(new CalendarConstraints.Builder()
                .setOpenAt(DateUtils.toLocalTime(endTime))
                .build())
            .setSelection(new Pair<>(DateUtils.toLocalTime(startTime), DateUtils.toLocalTime(endTime)))
            .setTitleText(StringDecoder.decode("", ""))
            .build();

    datePicker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
    datePicker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
  }

  private void onRefreshClick(View view) {
    observeData();
  }

  private void onExportClick(View view) {
    export();
  }

  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentHistoryItemsBinding.inflate(inflater, container, false);
    View view = binding.getRoot();
    // setupViews must come before observeData, because it creates the adapter the observer writes
    // to and sets the bounds the first load uses.
    setupViews();
    observeData();
    return view;
  }

  private void restartEntrance() {
    // Checks binding because this runs 300 ms after onResume.
    if (binding == null) {
      return;
    }
    binding.nativeView.refreshAd();
  }

  @Override public void onResume() {
    super.onResume();
    try {
      // The ad refresh is skipped while VIP status is active; the 300 ms delay defers it past
      // resume, and exceptions are only printed.
      if (binding != null && !HealthPrefs.isVipActive(getContext())) {
        HandlerUtils.runDelayed(this::restartEntrance, 300L);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void observeData() {
    // The activity is the scope, so this fragment gets the same HistoryViewModel instance that
    // HistoryActivity uses.
    viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);
    switch (historyType) {
      case 0:
        viewModel.getBpRecords().observe(this, this::showBpList);
        viewModel.loadBpRecords( startTime, endTime);
        break;
      case 1:
        viewModel.getBsRecords().observe(this, this::showBsList);
        viewModel.loadBsRecords( startTime, endTime);
        break;
      case 2:
        viewModel.getHrRecords().observe(this, this::showHrList);
        viewModel.loadHrRecords(startTime, endTime);
        break;
      case 3:
        viewModel.getBmiRecords().observe(this, this::showBmiList);
        viewModel.loadBmiRecords(startTime, endTime);
        break;
      case 4:
        viewModel.getWaterRecords().observe(this, this::showWaterList);
        // Water records load without the date bounds, unlike the other types.
        viewModel.loadWaterRecords();
        break;
      case 5:
        viewModel.getScanRecords().observe(this, this::showScanList);
        viewModel.loadScanRecords(startTime, endTime);
        break;
    }
  }
  
  private void onBpAddClick(View view) {
    // Each add button opens that type's entry screen with a newly constructed model.
    AddBloodPressureActivity.launchNew(getContext(), new BpRecordModel(), false);
  }
  
  private void onBsAddClick(View view) {
    AddBloodSugarActivity.startNewRecord(getActivity(), new BsRecordModel());
  }
  
  private void onHrAddClick(View view) {
    AddHeartRateActivity.startNew(getActivity(), new HrRecordModel());
  }
  
  private void onBmiAddClick(View view) {
    AddWeightBmiActivity.launchNew(getActivity(),new BmiRecordModel());
  }
  
  private void export() {
    // Hands exportData to HandlerUtils.runInBackground; exportData touches no views and catches
    // its own exceptions.
    HandlerUtils.runInBackground(this::exportData);
  }

  private boolean isLifecycleResumed() {
    return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
  }
  
}
