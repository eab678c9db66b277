package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvavik.pressure.bp.common.utils.FontCache;

/** The app's text view: the app's regular font (FontCache's secondary one), keeping the text style of the layout. */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface current = getTypeface();
        setTypeface(FontCache.loadSecondaryTypeface(), current == null ? Typeface.NORMAL : current.getStyle());
    }
}
