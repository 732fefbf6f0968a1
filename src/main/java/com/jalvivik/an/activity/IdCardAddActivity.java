/*
 * Pairs a scanned NFC tag with one of four check-in types and saves the pair to the server.
 * initView wires four mutually exclusive type rows, the save button and the NFC adapter, and
 * initData then selects the first row as the default. A sticky CheckTypeEvent supplies the four
 * row labels. onResume and onPause switch NFC foreground dispatch on and off, so tags arrive
 * through onNewIntent. readNFC stores the tag ID and reveals the save controls, and insertNfc
 * posts the ID, the type and the user id along with the user's token.
 */
package com.jalvivik.an.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.CheckNfcBean;
import com.jalvivik.an.bean.CheckTypeBean;
import com.jalvivik.an.databinding.ActivityIdCardAddBinding;
import com.jalvivik.an.event.CheckTypeEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdCardAddActivity extends BaseBindingActivity<ActivityIdCardAddBinding> {
    /**
     * Hex string of the last scanned tag ID; it stays null until readNFC succeeds and is sent
     * unchanged on save.
     */
    private String nfcId;
    /**
     * Index 0 to 3 of the selected row, matching positions in the CheckTypeEvent list, and sent as
     * checkInType.
     */
    private int checkType = 0;
    /**
     * Rebuilt on every resume; the previous one is cancelled first.
     */
    private PendingIntent mPendingIntent;
    private NfcAdapter mNfcAdapter;
    @Override
    protected void initData() {
        // callOnClick runs the listener attached in initView, so it selects type 0 only if
        // initView has already run.
        getBinding().rlType1.callOnClick();
    }

    @Override
    protected void initView() {
        // Because getCheckType is sticky, registering delivers the last posted CheckTypeEvent
        // right away. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        getBinding().titleBar.setTitle("添加NFC ID卡");
        getBinding().titleBar.setLeftBtnListener((view) -> {
            finish();
        });

        // Every row follows the same pattern: store its own index, then show the checked icon on
        // itself and the unchecked icon on the other three, so exactly one row looks selected.
        getBinding().rlType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkType = 0;
                getBinding().ivType1.setImageDrawable(getDrawable(R.drawable.type_checkd));
                getBinding().ivType2.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                getBinding().ivType3.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                getBinding().ivType4.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
            }
        });

        getBinding().rlType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkType = 1;
                getBinding().ivType1.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                getBinding().ivType2.setImageDrawable(getDrawable(R.drawable.type_checkd));
                getBinding().ivType3.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                getBinding().ivType4.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
            }
        });

        getBinding().rlType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkType = 2;
                getBinding().ivType1.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                getBinding().ivType2.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                getBinding().ivType3.setImageDrawable(getDrawable(R.drawable.type_checkd));
                getBinding().ivType4.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
            }
        });

        getBinding().rlType4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkType = 3;
                getBinding().ivType1.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                getBinding().ivType2.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                getBinding().ivType3.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                getBinding().ivType4.setImageDrawable(getDrawable(R.drawable.type_checkd));
            }
        });

        getBinding().tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insertNfc(nfcId,checkType);
            }
        });

        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // No adapter means the device has no NFC. Returning leaves mNfcAdapter null, so onResume
        // and onPause skip dispatch and no tag is ever read.
        if (mNfcAdapter == null) {
            return;
        }
        // When NFC is present but off, the adapter is still kept, so dispatch is enabled anyway;
        // the dialog only points the user to the system settings.
        if (!mNfcAdapter.isEnabled()) {
            showDialog();
        }
    }

    /**
     * Row i takes its label from list item i. For example, an item with name N and aliases a and b
     * shows N followed by "(别名: ", the aliases joined by Util.joinTextFromDataList, and ")". An
     * item with a null or empty alias list shows just N.
     */
    @Subscribe(sticky = true  ,threadMode = ThreadMode.MAIN)
    public void getCheckType(CheckTypeEvent event){
        ArrayList<CheckTypeBean.DataData> checkTypeBeanList = event.getCheckTypeBeanList();
        if(checkTypeBeanList != null && checkTypeBeanList.size()>0){
            if(checkTypeBeanList.get(0).getDicAliasVos() != null && checkTypeBeanList.get(0).getDicAliasVos().size()>0){
                getBinding().tvType1.setText(checkTypeBeanList.get(0).getDicName() + "(别名: " + Util.joinTextFromDataList(checkTypeBeanList.get(0).getDicAliasVos()) + ")");
            }else{
                getBinding().tvType1.setText(checkTypeBeanList.get(0).getDicName());
            }

            if(checkTypeBeanList.get(1).getDicAliasVos() != null && checkTypeBeanList.get(1).getDicAliasVos().size()>0){
                getBinding().tvType2.setText(checkTypeBeanList.get(1).getDicName() + "(别名: " + Util.joinTextFromDataList(checkTypeBeanList.get(1).getDicAliasVos()) + ")");
            }else{
                getBinding().tvType2.setText(checkTypeBeanList.get(1).getDicName());
            }

            if(checkTypeBeanList.get(2).getDicAliasVos() != null && checkTypeBeanList.get(2).getDicAliasVos().size()>0){
                getBinding().tvType3.setText(checkTypeBeanList.get(2).getDicName() + "(别名: " + Util.joinTextFromDataList(checkTypeBeanList.get(2).getDicAliasVos()) + ")");
            }else{
                getBinding().tvType3.setText(checkTypeBeanList.get(2).getDicName());
            }

            if(checkTypeBeanList.get(3).getDicAliasVos() != null && checkTypeBeanList.get(3).getDicAliasVos().size()>0){
                getBinding().tvType4.setText(checkTypeBeanList.get(3).getDicName() + "(别名: " + Util.joinTextFromDataList(checkTypeBeanList.get(3).getDicAliasVos()) + ")");
            }else{
                getBinding().tvType4.setText(checkTypeBeanList.get(3).getDicName());
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Disabling dispatch and cancelling the old pending intent before making a new one keeps a
        // single registration per resume.
        if (mNfcAdapter != null) {
            if (mPendingIntent != null) {
                mNfcAdapter.disableForegroundDispatch(this);
                mPendingIntent.cancel();
                mPendingIntent = null;
            }

            // The intent targets this same class and single top, so tags come back through
            // onNewIntent. FLAG_MUTABLE lets the system add the tag extras. Null filters and tech
            // lists route every tag here.
            mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch may only stay active while the activity is resumed, so it is turned
        // off here.
        if (mNfcAdapter != null) {
            mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Because of SINGLE_TOP, a scanned tag is redelivered here instead of starting a new copy
        // of this screen.
        super.onNewIntent(intent);
        readNFC(intent);
    }

    private void readNFC(Intent intent) {
        Tag tag;
        // API 33 added the typed getParcelableExtra overload; older versions fall back to the
        // untyped one.
        if (Build.VERSION.SDK_INT>=33) {
            tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG,Tag.class);
        } else {
            tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        }
        // An intent without a tag extra only shows a toast asking the user to hold the phone near
        // the tag.
        if (tag == null) {
            ToastUtils.showErrorImageToast(this,"请靠近NFC设备");
        } else {
            // If the converted ID is empty, the layout stays on the scan prompt. Otherwise the
            // prompt is hidden and the completion view, rlSetId and the save button are shown.
            nfcId = Util.Bytes2HexString(tag.getId());
            if(!TextUtils.isEmpty(nfcId)){
                getBinding().rlAddIdCard.setVisibility(View.GONE);
                getBinding().rlIdCardComplete.setVisibility(View.VISIBLE);
                getBinding().rlSetId.setVisibility(View.VISIBLE);
                getBinding().tvSave.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void showDialog() {
        // The OK button opens the system NFC settings and both buttons dismiss the dialog. The
        // texts and colours are filled in after show(), by looking up views in the dialog's
        // layout.
        final CommonDialog dialog = new CommonDialog(this, R.layout.dialog_sign_in_tips,
                new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog commonDialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_cancel) {
                    dialog.dismiss();
                } else if (id == R.id.tv_ok) {
                    Intent setNfc = new Intent(Settings.ACTION_NFC_SETTINGS);
                    startActivity(setNfc);
                    dialog.dismiss();
                }
            }

        });
        dialog.show();
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        TextView tvOK = dialog.findViewById(R.id.tv_ok);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvTitle.setText("NFC已关闭");
        tvTips.setText("在“设置”中打开NFC，然后再试一次。");
        tvOK.setText("设置");
        tvCancel.setText("取消");
        tvCancel.setTextColor(getResources().getColor(R.color.color_5C78FF));
        tvOK.setTextColor(getResources().getColor(R.color.color_5C78FF));
    }

    private void insertNfc(String nfc, int checkInType){
        // This is the one-argument showDialog overload used for loading, not the no-argument NFC
        // dialog above; every callback path below dismisses it.
        showDialog(this);
        CheckNfcBean checkNfcBean = new CheckNfcBean();
        checkNfcBean.setNfcId(nfc);
        checkNfcBean.setCheckInType(checkInType);
        checkNfcBean.setUId(SettingSP.getUserInfo().getData().getId());
        // The user token is sent with the request. The request runs on the io scheduler and its
        // results are delivered on the main thread, so the callbacks can update views and finish
        // the activity.
        RestClientFactory.getInstance().createRestClient().getApiService().insertNfc(SettingSP.getUserInfo().getData().getToken(),checkNfcBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog(IdCardAddActivity.this);
                        // Only response code 200 counts as success and closes the screen. Any
                        // other code shows the server's message and keeps the screen open so the
                        // user can retry.
                        if(baseResponse.getCode() == 200){
                            ToastUtils.showImageToast(IdCardAddActivity.this,"添加成功");
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(IdCardAddActivity.this,baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures show a generic "添加失败" toast, and the screen
                        // stays open.
                        dismissDialog(IdCardAddActivity.this);
                        ToastUtils.showErrorImageToast(IdCardAddActivity.this,"添加失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
