package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the flowlayout library's TagAdapter (not served): the list of items a TagFlowLayout
 * shows and the view made for each. The list is read again whenever the layout rebuilds.
 */
public abstract class TagAdapter<T> {
    private final List<T> mData;

    public TagAdapter(List<T> data) {
        mData = data;
    }

    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Whether the tag at this position starts selected. */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
