package com.jalvivik.an.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalvivik.an.R;
import com.jalvivik.an.utils.DialogUtil;

/**
 * Dialog built from a caller-supplied layout. Only the views whose ids are in listenedItems report
 * clicks, and each click goes to the listener, so set one before the first tap.
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    private OnCenterItemClickListener listener;

    /**
     * @param layoutResID   布局资源，必须包含 listenedItems 中的每个 id
     * @param listenedItems 需要响应点击的 view id
     * @param gravity       显示的位置，如 Gravity.CENTER
     * @param isCancelable  true 时点击外部或返回键可关闭；false 时只能由按钮关闭
     */
    public CommonDialog(Context context, int layoutResID, int[] listenedItems, int gravity, boolean isCancelable) {
        super(context, R.style.CommonDialogStyle);
        // The content is set here rather than in onCreate, so findViewById works right after
        // construction as well as after show().
        DialogUtil.setContentView(this, layoutResID);
        DialogUtil.setGravity(this, gravity);
        setCanceledOnTouchOutside(isCancelable);
        setCancelable(isCancelable);
        for (int id : listenedItems) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.OnCenterItemClick(this, v);
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CommonDialog dialog, View view);
    }
}
