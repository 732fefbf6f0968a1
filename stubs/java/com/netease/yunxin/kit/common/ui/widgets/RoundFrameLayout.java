/*
 * Stand-in for the NetEase chat kit's com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout (not
 * served): the chat input's frame, a plain FrameLayout here, inflated from XML.
 */
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundFrameLayout extends FrameLayout {
    public RoundFrameLayout(Context context) {
        super(context);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
