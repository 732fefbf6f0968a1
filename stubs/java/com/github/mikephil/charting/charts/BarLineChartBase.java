/*
 * Measures, lays out and paints axes, data, legend and selection itself in onDraw, with fixed
 * sizes and colours, rather than through the library's separate renderers, transformer matrix and
 * touch listener. As a result, spacing, label positions and styling follow this code rather than
 * the library's defaults.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's bar/line chart base (not served). Keeps the data, axes, legend,
 * description, marker, listeners and the visible x window the app sets, and draws them plainly:
 * bars as rectangles, lines as polylines, axis labels through the axes' formatters. A tap selects
 * the nearest entry and calls OnChartValueSelectedListener (a second tap on it clears the
 * selection); a horizontal drag moves the window. Both are reported to OnChartGestureListener.
 */
public abstract class BarLineChartBase<T extends ChartData> extends ViewGroup {
    private T mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.GRAY;
    private MarkerView mMarker;
    private boolean mDrawMarkers = true;
    private boolean mTouchEnabled = true;
    // Zoom gestures and highlight-by-drag are kept as set; this stand-in zooms and highlights by
    // neither.
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mDrawBorders;
    private float mVisibleXRangeMaximum;
    private float mVisibleXRangeMinimum;
    private float mViewStartX = -Float.MAX_VALUE;
    private OnChartValueSelectedListener mSelectionListener;
    private OnChartGestureListener mGestureListener;
    private Highlight mHighlight;
    private Entry mHighlightedEntry;

    private ChartTouchListener.ChartGesture mLastGesture = ChartTouchListener.ChartGesture.NONE;
    private float mTouchDownX;
    private float mTouchLastX;
    private float mTouchLastY;

