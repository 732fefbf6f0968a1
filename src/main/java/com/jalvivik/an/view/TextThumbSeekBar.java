/*
 * Seek bar that draws its progress as a percentage above the thumb. It also draws a red dashed
 * marker, with its own red percentage label, at a separate value set through setCurrentProgress.
 * initData builds the three paints and pads both sides by half of mThumbWidth so the track lines
 * up with the thumb's centre. onDraw draws the stock bar first, then the thumb label, the marker
 * line and the marker label on top.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalvivik.an.R;

public class TextThumbSeekBar extends AppCompatSeekBar {
    private Paint mPaint;
    private Rect mProgressTextRect = new Rect();
    private int mProgress;
    /**
     * Converted to pixels once, when the object is built; it sets the side padding and the label
     * offset in onDraw.
     */
    private int mThumbWidth = dp2px(50);   //定义求theumb的宽度


    private Paint standardLinePaint;

    private int mSeekBarMin;

    private TextPaint mRedPaint;

    /**
     * Marker value on the same scale as getMax(); it moves only through setCurrentProgress and is
     * independent of the thumb.
     */
    private float currentProgress;


    /**
     * 两个参数的构造函数
     *
     * @param context 上下文
     * @param attrs   AttributeSet属性集合
     */
    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);

        //初始化画笔
        initData();
    }

    /**
     * 一个参数的构造函数
     *
     * @param context 上下文
     */
    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //初始化画笔
        initData();
    }

    private void initData() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        //设置画笔颜色
        mPaint.setColor(getResources().getColor(R.color.color_black));
        //设置画笔字体大小
        mPaint.setTextSize(sp2px(12));


        //设置滑动条的内部间距，与圆心对齐
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);

        standardLinePaint = new Paint();
        standardLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        standardLinePaint.setColor(Color.RED);
        standardLinePaint.setStrokeWidth(3);
        standardLinePaint.setAntiAlias(true);
        // 第二个参数phase是虚线偏移量
        DashPathEffect mPathEffect = new DashPathEffect(new float[]{12, 5}, 0);

        standardLinePaint.setPathEffect(mPathEffect);

        mRedPaint = new TextPaint();
        mRedPaint.setAntiAlias(true);
        //设置画笔颜色
        mRedPaint.setColor(Color.RED);
        //设置画笔字体大小
        mRedPaint.setTextSize(sp2px(12));
    }

    /**
     * 绘制
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //得到进度数据
        String progressTxtData = getProgress() + "%";
        //画笔获取文本的宽与高
        mPaint.getTextBounds(progressTxtData, 0, progressTxtData.length(), mProgressTextRect);
        //根据进度条的位置 使进度为絮画在有效的区域
        float progressFloat = (float) getProgress() / getMax();
        // The thumb centre runs from mThumbWidth/2 to width - mThumbWidth/2, and subtracting half
        // the text width centres the label on it. Example: width 600, mThumbWidth 150, text 60
        // wide, progress 50 of 100 gives 300 + 45 - 75 = 270, so the label spans 270 to 330 around
        // 300.
        float thumbLeft = getWidth() * progressFloat + (mThumbWidth - mProgressTextRect.width()) / 2 - mThumbWidth * progressFloat;
        //绘制文本
        canvas.drawText(progressTxtData,
                thumbLeft,
                getHeight() / 2f - mProgressTextRect.height() / 2f - dp2px(8) - dp2px(5),
                mPaint);

        float proportion = currentProgress / getMax();
        // Maps currentProgress onto the padded track. With max 100, currentProgress 25, width 600
        // and 75 padding on each side, the marker lands at 75 + 0.25 × 450 = 187.5.
        float standardX = getPaddingLeft() + proportion * (getWidth() - getPaddingLeft()
                - getPaddingRight());

        float newTop = getHeight() / 2f + dp2px(20);
        // The line runs from 5 px above the centre to 20 dp below it, in 12 px dashes with 5 px
        // gaps set by the paint's path effect.
        canvas.drawLine(standardX, getHeight() / 2 - 5, standardX, newTop,
                standardLinePaint);

        // The cast truncates, so 37.9 shows as 37%. The label reuses mProgressTextRect,
        // overwriting the thumb label's bounds, and is centred under the marker with its baseline
        // 5 dp above the bottom edge.
        String redProgress = (int) currentProgress + "%";
        //画笔获取文本的宽与高
        mRedPaint.getTextBounds(redProgress, 0, redProgress.length(), mProgressTextRect);
        //绘制文本
        canvas.drawText(redProgress,
                standardX - mProgressTextRect.width() / 2,
                getHeight() - dp2px(5),
                mRedPaint);


    }


    public void setMix(int mix) {
        this.mSeekBarMin = mix;

    }

    public void setCurrentProgress(float progress) {
        // invalidate makes onDraw run again with the new marker position.
        this.currentProgress = progress;
        //刷新视图,绘制新的视图位置
        invalidate();
    }


    public int dp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    private int sp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
