/*
 * Bottom sheet asking the user to allow camera access. Its single Allow button reports
 * onPermissionAllowed to the listener and then closes the sheet. Once started, it cannot be
 * cancelled by back or outside taps, nor dragged down, so the user leaves it through that button.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogCameraPermissionPickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CameraPermissionRequestDialogPicker extends BaseBottomSheetDialogFragment {


    public interface PermissionRequestListener {
        void onPermissionAllowed();
    }

    private DialogCameraPermissionPickerBinding binding;
    private PermissionRequestListener listener;

    private void bindClickListeners() {
        binding.btnAllow.setOnClickListener(this::onAllowClicked);
    }


    private void onAllowClicked(View v) {
        if (listener != null) {
            listener.onPermissionAllowed();
        }
        dismissAllowingStateLoss();
    }

    /**
     * The listener is set on the instance before show; with none set, Allow only dismisses the
     * sheet.
     */
    public static void showDialog(FragmentManager manager, PermissionRequestListener listener) {
        CameraPermissionRequestDialogPicker picker = new CameraPermissionRequestDialogPicker();
        picker.listener = listener;
        picker.setStyle(BaseBottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(manager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogCameraPermissionPickerBinding.inflate(inflater, container, false);
        bindClickListeners();
        return binding.getRoot();
    }

    /**
     * Runs after the dialog exists so its design_bottom_sheet view can be found; each step is
     * skipped if the dialog or that view is missing.
     */
    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        if (getDialog() != null) {
            View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                // 让下拉隐藏功能默认关闭
                behavior.setHideable(false);
            }
        }

    }
}
