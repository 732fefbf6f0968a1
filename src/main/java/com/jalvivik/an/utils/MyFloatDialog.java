/*
 * Builds a floating search widget on top of BaseFloatDialog: a draggable logo plus two identical
 * search panels, one for each screen side. It reacts to drag, move and shrink callbacks by
 * swapping the logo's background and shifting the logo sideways. The logo's background frame vBg
 * is captured in getLogoView and reused by dragLogoViewOffset and logoViewMove. The isMoveFirst
 * flag links those two, so the floating background is applied once per drag and the side
 * background comes back when the drag ends. Scan taps, search submissions and taps on the text
 * field are passed to three empty public hooks that a subclass can override.
 */
package com.jalvivik.an.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivik.an.R;

public class MyFloatDialog extends BaseFloatDialog {
    /**
     * Set true on each reset in dragLogoViewOffset and cleared by the first logoViewMove after it,
     * so the background swap happens only once per drag.
     */
    boolean isMoveFirst=true;
    Handler handler = new Handler();
Drawable drawable;
Drawable drawableLeft;
Drawable drawableRight;
/**
 * Only assigned in getLogoView, so dragLogoViewOffset and logoViewMove expect the logo view to
 * have been built first.
 */
private FrameLayout vBg;
    public MyFloatDialog(Context context) {
        super(context);
        // Of the three drawables, only drawable is read, and only as a non-null gate in
        // logoViewMove; backgrounds are applied by resource id instead.
        drawable = ContextCompat.getDrawable(context, R.drawable.bg_float);
        drawableLeft = ContextCompat.getDrawable(context, R.drawable.bg_left_search);
        drawableRight = ContextCompat.getDrawable(context, R.drawable.bg_right_search);

    }

    /**
     * The open and close callbacks for both panels are deliberately empty here.
     */
    @Override
    public void leftViewClosed(View contentView) {

    }

    @Override
    public void rightViewClosed(View contentView) {

    }

    @Override
    public void leftViewOpened(View parentView) {

    }

    @Override
    public void rightViewOpened(View parentView) {

    }

    @Override
    protected View getLeftView(LayoutInflater inflate, View.OnTouchListener onTouchListener) {
        // Inflated with no parent, so the base class decides where the returned view is attached.
        View contentView = inflate.inflate(R.layout.float_menu, null);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        // The cancel text gets the base class's touch listener rather than a click listener, so
        // the base dialog handles closing the panel.
        tv_cancel.setOnTouchListener(onTouchListener);
        ImageView scanning = contentView.findViewById(R.id.scanning);
        scanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                floatScanClick();
            }
        });
        EditText et_text = contentView.findViewById(R.id.et_text);
        // Tapping the field grabs focus again and notifies the isTouch hook.
        et_text.setOnClickListener(v->{
            et_text.requestFocus();
            isTouch();
        });
        et_text.requestFocus();
        et_text.setInputType(InputType.TYPE_CLASS_TEXT);
        // Makes the keyboard show a search action, which the listener below turns into a
        // floatSearchClick call.
        et_text.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v,
                                          int actionId, KeyEvent event) {
                // Returning true consumes the search action; any other action returns false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = String.valueOf(et_text.getText());
                    floatSearchClick(content);
                    return true;
                } else {
                    return false;
                }
            }
        });
        return contentView;
    }
    /**
     * Builds the same layout and wiring as getLeftView, so changes to one panel usually need the
     * same change here.
     */
    @Override
    protected View getRightView(LayoutInflater inflate, View.OnTouchListener onTouchListener) {
        View contentView = inflate.inflate(R.layout.float_menu, null);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnTouchListener(onTouchListener);
        ImageView scanning = contentView.findViewById(R.id.scanning);
        scanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                floatScanClick();

            }
        });
        EditText et_text = contentView.findViewById(R.id.et_text);
        et_text.setOnClickListener(v->{
            et_text.requestFocus();
            isTouch();
        });
        et_text.requestFocus();
        et_text.setInputType(InputType.TYPE_CLASS_TEXT);
        et_text.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v,
                                          int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String content = String.valueOf(et_text.getText());
                    floatSearchClick(content);
                    return true;
                } else {
                    return false;
                }
            }
        });
        return contentView;
    }

    @Override
    protected View getLogoView(LayoutInflater inflate, View.OnTouchListener onTouchListener, int position) {
        View logoView = inflate.inflate(R.layout.float_menu_logo, null);
        ImageView iv_icon = logoView.findViewById(R.id.logo);
        vBg = logoView.findViewById(R.id.v_bg);
        iv_icon.setOnTouchListener(onTouchListener);
        // Position 0 gets the left-side background and every other position gets the right-side
        // one; the same rule is repeated in dragLogoViewOffset.
        if (position==0) {
            vBg.setBackgroundResource(R.drawable.bg_left_search);
        } else {
            vBg.setBackgroundResource(R.drawable.bg_right_search);
        }
        return logoView;
    }

    @Override
    protected void resetLogoViewSize(int position, View logoView) {
        // Stops any running animation and clears the horizontal shift left by the shrink methods.
        logoView.clearAnimation();
        logoView.setTranslationX(0f);
    }

    @Override
    protected void dragLogoViewOffset(View logoView, boolean isFlinging, boolean hasCorner,float offset, int position) {
        // Logs every callback with its fling flag, corner flag, offset and position.
        Log.d("logoMove",isFlinging+","+hasCorner+","+offset+","+position);
        // A fling with a positive offset leaves the logo as it is; every other case restores it.
        if (isFlinging && offset>0f){

        }else {
            // Resets the flag so the next move applies the floating background again, then
            // restores the side background and removes the shift.
            isMoveFirst = true;
            if (position==0) {
                vBg.setBackgroundResource(R.drawable.bg_left_search);
            } else {
                vBg.setBackgroundResource(R.drawable.bg_right_search);
            }
            logoView.setTranslationX(0f);
        }
    }

    @Override
    protected void logoViewMove(View logoView) {
        // The floating background is only applied when bg_float loaded in the constructor.
        if (drawable!=null) {
            Log.e("logoView的宽高", logoView.getWidth() + "   " + logoView.getHeight());
            // The flag stops the background from being set again on every move event during the
            // same drag.
            if (isMoveFirst){
                isMoveFirst = false;
                vBg.setBackgroundResource(R.drawable.bg_float);
            }
        }
    }

    @Override
    public void shrinkLeftLogoView(View logoView) {
        // Moves the logo left by half its width using integer division, e.g. a width of 101 gives
        // a shift of -50.
        logoView.setTranslationX(-logoView.getWidth()/2);
    }

    @Override
    public void shrinkRightLogoView(View logoView) {
        // Mirror of the left case: a width of 101 shifts the logo right by 50.
        logoView.setTranslationX(logoView.getWidth()/2);
    }

    @Override
    protected void onDestroyed() {
        // Dismisses only when the base class reports an application-level dialog and the context
        // is an Activity; otherwise nothing happens.
        if (isApplicationDialog() && getContext() instanceof Activity) {
            dismiss();
        }
    }

    /**
     * Empty hooks called by the panels' scan button, search action and text field taps.
     */
    public void floatScanClick(){

    }
    public void floatSearchClick(String content){

    }
    public void isTouch(){

    }
}
