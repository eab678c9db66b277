/*
 * Implements the StringFog codec by passing data and key through Decoder.decodeBytes in both
 * directions.
 */
package com.welvavik.pressure.bp;

import android.text.TextUtils;

import com.core.decode.Decoder;

import java.nio.charset.StandardCharsets;

@annotations.ClassMarker
public class StringFogCodec implements com.github.megatronking.stringfog.IStringFog {
    @Override
    public byte[] encrypt(String data, byte[] key) {
        return Decoder.decodeBytes(data.getBytes(StandardCharsets.UTF_8), key);
    }

    @Override
    public boolean shouldFog(String data) {
        // TextUtils.isEmpty is true for null too, so null and empty strings are left untouched.
        return !TextUtils.isEmpty(data);
    }

    @Override
    public String decrypt(byte[] data, byte[] key) {
        // Uses the platform default charset here, while encrypt encodes with UTF-8.
        return new String(Decoder.decodeBytes(data, key));
    }
}
