/*
 * Shows the app's loading, one-button prompt, two-button prompt and text-entry dialogs through one
 * shared instance, keeping one live dialog per kind in its fields. Every show method first
 * dismisses the previous dialog of its kind, builds a new one, wires its click listener, calls
 * show() and only then looks up and fills its views. Results come back through a DialogCallBack.
 * The two timed prompts lock their confirm button for a countdown. Each countdown runs on a
 * Handler that reposts itself every second, and each timed prompt has its own handler and counter
 * fields.
 */
package com.jalvivik.an.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivik.an.MyApplication;
import com.jalvivik.an.R;
import com.jalvivik.an.view.item.CenterDialog;
import com.jalvivik.an.view.item.LoadingDialog;

public class MyDialog {

    /**
     * The loading dialog last shown, kept so dismissLoadingDialog and updateLoadingDialog can
     * reach it after showLoadingDialog returns.
     */
    private LoadingDialog loadDialog;

    private CenterDialog promptDialog;

    private CenterDialog promptTimeDialog;

    private CenterDialog selectPromptDialog;

    private CenterDialog selectPromptTimeDialog;

    private CenterDialog editDialog;

    /**
     * Handler() with no arguments binds to the Looper of the thread that builds the instance,
     * which is the first caller of getInstance, so countdown ticks run on that thread.
     */
    private Handler countdownHandler = new Handler();

    /**
     * Seconds left on the timed one-button prompt, or -1 when no countdown is running; both
     * showPromptTimeDialog and its tick runnable read and write it.
     */
    private int countdownTime = -1;

    private Handler countdownSelectHandler = new Handler();

    /**
     * Counter for the timed two-button prompt, kept apart from countdownTime so the two countdowns
     * never share a value.
     */
    private int countDownSelectTime = -1;

