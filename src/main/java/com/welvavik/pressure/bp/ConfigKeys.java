/*
 * Groups six int constants, one float factor and a set of strings that KeyStrings.decode produces
 * when the class initializes. The private constructor blocks instances, so every member is read
 * statically.
 */
package com.welvavik.pressure.bp;

public class ConfigKeys {
    private ConfigKeys() {

    }

    /**
     * VALUE_1 to VALUE_6 are compile-time constants equal to their suffix, so callers inline them
     * when compiled, and changing one needs those callers recompiled.
     */
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;

    /**
     * 1.15f is stored as the nearest float, not exactly 1.15, so comparing it with == against the
     * double 1.15 gives false.
     */
    public static final float SCALE_FACTOR = 1.15f;

    /**
     * These strings are computed at runtime rather than inlined. Reading any CONFIG field triggers
     * class init, which decodes all of them in declaration order, while reading the int constants
     * does not.
     */
    public static final String CONFIG_A = KeyStrings.decode("", "");
    public static final String CONFIG_B = KeyStrings.decode("", "");

    public static final String CONFIG_C = KeyStrings.decode("", "");
    public static final String CONFIG_D = KeyStrings.decode("", "");
    public static final String CONFIG_E = KeyStrings.decode("", "");
    public static final String CONFIG_F = KeyStrings.decode("", "");
    public static final String CONFIG_G = KeyStrings.decode("", "");
    public static final String CONFIG_H = KeyStrings.decode("", "");
    public static final String CONFIG_P = KeyStrings.decode("", "");
    public static final String CONFIG_Q = KeyStrings.decode("", "");
    public static final String CONFIG_R = KeyStrings.decode("", "");
    public static final String CONFIG_S = KeyStrings.decode("", "");
    public static final String CONFIG_T = KeyStrings.decode("", "");
    public static final String CONFIG_U = KeyStrings.decode("", "");
    public static final String CONFIG_V = KeyStrings.decode("", "");
    public static final String CONFIG_W = KeyStrings.decode("", "");
    public static final String CONFIG_X = KeyStrings.decode("", "");
    public static final String CONFIG_Y = KeyStrings.decode("", "");
    public static final String CONFIG_Z = KeyStrings.decode("", "");
    public static final String CONFIG_AA = KeyStrings.decode("", "");
    public static final String CONFIG_AB = KeyStrings.decode("", "");
    public static final String CONFIG_AC = KeyStrings.decode("", "");
}
