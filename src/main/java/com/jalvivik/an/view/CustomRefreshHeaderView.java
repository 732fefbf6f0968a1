/*
 * Builds its views in code as a centred row of spinner and tip text. The refresh layout drives it
 * through onStateChanged as the user pulls, releases and refreshes, then through onFinish to show
 * the result. The spinner is visible from the release until onFinish hides it.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 下拉刷新头部：一行提示文字，刷新时前面显示转圈。
 */
public class CustomRefreshHeaderView extends SimpleComponent implements RefreshHeader {

    private final TextView tvTips;
    private final ProgressBar progressBar;

    public CustomRefreshHeaderView(Context context) {
        this(context, null);
    }

    public CustomRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dp values are multiplied by density, so at density 3 the row gets 48px padding top and
        // bottom and the spinner is 54px square.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, (int) (16 * density), 0, (int) (16 * density));
        progressBar = new ProgressBar(context);
        int size = (int) (18 * density);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(size, size);
        barParams.rightMargin = (int) (8 * density);
        content.addView(progressBar, barParams);
        tvTips = new TextView(context);
        tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvTips.setTextColor(Color.parseColor("#999999"));
        content.addView(tvTips);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts in the same look as the None state.
        progressBar.setVisibility(View.GONE);
        tvTips.setText("下拉刷新");
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                progressBar.setVisibility(View.GONE);
                tvTips.setText("下拉刷新");
                break;
            // Spinner visibility is not touched here, so it stays as the pull state before left
            // it.
            case ReleaseToRefresh:
                tvTips.setText("释放立即刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                progressBar.setVisibility(View.VISIBLE);
                tvTips.setText("正在刷新...");
                break;
            // Any other state keeps the current spinner and text.
            default:
                break;
        }
    }

    /**
     * Shows the outcome briefly; the returned delay in ms keeps the header open that long.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(View.GONE);
        tvTips.setText(success ? "刷新完成" : "刷新失败");
        // Keeps the outcome text on screen for 300 ms before the header closes.
        return 300;
    }
}
