package com.welvavik.pressure.bp.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Pictures of views for sharing and saving. */
public class ViewScreenshotUtils {

    /**
     * Draws every item of the list, shown or not, one below the other on a white picture as wide
     * as the list; null when the list has no adapter, no width or no items.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Bitmap captureRecyclerView(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int width = recyclerView.getWidth();
        if (adapter == null || width == 0) {
            return null;
        }
        List<View> items = new ArrayList<>();
        int height = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View item = holder.itemView;
            item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
            height += item.getMeasuredHeight();
            items.add(item);
        }
        if (height == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View item : items) {
            item.draw(canvas);
            canvas.translate(0, item.getMeasuredHeight());
        }
        return bitmap;
    }
}
