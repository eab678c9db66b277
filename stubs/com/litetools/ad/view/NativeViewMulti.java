/*
 * Stand-in for the maker's ad SDK: the native-ad view. It stays empty: when it may show an ad (its predicate says
 * so) it asks for one, gets none, and tells its callback onAdFailed (later, on the main thread); never onAdLoaded.
 */
package com.litetools.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.function.BooleanSupplier;

public class NativeViewMulti extends FrameLayout {

    @Nullable
    private BooleanSupplier predicate;
    @Nullable
    private NativeViewCallback callback;

    public NativeViewMulti(@NonNull Context context) {
        super(context);
    }

    public NativeViewMulti(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPredicate(@Nullable BooleanSupplier predicate) {
        this.predicate = predicate;
    }

    public void setShowEntrance(String entrance) {
    }

    public void setCallback(@Nullable NativeViewCallback callback) {
        this.callback = callback;
    }

    public void refreshAd() {
        if (predicate != null && !predicate.getAsBoolean()) {
            return;
        }
        post(() -> {
            if (callback != null) {
                callback.onAdFailed();
            }
        });
    }

    public void refresh() {
        refreshAd();
    }

    public void checkAndShow() {
        refreshAd();
    }

    public void reloadAds() {
        refreshAd();
    }

    public void loadAd() {
        refreshAd();
    }

    public void show() {
        refreshAd();
    }

    public void reset() {
        refreshAd();
    }

    public void resume() {
        refreshAd();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showEntrance() {
        refreshAd();
    }

    public static class NativeViewCallback {

        public void onAdLoaded() {
        }

        public void onAdShown() {
        }

        public void onAdFailed() {
        }

        public void onAdClosed() {
        }

        public void onAdClicked() {
        }
    }
}
