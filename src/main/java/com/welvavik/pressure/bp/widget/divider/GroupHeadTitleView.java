/*
 * Reserves a 44 dp band above each group-head item and below each footer, then paints each head's
 * title into its band behind the items. TitleProvider answers by adapter position, so its answers
 * must match the adapter's current positions.
 */
package com.welvavik.pressure.bp.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bloodpressure.health.healthtracker.R;

/**
 * Group titles in a list: each item that heads a group gets a title's height of space above it, and the
 * title its provider gives is written there from the list's left edge; footers get the same space below.
 */
public class GroupHeadTitleView extends RecyclerView.ItemDecoration {

    public interface TitleProvider {
        boolean isGroupHead(int pos);

        String getTitle(int pos);

        boolean isFooter(int pos);
    }

    private final TitleProvider provider;
    private final int headHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public GroupHeadTitleView(Context context, TitleProvider provider) {
        this.provider = provider;
        // 44 dp in pixels, e.g. 132 at density 3; head and footer bands share this height.
        headHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(context.getResources().getColor(R.color.text_color));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no extra space.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        if (provider.isGroupHead(pos)) {
            outRect.top = headHeight;
        }
        // This is not an else: an item that is both a head and a footer gets a band on both sides.
        if (provider.isFooter(pos)) {
            outRect.bottom = headHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION || !provider.isGroupHead(pos)) {
                continue;
            }
            String title = provider.getTitle(pos);
            // A head without a title keeps its empty band; only the text is skipped.
            if (TextUtils.isEmpty(title)) {
                continue;
            }
            textPaint.getTextBounds(title, 0, title.length(), textBounds);
            // Centres the text bounds in the band above the child. With a 132 px band and text 36
            // px tall, the baseline lands 48 px above the child's top.
            float baseline = child.getTop() - (headHeight - textBounds.height()) / 2f;
            canvas.drawText(title, parent.getPaddingLeft(), baseline, textPaint);
        }
    }
}
