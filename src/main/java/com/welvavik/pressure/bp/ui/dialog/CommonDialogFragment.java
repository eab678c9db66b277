/*
 * Shows a two-button confirmation dialog whose title and message are string resources set through
 * newInstance. If none are given, the defaults are the tip title and the delete-item message. Each
 * button reports a fixed code to the optional GoalInputListener and then dismisses: cancel sends 0
 * and OK sends 1. The listener and resource ids live only in fields, so the factory must set them
 * before the dialog is shown, and onCreateView reads them.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.databinding.DialogCommonBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.GoalInputListener;
import com.bloodpressure.health.healthtracker.R;

public class CommonDialogFragment extends BaseDialogFragment {


    @StringRes
    private int titleRes = R.string.tip;
    @StringRes
    private int messageRes = R.string.tip_item_delete;

    private GoalInputListener listener;
    private DialogCommonBinding binding;

    /**
     * Reports 0, or nothing when no listener was given, then dismisses even if the host's state
     * has already been saved.
     */
    private void onFirstButtonClick(View view)
    {
        if(listener != null){
            listener.onResult(0);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Reports 1 to the listener when there is one, then dismisses the same way as the cancel path.
     */
    private void onSecondButtonClick(View view)
    {
        if(listener != null){
            listener.onResult(1);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Values are stored in plain fields rather than in fragment arguments. If the framework
     * recreates the fragment through its no-arg constructor, the new instance falls back to the
     * field defaults and has no listener.
     */
    public static CommonDialogFragment newInstance(@StringRes int title, @StringRes  int msg, GoalInputListener l)
    {
        CommonDialogFragment dialog = new CommonDialogFragment();
        dialog.listener = l;
        dialog.titleRes = title;
        dialog.messageRes = msg;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common, container , false);
        binding.tvTitle.setText(titleRes);
        binding.tvMessage.setText(messageRes);
        binding.btnCancel.setOnClickListener(this::onFirstButtonClick);
        binding.btnOk.setOnClickListener(this::onSecondButtonClick);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
