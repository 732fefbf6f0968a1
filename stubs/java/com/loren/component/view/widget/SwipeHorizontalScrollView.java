package com.loren.component.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Stand-in for the loren component library's SwipeHorizontalScrollView (not served): a
 * HorizontalScrollView for a table's header or row; the HorizontalRecyclerView it belongs to is
 * told of its scrolls so that the header and all rows keep one horizontal position.
 */
public class SwipeHorizontalScrollView extends HorizontalScrollView {

    interface ScrollSync {
        void onScrolled(SwipeHorizontalScrollView view, int scrollX);
    }

    private ScrollSync mScrollSync;

    public SwipeHorizontalScrollView(Context context) {
        super(context);
    }

    public SwipeHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void setScrollSync(ScrollSync scrollSync) {
        mScrollSync = scrollSync;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollSync != null) {
            mScrollSync.onScrolled(this, l);
        }
    }
}
