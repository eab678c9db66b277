/*
 * Info home page: a list of four category ids handed to InfoCategoryAdapter, a button that opens
 * AiDoctorActivity and logs an event, and a floating bubble shown after the welcome flag is set.
 * It watches the VIP type to show or hide the mode layout, and it refreshes the native ad on
 * resume for non-VIP users. The fragment can be hidden and shown inside its host, so the light
 * status bar is set both in onResume and in onHiddenChanged.
 */
package com.welvavik.pressure.bp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.databinding.FragmentInfoBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bloodpressure.health.healthtracker.R;

import java.util.Arrays;
import java.util.List;

public class InfoFragment extends BaseFragment {

    private FragmentInfoBinding binding;


    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    /**
     * Clears the animation before hiding, so the float stops along with the view.
     */
    private void hideBubble() {
        if (binding != null) {
            binding.bubbleView.clearAnimation();
            binding.bubbleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DataBoundListAdapter adapter = new InfoCategoryAdapter();
        // Fixed category ids 0 to 3; the list order is the order passed to the adapter.
        List<Integer> list = Arrays.asList(
                0,
                1,
                2,
                3
        );
        adapter.submitList(list);
        binding.recyclerView.setAdapter(adapter);
        binding.btnAiDoctor.setOnClickListener(this::onAiDoctorClick);
        showBubble();
        // Observing with the fragment as owner ties the subscription to its lifecycle; each VIP
        // type change reruns updateListVisibility.
        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, this::updateListVisibility);
        binding.nativeView.setPredicate(this::isPageResumed);
    }

    /**
     * Showing a hidden fragment does not call onResume, so the light status bar is restored here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, so the status bar only changes when this page is on screen.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), true);
        }
        try {
            if (binding != null && !HealthPrefs.isVipActive(getContext())) {
                HandlerUtils.postDelayed(this::stopLoadingAnimation, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAiDoctorClick(View v) {
        AiDoctorActivity.start(getActivity());
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Shows the mode layout only when the mode is 0.
     */
    private void updateListVisibility(Integer mode) {
        // mode is unboxed for the comparison, so the observed value must not be null.
        binding.modeLayout.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
    }

    private void showBubble() {
        if (binding == null) {
            return;
        }
        // The flag is reset right away, so the bubble appears once each time the flag is set; it
        // floats for 3500 ms before onBubbleTimeout hides it.
        if (HealthPrefs.isWelcomeShown(getContext())) {
            HealthPrefs.resetWelcome(getContext());
            binding.bubbleView.setVisibility(View.VISIBLE);
            binding.bubbleView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            HandlerUtils.postDelayed(this::onBubbleTimeout, 3500);
        }
    }

    private void onBubbleTimeout() {
        hideBubble();
    }

    private boolean isPageResumed() {
        return this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void stopLoadingAnimation() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }
}
