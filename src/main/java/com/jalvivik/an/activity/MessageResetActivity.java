/*
 * Shows a screen that slides up, states until when message notifications are paused, and lets the
 * user end that pause by posting a message setting with fast set to 0 for the id passed in the
 * starting intent. The request runs on the io scheduler and its reply is handled on the main
 * thread, with a progress dialog shown in between. A reply with code 200 returns RESULT_OK to the
 * caller and closes the screen; any other reply, or a network error, shows an error toast and
 * keeps the screen open.
 */
package com.jalvivik.an.activity;

import android.content.Intent;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.MessageSetBean;
import com.jalvivik.an.bean.MessageSetParam;
import com.jalvivik.an.databinding.ActivityMessageResetBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MessageResetActivity extends BaseBindingActivity<ActivityMessageResetBinding> {

    private int id;
    private String endTime;

    @Override
    protected void initView() {
        // Enter animation; it pairs with the slide_down exit set in onBackPressed.
        overridePendingTransition(R.anim.slide_up, 0);
        Intent intent = getIntent();
        // Falls back to 0 when the caller passes no id, and that 0 is what the button then posts.
        id = intent.getIntExtra("id",0);
        // May be null if the extra is missing, in which case string concatenation puts the text
        // "null" at the start of the hint.
        endTime = intent.getStringExtra("endTime");

        getBinding().titleBar.setTitle("休息");
        getBinding().titleBar.setLeftBtn(R.drawable.down);
        getBinding().titleBar.setLeftBtnListener(v -> onBackPressed());
        getBinding().tvYips.setText(endTime + "前不接收消息通知");
        getBinding().btnFinishReset.setOnClickListener(v -> postSetMessageSet(0, id));
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the slide_down animation applies to the finishing
        // transition and replaces the default one.
        overridePendingTransition(0, R.anim.slide_down);
    }
    /**
     * Sends the user's stored token as a separate argument and puts the user's id into the body
     * along with fast and id.
     */
    public void postSetMessageSet(int fast, int id) {
        showDialog(this);
        MessageSetParam messageSetParam = new MessageSetParam();
        messageSetParam.setFast(fast);
        messageSetParam.setId(id);
        // Expects SettingSP to already hold user info with its data, since both getData calls are
        // dereferenced without a check.
        messageSetParam.setUId(SettingSP.getUserInfo().getData().getId());
        RestClientFactory.getInstance().createRestClient().getApiService().postSetMsgSet(SettingSP.getUserInfo().getData().getToken(), messageSetParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageSetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageSetBean messageSetBean) {
                        // Dismissed on both the reply path and the error path, so the dialog never
                        // stays open after the request ends.
                        dismissDialog(MessageResetActivity.this);
                        // Only code 200 counts as success; the empty intent just carries RESULT_OK
                        // back to the caller.
                        if(messageSetBean.getCode()==200){
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }else{
                            ToastUtils.showErrorImageToast(MessageResetActivity.this, messageSetBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(MessageResetActivity.this);
                        ToastUtils.showErrorImageToast(MessageResetActivity.this, "设置失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
