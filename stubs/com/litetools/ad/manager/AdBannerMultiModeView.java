/*
 * Stand-in for the maker's ad SDK: the banner view. It stays empty: a load ends in onAdFailed (later, on the main
 * thread) and never in onAdLoaded.
 */
package com.litetools.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdBannerMultiModeView extends FrameLayout {

    @Nullable
    private Callback callback;

    public AdBannerMultiModeView(@NonNull Context context) {
        super(context);
    }

    public AdBannerMultiModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAId(String id) {
    }

    public void setAId2(String id) {
    }

    public void setFullWidthAd(Activity activity) {
    }

    public void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    public void loadAd() {
        AdCallbacks.post(() -> {
            if (callback != null) {
                callback.onAdFailed();
            }
        });
    }

    public interface Callback {

        default void onAdLoaded() {
        }

        default void onAdFailed() {
        }

        default void onAdOpened() {
        }

        default void onAdClicked() {
        }
    }

    public interface BannerCallback extends Callback {
    }
}
