/*
 * Measures text the way a TextView would lay it out, by building a StaticLayout with the view's
 * own paint, spacing, break and ellipsize settings, so line counts can be found for any given
 * width. It also has two helpers that estimate how many characters of a string fit in a width: one
 * from the average character width and one from where the first laid-out line ends.
 */
package com.jalvivik.an.utils;

import android.annotation.TargetApi;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.widget.TextView;

public class TextViewLinesUtil {
    /**
     * 获取TextView的行数
     */
    public static int getTextViewLines(TextView textView, int width) {
        // Subtracts the left and right compound padding, which includes drawable space, from the
        // given width to get the width the text actually wraps in.
        int mDrawableSize = width - textView.getCompoundPaddingLeft() -
                textView.getCompoundPaddingRight();
        StaticLayout staticLayout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                getStaticLayout23(textView, mDrawableSize) : getStaticLayout(textView, mDrawableSize);
        int lines = staticLayout.getLineCount();
        // Returns the smaller of the laid-out count and getMaxLines, e.g. 5 laid-out lines with
        // maxLines 3 gives 3.
        if (textView.getMaxLines() > lines) {
            return lines;
        } else {
            return textView.getMaxLines();
        }
    }

    @TargetApi(23)
    private static StaticLayout getStaticLayout23(TextView textView, int size) {
        StaticLayout.Builder builder = StaticLayout.Builder.
                obtain(textView.getText(), 0, textView.getText().length(), textView.getPaint(), size)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)//对齐方式
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)//文字方向
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())//行间距
                .setIncludePad(textView.getIncludeFontPadding())//类似android:includeFontPadding属性
                .setBreakStrategy(textView.getBreakStrategy())//换行策略
                .setHyphenationFrequency(textView.getHyphenationFrequency())//连接符类型
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());
        // Justification mode exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());//对齐模式
        }
        //实际text、MaxLines、Ellipsize、Width、PaddingLeft、PaddingRight 会触发省略号，影响最大行数
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize()).setEllipsizedWidth(size);//省略号及起始位置
        }
        return builder.build();
    }

    private static StaticLayout getStaticLayout(TextView textView, int size) {
        // The older constructor takes the spacing multiplier before the extra spacing, the reverse
        // order of setLineSpacing in the builder. It passes the ellipsize setting with the full
        // width, regardless of whether the view is editable.
        return new StaticLayout(textView.getText(), 0,
                textView.getText().length(), textView.getPaint(), size,
                Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(),
                textView.getIncludeFontPadding(), textView.getEllipsize(), size);
    }

    /**
     * 根据字符串的长度和字体大小获取字符串最大的显示个数
     */
    public static float getLineMaxNumber(String string, float textsize, float width) {
        // Null or empty input gives 0, which also avoids dividing by a zero length below.
        if (string == null || "".equals(string)) {
            return 0;
        }
//实例化画笔
        Paint textPaint = new Paint();
//设置字体大小
        textPaint.setTextSize(textsize);

//用画笔测量字符串
        float strwidth = textPaint.measureText(string);

        float len1 = width;
//计算一个文字width
        float wo = strwidth / string.length();
        // Total width divided by the average character width, with no rounding; e.g. 10 characters
        // measuring 200 px at width 300 give 300 / 20 = 15.0. It uses a fresh Paint with only the
        // text size set, so the typeface is the default.
        return len1 / wo;
    }

    public static int getLineMaxNumber(String string, TextPaint paint, int width) {
        if (string == null || "".equals(string)) {
            return 0;
        }
        // Lays the string out at the given width with spacing multiplier 1, no extra spacing and
        // no font padding.
        StaticLayout layout = new StaticLayout(string, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        // The end offset of the first line is the number of chars from the string that fit on that
        // line.
        int end = layout.getLineEnd(0);
        return end;
    }
}
