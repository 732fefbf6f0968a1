/*
 * Row of one-digit number fields holding a verification code whose length comes from a styled
 * attribute, 4 by default. Typing a digit moves focus to the first empty field; once none is empty
 * the digits are joined in order and passed to the completion listener, if set. Delete clears the
 * last filled field and focuses it.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalvivik.an.R;

public class VerificationCodeView extends LinearLayout {
    private int mCodeLength;
    private EditText[] mEditTexts;
    private VerificationCodeCompleteListener mVerificationCodeCompleteListener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        // Reads the first attribute of the VerificationCodeView styleable; recycle afterwards
        // releases the TypedArray.
        mCodeLength = a.getInt(0, 4);
        a.recycle();

        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        mEditTexts = new EditText[mCodeLength];

        for (int i = 0; i < mCodeLength; i++) {
            EditText editText = new EditText(getContext());
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The one-character cap means afterTextChanged only sees length 0 or 1.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setEms(1);
            editText.setGravity(Gravity.CENTER);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String codeStr = s.toString();
                    // Length 0, as after focusPrevious clears a field, does not move focus.
                    if (codeStr.length() == 1) {
                        focusNext();
                    }
                }
            });
            editText.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Returning true consumes the delete key-down, so the field's own backspace
                    // never runs and focusPrevious does the clearing.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        focusPrevious();
                        return true;
                    }
                    return false;
                }
            });

            if (i == 0) {
                editText.requestFocus();
            }

            mEditTexts[i] = editText;
            addView(editText);
        }
    }

    private void focusNext() {
        // Scans from the start, so focus follows which fields are empty, not which was typed in;
        // with fields 1, 2, empty, 7, typing 3 into the third leaves none empty and the listener
        // receives 1237.
        for (int i = 0; i < mCodeLength; i++) {
            if (mEditTexts[i].getText().toString().isEmpty()) {
                mEditTexts[i].requestFocus();
                return;
            }
        }
        if (mVerificationCodeCompleteListener != null) {
            StringBuilder code = new StringBuilder();
            for (EditText editText : mEditTexts) {
                code.append(editText.getText());
            }
            mVerificationCodeCompleteListener.onVerificationCodeComplete(code.toString());
        }
    }

    private void focusPrevious() {
        // Scanning from the end clears the last filled field whichever field has focus; with all
        // fields empty nothing changes.
        for (int i = mCodeLength - 1; i >= 0; i--) {
            if (!mEditTexts[i].getText().toString().isEmpty()) {
                mEditTexts[i].setText("");
                mEditTexts[i].requestFocus();
                break;
            }
        }
    }

    public void setVerificationCodeCompleteListener(VerificationCodeCompleteListener listener) {
        mVerificationCodeCompleteListener = listener;
    }

    public interface VerificationCodeCompleteListener {
        void onVerificationCodeComplete(String code);
    }
}
