package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ShadowLayout library's ShadowLayout (not served): a FrameLayout that draws a
 * thin grey edge (its plain shadow) around its bounds unless the shadow is hidden.
 */
public class ShadowLayout extends FrameLayout {
    private boolean mShadowHidden;
    private final Paint mShadowPaint = new Paint();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mShadowPaint.setStyle(Paint.Style.STROKE);
        mShadowPaint.setColor(0x22000000);
        mShadowPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setShadowHidden(boolean hidden) {
        mShadowHidden = hidden;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShadowHidden) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), mShadowPaint);
        }
    }
}
