/*
 * Stand-in for Google Mobile Ads' AdError (play-services-ads is not served in a version that fits this build, and
 * no ad is ever loaded here). The ad stand-ins (com.litetools.ad) hand it to the failure callbacks.
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        return code + ": " + message;
    }
}
