/*
 * Static helpers that act on a Dialog's window: sizing it, inflating and setting its content view,
 * positioning it, and making the soft keyboard show. setContentView applies full width and wrapped
 * height before inflating, so content set through it always gets that sizing.
 */
package com.jalvivik.an.utils;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DialogUtil {

    /**
     * Has no members and SOURCE retention, so it is dropped at compile time and only marks intent
     * in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogGravity {
    }

    /**
     * 调整dialog的宽高
     *
     * @param dialog        Dialog
     * @param isMatchParent 宽度是否充满容器（true = 充满）
     * @param isMatchHeight 高度是否充满容器（true = 充满）
     */
    public static void adjustDialogLayout(Dialog dialog, boolean isMatchParent, boolean isMatchHeight) {
        Window dialogWindow = dialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        // Each flag chooses between MATCH_PARENT and WRAP_CONTENT independently for width and
        // height.
        dialogWindow.setLayout(isMatchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                isMatchHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置dialog视图
     *
     * @param dialog   Dialog
     * @param layoutId 布局资源
     * @return View
     */
    public static View setContentView(Dialog dialog, int layoutId) {
        adjustDialogLayout(dialog, true, false);

        FrameLayout frameLayout = (FrameLayout) dialog.getWindow().getDecorView()
                .findViewById(android.R.id.content);
        // Inflating against the content FrameLayout without attaching lets the layout root's XML
        // width and height become real layout params, which are then passed on.
        View view = dialog.getLayoutInflater().inflate(layoutId, frameLayout, false);
        dialog.setContentView(view, view.getLayoutParams());
        return view;
    }

    /**
     * 设置dialog显示的位置
     *
     * @param dialog  Dialog
     * @param gravity 显示的位置
     */
    public static void setGravity(Dialog dialog, int gravity) {
        // Takes a Gravity constant such as Gravity.BOTTOM and positions the whole window.
        dialog.getWindow().setGravity(gravity);
    }

    /**
     * 设置自动弹出IME
     *
     * @param dialog Dialog
     */
    public static void setAutoShowIme(Dialog dialog) {
        // Asks for the soft keyboard to be shown whenever the dialog window gets focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
