/*
 * Input filter whose filter method returns null, which under the InputFilter contract keeps every
 * edit as typed.
 */
package com.jalvivik.an.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class ChineseEnglishInputFilter implements InputFilter {

    private Pattern pattern;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
