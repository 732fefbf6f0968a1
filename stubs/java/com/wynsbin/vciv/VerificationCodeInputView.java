package com.wynsbin.vciv;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the vciv library's VerificationCodeInputView (not served): a numeric input for a
 * code of android:maxLength digits (6 when not set). Every change calls OnInputListener.onInput
 * while the code is incomplete, and onComplete with the code once all digits are typed.
 */
public class VerificationCodeInputView extends EditText {

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    private final int mCodeLength;
    private OnInputListener mListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCodeLength = attrs == null ? 6
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCodeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener == null) return;
                if (s.length() == mCodeLength) {
                    mListener.onComplete(s.toString());
                } else {
                    mListener.onInput();
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }
}
