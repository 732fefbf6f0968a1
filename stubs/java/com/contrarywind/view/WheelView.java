/*
 * Draws the rows flat and evenly spaced and moves only by whole items when the finger lifts. The
 * library's WheelView instead draws a curved wheel, scrolls smoothly under the finger and keeps
 * flinging after release.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Stand-in for the wheelview library's WheelView (not served): a vertical list showing the
 * adapter's items around the current one, which sits between two divider lines in the centre
 * colour, followed by the label if one is set. Dragging moves it by whole items, tapping an item
 * above or below moves to it; when the current item changed that way, OnItemSelectedListener is
 * told its index. setCurrentItem does not call the listener. Cyclic wheels wrap around at both
 * ends.
 */
public class WheelView extends View {
    private WheelAdapter mAdapter;
    private int mCurrentItem;
    private boolean mCyclic = true;
    private int mItemsVisibleCount = 7;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mDividerColor = 0xFFD5D5D5;
    private float mTextSize;
    private OnItemSelectedListener mListener;
    private String mLabel;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownY;
    private float mOffset;
    private boolean mDragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 18 * getResources().getDisplayMetrics().scaledDensity;
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public int getItemsCount() {
        return mAdapter != null ? mAdapter.getItemsCount() : 0;
    }

    public void setCurrentItem(int index) {
        mCurrentItem = index;
        invalidate();
    }

    /** The current index, held within the items. */
    public int getCurrentItem() {
        int count = getItemsCount();
        return count == 0 ? 0 : Math.max(0, Math.min(mCurrentItem, count - 1));
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        mItemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    /** In sp. */
    public void setTextSize(float size) {
        mTextSize = size * getResources().getDisplayMetrics().scaledDensity;
        requestLayout();
    }

    /** A unit drawn after the current item, such as a year or month sign. */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        // Row height comes from the text size here, while the library derives it from the measured
        // height of the item text.
        return mTextSize * mLineSpacingMultiplier;
    }

    /** The height of one item, in pixels. */
    public float getItemHeight() {
        return itemHeight();
    }

    /** The adapter index shown at offset steps from the current item, or -1 if there is none. */
    private int indexAt(int steps) {
        int count = getItemsCount();
        if (count == 0) return -1;
        int index = getCurrentItem() + steps;
        if (mCyclic) return ((index % count) + count) % count;
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mItemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centre = getHeight() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, centre - h / 2f, getWidth(), centre - h / 2f, mPaint);
        canvas.drawLine(0, centre + h / 2f, getWidth(), centre + h / 2f, mPaint);
        mPaint.setTextSize(mTextSize);
        int align = getTextAlignment();
        boolean start = align == TEXT_ALIGNMENT_VIEW_START || align == TEXT_ALIGNMENT_TEXT_START;
        boolean end = align == TEXT_ALIGNMENT_VIEW_END || align == TEXT_ALIGNMENT_TEXT_END;
        mPaint.setTextAlign(start ? Paint.Align.LEFT : end ? Paint.Align.RIGHT : Paint.Align.CENTER);
        float x = start ? getPaddingLeft() : end ? getWidth() - getPaddingRight() : getWidth() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int half = mItemsVisibleCount / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = indexAt(k);
            if (index < 0) continue;
            float y = centre + k * h + mOffset - (fm.ascent + fm.descent) / 2f;
            mPaint.setColor(k == 0 ? mTextColorCenter : mTextColorOut);
            String text = String.valueOf(mAdapter.getItem(index));
            canvas.drawText(text, x, y, mPaint);
            if (k == 0 && mLabel != null) {
                Paint.Align textAlign = mPaint.getTextAlign();
                float textEnd = textAlign == Paint.Align.LEFT ? x + mPaint.measureText(text)
                        : textAlign == Paint.Align.RIGHT ? x : x + mPaint.measureText(text) / 2f;
                mPaint.setTextAlign(Paint.Align.LEFT);
                mPaint.setTextSize(mTextSize * 0.8f);
                canvas.drawText(mLabel, textEnd + mTextSize / 4f, y, mPaint);
                mPaint.setTextSize(mTextSize);
                mPaint.setTextAlign(textAlign);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - mDownY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                if (mDragging) {
                    mOffset = event.getY() - mDownY;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float steps = mDragging ? -mOffset / itemHeight() : (event.getY() - getHeight() / 2f) / itemHeight();
                mOffset = 0;
                mDragging = false;
                int target = indexAt(Math.round(steps));
                if (event.getActionMasked() == MotionEvent.ACTION_UP && target < 0) {
                    int count = getItemsCount();
                    target = count == 0 ? -1 : steps < 0 ? 0 : count - 1;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP && target >= 0 && target != getCurrentItem()) {
                    mCurrentItem = target;
                    // The listener is called at once on release, whereas the library calls it only
                    // after the wheel has settled.
                    if (mListener != null) mListener.onItemSelected(target);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
