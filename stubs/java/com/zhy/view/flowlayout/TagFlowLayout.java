package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the flowlayout library's TagFlowLayout (not served): a FlowLayout whose children
 * are the TagAdapter's views, one per item; setAdapter and onChanged rebuild them all from the
 * adapter's current list.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        onChanged();
    }

    /** Rebuilds every tag view from the adapter. */
    @SuppressWarnings("unchecked")
    public void onChanged() {
        removeAllViews();
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View view = mAdapter.getView(this, i, mAdapter.getItem(i));
            view.setSelected(mAdapter.setSelected(i, mAdapter.getItem(i)));
            addView(view);
        }
    }
}
