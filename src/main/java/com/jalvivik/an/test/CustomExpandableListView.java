/*
 * Expandable list that drops its parent's height limit when measuring, so it reports the height
 * its rows need. Every other override and all four constructors only log under one tag, then hand
 * off to the platform class unchanged.
 */
package com.jalvivik.an.test;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;

public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context) {
        super(context);
        Log.d("CustomExpandable", "Constructor 1");
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d("CustomExpandable", "Constructor 2");
    }

    public CustomExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.d("CustomExpandable", "Constructor 3");
    }

    public CustomExpandableListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Log.d("CustomExpandable", "Constructor 4");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so every item is laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
        // Only the width spec comes from the parent. With AT_MOST the superclass sums child
        // heights up to the bound, so a fixed or match_parent height in the layout no longer caps
        // the list.
        super.onMeasure(widthMeasureSpec, expandSpec);
        Log.d("CustomExpandable", "onMeasure");
    }

    @Override
    public AbsListView.LayoutParams generateLayoutParams(AttributeSet attrs) {
        Log.d("CustomExpandable", "generateLayoutParams");
        return super.generateLayoutParams(attrs);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        Log.d("CustomExpandable", "setLayoutParams");
        super.setLayoutParams(params);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // ExpandableListView throws on a plain ListAdapter, so this log comes just before that
        // exception. Expandable adapters use the other setAdapter overload, which is not
        // overridden here.
        Log.d("CustomExpandable", "setAdapter");
        super.setAdapter(adapter);
    }
}
