package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.UnitConverter;

/** The ruler of the blood sugar screen: 18 to 630 mg/dL in steps of 1, or 1 to 35 mmol/L in steps of 0.1. */
public class BloodSugarValueView extends WaterValueView {

    /** Gets the blood sugar under the ruler's mark, in the unit shown. */
    public interface Callback extends ValueCallback {
    }

    public BloodSugarValueView(Context context) {
        super(context);
    }

    public BloodSugarValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float mgDlValue, boolean isMgDl) {
        if (isMgDl) {
            setRuler(18, 630, 10, 640, 1f, mgDlValue);
        } else {
            setRuler(1, 35, 0, 36, 0.1f, UnitConverter.mgDlToMmolL(mgDlValue));
        }
    }
}
