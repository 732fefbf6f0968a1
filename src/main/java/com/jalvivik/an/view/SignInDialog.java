/*
 * A centered, modal sign-in dialog with two mode tabs, NFC and scan. Tapping a tab gives it the
 * blue rounded background and white text, resets the other tab, and replaces the tip text. Back
 * presses and outside touches are disabled, so the close icon is the dialog's own way to dismiss
 * it. All setup runs in the constructor through initDialog.
 */
package com.jalvivik.an.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.fragment.NFCFragment;
import com.jalvivik.an.fragment.SweepFragment;
import com.jalvivik.an.utils.DialogUtil;

public class SignInDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnCenterItemClickListener listener;

    private NFCFragment nfcFragment;
    private SweepFragment sweepFragment;

    public SignInDialog(Context context, int layout) {
        // The dialog style is fixed here, so callers only choose the layout resource.
        super(context, R.style.CommonDialogStyle);
        this.context = context;
        initDialog(layout);
    }

    //设置dialog布局
    private void initDialog(int layout) {
        //调整dialog背景大小
        DialogUtil.adjustDialogLayout(this, true, false);
        DialogUtil.setGravity(this, Gravity.CENTER);
        // The content view must be set before the findViewById calls below; otherwise they return
        // null and attaching the click listeners throws.
        setContentView(layout);
        // 0.6 darkens the content behind the dialog to 60 percent.
        setBackgroundDimAmount(0.6f);
        setCanceledOnTouchOutside(false);
        // Together with the previous call, this makes the close icon the only in-dialog way out.
        setCancelable(false);
        TextView tv_nfc = this.findViewById(R.id.tv_nfc);
        TextView tv_sweep = this.findViewById(R.id.tv_sweep);
        TextView tv_tips = this.findViewById(R.id.tv_description);
        ImageView iv_close = this.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_nfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNFCState(tv_nfc,tv_sweep,tv_tips);
            }
        });
        tv_sweep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSweepState(tv_sweep,tv_nfc,tv_tips);
            }
        });
    }

    /**
     * Window attributes are read, changed and written back, because changing the returned params
     * alone does not update the window. Any exception is swallowed, so a failure leaves the
     * default dim.
     */
    private void setBackgroundDimAmount(float amount) {
        try {
            Window window = getWindow();
            WindowManager.LayoutParams wParams = window.getAttributes();
            wParams.dimAmount = amount;
            window.setAttributes(wParams);
        } catch (Exception e) {
            //Ignore
        }
    }

    /**
     * When focus arrives and the decor view still measures zero in either dimension, another
     * layout pass is requested so the dialog gets a real size.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        if (hasFocus && window != null) {
            View decorView = window.getDecorView();
            if (decorView.getHeight() == 0 || decorView.getWidth() == 0) {
                decorView.requestLayout();
            }
        }
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(SignInDialog dialog, View view);
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A listener must be set before any view routes clicks here; with none set, this call throws a
     * NullPointerException.
     */
    @Override
    public void onClick(View v) {
        listener.OnCenterItemClick(this, v);
    }

    /**
     * The tabs are exclusive: one gets the highlight, and the other's background is cleared and
     * its text set to the gray color.
     */
    private void setNFCState(TextView tv_nfc,TextView tv_sweep,TextView tv_tips){
        tv_nfc.setBackground(context.getResources().getDrawable(R.drawable.factory_blue_r17));
        tv_nfc.setTextColor(context.getResources().getColor(R.color.white));
        tv_sweep.setTextColor(context.getResources().getColor(R.color.color_333333));
        tv_sweep.setBackground(null);
        tv_tips.setText("请将手机放在终端NFC标签");
    }

    /**
     * This mirrors setNFCState with the roles of the two tabs swapped.
     */
    private void setSweepState(TextView tv_sweep,TextView tv_nfc,TextView tv_tips){
        tv_sweep.setBackground(context.getResources().getDrawable(R.drawable.factory_blue_r17));
        tv_sweep.setTextColor(context.getResources().getColor(R.color.white));
        tv_nfc.setTextColor(context.getResources().getColor(R.color.color_333333));
        tv_nfc.setBackground(null);
        tv_tips.setText("请将取景框对准终端二维码");
    }

}
