/*
 * Turns taps and long presses on a RecyclerView into adapter positions. attachToRecyclerView
 * builds a GestureDetector and registers the helper as an item touch listener.
 * onInterceptTouchEvent feeds that detector every event, and its callbacks find the child under
 * the finger and call the listener given to setItemListener. attachToRecyclerView must run before
 * the list sees any touch, since the detector is created there; the listener can be set or changed
 * at any time.
 */
package com.welvavik.pressure.bp.widget.recyclerview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Tells its listener which item of a list was tapped or long-pressed. */
public class RecyclerItemHelper implements RecyclerView.OnItemTouchListener {

    public interface RecyclerItemListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;
    private RecyclerItemListener listener;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Touches on empty space, or on a child whose adapter position is not known, give
                // NO_POSITION and are not reported.
                int position = positionUnder(e);
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemClick(position);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int position = positionUnder(e);
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemLongClick(position);
                }
            }
        });
        recyclerView.addOnItemTouchListener(this);
    }

    public void setItemListener(RecyclerItemListener listener) {
        this.listener = listener;
    }

    private int positionUnder(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Only watches: returning false never takes the gesture away, so the list keeps scrolling
        // and its children still get their own clicks.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
