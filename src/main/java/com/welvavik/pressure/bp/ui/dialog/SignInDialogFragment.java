/*
 * Shows whether today's sign-in is open, with the credit amount from
 * AiDoctorViewModel.SIGN_IN_CREDITS, and enables the collect button only then. Collect marks the
 * sign-in pending through HealthPrefs and closes; close only closes. Every dismissal, by button,
 * back or outside touch, ends in the DismissListener.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.FragmentDialogSignInBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorViewModel;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.bloodpressure.health.healthtracker.R;

/**
 * The daily sign-in of the AI doctor: once a day the user collects free credits. Collecting marks the
 * sign-in as pending; the AI doctor hub adds the credits when the dialog is gone (AiDoctorFragment).
 */
public class SignInDialogFragment extends BaseDialogFragment {

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * 86,400,000 ms. canSignIn needs strictly more than this, so a sign-in exactly 24 hours old
     * still blocks, while 24 hours and one millisecond allows it.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private FragmentDialogSignInBinding binding;
    private DismissListener listener;

    /**
     * If show throws, the exception is printed and the listener is never called.
     */
    public static void show(FragmentManager fragmentManager, DismissListener listener) {
        try {
            SignInDialogFragment dialogFragment = new SignInDialogFragment();
            dialogFragment.listener = listener;
            dialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A day has passed since the last sign-in, or there was none. */
    public static boolean canSignIn(Context context) {
        return System.currentTimeMillis() - HealthPrefs.getTimestamp(context) > DAY_MILLIS;
    }

    /**
     * Only the pending flag is written here. This dialog writes no timestamp, so canSignIn keeps
     * its answer until HealthPrefs' timestamp is updated elsewhere.
     */
    private void onCollectClick(View view) {
        HealthPrefs.setSignInPending(getContext());
        dismissAllowingStateLoss();
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDialogSignInBinding.inflate(inflater, container, false);
        // Read once when the view is created, so an open dialog does not change state when a day
        // passes.
        boolean available = canSignIn(getContext());
        binding.tvSignInTip.setText(available
                ? getString(R.string.sign_in_credits, AiDoctorViewModel.SIGN_IN_CREDITS)
                : getString(R.string.sign_in_done_today));
        binding.btnCollect.setText(R.string.sign_in_collect);
        binding.btnCollect.setEnabled(available);
        binding.btnCollect.setOnClickListener(this::onCollectClick);
        binding.btnClose.setOnClickListener(this::onCloseClick);
        return binding.getRoot();
    }

    /**
     * Calls the listener after the base handling, whichever way the dialog closed.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
