/*
 * Shows messages through a single custom Toast held in static fields, which is created on the
 * first call and then reused with its text, icon, position and visibility updated in place. init
 * must store a context before showToast is used, except for the exact not-logged-in message, which
 * instead opens an account-conflict dialog whose only visible button clears the stored user and
 * restarts at the login screen. The four public wrappers fix the success icon, gravity and icon
 * visibility for common cases.
 */
package com.jalvivik.an.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.login.LoginActivity;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;

import java.lang.ref.WeakReference;

public class ToastUtils {
    /**
     * Weak so the stored context can be collected. It is only checked for non-null; inflation and
     * the Toast use the activity argument's application context.
     */
    private static WeakReference<Context> contextWeakReference;
    private static Toast sToast;
    private static long sLastTime;
    private static boolean isToastShowing;
    private static ImageView ivToast;
    private static TextView textError;
    private static TextView textButton;
    private static TextView text;

    public static void init(Context context) {

        // Must be called before showToast, which throws if this reference was never set.
        ToastUtils.contextWeakReference = new WeakReference<>(context);
    }

    private static void loginOut(Context context) {
        // Both button ids are registered for clicks, but the cancel button and the divider are
        // hidden below, so only the confirm button can be pressed.
        CommonDialog voucherDialog = new CommonDialog(context, R.layout.dialog_login_out, new int[]{
                R.id.tv_cancel,
                R.id.tv_ok}, Gravity.CENTER, false);
        voucherDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_cancel) {
                    voucherDialog.dismiss();
                } else if (id == R.id.tv_ok) {
                    loginOutGo(context);
                    voucherDialog.dismiss();
                }
            }
        });
        // 分割线
        View line_shu =
                voucherDialog.findViewById(R.id.line_shu);
        TextView tv_cancel = voucherDialog.findViewById(R.id.tv_cancel);
        TextView tv_title = voucherDialog.findViewById(R.id.tv_title);
        TextView tv_tips = voucherDialog.findViewById(R.id.tv_tips);
        line_shu.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        tv_title.setText("账号冲突");
        tv_tips.setText("您的账号在其他设备上登录,请重新登录!");
        voucherDialog.show();
    }

    private static void loginOutGo(Context context) {
        // Clears the stored user info before the login screen starts.
        SettingSP.setUserInfo(null);
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so Back from
        // the login screen does not return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void showToast(String msg, int duration, Activity activity, boolean isSuccess,
                                 int location, boolean isImage) {
        // This exact message shows the logout dialog instead of a toast, and this check runs
        // before the init check.
        if ("未登录!".equals(msg)) {
            loginOut(activity);
        } else {
            if (ToastUtils.contextWeakReference == null) {
                throw new RuntimeException("u have not init toast utils");
            }
            Context context = ToastUtils.contextWeakReference.get();
            // Null stored context, empty message or negative duration skip the toast silently.
            if (context != null && !TextUtils.isEmpty(msg) && 0 <= duration) {
                // The first call builds the Toast from this activity's application context. Later
                // calls reuse it, even from other activities.
                if (ToastUtils.sToast == null) {
                    // 加载Toast布局
                    View toastRoot = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.layout_toast_image, null);
                    // 初始化布局控件
                    ToastUtils.text = toastRoot.findViewById(R.id.toast_text);
                    ToastUtils.ivToast = toastRoot.findViewById(R.id.toast_image);
                    // Error icon when isSuccess is false, completion icon otherwise; the image is
                    // shown only when isImage is true.
                    if (!isSuccess) {
                        ToastUtils.ivToast.setImageResource(R.drawable.error);
                    } else {
                        ToastUtils.ivToast.setImageResource(R.drawable.icon_tip_complete);
                    }
                    if (isImage) {
                        ToastUtils.ivToast.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.ivToast.setVisibility(View.GONE);

                    }
                    ToastUtils.text.setText(msg);
                    // 初始化消息框
                    ToastUtils.sToast = new Toast(activity.getApplicationContext());
                    // The Y offset of 100 is measured from the edge picked by the gravity.
                    ToastUtils.sToast.setGravity(location, 0, 100);
                    // On this first build the duration argument is not used; the Toast is fixed to
                    // short.
                    ToastUtils.sToast.setDuration(Toast.LENGTH_SHORT);
                    ToastUtils.sToast.setView(toastRoot);
                } else {
                    // Later calls rewrite the shared views that the first build stored, then
                    // change duration and gravity on the same Toast instance.
                    if (ToastUtils.text != null) {
                        ToastUtils.text.setText(msg);
                    }
                    if (ToastUtils.ivToast != null) {
                        if (!isSuccess) {
                            ToastUtils.ivToast.setImageResource(R.drawable.error);
                        } else {
                            ToastUtils.ivToast.setImageResource(R.drawable.icon_tip_complete);
                        }
                    }
                    ToastUtils.sToast.setDuration(duration);
                    ToastUtils.sToast.setGravity(location, 0, 100);
                    if (isImage) {
                        ToastUtils.ivToast.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.ivToast.setVisibility(View.GONE);

                    }
                }
                // Shows the one shared Toast, so a new message replaces the content of the
                // previous one.
                ToastUtils.sToast.show();
            }
        }
    }

    public static void showErrorImageToast(Activity activity, String msg) {
        // Error icon, centred.
        showToast(msg, Toast.LENGTH_SHORT, activity, false, Gravity.CENTER, true);
    }

    public static void showErrorImageToastButtom(Activity activity, String msg) {
        // Error icon, at the bottom.
        showToast(msg, Toast.LENGTH_SHORT, activity, false, Gravity.BOTTOM, true);
    }

    public static void showImageToast(Activity activity, String msg) {
        // Completion icon, centred.
        showToast(msg, Toast.LENGTH_SHORT, activity, true, Gravity.CENTER, true);
    }

    public static void showExitToast(Activity activity, String msg) {
        // Bottom position with the icon hidden.
        showToast(msg, Toast.LENGTH_SHORT, activity, true, Gravity.BOTTOM, false);
    }
}
