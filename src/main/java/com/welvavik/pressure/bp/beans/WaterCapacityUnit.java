package com.welvavik.pressure.bp.beans;

/** The water unit: ml or fl oz. */
public @interface WaterCapacityUnit {
}
