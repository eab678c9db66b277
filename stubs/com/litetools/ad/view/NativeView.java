/* Stand-in for the maker's ad SDK: the single native-ad view; it stays empty, a reload gets no ad. */
package com.litetools.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NativeView extends FrameLayout {

    public NativeView(@NonNull Context context) {
        super(context);
    }

    public NativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void reloadAd() {
    }
}
