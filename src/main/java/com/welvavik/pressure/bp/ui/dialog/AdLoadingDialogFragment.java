/*
 * Shows a dialog whose content is the ad-loading layout, inflated through data binding; it has no
 * logic of its own beyond creating and showing itself.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.bloodpressure.health.healthtracker.R;

public class AdLoadingDialogFragment extends BaseDialogFragment {

    private FragmentDialogAdLoadingBinding binding;

    /**
     * Any exception from show is printed and swallowed, and the fragment is returned either way,
     * so the caller can keep it and dismiss it later even if it never appeared.
     */
    public static AdLoadingDialogFragment showDialog(FragmentManager fm) {
        AdLoadingDialogFragment fragment = new AdLoadingDialogFragment();
        try {
            fragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_ad_loading, container, false);
        return binding.getRoot();
    }

}
