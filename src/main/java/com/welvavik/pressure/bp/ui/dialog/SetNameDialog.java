/*
 * Shows a bottom sheet that asks for a name. newInstance stores an initial name and shows the
 * fragment right away, and onCreateView fills and focuses the text field. A text watcher copies
 * each edit into the name field and re-checks whether confirm is enabled. Confirm hands the
 * trimmed text to the callback from setCallback; this class doesn't dismiss itself after confirm.
 * When shown, the sheet gets a peek height equal to its own height and can't be hidden.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogBottomSetNameBinding;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SetNameDialog extends BottomSheetDialogFragment {

    /**
     * Mirrors the text field after each edit; seeded by newInstance.
     */
    private String name;
    private NameCallback callback;

    private DialogBottomSetNameBinding binding;

    /**
     * Runs when the dialog is shown, so the sheet already has a height to copy; making peek height
     * equal to that height opens it fully.
     */
    private static void adjustBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheet);
        bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
        bottomSheetBehavior.setHideable(false);
        coordinatorLayout.getParent().requestLayout();
    }

    /**
     * Hands over the trimmed text; closing the dialog is left to the caller.
     */
    private void onConfirmClicked(View v) {
        if(callback != null){
            callback.onNameConfirmed(binding.etName.getText().toString().trim());
        }
    }

    /**
     * Shows immediately and swallows show failures, still returning the instance. The callback is
     * read only at click time, so setting it after this returns is enough.
     */
    public static SetNameDialog newInstance(FragmentManager fm, String name) {
        SetNameDialog dialog = new SetNameDialog();
        dialog.name = name;
        try {
            dialog.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fm, "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Tests the untrimmed text: "  " enables confirm, yet the callback then receives "".
     */
    private void updateConfirmEnabled(){
        if(TextUtils.isEmpty(name) || name.length() <= 0){
            binding.btnConfirm.setEnabled(false);
        }else{
            binding.btnConfirm.setEnabled(true);
        }
    }

    public void setCallback(NameCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A restored instance has lost its name and callback, so it dismisses; inflation still
        // continues so a view is returned.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
        binding = DialogBottomSetNameBinding.inflate(inflater, container, false);
        getDialog().setOnShowListener(SetNameDialog::adjustBottomSheet);
        if (!TextUtils.isEmpty(name)) {
            binding.etName.setText(name);
        }
        // 自动弹出键盘
        binding.etName.setFocusable(true);
        binding.etName.setFocusableInTouchMode(true);
        binding.etName.requestFocus();
        // Called explicitly because the watcher is attached after setText and so didn't see the
        // initial text.
        updateConfirmEnabled();
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
                updateConfirmEnabled();
            }
        });

        binding.btnConfirm.setOnClickListener(this::onConfirmClicked);
        return binding.getRoot();
    }

    public interface NameCallback {
        void onNameConfirmed(String name);
    }
}
