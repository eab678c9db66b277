/*
 * Lists stored measurement records and lets the user go back or start a new measurement. onCreate
 * wires the views and adapter, then subscribes to the view model's records so each list it emits
 * is shown through renderHistory. Last, it attaches predicates that allow the two native ad views
 * only while the activity is resumed. On each resume an ad is shown or preloaded, and when no VIP
 * state is active both native views are reloaded 300 ms later.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityMeasureHistoryBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.List;

public class MeasureHistoryActivity extends BaseActivity {
    private ActivityMeasureHistoryBinding binding;
    private MeasureHistoryAdapter adapter;
    private MeasureViewModel viewModel;

    private void setupViewModel() {
        // Scoped to this activity; the observer is registered before loadAllRecords starts, so the
        // first loaded list reaches renderHistory.
        viewModel = new ViewModelProvider(this).get(MeasureViewModel.class);

        viewModel.getRecords().observe(this, this::renderHistory);
        viewModel.loadAllRecords();
    }

    private void setupPredicates() {
        binding.nativeView.setPredicate(this::canShowAdTop);
        binding.nativeViewEmpty.setPredicate(this::canShowAdBottom);
    }

    private void setupViews() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnMeasure.setOnClickListener(this::onMeasureClick);

        adapter = new MeasureHistoryAdapter();
        binding.recycleView.setAdapter(adapter);
    }

    private void renderHistory(List<HrvRecordModel> data) {
        // data must be non-null. An empty list shows the empty view, and any other list shows the
        // content. The hidden view is set INVISIBLE rather than GONE, so it keeps its layout
        // space.
        boolean hide = data.isEmpty();
        binding.noItemsView.setVisibility(hide ? View.VISIBLE : View.INVISIBLE);
        binding.lyHistoryContent.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);

        // Bind data
        adapter.setData(data);
    }

    private boolean canShowAdTop() {
        // Both predicates return true only in the RESUMED state, so neither ad view is allowed
        // while the screen is paused or stopped.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private boolean canShowAdBottom() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMeasureClick(View view) {
        // Opens the measuring screen with false as its flag; this activity is not finished, so it
        // stays behind.
        MeasureHrActivity.start(this, false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMeasureHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarLightMode(this, true);
        // setupViews runs before setupViewModel because renderHistory uses the adapter that
        // setupViews creates.
        setupViews();
        setupViewModel();
        setupPredicates();
    }

    @Override
    protected void onResume() {
        super.onResume();

        AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));
        try {
            // The delayed reload is skipped when VIP is active; any exception here, including one
            // from the VIP check, is printed and ignored.
            if(binding != null && !HealthPrefs.isVipActive(this)) {
                HandlerUtils.postDelayed(() -> refreshAds(), 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshAds() {
        // Runs 300 ms after onResume, so binding is checked again; each native view gets its
        // entrance set before it loads.
        if(binding == null) {
            return;
        }

        binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeView.loadAd();

        binding.nativeViewEmpty.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeViewEmpty.loadAd();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MeasureHistoryActivity.class);
        context.startActivity(intent);
    }
}
