/*
 * Lists the info categories for one insight type, using a switch that maps 0 to 3 to the blood
 * pressure, blood sugar, body weight and diet lists and sets the matching title. newInstance
 * stores the type on the instance, and onCreateView inflates the binding. onActivityCreated, which
 * runs after it, wires the back button, the adapter and the native ad predicate. Each resume for a
 * non-VIP user posts a native ad refresh 300 ms later.
 */
package com.welvavik.pressure.bp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bloodpressure.health.healthtracker.R;

public class InfoDetailItemFragment extends BaseFragment {

    private FragmentInfoDetailItemBinding binding;
    @InsightType
    private int insightType;

    private boolean isPageResumed() {
        return this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Stores the type directly on the new instance; onActivityCreated reads it when filling the
     * list.
     */
    public static InfoDetailItemFragment newInstance(@InsightType int insightType) {
        InfoDetailItemFragment fragment = new InfoDetailItemFragment();
        fragment.insightType = insightType;
        return fragment;
    }

    /**
     * Relies on onCreateView having run first, since every step here uses binding.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.nativeView.setPredicate(this::isPageResumed);
        binding.btnBack.setOnClickListener(this::onBackClicked);
        DataBoundListAdapter<InfoCateModel, ItemInsightBinding> adapter = new InfoItemAdapter();
        binding.recyclerView.setAdapter(adapter);
        // A type outside 0 to 3 matches no case, leaving the title unchanged and the list empty.
        switch (insightType) {
            case 0:
                binding.tvTitle.setText(R.string.blood_pressure);
                adapter.submitList(InfoCategories.bloodPressureInfos());
                break;
            case 1:
                binding.tvTitle.setText(R.string.blood_suger);
                adapter.submitList(InfoCategories.bloodSugarInfos());
                break;
            case 2:
                binding.tvTitle.setText(R.string.body_weight);
                adapter.submitList(InfoCategories.bodyWeightInfos());
                break;
            case 3:
                binding.tvTitle.setText(R.string.healthy_diet);
                adapter.submitList(InfoCategories.dietInfos());
                break;
        }

    }

    private void onBackClicked(View view) {
        goBack();
    }

    /**
     * Run from the delayed post in onResume; it only asks the native view to refresh its ad.
     */
    private void stopLoadingAnimation() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentInfoDetailItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // getContext supplies the VIP check; only non-VIP users get the refresh, 300 ms after
            // each resume.
            if (binding != null && !HealthPrefs.isVipActive(getContext())) {
                HandlerUtils.postDelayed(this::stopLoadingAnimation, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
