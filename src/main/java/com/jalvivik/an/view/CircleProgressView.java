/*
 * Draws a grey full ring with a blue arc over it whose sweep is the progress share of 360 degrees,
 * starting at twelve o'clock. setProgress stores a clamped value and invalidates, and onDraw
 * rebuilds the ring from the current size and padding on each pass.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top, from 0 to 100 percent (the voice recording time).
 */
public class CircleProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so onDraw allocates nothing; the ring stays circular only when the
     * padded content area is square.
     */
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke width is 4dp converted to pixels, for example 8px at density 2.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#5C78FF"));
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the stroke's outer edge stays inside the padding instead of
        // being cut at the view's edge.
        float half = backPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Start angle -90 is the top. The 360f makes the sweep float math, so progress 25 gives 90
        // degrees, ending at three o'clock, with no integer truncation.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
