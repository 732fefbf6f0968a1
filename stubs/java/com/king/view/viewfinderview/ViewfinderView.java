/*
 * Dims the view outside a centred square frame 0.625 of its shorter side, then draws the frame's
 * outline or corners and the label below it.
 */
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ViewfinderView library's ViewfinderView (not served; zxing-lite's scan layout
 * and BarcodeCameraScanActivity use it): dims the preview outside a centred square scan frame and
 * draws the label text under the frame. Style 0 draws the frame's outline, any other style only its
 * corners.
 */
public class ViewfinderView extends View {
    private String mLabelText;
    private int mViewfinderStyle;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabelText(String labelText) {
        mLabelText = labelText;
        invalidate();
    }

    public void setViewfinderStyle(int style) {
        mViewfinderStyle = style;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth(), getHeight()) * 0.625f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        float right = left + size;
        float bottom = top + size;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x60000000);
        canvas.drawRect(0, 0, getWidth(), top, mPaint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, top, left, bottom, mPaint);
        canvas.drawRect(right, top, getWidth(), bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        if (mViewfinderStyle == 0) {
            mPaint.setStrokeWidth(density);
            canvas.drawRect(left, top, right, bottom, mPaint);
        } else {
            float corner = size / 10f;
            mPaint.setStrokeWidth(3 * density);
            canvas.drawLine(left, top, left + corner, top, mPaint);
            canvas.drawLine(left, top, left, top + corner, mPaint);
            canvas.drawLine(right, top, right - corner, top, mPaint);
            canvas.drawLine(right, top, right, top + corner, mPaint);
            canvas.drawLine(left, bottom, left + corner, bottom, mPaint);
            canvas.drawLine(left, bottom, left, bottom - corner, mPaint);
            canvas.drawLine(right, bottom, right - corner, bottom, mPaint);
            canvas.drawLine(right, bottom, right, bottom - corner, mPaint);
        }
        if (mLabelText != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(14 * density);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mLabelText, getWidth() / 2f, bottom + 24 * density, mPaint);
        }
    }
}
