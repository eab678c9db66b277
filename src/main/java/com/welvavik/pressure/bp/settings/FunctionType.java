/*
 * Three int constants, 0 to 2, naming the selectable tracker options.
 */
package com.welvavik.pressure.bp.settings;

public @interface FunctionType {
    int TYPE_FIRST = 0;
    int TYPE_SECOND = 1;
    int TYPE_THIRD = 2;
}
