/*
 * A RecyclerView whose four nested-scroll dispatch methods pass every argument to RecyclerView and
 * return its result unchanged, so it scrolls and flings exactly like its parent class.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView {
    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // The result sits in a local only to be returned; consumed and offsetInWindow are filled
        // in by the superclass call as usual for nested scrolling.
        boolean dispatchNestedPreScroll = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
        return dispatchNestedPreScroll;
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        boolean dispatchNestedScroll = super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
        return dispatchNestedScroll;
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        boolean dispatchNestedFling = super.dispatchNestedFling(velocityX, velocityY, consumed);
        return dispatchNestedFling;
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        boolean dispatchNestedPreFling = super.dispatchNestedPreFling(velocityX, velocityY);
        return dispatchNestedPreFling;
    }

}
