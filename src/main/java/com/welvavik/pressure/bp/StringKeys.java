/*
 * Holds string constants, each decoded by KeyStrings.decode once, when the class is first
 * initialized, plus two constants fixed at null. These fields call a method, so they are not
 * compile-time constants and are never inlined. Reading any of them runs the whole initializer,
 * and an exception thrown by decode there fails initialization of the entire class with
 * ExceptionInInitializerError.
 */
package com.welvavik.pressure.bp;

public class StringKeys {
    public static final String KEY_A = KeyStrings.decode("", "");
    public static final String KEY_B = KeyStrings.decode("", "");
    public static final String KEY_C = KeyStrings.decode("", "");

    public static final String KEY_D = KeyStrings.decode("", "");
    public static final String KEY_E = KeyStrings.decode("", "");
    public static final String KEY_G = KeyStrings.decode("", "");
    public static final String KEY_H = KeyStrings.decode("", "");
    public static final String KEY_J = KeyStrings.decode("", "");
    public static final String KEY_K = KeyStrings.decode("", "");
    public static final String KEY_L = KeyStrings.decode("", "");
    public static final String KEY_M = KeyStrings.decode("", "");
    public static final String KEY_N = KeyStrings.decode("", "");
    public static final String KEY_O = KeyStrings.decode("", "");
    public static final String KEY_P = KeyStrings.decode("", "");
    public static final String KEY_Q = KeyStrings.decode("", "");
    public static final String KEY_R = KeyStrings.decode("", "");
    public static final String KEY_S = KeyStrings.decode("", "");
    public static final String KEY_T = KeyStrings.decode("", "");
    public static final String KEY_U = KeyStrings.decode("", "");
    public static final String KEY_V = KeyStrings.decode("", "");
    public static final String KEY_W = KeyStrings.decode("", "");
    public static final String KEY_X = KeyStrings.decode("", "");
    /**
     * These two stay null rather than empty, so a caller must check for null before calling
     * methods on them.
     */
    public static final String SOME_NULL_A = null;
    public static final String SOME_NULL_B = null;
}
