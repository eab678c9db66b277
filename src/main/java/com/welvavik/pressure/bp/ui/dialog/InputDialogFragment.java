/*
 * Lets the user type a whole number within a range and reports it to a GoalInputListener. A text
 * watcher enables the OK button only while the parsed input lies between minValue and maxValue. A
 * length filter caps the number of digits at the length of maxValue. Cancel reports the starting
 * value. Confirm parses the text and reports it, keeping the previous value when parsing fails.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.SimpleTextWatcher;
import com.welvavik.pressure.bp.databinding.DialogInputBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.GoalInputListener;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

public class InputDialogFragment extends BaseDialogFragment {

    private GoalInputListener listener;
    /**
     * Holds the starting value and is overwritten by a successful parse in onConfirmClick.
     */
    private int value;

    /**
     * The default range of 500 to 90000 applies when newInstance is used without bounds.
     */
    private  int minValue = 500;
    private  int maxValue = 90000;
    private DialogInputBinding binding;

    /**
     * Cancel still calls the listener, with the value the dialog was created with, so the caller
     * always gets a result.
     */
    private void onCancelClick(View view)
    {
        if(listener != null){
            listener.onResult(value);
        }
        dismissAllowingStateLoss();
    }

    /**
     * If the text is not a valid int, the exception is printed and the old value is reported; for
     * example, an empty field with starting value 1000 reports 1000. A null binding returns early
     * and skips both the listener and the dismiss.
     */
    private void onConfirmClick(View view)
    {
        try {
            if(binding == null) {
                return;
            }
            value = Integer.parseInt(binding.etInput.getText().toString());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        if(listener != null){
            listener.onResult(value);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Sets the bounds that the hint, the length filter and the OK-button check all read in
     * onCreateView.
     */
    public static InputDialogFragment newInstanceWithRange(int value, int minimum, int maximum, GoalInputListener l)
    {
        InputDialogFragment dialog = new InputDialogFragment();
        dialog.listener = l;
        dialog.value = value;
        dialog.minValue = minimum;
        dialog.maxValue = maximum;
        return dialog;
    }

    public static InputDialogFragment newInstance(int value, GoalInputListener l)
    {
        InputDialogFragment dialog = new InputDialogFragment();
        dialog.listener = l;
        dialog.value = value;

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input, container , false);
        binding.etInput.setText(String.valueOf(value));
        binding.etInput.setHint(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minValue, maxValue));
        // The digit limit is the length of maxValue: 90000 gives 5 characters, so 123456 cannot be
        // typed. A value such as 99999 still fits and is rejected only by the range check below.
        binding.etInput.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(String.valueOf(maxValue).length())});
        binding.etInput.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                try {
                    int tmpValue = Integer.parseInt(editable.toString());
                    // OK is enabled only for values in the inclusive range; with the default
                    // bounds, 400 disables it and 500 enables it. When parsing fails, for example
                    // on empty text, the button keeps its previous state.
                    binding.btnOk.setEnabled(tmpValue >= minValue && tmpValue <= maxValue);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnOk.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