    /** Formats the values drawn over entries of sets that draw values. */
    private final ValueFormatter mValueFormatter = new ValueFormatter() {
    };
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightedEntry = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data and the selection; the chart then shows its no-data text. */
    public void clear() {
        mData = null;
        mHighlight = null;
        mHighlightedEntry = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    /** The marker shown above the selected entry; null removes it. */
    public void setMarker(MarkerView marker) {
        mMarker = marker;
        invalidate();
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    /** At most this much of the x range is shown at once. */
    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRangeMaximum = range;
        invalidate();
    }

    /** At least this much of the x range is shown at once (when the range is that wide). */
    public void setVisibleXRangeMinimum(float range) {
        mVisibleXRangeMinimum = range;
        invalidate();
    }

    /** Moves the visible window so that it starts at x (as far as the range allows). */
    public void moveViewToX(float x) {
        mViewStartX = x;
        invalidate();
    }

    /** Zoom back to 1 (within the zoom bounds); the window keeps its start. */
    public void resetZoom() {
        mViewPortHandler.setScaleX(1f);
        invalidate();
    }

    /** Zoom back to 1 (within the zoom bounds) and show the range from its start. */
    public void fitScreen() {
        mViewPortHandler.setScaleX(1f);
        mViewStartX = -Float.MAX_VALUE;
        invalidate();
    }

    public float getLowestVisibleX() {
        return Math.max(xMin(), Math.min(mViewStartX, xMax() - visibleXRange()));
    }

    public float getHighestVisibleX() {
        return Math.min(xMax(), getLowestVisibleX() + visibleXRange());
    }

    // ---- ranges ----

    private boolean hasBars() {
        if (mData == null) return false;
        for (IBarDataSet set : mData.getBarDataSets()) {
            if (!set.getEntries().isEmpty()) return true;
        }
        return false;
    }

    private float dataX(boolean max) {
        float v = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        boolean any = false;
        if (mData != null) {
            for (IBarDataSet set : mData.getBarDataSets()) {
                for (Entry e : set.getEntries()) {
                    v = max ? Math.max(v, e.getX()) : Math.min(v, e.getX());
                    any = true;
                }
            }
            for (LineDataSet set : mData.getLineDataSets()) {
                for (Entry e : set.getEntries()) {
                    v = max ? Math.max(v, e.getX()) : Math.min(v, e.getX());
                    any = true;
                }
            }
        }
        if (!any) return max ? 1f : 0f;
        // The x range is always widened by half a bar width on each side, whereas the library does
        // that only when fit-bars is turned on.
        float half = hasBars() ? mData.getBarWidth() / 2f : 0f;
        return max ? v + half : v - half;
    }

    private float xMin() {
        Float min = mXAxis.getAxisMinimum();
        return min != null ? min : dataX(false);
    }

    private float xMax() {
        Float max = mXAxis.getAxisMaximum();
        return Math.max(max != null ? max : dataX(true), xMin());
    }

    /** Width of the visible x window: the range over the zoom, within the visible-range bounds. */
    private float visibleXRange() {
        float total = xMax() - xMin();
        float w = total / mViewPortHandler.getScaleX();
        if (mVisibleXRangeMaximum > 0 && w > mVisibleXRangeMaximum) w = mVisibleXRangeMaximum;
        if (mVisibleXRangeMinimum > 0 && w < mVisibleXRangeMinimum) w = mVisibleXRangeMinimum;
        return Math.max(Math.min(w, total), 1e-3f);
    }

    /** {min, max} of a y axis: the app's bounds, else those of the data measured against it. */
    private float[] yRange(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int pass = 0; pass < 2 && min > max && mData != null; pass++) {
            boolean all = pass == 1; // an axis no set depends on follows all the data
            for (IBarDataSet set : mData.getBarDataSets()) {
                if (!all && set.getAxisDependency() != axis.getAxisDependency()) continue;
                for (BarEntry e : set.getEntries()) {
                    min = Math.min(min, Math.min(0f, e.getY()));
                    max = Math.max(max, Math.max(0f, e.getY()));
                }
            }
            for (LineDataSet set : mData.getLineDataSets()) {
                if (!all && set.getAxisDependency() != axis.getAxisDependency()) continue;
                for (Entry e : set.getEntries()) {
                    min = Math.min(min, e.getY());
                    max = Math.max(max, e.getY());
                }
            }
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        // No headroom is added above or below the data, while the library's y axes widen the data
        // range by a percentage at each end by default.
        if (axis.getAxisMinimum() != null) min = axis.getAxisMinimum();
        if (axis.getAxisMaximum() != null) max = axis.getAxisMaximum();
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    // ---- drawing ----

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private void textStyle(AxisBase component) {
        mTextPaint.setColor(component.getTextColor());
        mTextPaint.setTextSize(dp(component.getTextSize()));
    }

    private float maxLabelWidth(YAxis axis, float[] range) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        textStyle(axis);
        float w = 0f;
        for (float v : axis.getLabelValues(range[0], range[1])) {
            w = Math.max(w, mTextPaint.measureText(axis.getLabel(v)));
        }
        return w + dp(4);
    }

    private float px(float x) {
        return mContent.left + (x - getLowestVisibleX()) / visibleXRange() * mContent.width();
    }

    private float py(float y, float[] range) {
        return mContent.bottom - (y - range[0]) / (range[1] - range[0]) * mContent.height();
    }

    private float[] rangeOf(YAxis.AxisDependency dependency, float[] left, float[] right) {
        return dependency == YAxis.AxisDependency.RIGHT ? right : left;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // No children: the chart draws everything itself.
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setColor(mNoDataTextColor);
                mTextPaint.setTextSize(dp(12));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        float[] left = yRange(mAxisLeft);
        float[] right = yRange(mAxisRight);
        float pad = dp(4);
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mTextPaint.getTextSize() + pad : 0f;
        float legendHeight = mLegend.isEnabled() ? dp(mLegend.getTextSize()) + pad : 0f;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mContent.set(pad + maxLabelWidth(mAxisLeft, left),
                pad + (xTop ? xLabelHeight : 0f),
                getWidth() - pad - maxLabelWidth(mAxisRight, right),
                getHeight() - pad - (xTop ? 0f : xLabelHeight) - legendHeight);
        if (mContent.width() <= 0 || mContent.height() <= 0) return;

        drawYAxis(canvas, mAxisLeft, left, true);
        drawYAxis(canvas, mAxisRight, right, false);
        drawXAxis(canvas);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }

        int saved = canvas.save();
        canvas.clipRect(mContent);
        drawBars(canvas, left, right);
        drawLines(canvas, left, right);
        drawLimitLines(canvas, mAxisLeft, left);
        drawLimitLines(canvas, mAxisRight, right);
        canvas.restoreToCount(saved);

        drawLegend(canvas);
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), mContent.right, mContent.bottom - pad, mTextPaint);
        }
        // The library marks a selection differently: a bar is redrawn in its set's highlight
        // colour, and a line entry gets horizontal and vertical indicator lines. Here it is always
        // one dark grey vertical line.
        if (mHighlight != null && mHighlightedEntry != null) {
            float hx = px(mHighlight.getX());
            float hy = py(mHighlightedEntry.getY(), rangeOf(datasetDependency(mHighlight.getDataSetIndex()), left, right));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(Color.DKGRAY);
            canvas.drawLine(hx, mContent.top, hx, mContent.bottom, mPaint);
            if (mDrawMarkers && mMarker != null) {
                mMarker.refreshContent(mHighlightedEntry, mHighlight);
                mMarker.draw(canvas, hx, hy);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean isLeft) {
        if (!axis.isEnabled()) return;
        float x = isLeft ? mContent.left : mContent.right;
        for (float v : axis.getLabelValues(range[0], range[1])) {
            float y = py(v, range);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(axis.getGridColor());
                mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
                mPaint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                textStyle(axis);
                mTextPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(axis.getLabel(v), isLeft ? x - dp(2) : x + dp(2), y + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setColor(axis.getGridColor());
            mPaint.setStrokeWidth(dp(1));
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float low = getLowestVisibleX();
        float high = getHighestVisibleX();
        // Only whole-number x positions get labels and grid lines. For example, a window from 0.5
        // to 13 gives step 3 and labels at 1, 4, 7, 10 and 13, whereas the library spaces them by
        // its own label-count and granularity rules.
        float step = Math.max(1f, (float) Math.ceil((high - low) / 6f));
        for (float x = (float) Math.ceil(low); x <= high; x += step) {
            float sx = px(x);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mXAxis.getGridColor());
                mPaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
                mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
                canvas.drawLine(sx, mContent.top, sx, mContent.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                textStyle(mXAxis);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float y = top ? mContent.top - dp(4) : mContent.bottom + mTextPaint.getTextSize() + dp(2);
                canvas.drawText(mXAxis.getLabel(x), sx, y, mTextPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setColor(mXAxis.getGridColor());
            mPaint.setStrokeWidth(dp(1));
            float y = top ? mContent.top : mContent.bottom;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    private void drawBars(Canvas canvas, float[] left, float[] right) {
        float half = mData.getBarWidth() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        for (IBarDataSet set : mData.getBarDataSets()) {
            float[] range = rangeOf(set.getAxisDependency(), left, right);
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float l = px(e.getX() - half);
                float r = px(e.getX() + half);
                float[] vals = e.getYVals();
                if (vals == null) {
                    mPaint.setColor(set.getColor(i));
                    canvas.drawRect(l, py(Math.max(0f, e.getY()), range), r, py(Math.min(0f, e.getY()), range), mPaint);
                } else {
                    // Stack segments are piled in order from zero, so a negative segment eats into
                    // the bar below it. The library instead stacks negative values downward from
                    // zero, separately from positive ones.
                    float base = 0f;
                    for (int j = 0; j < vals.length; j++) {
                        mPaint.setColor(set.getColor(j));
                        canvas.drawRect(l, py(base + vals[j], range), r, py(base, range), mPaint);
                        base += vals[j];
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, e, (l + r) / 2f, py(e.getY(), range));
                }
            }
        }
    }

    private void drawLines(Canvas canvas, float[] left, float[] right) {
        for (LineDataSet set : mData.getLineDataSets()) {
            float[] range = rangeOf(set.getAxisDependency(), left, right);
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < entries.size(); i++) {
                float x = px(entries.get(i).getX());
                float y = py(entries.get(i).getY(), range);
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (prevX + x) / 2f;
                    path.cubicTo(mid, prevY, mid, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            // Lines use a fixed 1.5 dp width and the set's first colour, rather than each set's
            // own line width as in the library.
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor(0));
            mPaint.setStrokeWidth(dp(1.5f));
            mPaint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(path, mPaint);
            mPaint.setPathEffect(null);
            for (Entry e : entries) {
                float x = px(e.getX());
                float y = py(e.getY(), range);
                // Circles take the line colour and a fixed 3 dp radius, while the library draws
                // them from each set's circle colours and radius, with a hole by default.
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x, y, dp(3), mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, e, x, y);
                }
            }
        }
    }

    /**
     * Values are drawn in one fixed style through one shared formatter, while the library uses
     * each set's own value formatter, text colour and size.
     */
    private void drawValue(Canvas canvas, Entry e, float x, float y) {
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(dp(9));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mValueFormatter.getFormattedValue(e.getY()), x, y - dp(3), mTextPaint);
    }

    private void drawLimitLines(Canvas canvas, YAxis axis, float[] range) {
        for (LimitLine line : axis.getLimitLines()) {
            float y = py(line.getLimit(), range);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(dp(line.getLineWidth()));
            mPaint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                mTextPaint.setColor(line.getLineColor());
                mTextPaint.setTextSize(dp(10));
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), mContent.right - dp(2), y - dp(2), mTextPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float x = mContent.left;
        for (IBarDataSet set : mData.getBarDataSets()) {
            x = drawLegendItem(canvas, x, set.getLabel(), set.getColor(0), null);
        }
        for (LineDataSet set : mData.getLineDataSets()) {
            x = drawLegendItem(canvas, x, set.getLabel(), set.getColor(0), set);
        }
    }

    /** A swatch (a square for bars, a short line for lines) and the label; returns the next x. */
    private float drawLegendItem(Canvas canvas, float x, String label, int color, LineDataSet line) {
        if (label == null || label.isEmpty()) return x;
        float size = mTextPaint.getTextSize();
        float y = getHeight() - dp(4);
        mPaint.setColor(color);
        // Line sets get a short line and bar sets a square here, while the library's default
        // legend form is a square for every set.
        if (line != null) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1.5f));
            mPaint.setPathEffect(line.getFormLineDashEffect());
            canvas.drawLine(x, y - size / 3f, x + size, y - size / 3f, mPaint);
            mPaint.setPathEffect(null);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, mPaint);
        }
        x += size + dp(4);
        canvas.drawText(label, x, y, mTextPaint);
        return x + mTextPaint.measureText(label) + dp(10);
    }

    // ---- touch ----

    /** Data sets in Highlight order: bar sets first, then line sets. */
    private List<List<? extends Entry>> entryLists() {
        List<List<? extends Entry>> lists = new ArrayList<>();
        for (IBarDataSet set : mData.getBarDataSets()) lists.add(set.getEntries());
        for (LineDataSet set : mData.getLineDataSets()) lists.add(set.getEntries());
        return lists;
    }

    private YAxis.AxisDependency datasetDependency(int index) {
        int bars = mData.getBarDataSets().size();
        return index < bars ? mData.getBarDataSets().get(index).getAxisDependency()
                : mData.getLineDataSets().get(index - bars).getAxisDependency();
    }

    /** Selects the entry nearest to screen x, or clears the selection when it is already selected. */
    private void tapAt(float screenX) {
        // The entry nearest in x across all sets wins, whatever the tap's y or its distance. The
        // library also weighs on-screen distance, including y, and ignores touches beyond its
        // maximum highlight distance.
        float x = getLowestVisibleX() + (screenX - mContent.left) / mContent.width() * visibleXRange();
        Entry best = null;
        int bestSet = -1;
        List<List<? extends Entry>> lists = entryLists();
        for (int i = 0; i < lists.size(); i++) {
            for (Entry e : lists.get(i)) {
                if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                    best = e;
                    bestSet = i;
                }
            }
        }
        if (best == null || (mHighlight != null && mHighlight.getX() == best.getX() && mHighlight.getDataSetIndex() == bestSet)) {
            mHighlight = null;
            mHighlightedEntry = null;
            invalidate();
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
            return;
        }
        mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
        mHighlightedEntry = best;
        invalidate();
        if (mSelectionListener != null) mSelectionListener.onValueSelected(best, mHighlight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        // Only drag and single tap are recognised. Long press, double tap, fling and scale, which
        // the library also reports to its gesture listener, never occur here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownX = event.getX();
                mTouchLastX = event.getX();
                mTouchLastY = event.getY();
                mLastGesture = ChartTouchListener.ChartGesture.NONE;
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, mLastGesture);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mLastGesture != ChartTouchListener.ChartGesture.DRAG
                        && Math.abs(event.getX() - mTouchDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mLastGesture = ChartTouchListener.ChartGesture.DRAG;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mLastGesture == ChartTouchListener.ChartGesture.DRAG) {
                    float dx = event.getX() - mTouchLastX;
                    float dy = event.getY() - mTouchLastY;
                    mViewStartX = getLowestVisibleX() - dx / mContent.width() * visibleXRange();
                    mTouchLastX = event.getX();
                    mTouchLastY = event.getY();
                    invalidate();
                    if (mGestureListener != null) mGestureListener.onChartTranslate(event, dx, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mLastGesture == ChartTouchListener.ChartGesture.NONE) {
                    mLastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    if (mGestureListener != null) mGestureListener.onChartSingleTapped(event);
                    tapAt(event.getX());
                }
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mLastGesture);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mLastGesture);
                return true;
            default:
                return true;
        }
    }
}
