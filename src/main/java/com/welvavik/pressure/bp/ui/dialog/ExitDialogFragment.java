/*
 * Shows an AlertDialog with the exit message and OK and Cancel buttons, and reports the answer to
 * the ExitCallback set by the static show method. OK calls onConfirm; Cancel, back or a touch
 * outside calls onCancel.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.bloodpressure.health.healthtracker.R;

/** Asks before the app is left with back on the home tab: exit, or stay. */
public class ExitDialogFragment extends BaseDialogFragment {

    public interface ExitCallback {
        void onConfirm();

        void onCancel();
    }

    private ExitCallback callback;

    /**
     * The callback lives only in this instance field, which is set before show; the fragment tag
     * is the simple class name.
     */
    public static void show(FragmentManager fm, ExitCallback callback) {
        ExitDialogFragment dialog = new ExitDialogFragment();
        dialog.callback = callback;
        dialog.show(fm, ExitDialogFragment.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.exit_app_tip)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .create();
    }

    /**
     * Reached only when the dialog is cancelled, not when a button closes it, so a button press
     * never reports twice.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
    }
}
