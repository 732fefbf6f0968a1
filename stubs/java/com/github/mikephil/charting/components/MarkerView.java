package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for MPAndroidChart's MarkerView (not served): a view inflated from a layout that the
 * chart draws above the selected entry. Subclasses fill it in refreshContent, which the chart calls
 * before each draw.
 */
public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Called with the selected entry just before the marker is drawn. */
    public void refreshContent(Entry e, Highlight highlight) {
    }

    /**
     * Draws the marker centred above (posX, posY), kept inside the canvas. The chart gives no
     * layout pass to the marker, so it is measured and laid out here.
     */
    public void draw(Canvas canvas, float posX, float posY) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        float left = Math.max(0, Math.min(posX - getWidth() / 2f, canvas.getWidth() - getWidth()));
        float top = Math.max(0, posY - getHeight());
        int saved = canvas.save();
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
