/*
 * Checks that each UnitConverter pair turns a value into the other unit and back again.
 */
package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The unit settings' conversions (records keep mg/dL, kg, cm and ml). */
public class UnitConverterTest {

    @Test
    public void eachUnitConvertsBothWays() {
        // 126 / 18 = 7.0 mmol/L, and 5.5 × 18 = 99 mg/dL.
        assertEquals(7.0f, UnitConverter.mgDlToMmolL(126f), 0.001f);
        assertEquals(99f, UnitConverter.mmolLToMgDl(5.5f), 0.001f);
        assertEquals(154.32f, UnitConverter.kgToLb(70f), 0.01f);
        assertEquals(70f, UnitConverter.lbToKg(UnitConverter.kgToLb(70f)), 0.001f);
        assertEquals(182.88f, UnitConverter.ftToCm(6f), 0.001f);
        assertEquals(6f, UnitConverter.cmToFt(182.88f), 0.001f);
        assertEquals(16.91f, UnitConverter.mlToFlOz(500f), 0.01f);
        assertEquals(500f, UnitConverter.flOzToMl(UnitConverter.mlToFlOz(500f)), 0.01f);
    }
}
