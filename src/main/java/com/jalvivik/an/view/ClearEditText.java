/*
 * Puts a clear icon in the right compound-drawable slot and shows or hides it from two places, the
 * focus listener and a text watcher, which share the hasFocus flag. onTouchEvent treats a release
 * over the right compound padding as a tap on the icon. Because the icon relies on
 * setOnFocusChangeListener, a caller setting its own focus listener replaces this one.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon at its right end. The icon shows while the field has focus and text;
 * tapping it empties the field, which callers' TextWatchers see as an ordinary edit.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 使用系统自带的清除图标
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        // getTextSize is in pixels, so the icon is a square as tall as the text, for example 48px
        // for 16sp at density 3.
        int size = (int) getTextSize();
        clearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        setOnFocusChangeListener((v, focus) -> {
            hasFocus = focus;
            // Shown only when focused and non-empty.
            setClearIconVisible(focus && length() > 0);
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text set while the field is unfocused leaves the icon as it is, since the focus
                // listener decides then.
                if (hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release inside the icon's column clears the text instead of moving the cursor.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // getTotalPaddingRight includes the right drawable, so this span is the icon's column.
            // With width 600, padding 20 and a 48px icon (and no drawable padding), it runs from
            // 532 to 580.
            int left = getWidth() - getTotalPaddingRight();
            int right = getWidth() - getPaddingRight();
            if (event.getX() >= left && event.getX() <= right) {
                // The emptied text reaches onTextChanged, which hides the icon because the length
                // is now 0.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are kept.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
