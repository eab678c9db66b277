/*
 * Shows a one-page measuring guide and passes its two buttons to the GuideCallback given to
 * newInstance. setupViews runs from onCreateView and picks one of two layouts by the guide flag
 * stored under key 2 in HealthPrefs. While that flag is on, the back button is hidden and an
 * animated finger hint is shown. The confirm button notifies the callback and then turns the flag
 * off, so views built later open with the back button.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.databinding.FragmentMeasureGuideBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.bloodpressure.health.healthtracker.R;

public class MeasureGuideFragment extends BaseFragment {
    /**
     * Receives the guide's button presses; each press is dropped when no callback was given.
     */
    public interface GuideCallback {
        void onStartMeasure();               // btnBack clicked
        void onConfirm();    // btnNext clicked
    }

    /**
     * Assigned in onCreateView; the click handlers read it without a null check, so they rely on
     * the view having been created.
     */
    private FragmentMeasureGuideBinding binding;
    private GuideCallback callback;

    private void setupViews() {
        binding.btnBack.setOnClickListener(this::onStartClick);
        binding.btnNext.setOnClickListener(this::onConfirmClick);
        // The string resource holds HTML markup, so Html.fromHtml renders its tags as styling.
        binding.tvGuideDesc.setText(Html.fromHtml(getString(R.string.finder_turns_red)));

        if (HealthPrefs.isFunctionGuideEnabled(getContext(), 2)) {
            binding.btnBack.setVisibility(View.GONE);
            binding.viewHolder.setVisibility(View.VISIBLE);
            binding.guideFingerHr.setVisibility(View.VISIBLE);
            // Clearing before setting the fade-float animation means a repeated setup never leaves
            // an older animation attached.
            binding.guideFingerHr.clearAnimation();
            binding.guideFingerHr.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        } else {
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.viewHolder.setVisibility(View.GONE);
            binding.guideFingerHr.setVisibility(View.GONE);
            binding.guideFingerHr.clearAnimation();
        }
    }

    private void onStartClick(View view) {
        if (callback != null) {
            callback.onStartMeasure();
        }
    }

    /**
     * The callback runs first, so the host is notified even when the guide flag was already off.
     */
    private void onConfirmClick(View view) {
        if (callback != null) {
            callback.onConfirm();
        }

        // Only the first confirm made while the flag is on does anything here: the flag is turned
        // off, the back-button layout is shown and the finger animation is cleared.
        if (HealthPrefs.isFunctionGuideEnabled(getContext(), 2)) {
            HealthPrefs.disableFunctionGuide(getContext(), 2);

            binding.btnBack.setVisibility(View.VISIBLE);
            binding.viewHolder.setVisibility(View.GONE);
            binding.guideFingerHr.clearAnimation();
        }
    }

    /**
     * The callback is held only in a field set here, not in the fragment arguments; an instance
     * made any other way has a null callback, and its buttons notify nobody.
     */
    public static MeasureGuideFragment newInstance(GuideCallback callback) {
        MeasureGuideFragment f = new MeasureGuideFragment();
        f.callback = callback;
        return f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMeasureGuideBinding.inflate(inflater, container, false);

        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // binding is null if no view was ever created; otherwise the finger animation is cleared.
        if (binding != null) {
            binding.guideFingerHr.clearAnimation();
        }
    }
}
