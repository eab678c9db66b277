package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.UnitConverter;

/** The ruler of the height picker: 1 to 250 cm in steps of 1, or 1 to 8 ft in steps of 0.1. */
public class BodyHeightValueView extends WaterValueView {

    /** Gets the height under the ruler's mark, in the unit shown. */
    public interface OnValueChangeListener extends ValueCallback {
    }

    public BodyHeightValueView(Context context) {
        super(context);
    }

    public BodyHeightValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeight(float cmHeight, boolean isCm) {
        if (isCm) {
            setRuler(1, 250, 0, 260, 1f, cmHeight);
        } else {
            setRuler(1, 8, 0, 9, 0.1f, UnitConverter.cmToFt(cmHeight));
        }
    }
}
