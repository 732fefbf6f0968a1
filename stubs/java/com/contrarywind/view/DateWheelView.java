package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the wheelview library's DateWheelView (not served): the WheelView of a year, month
 * or day in the date pickers; it behaves as WheelView.
 */
public class DateWheelView extends WheelView {

    public DateWheelView(Context context) {
        super(context);
    }

    public DateWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
