package com.jalvivik.an.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports every scroll change, so a header and its rows can be kept at
 * the same offset.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    private OnCustomScrollChangeListener listener;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One listener at a time; a later call replaces the earlier one.
     */
    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Also fires for programmatic scrollTo calls, not only for the user's drags.
        if (listener != null) {
            listener.onCustomScrollChange(this, l, t, oldl, oldt);
        }
    }

    public interface OnCustomScrollChangeListener {
        void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
