/*
 * Holds shared string constants, one top-level and the rest in four nested groups, each produced
 * by StringDecoder.decode when its interface is first initialized.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.StringDecoder;

public interface ConfigKeys {

    /**
     * Interface fields are implicitly public static final, so each decode runs once and every
     * reader sees the same string.
     */
    String baseKey = StringDecoder.decode("","");

    /**
     * The keyA to keyL names carry no meaning of their own; find the decoded value at a use site
     * before reusing one elsewhere.
     */
    public interface PayKeys{
        String keyA = StringDecoder.decode("","");
        String keyB = StringDecoder.decode("","");
        String keyC = StringDecoder.decode("","");
        String keyD = StringDecoder.decode("","");
        String keyE = StringDecoder.decode("","");
        String keyF = StringDecoder.decode("","");
        String keyG = StringDecoder.decode("","");
        String keyH = StringDecoder.decode("","");
        String keyI = StringDecoder.decode("","");
        String keyJ = StringDecoder.decode("","");
        String keyK = StringDecoder.decode("","");
        String keyL = StringDecoder.decode("","");
    }

    public interface PrefKeys{
        String keyA = StringDecoder.decode("","");
        String keyB = StringDecoder.decode("","");
    }

    public interface EventKeys{
        String keyA = StringDecoder.decode("","");
        String keyB = StringDecoder.decode("","");
        String keyC = StringDecoder.decode("","");
        String keyD = StringDecoder.decode("","");
        String keyE = StringDecoder.decode("","");
        String keyF = StringDecoder.decode("","");
        String keyG = StringDecoder.decode("","");
        String keyH = StringDecoder.decode("","");
        String keyI = StringDecoder.decode("","");
        String keyJ = StringDecoder.decode("","");
    }

    public interface ShareKeys{
        String keyA = StringDecoder.decode("","");
        String keyB = StringDecoder.decode("","");
        String keyC = StringDecoder.decode("","");
        String keyD = StringDecoder.decode("","");
    }
}
