/*
 * Declares the ints zero through seven as implicitly static final constants of an annotation type.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface IntConstants {

    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;
    int FIVE = 5;
    int SIX = 6;
    int SEVEN = 7;

}
