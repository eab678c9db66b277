/*
 * Hosts one history screen, chosen by a record-type number passed in the launch intent. start()
 * puts that number under HISTORY_TYPE_EXTRA, and onCreate reads it back. onCreate then inflates
 * the shared container layout and swaps in the matching fragment. onResume asks the ad helper to
 * show or preload an ad keyed by the type's name.
 */
package com.welvavik.pressure.bp.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarHistoryFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.google.android.material.R;

public class HistoryActivity extends BaseActivity {

    /**
     * Intent extra key used by both start() and onCreate, so the type one writes is the type the
     * other reads.
     */
    private static final String HISTORY_TYPE_EXTRA = StringDecoder.decode(
            "", "");

    private ActivityContainerBinding binding;
    private @MainFunctionID
    int historyType = 0;

    private HistoryViewModel viewModel;

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, true);
        try {
            // A missing extra falls back to 0, so a plain launch shows type 0's history; if an
            // exception is thrown, the field keeps its initial value, which is also 0.
            historyType = getIntent().getIntExtra(HISTORY_TYPE_EXTRA, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showHistoryFragment();
        initViewModel();
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen calls the ad helper again; the
        // placement string ends with the current type's name.
        AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("",
                "") + BloodSugarUtils.getTypeName(historyType));
    }

    // Type 1 (blood sugar) has its own history screen; all other types share HistoryItemsFragment.
    private void showHistoryFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, historyType == 1 ? BloodSugarHistoryFragment.newInstance() : HistoryItemsFragment.newInstance(historyType)).commitAllowingStateLoss();
    }

    public static void start(Context context, @MainFunctionID int historyType) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra(HISTORY_TYPE_EXTRA, historyType);
        context.startActivity(intent);
    }

}