    private static MyDialog instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all dialog fields and handlers are shared app-wide.
     */
    public static MyDialog getInstance(){
        if (instance==null){
            instance = new MyDialog();
            return instance;
        }else {
            return instance;
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, which lets every show
     * method call it unconditionally.
     */
    private void disDialog(Dialog dialog){
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * tipText and buttonText may be null or empty, in which case the matching view is hidden; with
     * no button text the user cannot cancel, so the caller has to call dismissLoadingDialog.
     */
    public void showLoadingDialog(Activity activity, String tipText, String buttonText, final DialogCallBack dialogCallBack){
        // Closes any loading dialog still on screen so only one exists at a time.
        disDialog(loadDialog);
        loadDialog = new LoadingDialog(activity, R.layout.dialog_loading_1, new int[] {R.id.tipButton});
        loadDialog.setOnCenterItemClickListener(new LoadingDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(LoadingDialog dialog, View view) {
                if (view.getId() == R.id.tipButton){
                    if (dialogCallBack!=null){
                        // The callback runs before the dialog closes.
                        dialogCallBack.cancelCallBack();
                    }
                    disDialog(loadDialog);
                }
            }
        });
        loadDialog.show();

        // The spinner image gets its R.anim.loading_progress animation only after show() has put
        // the dialog on screen.
        ImageView img = (ImageView) loadDialog.findViewById(R.id.img);
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.loading_progress);
        img.startAnimation(anim);

        TextView tipTextView = (TextView) loadDialog.findViewById(R.id.tipTextView);
        TextView tipButton = (TextView) loadDialog.findViewById(R.id.tipButton);
        if (!TextUtils.isEmpty(tipText)) {
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setText(tipText);
        } else {
            tipTextView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            tipButton.setVisibility(View.VISIBLE);
            tipButton.setText(buttonText);
        } else {
            tipButton.setVisibility(View.GONE);
        }
    }

    public void dismissLoadingDialog(){
        disDialog(loadDialog);
    }

    /**
     * Has no effect when no loading dialog is showing, so an update arriving after dismissal is
     * dropped.
     */
    public void updateLoadingDialog(String tip){
        if (loadDialog!=null && loadDialog.isShowing()){
            TextView tipTextView = loadDialog.findViewById(R.id.tipTextView);
            tipTextView.setText(tip);
        }
    }

    /**
     * countdownTime is the number of seconds the confirm button stays disabled, or -1 for no lock;
     * this parameter shadows the field, hence the MyDialog.this qualifier inside the runnable.
     */
    public void showPromptTimeDialog(Activity activity, String content, final DialogCallBack dialogCallBack, int countdownTime){
        disDialog(promptTimeDialog);
        promptTimeDialog = new CenterDialog(activity, R.layout.dialog_onebut, new int[] {R.id.tv_confirm});
        promptTimeDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                if (view.getId() == R.id.tv_confirm){
                    if (dialogCallBack!=null){
                        dialogCallBack.okCallBack(null);
                    }
                    disDialog(promptTimeDialog);
                }
            }
        });
        promptTimeDialog.show();
        TextView textView = (TextView) promptTimeDialog.findViewById(R.id.text);
        textView.setText(content);
        // Drops any tick still pending from an earlier timed prompt; without this two runnables
        // would each decrement the shared counter every second.
        countdownHandler.removeCallbacksAndMessages(null);
        this.countdownTime = countdownTime;
        // Example with 3: the button reads confirm(3S) and is disabled; ticks at 1, 2 and 3
        // seconds show 2S, 1S and 0S, and the tick at 4 seconds finds 0, restores black text and
        // enables it, so the lock lasts countdownTime + 1 seconds.
        if (countdownTime!=-1){
            promptTimeDialog.findViewById(R.id.tv_confirm).setEnabled(false);
            ((TextView) promptTimeDialog.findViewById(R.id.tv_confirm)).setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_gray_77));
            ((TextView) promptTimeDialog.findViewById(R.id.tv_confirm)).setText(MyApplication.getContext().getString(R.string.confirm)+"("+this.countdownTime+"S)");
            countdownHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the field at tick time, so each tick works on the most recently
                    // created timed prompt.
                    if (promptTimeDialog==null){
                        return;
                    }
                    if (MyDialog.this.countdownTime==0){
                        ((TextView) promptTimeDialog.findViewById(R.id.tv_confirm)).setTextColor(MyApplication.getContext().getResources().getColor(R.color.black));
                        ((TextView) promptTimeDialog.findViewById(R.id.tv_confirm)).setText(MyApplication.getContext().getString(R.string.confirm));
                        promptTimeDialog.findViewById(R.id.tv_confirm).setEnabled(true);
                        // Resetting to -1 marks the countdown as over, and the runnable is not
                        // posted again.
                        MyDialog.this.countdownTime = -1;
                        countdownHandler.removeCallbacksAndMessages(null);
                    }else {
                        MyDialog.this.countdownTime--;
                        ((TextView) promptTimeDialog.findViewById(R.id.tv_confirm)).setText(MyApplication.getContext().getString(R.string.confirm)+"("+MyDialog.this.countdownTime+"S)");
                        // Reposts itself, so one runnable object drives the whole countdown.
                        countdownHandler.postDelayed(this, 1000);
                    }
                }
            }, 1000);
        }
    }

    /**
     * Plain one-button prompt with no countdown; confirm calls okCallBack(null) and closes it.
     */
    public void showPromptDialog(Activity activity, String content, final DialogCallBack dialogCallBack){
        disDialog(promptDialog);
        promptDialog = new CenterDialog(activity, R.layout.dialog_onebut, new int[] {R.id.tv_confirm});
        promptDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                if (view.getId() == R.id.tv_confirm){
                    if (dialogCallBack!=null){
                        dialogCallBack.okCallBack(null);
                    }
                    disDialog(promptDialog);
                }
            }
        });
        promptDialog.show();
        TextView textView = (TextView) promptDialog.findViewById(R.id.text);
        textView.setText(content);
    }

    /**
     * hint is always set, but content goes into the field only when non-empty, so the hint shows
     * otherwise.
     */
    public void showEditDialog(Activity activity, String title, String hint, String content, final DialogCallBack dialogCallBack){
        disDialog(editDialog);
        editDialog = new CenterDialog(activity, R.layout.dialog_enter, new int[] {R.id.tv_cancel, R.id.tv_confirm});
        editDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {

                // Looked up on each click so it reads the text as it is at that moment.
                EditText editText = (EditText) editDialog.findViewById(R.id.et_content);
                InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                int id = view.getId();
                if (id == R.id.tv_cancel){
                    if (dialogCallBack!=null){
                        dialogCallBack.cancelCallBack();
                    }
                    // Both buttons hide the soft keyboard for the field's window before the dialog
                    // closes.
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    disDialog(editDialog);
                } else if (id == R.id.tv_confirm){
                    // Whitespace is trimmed, so input made only of spaces reaches okCallBack as an
                    // empty string.
                    String content = editText.getText().toString().trim();
                    if (dialogCallBack!=null){
                        dialogCallBack.okCallBack(content);
                    }
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    disDialog(editDialog);
                }
            }
        });
        editDialog.show();
        ((EditText) editDialog.findViewById(R.id.et_content)).setHint(hint);
        if (!TextUtils.isEmpty(content)) {
            ((EditText) editDialog.findViewById(R.id.et_content)).setText(content);
        }
        TextView textView = (TextView) editDialog.findViewById(R.id.tv_title);
        textView.setText(title);
    }

    /**
     * Two-button prompt: confirm calls okCallBack(null), cancel calls cancelCallBack, and either
     * closes it; title and content go into tv_title and tv_text.
     */
    public void showPromptSelectDialog(Activity activity, String title, String content, final DialogCallBack dialogCallBack){
        disDialog(selectPromptDialog);
        selectPromptDialog = new CenterDialog(activity, R.layout.dialog_prompt, new int[] {R.id.tv_cancel, R.id.tv_confirm});
        selectPromptDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_confirm){
                    if (dialogCallBack!=null){
                        dialogCallBack.okCallBack(null);
                    }
                    disDialog(selectPromptDialog);
                } else if (id == R.id.tv_cancel){
                    if (dialogCallBack!=null){
                        dialogCallBack.cancelCallBack();
                    }
                    disDialog(selectPromptDialog);
                }
            }
        });
        selectPromptDialog.show();
        TextView tv_title = (TextView) selectPromptDialog.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView textView = (TextView) selectPromptDialog.findViewById(R.id.tv_text);
        textView.setText(content);
    }

    /**
     * Same as showPromptSelectDialog plus the confirm-button lock of showPromptTimeDialog, kept in
     * countDownSelectTime and countdownSelectHandler; -1 means no lock.
     */
    public void showPromptSelectTimeDialog(Activity activity, String title, String content, final DialogCallBack dialogCallBack, int countdownTime){
        disDialog(selectPromptTimeDialog);
        selectPromptTimeDialog = new CenterDialog(activity, R.layout.dialog_prompt, new int[] {R.id.tv_cancel, R.id.tv_confirm});
        selectPromptTimeDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_confirm){
                    if (dialogCallBack!=null){
                        dialogCallBack.okCallBack(null);
                    }
                    // Confirm clears the counter and stops pending ticks before closing.
                    countDownSelectTime = -1;
                    countdownSelectHandler.removeCallbacksAndMessages(null);
                    disDialog(selectPromptTimeDialog);
                } else if (id == R.id.tv_cancel){
                    if (dialogCallBack!=null){
                        dialogCallBack.cancelCallBack();
                    }
                    disDialog(selectPromptTimeDialog);
                }
            }
        });
        selectPromptTimeDialog.show();
        TextView tv_title = (TextView) selectPromptTimeDialog.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView textView = (TextView) selectPromptTimeDialog.findViewById(R.id.tv_text);
        textView.setText(content);
        // Clears ticks left from an earlier timed two-button prompt before the counter is reset.
        countdownSelectHandler.removeCallbacksAndMessages(null);
        countDownSelectTime = countdownTime;
        if (countdownTime!=-1){
            selectPromptTimeDialog.findViewById(R.id.tv_confirm).setEnabled(false);
            ((TextView) selectPromptTimeDialog.findViewById(R.id.tv_confirm)).setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_gray_77));
            ((TextView) selectPromptTimeDialog.findViewById(R.id.tv_confirm)).setText(MyApplication.getContext().getString(R.string.confirm)+"("+countDownSelectTime+"S)");
            countdownSelectHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (selectPromptTimeDialog==null){
                        return;
                    }
                    // As in showPromptTimeDialog, a start value of n unlocks the button after n +
                    // 1 seconds.
                    if (countDownSelectTime==0){
                        ((TextView) selectPromptTimeDialog.findViewById(R.id.tv_confirm)).setTextColor(MyApplication.getContext().getResources().getColor(R.color.black));
                        ((TextView) selectPromptTimeDialog.findViewById(R.id.tv_confirm)).setText(MyApplication.getContext().getString(R.string.confirm));
                        selectPromptTimeDialog.findViewById(R.id.tv_confirm).setEnabled(true);
                        countDownSelectTime = -1;
                        countdownSelectHandler.removeCallbacksAndMessages(null);
                    }else {
                        countDownSelectTime--;
                        ((TextView) selectPromptTimeDialog.findViewById(R.id.tv_confirm)).setText(MyApplication.getContext().getString(R.string.confirm)+"("+countDownSelectTime+"S)");
                        countdownSelectHandler.postDelayed(this, 1000);
                    }
                }
            }, 1000);
        }
    }

    /**
     * Both methods are empty by default so callers override only the outcomes they need;
     * okCallBack gets null from the prompt dialogs and the trimmed text from the edit dialog.
     */
    public static abstract class DialogCallBack {
        public void cancelCallBack(){}
        public void okCallBack(String content){}
    }
}
