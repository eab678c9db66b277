/*
 * Entry screen for scanning, launched through start(). It sets a light status bar and wires three
 * buttons: back closes the screen, history opens HistoryActivity with the argument 5 and logs an
 * analytics event, and scan launches ScanActivity.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityScanMainBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;

public class ScanMainActivity extends BaseActivity {

    private ActivityScanMainBinding binding;

    private void bindClickListeners() {
        binding.btnBack.setOnClickListener(this::closeScreen);
        binding.btnHistory.setOnClickListener(this::openHistory);
        binding.btnScan.setOnClickListener(this::openScanner);
    }

    private void closeScreen(View view) {
        finish();
    }

    private void openHistory(View view) {
        HistoryActivity.start(this, 5);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void openScanner(View view) {
        ScanActivity.start(this);
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * A plain intent with no extras, so any Context can call it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ScanMainActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarLightMode(this, true);

        bindClickListeners();
    }
}
