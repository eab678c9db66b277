/*
 * Shows a bottom sheet with measuring tips and one action button, in one of two modes picked by
 * the remeasure flag. Remeasure mode shows the remeasure title, the check-out tips and a remeasure
 * button. Otherwise it shows the measure title, the finder tips and a got-it button. Pressing the
 * button calls the optional Callback and then dismisses.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogMeasureGuideBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.bloodpressure.health.healthtracker.R;

public class MeasureGuideDialogFragment extends BaseBottomSheetDialogFragment {

    private boolean remeasure = false;

    /**
     * Called when the action button is pressed, just before the dialog is dismissed.
     */
    public interface Callback
    {
        void onConfirm();
    }


    private DialogMeasureGuideBinding binding;
    private Callback callback;

    private void updateViews()
    {

        binding.tvTitle.setText(remeasure? R.string.remeasure_tips : R.string.measure_tips);
        // The tip strings are parsed as HTML so their markup renders as styled text.
        binding.tvTips.setText(Html.fromHtml(getString(remeasure? R.string.check_out_tips : R.string.finder_turns_red)));
        binding.btnAction.setText(remeasure ? R.string.remeasure : R.string.got_it);
        binding.btnAction.setOnClickListener(this::onActionClick);
    }

    private void onActionClick(View v)
    {
        if(callback != null){
            callback.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Sets the mode and callback before showing; here, unlike the other show helpers, exceptions
     * from show reach the caller.
     */
    public static void show(FragmentManager fm, boolean isRemeasure, Callback cb)
    {
        MeasureGuideDialogFragment dialog = new MeasureGuideDialogFragment();
        dialog.remeasure = isRemeasure;
        dialog.callback = cb;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogMeasureGuideBinding.inflate(inflater, container, false);
        // Must run after inflation, since updateViews writes straight into the binding's views.
        updateViews();
        return binding.getRoot();
    }
}
