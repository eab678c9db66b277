/*
 * Shows the blood sugar target ranges as eight status rows, each with the threshold values for its
 * band, and opens an edit dialog when a row is tapped. Each emission of the unit preference
 * rebuilds every row through showRangeItems. Each row then observes its own range LiveData and
 * redraws its labels through bindRangeValues. onResume refreshes the native ad view after 300 ms
 * unless the VIP flag is active.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBinding;
import com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.bloodpressure.health.healthtracker.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EditTargetRangeFragment extends BaseFragment {

    private FragmentEditTargetRangeBinding binding;

    /**
     * Passed to the native ad view as its predicate, so the view can ask whether this fragment is
     * resumed.
     */
    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Wired to the back button; it saves nothing and only navigates back.
     */
    private void onSaveClick(View view) {
        goBack();
    }

    private void onRangeItemClick(Integer status, View view) {
        // Uses the child fragment manager, so the dialog belongs to this fragment.
        EditTargetDialogFragment.showDialog(getChildFragmentManager(), status);
    }

    /**
     * 更新ViewItem显示的统计值
     *
     * @param target 各区间的阈值
     */
    private static void bindRangeValues(Integer bloodSugarUnit, ViewEditTargetRangeBinding binding, float[] target) {
        // The divisor is 1 when the unit is 0 and 18 otherwise, so a stored 72 shows as 4.0.
        // target needs at least three entries: low uses [0], normal [0] and [1], slightly high [1]
        // and [2], high [2].
        float r= 1.0f;
        if(bloodSugarUnit == 0){
            r = 1.0f;
        }else{
            r=18.f;
        }
        binding.tvLowRange.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), target[0]/r));
        binding.tvNormalRange.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), target[0]/r, target[1]/r));
        binding.tvSlightHighRange.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), target[1]/r, target[2]/r));
        binding.tvHighRange.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), target[2]/r));
    }

    /**
     * 更新监测范围统计展示
     * @param status 状态
     * @param bloodSugarUnit 血糖单位, 0 mg/dl, 其他 mmol/L
     */
    private void showRangeItems(List<Integer> status, Integer bloodSugarUnit) {
        String s = StringDecoder.decode("", "");
        String unit = getString(bloodSugarUnit == 0
                ? R.string.mg_dl : R.string.m_mol_l);

        binding.tvUnit.setText(String.format(Locale.getDefault(), s, unit));

        // Rows are rebuilt on each unit emission; without clearing, every emission would append
        // eight more rows.
        binding.rangeContainer.removeAllViews();
        for (Integer s1 : status) {
            ViewEditTargetRangeBinding vi = ViewEditTargetRangeBinding.inflate(getLayoutInflater(), binding.rangeContainer, true);
            Pair<Integer, String> pair = BloodSugarUtils.getStateDisplay(getContext(), s1);
            vi.ivStatus.setImageResource(pair.first);
            vi.tvStatusName.setText(pair.second);

            // Only status 0 shows the normal marker.
            vi.normalMark.setVisibility(s1 == 0 ? View.VISIBLE : View.GONE);
            vi.getRoot().setOnClickListener(v -> onRangeItemClick(s1, v));

            // The unit is captured from this call, so a later unit change relies on the rebuild
            // above to apply the new divisor.
            HealthPrefs.getInstance().healthLive.getRangeLive(s1)
                    .observe(this, v -> bindRangeValues(bloodSugarUnit, vi, v));
        }

    }

    private void playHintAnimation() {
        // Runs 300 ms after onResume, so the binding is checked again before use.
        if (binding == null) {
            return;
        }
        binding.nativeAdView.refresh();
    }

    public static EditTargetRangeFragment newInstance() {

        return new EditTargetRangeFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // binding is already set here because onCreateView runs before onActivityCreated.
        binding.nativeAdView.setPredicate(this::isPageResumed);
        binding.btnBack.setOnClickListener(this::onSaveClick);

        List<Integer> status = Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7});

        HealthPrefs.getInstance().healthLive.getSugarUnitLive().observe(this,
                unit -> showRangeItems(status, unit));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditTargetRangeBinding.inflate(inflater, container , false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Exceptions from the VIP check or the posting are printed and swallowed, so resuming
            // still completes.
            if (binding != null && !HealthPrefs.isVipActive(getContext())) {
                HandlerUtils.postDelayed(this::playHintAnimation, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
