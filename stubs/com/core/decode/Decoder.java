/*
 * Stand-in for the maker's string codec (com.core.decode). It decodes nothing: the data comes back
 * unchanged, so every hidden string of the app stays hidden.
 */
package com.core.decode;

public final class Decoder {

    private Decoder() {
    }

    public static byte[] decodeBytes(byte[] data, byte[] key) {
        return data;
    }
}
