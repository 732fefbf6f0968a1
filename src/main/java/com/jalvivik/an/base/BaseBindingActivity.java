/*
 * Base activity that builds its content view from the ViewBinding type argument and then calls the
 * subclass's initView and initData, in that order. It then listens for connectivity broadcasts and
 * turns each one into onNetworkConnected or onNetworkDisConnected. It also offers static helpers
 * that start another activity with optional extras and can finish the caller. Beyond that, it
 * keeps one lazily created loading dialog and hides the soft keyboard when a press lands outside
 * the focused text field.
 */
package com.jalvivik.an.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.jalvivik.an.view.item.LoadingDialog;
import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends FragmentActivity {
    private VB binding;
    private BaseBindingActivity<VB>.NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding class is resolved from VB, so subclasses must declare a concrete binding
        // type; getBinding returns null until this line has run.
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // initView runs before initData, and both run after setContentView, so the views are
        // attached when either one is called.
        initView();
        initData();
        initNetWork();
    }

    /**
     * 网络连接状态发生变化
     */
    protected void initNetWork() {
        // Registered in onCreate and unregistered in onDestroy. If a subclass overrides this
        // without calling super, the field stays null and onDestroy skips unregistering.
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);
    }
    protected void onNetworkConnected(){}
    protected void onNetworkDisConnected(){}
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network and a network that exists but is not connected both count as
            // disconnected.
            if (networkInfo == null || !networkInfo.isConnected()) {
                onNetworkDisConnected();
            }else{
                onNetworkConnected();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(networkChangeReceiver!=null) {
            unregisterReceiver(networkChangeReceiver);
        }
    }

    protected abstract void initView();

    protected abstract void initData();

    public VB getBinding() {
        return binding;
    }

    /**
     * When isFinish is true the context must be an Activity, because it is cast to one to call
     * finish; the new activity is started before the caller finishes.
     */
    public static void startActivity(Context context,Class<?> cls,boolean isFinish){
        context.startActivity(new Intent(context,cls));
        if(isFinish){
            ((Activity)context).finish();
        }
    }
    public static void startActivity(Context context,Class<?> cls,boolean isFinish, Bundle bundle){
        Intent intent = new Intent(context,cls);
        if(bundle!=null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        if(isFinish){
            ((Activity)context).finish();
        }
    }
    /**
     * Puts a single extra under the given key and chooses the putExtra overload by the value's
     * runtime type, in the order shown. A null value, or one that matches none of the checks, adds
     * no extra, and the activity still starts.
     */
    public static void startActivity(Context context,Class<?> cls,boolean isFinish, String action, Object value){
        Intent intent = new Intent(context,cls);
        if(value instanceof String) {
            intent.putExtra(action, (String) value);
        }else  if(value instanceof Integer) {
            intent.putExtra(action, (Integer) value);
        }else  if(value instanceof Boolean) {
            intent.putExtra(action, (Boolean) value);
        }else  if(value instanceof Float) {
            intent.putExtra(action, (Float) value);
        }else  if(value instanceof Double) {
            intent.putExtra(action, (Double) value);
        }else  if(value instanceof Serializable) {
            intent.putExtra(action, (Serializable) value);
        }else  if(value instanceof Parcelable) {
            intent.putExtra(action, (Parcelable) value);
        }else  if(value instanceof ArrayList) {
            ArrayList<?> list = (ArrayList<?>) value;
            if (list.size() > 0) {
                Object item = list.get(0);
                if (item instanceof String) {
                    intent.putStringArrayListExtra(action, (ArrayList<String>) list);
                }else if (item instanceof Integer) {
                    intent.putIntegerArrayListExtra(action, (ArrayList<Integer>) list);
                }else if (item instanceof CharSequence) {
                    intent.putCharSequenceArrayListExtra(action, (ArrayList<CharSequence>) list);
                }else if(item instanceof Parcelable){
                    intent.putParcelableArrayListExtra(action, (ArrayList<Parcelable>) list);
                }
            }
        }
        context.startActivity(intent);
        if(isFinish){
            ((Activity)context).finish();
        }
    }

    /**
     * Returns null when the intent is null, when it has no extras, or when it has no string under
     * the key.
     */
    public static String getIntentData(Intent intent,String key){
        if( intent == null){
            return null;
        }
        Bundle bundle = intent.getExtras();
        if( bundle == null ){
            return null;
        }
        return bundle.getString(key);
    }

    //dialog
    LoadingDialog dialog;
    /**
     * The dialog is created once, from the activity passed to the first show or dismiss call, and
     * reused after that whatever activity later calls pass.
     */
    public void showDialog(Activity activity){
        if(dialog==null){
            dialog=new LoadingDialog(activity);
        }
        dialog.show();
    }

    public void dismissDialog(Activity activity){
        if(dialog==null){
            dialog=new LoadingDialog(activity);
        }
        dialog.dismiss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a press is checked, and the event always goes on to super, so the
        // touch still reaches its target after the keyboard is hidden.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if(isShouldHideInput(v, ev)){
                hideSoftInput(v.getWindowToken());
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict. For a field at window position (100, 200) sized 300 by 80, a
            // touch at (250, 240) keeps the keyboard, while a touch at (50, 240) hides it. A touch
            // exactly on the edge at x 100 also hides it.
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        // A null focus, or a focused view that is not an EditText, never hides the keyboard.
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A view that is not attached to a window has no token, and then the input method manager
        // is not called.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
