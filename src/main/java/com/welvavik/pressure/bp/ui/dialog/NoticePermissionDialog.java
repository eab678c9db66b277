/*
 * Shows a bottom sheet with one confirm button, and the user cannot close it by pressing back,
 * touching outside or dragging it down. The static show method stores the listener and shows the
 * sheet. Pressing confirm calls the listener and then dismisses the sheet. The locking is done in
 * onStart, when the dialog and its bottom-sheet container exist.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogNoticePermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class NoticePermissionDialog extends BaseBottomSheetDialogFragment {

    @FunctionalInterface
    public interface PermissionListener {
        void onConfirm();
    }

    private PermissionListener listener;
    private DialogNoticePermissionBinding binding;

    private void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        // The listener runs before dismissal; dismissAllowingStateLoss does not throw if the host
        // has already saved its state.
        dismissAllowingStateLoss();
    }

    public static void show(FragmentManager fm, PermissionListener permissionListener) {
        NoticePermissionDialog dialog = new NoticePermissionDialog();
        dialog.listener = permissionListener;
        dialog.setStyle(0, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogNoticePermissionBinding.inflate(inflater, container, false);
        binding.btnConfirm.setOnClickListener(this::onConfirmClicked);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Non-cancellable means back presses and outside touches no longer dismiss the dialog.
        setCancelable(false);
        if (getDialog() != null) {
            // design_bottom_sheet is the Material bottom-sheet container; making its behavior
            // non-hideable blocks dismissing by dragging down.
            View bottomSheetView = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheetView != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetView);
                behavior.setHideable(false);
            }
        }
    }
}
