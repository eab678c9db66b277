package com.welvavik.pressure.bp;

public final class KeyStrings {

    private static final StringFogCodec codec = new StringFogCodec();

    /**
     * Decrypts a Base64-encoded value with its Base64-encoded key.
     */
    public static String decode(String value, String key) {
        return codec.decrypt(com.github.megatronking.stringfog.Base64.decode(value, 0), com.github.megatronking.stringfog.Base64.decode(key, 0));
    }
}
