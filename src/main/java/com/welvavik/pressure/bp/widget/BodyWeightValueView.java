package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.UnitConverter;

/** The ruler of the weight picker: 1 to 250 kg or 1 to 550 lb, in steps of 0.1. */
public class BodyWeightValueView extends WaterValueView {

    /** Gets the weight under the ruler's mark, in the unit shown. */
    public interface OnValueChangeListener extends ValueCallback {
    }

    public BodyWeightValueView(Context context) {
        super(context);
    }

    public BodyWeightValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWeight(float kgWeight, boolean isKg) {
        if (isKg) {
            setRuler(1, 250, 0, 251, 0.1f, kgWeight);
        } else {
            setRuler(1, 550, 0, 551, 0.1f, UnitConverter.kgToLb(kgWeight));
        }
    }
}
