package com.jalvivik.an.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText with a character limit and a "count/max" counter drawn at its bottom right. Without
 * setIndexMaxNumber it behaves as a plain EditText.
 */
public class EditTextCount extends AppCompatEditText {

    /**
     * 最大字数，0 表示不限制、不显示计数
     */
    private int maxNumber;
    /**
     * The length filter this view adds for maxNumber. It is kept last in the filter array, so
     * callers' own setFilters calls don't drop the limit.
     */
    private InputFilter.LengthFilter countFilter;
    private Paint countPaint;

    public EditTextCount(Context context) {
        super(context);
        init();
    }

    public EditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextCount(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        countPaint.setColor(Color.parseColor("#999999"));
        countPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        countPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * 设置最大字数。Text already longer than max is kept until it is edited.
     */
    public void setIndexMaxNumber(int max) {
        maxNumber = max;
        // setFilters drops the current countFilter and appends the new one.
        InputFilter[] filters = getFilters();
        InputFilter.LengthFilter old = countFilter;
        countFilter = max > 0 ? new InputFilter.LengthFilter(max) : null;
        List<InputFilter> list = new ArrayList<>();
        for (InputFilter filter : filters) {
            if (filter != old) {
                list.add(filter);
            }
        }
        setFilters(list.toArray(new InputFilter[0]));
        invalidate();
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Called from TextView's constructor too, before this class's fields are set.
        List<InputFilter> list = new ArrayList<>();
        for (InputFilter filter : filters) {
            if (filter != countFilter) {
                list.add(filter);
            }
        }
        if (countFilter != null) {
            list.add(countFilter);
        }
        super.setFilters(list.toArray(new InputFilter[0]));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maxNumber > 0 && countPaint != null) {
            int length = getText() == null ? 0 : getText().length();
            float x = getScrollX() + getWidth() - getPaddingRight();
            float y = getScrollY() + getHeight() - getPaddingBottom() - countPaint.descent();
            canvas.drawText(length + "/" + maxNumber, x, y, countPaint);
        }
    }
}
