/* Stand-in for the maker's ad SDK: the rectangle banner view, which stays empty (no ad is ever loaded). */
package com.litetools.ad.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdRectBannerView extends FrameLayout {

    public AdRectBannerView(@NonNull Context context) {
        super(context);
    }

    public AdRectBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
