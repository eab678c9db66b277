/*
 * Shows a two-button dialog and reports the choice to a SaveEditingCallback. The title, message
 * and button labels are passed to the static show method and kept in fields. The positive button
 * calls onConfirm; the negative button, and a cancel by back or outside touch, call onCancel. Each
 * button dismisses the dialog before it calls back.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogSaveEditingBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.bloodpressure.health.healthtracker.R;

/** Asks whether to go on (save, apply, leave) or stay: a title, a message and two buttons. */
public class SaveEditingDialogFragment extends BaseDialogFragment {

    /** The callers answer under four names for the same two buttons; the dialog calls onConfirm / onCancel. */
    public interface SaveEditingCallback {
        /**
         * Each chain of defaults ends in an empty method: onConfirm falls through onSave to
         * onSaveConfirmed, and onCancel falls through onDiscard to onSaveCancelled. Overriding any
         * one name in a chain is therefore enough to receive that button.
         */
        default void onConfirm() { onSave(); }
        default void onSave() { onSaveConfirmed(); }
        default void onSaveConfirmed() { }
        default void onCancel() { onDiscard(); }
        default void onDiscard() { onSaveCancelled(); }
        default void onSaveCancelled() { }
    }

    private String title;
    private String message;
    private String positive;
    private String negative;
    private SaveEditingCallback callback;

    public static void show(FragmentManager fm, String title, String message, String positive, String negative,
                            String tag, SaveEditingCallback callback) {
        SaveEditingDialogFragment dialog = new SaveEditingDialogFragment();
        dialog.title = title;
        dialog.message = message;
        dialog.positive = positive;
        dialog.negative = negative;
        dialog.callback = callback;
        dialog.show(fm, tag);
    }

    /**
     * Same as show, under a second name.
     */
    public static void showDialog(FragmentManager fm, String title, String message, String positive, String negative,
                                  String tag, SaveEditingCallback callback) {
        show(fm, title, message, positive, negative, tag, callback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogSaveEditingBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_save_editing, container,
                false);
        binding.tvTitle.setText(title);
        binding.tvMessage.setText(message);
        // An empty or null message hides its view, so the dialog shows only the title and the
        // buttons.
        binding.tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.btnOk.setText(positive);
        binding.btnCancel.setText(negative);
        binding.btnOk.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.onConfirm();
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.onCancel();
            }
        });
        return binding.getRoot();
    }

    /**
     * Runs for back or an outside touch. The buttons dismiss rather than cancel, so they reach
     * callback.onCancel only through their own click listener.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
    }
}
