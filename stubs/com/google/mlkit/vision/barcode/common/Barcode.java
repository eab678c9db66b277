/*
 * Stand-in for ML Kit's Barcode: one barcode that the scanner stand-in found (with ZXing), with ML Kit's format and
 * value-type numbers.
 */
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Barcode {

    private final String rawValue;
    private final int format;
    private final int valueType;
    private final Rect boundingBox;

    public Barcode(@NonNull String rawValue, int format, int valueType, @NonNull Rect boundingBox) {
        this.rawValue = rawValue;
        this.format = format;
        this.valueType = valueType;
        this.boundingBox = boundingBox;
    }

    @Nullable
    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }

    public int getValueType() {
        return valueType;
    }

    @Nullable
    public Rect getBoundingBox() {
        return boundingBox;
    }
}
