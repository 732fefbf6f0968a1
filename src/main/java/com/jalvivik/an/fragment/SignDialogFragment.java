/*
 * Shows a centred dialog in which the user picks NFC or QR scanning, either to sign in at a
 * station or to search for one. An accepted code becomes a SignEvent or SearchEvent posted on
 * EventBus. The fromSearchOrSign argument chooses the mode and which SettingSP flag remembers the
 * last NFC-or-scan choice, and the type field holds the current choice for both the tab listeners
 * and the icon listener. In scan mode, tapping the icon starts QRCodeActivity through launcher.
 * NFC intents come in through handleNfcIntent, readNFC, readNfcTag and parseTextRecord. Both paths
 * turn the text into a key map with Util.getQRCode and, once a code is accepted, dismiss the
 * dialog before posting the event.
 */
package com.jalvivik.an.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.QRCodeActivity;
import com.jalvivik.an.activity.SignInActivity;
import com.jalvivik.an.activity.SignOutActivity;
import com.jalvivik.an.bean.CheckVerifyBean;
import com.jalvivik.an.bean.SearchEvent;
import com.jalvivik.an.event.SignEvent;
import com.jalvivik.an.utils.ClickUtils;
import com.jalvivik.an.utils.ScreenUtil;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SignDialogFragment extends DialogFragment {

    private View rootView;
    /**
     * Set by initData from the saved preference and by the tab taps. Only the value 1 makes an
     * icon tap open the scanner.
     */
    private int type = 0;//0:nfc   1:Sweep
    private NfcAdapter nfcAdapter;
    /**
     * initData treats anything other than "Search" as sign mode, while the result handlers test
     * for "Sign" explicitly. A value that is neither therefore shows the sign texts but takes the
     * search branches.
     */
    private String fromSearchOrSign;

    private NFCFragment nfcFragment;
    private SweepFragment sweepFragment;

    public SignDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.dialog_sign_in, container, false);
        // Runs before the view is returned, so the first tab, the texts and the listeners are in
        // place when the dialog first shows.
        initData();
        return rootView;

    }

    private void initData() {

        // Precondition: the arguments must be set and carry this key, otherwise getArguments() or
        // the equals calls below throw a NullPointerException.
        fromSearchOrSign = getArguments().getString("fromSearchOrSign");

        TextView tv_nfc = rootView.findViewById(R.id.tv_nfc);
        TextView tv_sweep = rootView.findViewById(R.id.tv_sweep);
        TextView tv_tips = rootView.findViewById(R.id.tv_description);
        ImageView iv_close = rootView.findViewById(R.id.iv_close);
        ImageView iv_icon = rootView.findViewById(R.id.iv_icon);
        TextView tv_reminder = rootView.findViewById(R.id.tv_reminder);
        TextView tv_title = rootView.findViewById(R.id.tv_title);

        if (fromSearchOrSign.equals("Search")){

            tv_reminder.setText("可支持NFC/扫码搜索工站详情页");
            tv_title.setText("搜索工站");

            // The saved flag is true for NFC and false for scan, so each mode reopens on its last
            // choice. The tab listeners below write the same flag.
            if (SettingSP.getUserSearchChooseNfcOrScan()){
                type = 0;
                setNFCState(tv_nfc, tv_sweep, tv_tips, iv_icon);
            }else {
                type = 1;
                setSweepState(tv_sweep, tv_nfc, tv_tips, iv_icon);
            }

        }else {

            tv_reminder.setText("可支持NFC/扫码快捷签到打卡");
            tv_title.setText("签到");

            if (SettingSP.getUserSignChooseNfcOrScan()){
                type = 0;
                setNFCState(tv_nfc, tv_sweep, tv_tips, iv_icon);
            }else {
                type = 1;
                setSweepState(tv_sweep, tv_nfc, tv_tips, iv_icon);
            }

        }

        // dismissAllowingStateLoss does not throw when the fragment's state has already been
        // saved, which a plain dismiss would.
        iv_close.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        tv_nfc.setOnClickListener(v -> {
            type = 0;
            setNFCState(tv_nfc, tv_sweep, tv_tips, iv_icon);

            if (fromSearchOrSign.equals("Search")){
                SettingSP.setUserSearchChooseNfcOrScan(true);
            }else {
                SettingSP.setUserSignChooseNfcOrScan(true);
            }

        });

        tv_sweep.setOnClickListener(v -> {
            // The switch to scan and its saved preference happen only when
            // ClickUtils.isFastClick() returns true; otherwise the tap is ignored. The NFC tab has
            // no such guard.
            if (ClickUtils.isFastClick()){
                type = 1;
                setSweepState(tv_sweep, tv_nfc, tv_tips, iv_icon);

                if (fromSearchOrSign.equals("Search")){
                    SettingSP.setUserSearchChooseNfcOrScan(false);
                }else {
                    SettingSP.setUserSignChooseNfcOrScan(false);
                }

            }

        });

        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In NFC mode the tap only reapplies the NFC look. Reading is driven by
                // handleNfcIntent instead.
                if (type == 0){
                    setNFCState(tv_nfc, tv_sweep, tv_tips, iv_icon);
                }else if (type == 1){
                    setSweepState(tv_sweep, tv_nfc, tv_tips, iv_icon);

                    // Passes isFromShortCuts=false and turns off the activity transition
                    // animation. The scan result comes back to launcher.
                    Intent intent = new Intent(getActivity(), QRCodeActivity.class);
                    intent.putExtra("isFromShortCuts", false);
                    launcher.launch(intent);
                    getActivity().overridePendingTransition(0, 0);
                }

            }
        });
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds a plain Dialog with no title that stays open on outside taps, centred and full
        // width. onResume later replaces the size.
        Dialog dialog = new Dialog(getActivity());
        //无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击外面是否消失
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(attributes);
        return dialog;


    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing is applied on every resume: 80% of the real screen width and 47% of its height,
        // on a transparent window background. Example: a 1080x2400 screen gives 864x1128 pixels,
        // and the int casts drop any fractions.
        Window window = getDialog().getWindow();
        //设置window背景
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取对话框当前的参数值
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setLayout((int) (ScreenUtil.getRealWidth() * 0.8), (int) (ScreenUtil.getRealHeight()*0.47));
        window.setAttributes(attributes);
    }

    /**
     * Highlights the NFC tab with the blue drawable and white text, resets the scan tab to plain
     * text, and switches the icon and tip to NFC.
     */
    private void setNFCState(TextView tv_nfc, TextView tv_sweep, TextView tv_tips, ImageView iv_icon) {
        tv_nfc.setBackground(getActivity().getResources().getDrawable(R.drawable.factory_blue_r17));
        tv_nfc.setTextColor(getActivity().getResources().getColor(R.color.white));
        tv_sweep.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        tv_sweep.setBackground(null);
        iv_icon.setImageResource(R.drawable.nfc);
        tv_tips.setText("请将手机放在终端NFC标签");
    }

    /**
     * Mirror of setNFCState, with the two tabs' roles swapped and the scan icon and tip shown.
     */
    private void setSweepState(TextView tv_sweep, TextView tv_nfc, TextView tv_tips, ImageView iv_icon) {
        tv_sweep.setBackground(getActivity().getResources().getDrawable(R.drawable.factory_blue_r17));
        tv_sweep.setTextColor(getActivity().getResources().getColor(R.color.white));
        tv_nfc.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        tv_nfc.setBackground(null);
        iv_icon.setImageResource(R.drawable.scan_icon);
        tv_tips.setText("请点击上方图标 \n并将取景框对准终端二维码");
    }

    public void switchFragment(Fragment targetFragment, String tagString) {
        // 这里的FragmentManager是androidx.fragment.app.FragmentManager类
        FragmentManager fMgr = getChildFragmentManager();
        // beginTransaction()得到的是androidx.fragment.app.FragmentTransaction类
        FragmentTransaction fragTranc = fMgr.beginTransaction();

        Fragment tempFragment = fMgr.findFragmentByTag(tagString);
        fragTranc.addToBackStack(null);

        fragTranc.commit();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    //第一步
    public void handleNfcIntent(Intent intent) {
        // Entry point for an NFC intent. The intent must carry the tag and NDEF extras.
        readNFC(intent);
    }

    /**
     * Registered in a field initialiser because activity-result launchers must be registered
     * before the fragment is created. The scanned text arrives under the "code" extra.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // There are no request codes
                    Intent data = result.getData();
                    try {
                        String result1 = data.getStringExtra ("code");

                        // A code is accepted only when key "05" equals "020201".
                        Map<String, String> qrCode = Util.getQRCode(result1);

                        if ("Sign".equals(fromSearchOrSign)){
                            // Sign mode requires key "05" equal to "020201", then key "61", then
                            // key "04". Example: a map with "05"="020201", "61" and "04"="A7"
                            // dismisses the dialog and posts SignEvent("A7"). Without "61" the
                            // error toast shows. With "61" but no "04", nothing happens and the
                            // dialog stays open.
                            if (qrCode.containsKey("05") && "020201".equals(qrCode.get("05"))){
                                if (qrCode.containsKey("61")){
                                    if (qrCode.containsKey("04")){
                                        String satcode = qrCode.get("04");
                                        dismissAllowingStateLoss();
                                        EventBus.getDefault().post(new SignEvent(satcode));

                                    }
                                }else {
                                    ToastUtils.showErrorImageToast(getActivity(), "二维码暂时无法识别");
                                }
                            }else {
                                ToastUtils.showErrorImageToast(getActivity(), "二维码暂时无法识别");
                            }
                        }else {
                            // Search mode skips the "61" check and posts a SearchEvent with the
                            // "04" value. A missing "04" again does nothing.
                            if (qrCode.containsKey("05") && "020201".equals(qrCode.get("05"))){
                                if (qrCode.containsKey("04")){
                                    String satcode = qrCode.get("04");
                                    dismissAllowingStateLoss();
                                    EventBus.getDefault().post(new SearchEvent(satcode));

                                }
                            }else {
                                ToastUtils.showErrorImageToast(getActivity(), "二维码暂时无法识别");
                            }
                        }

                    }catch (Exception e){
                        // Any failure, for example missing result data or a null code, is
                        // logged and told to the user.
                        e.printStackTrace();
                        ToastUtils.showErrorImageToast(getActivity(), "二维码暂时无法识别");
                    }

                }
            });


    /**
     * Asks the server whether the user may sign in at workCode and opens the matching screen. The
     * context must be a MainActivity, which owns the loading dialog.
     */
    private void getCheckVerify(String workCode) {
        //请求接口获取数据
        ((MainActivity) getContext()).showDialog((MainActivity) getContext());
        RestClientFactory.getInstance().createRestClient()
                .getApiService()
                .getCheckVerify(SettingSP.getUserInfo().getData().getToken(),
                        null, workCode, SettingSP.getUserInfo().getData().getId(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckVerifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CheckVerifyBean bean) {

                        ((MainActivity) getContext()).dismissDialog((MainActivity) getContext());

                        if (bean.getCode() == 200) {

                            Intent intent;
                            // State 1 opens SignInActivity and any other state opens
                            // SignOutActivity. Station extras are added only when getDataVo() is
                            // non-null.
                            if (bean.getData().getState() == 1) {
                                //判断是否能进行签到
                                // 跳转到签到页面
                                intent = new Intent(getActivity(), SignInActivity.class);
                                if (bean.getData() != null && bean.getData().getDataVo() != null) {
                                    intent.putExtra("stationName", bean.getData().getDataVo().getStationName());
                                    intent.putExtra("stationCode", bean.getData().getDataVo().getWorkCode());
                                    intent.putExtra("tId", bean.getData().getDataVo().getTId());
                                    intent.putExtra("id", bean.getData().getDataVo().getId());
                                    intent.putExtra("TiLockBean", bean.getData().getTiClockBean());
                                    intent.putExtra("wSId", bean.getData().getDataVo().getWSId());
                                }
                            } else {
                                // 跳转到签退页面
                                intent = new Intent(getActivity(), SignOutActivity.class);

                                if (bean.getData() != null && bean.getData().getDataVo() != null) {

                                    intent.putExtra("stationName", bean.getData().getDataVo().getStationName());
                                    intent.putExtra("stationCode", bean.getData().getDataVo().getWorkCode());
                                    intent.putExtra("tId", bean.getData().getDataVo().getTId());
                                    intent.putExtra("checkInType", bean.getData().getDataVo().getCheckInType());
                                    intent.putExtra("id", bean.getData().getDataVo().getId());
                                    intent.putExtra("wSId", bean.getData().getDataVo().getWSId());
                                    intent.putExtra("checkInName", bean.getData().getDataVo().getCheckInName());

                                    // checkInType picks which set bean travels with the intent: 0
                                    // produce, 1 maintain, 2 inspect, and any other value upkeep.
                                    // The Serializable casts select the putExtra(String,
                                    // Serializable) overload.
                                    if (bean.getData().getDataVo().getCheckInType() == 0) {
                                        intent.putExtra("tiSetProduceBean", (Serializable) bean.getData().getDataVo().getTiSetProduceBean());
                                    } else if (bean.getData().getDataVo().getCheckInType() == 1) {
                                        intent.putExtra("tiSetMaintainBean", (Serializable) bean.getData().getDataVo().getTiSetMaintainBean());
                                    } else if (bean.getData().getDataVo().getCheckInType() == 2) {
                                        intent.putExtra("tiSetInspectBean", (Serializable) bean.getData().getDataVo().getTiSetInspectBean());
                                    } else {
                                        intent.putExtra("tiSetUpkeepBean", (Serializable) bean.getData().getDataVo().getTiSetUpkeepBean());
                                    }
                                }

                                // The check-system states, entries and type beans are added only
                                // when getCheckSystemVo() is non-null.
                                if (bean.getData() != null && bean.getData().getDataVo() != null && bean.getData().getDataVo().getCheckSystemVo() != null) {
                                    intent.putExtra("inStateName", bean.getData().getDataVo().getCheckSystemVo().getInStateName());
                                    intent.putExtra("inDuration", bean.getData().getDataVo().getCheckSystemVo().getInDuration());
                                    intent.putExtra("inState", bean.getData().getDataVo().getCheckSystemVo().getInState());
                                    intent.putExtra("outState", bean.getData().getDataVo().getCheckSystemVo().getOutState());
                                    intent.putExtra("tiEntry", (Serializable) bean.getData().getDataVo().getTiEntrys());
                                    intent.putExtra("WsfTypeBean", (Serializable) bean.getData().getDataVo().getWsfTypeBeans());
                                }

                            }
                            startActivity(intent);
                        } else {
                            ToastUtils.showErrorImageToast(getActivity(), bean.getMessage());
                        }

                        // The dialog closes after every response, whether a screen was opened or
                        // the server message was shown.
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure both this dialog and the host's loading dialog close, and no
                        // message is shown.
                        dismiss();

                        ((MainActivity) getActivity()).dismissDialog(getActivity());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    private void readNFC(Intent intent) {
        Tag tag;
        // API 33 and later use the typed getParcelableExtra, since the untyped form is deprecated
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag.class);
        } else {
            tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        }
        // An intent without a tag shows a prompt to move closer and stops before any NDEF parsing.
        if (tag == null) {
            ToastUtils.showErrorImageToast(getActivity(), "请靠近NFC设备");
            return;
        }
        Ndef.get(tag);
        readNfcTag(intent);

    }


    private void readNfcTag(Intent intent) {
        // Only ACTION_NDEF_DISCOVERED intents are read. Any other action is ignored without a
        // message.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {

            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);

            NdefMessage[] msgs = null;
            int contentSize = 0;
            if (rawMsgs != null) {
                // Copies the Parcelable array into NdefMessage objects. Only the first record of
                // the first message is used below.
                msgs = new NdefMessage[rawMsgs.length];
                for (int i = 0; i < rawMsgs.length; i++) {
                    msgs[i] = (NdefMessage) rawMsgs[i];
                    contentSize += msgs[i].toByteArray().length;
                }
            }

            if (msgs != null) {
                // Any exception from here on shows the unrecognised-card toast.
                try {

                    // An empty message array throws here and is caught below, which shows the card
                    // error toast.
                    NdefRecord record = msgs[0].getRecords()[0];
                    // parseTextRecord returns null for a non-text record. That null goes on into
                    // Util.getQRCode, and any exception that follows lands in the catch below.
                    String result = parseTextRecord(record);

                    Map<String, String> qrCode = Util.getQRCode(result);


                    // Uses the same key rules as the scan result, except that sign mode here does
                    // not require key "61".
                    if (fromSearchOrSign.equals("Sign")){
                        if (qrCode.containsKey("05") && "020201".equals(qrCode.get("05"))){

                            if (qrCode.containsKey("04")){
                                String satcode = qrCode.get("04");
                                dismissAllowingStateLoss();
                                EventBus.getDefault().post(new SignEvent(satcode));

                            }

                        }else {
                            ToastUtils.showErrorImageToast(getActivity(), "该卡暂时无法识别");
                        }
                    }else {
                        if (qrCode.containsKey("05") && "020201".equals(qrCode.get("05"))){

                            if (qrCode.containsKey("04")){
                                String satcode = qrCode.get("04");
                                dismissAllowingStateLoss();
                                EventBus.getDefault().post(new SearchEvent(satcode));

                            }

                        }else {
                            ToastUtils.showErrorImageToast(getActivity(), "二维码暂时无法识别");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showErrorImageToast(getActivity(), "该卡暂时无法识别");
                }
            }
        }
    }


    /*
     * 根据NdefRecord生成文本信息
     */
    public static String parseTextRecord(NdefRecord record) {


        /**
         * 判断数据是否为NDEF格式
         */
        //判断TNF
        if (record.getTnf() != NdefRecord.TNF_WELL_KNOWN) {
            // Only a well-known TNF with the text record type is decoded. Everything else yields
            // null.
            return null;
        }
        //判断可变的长度的类型
        if (!Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
            return null;
        }

        // The payload is a status byte, then a language code of the length that byte gives, then
        // the text. Example: status 0x02 followed by "en" and "hi" decodes as UTF-8 with language
        // length 2, reads the text from index 3 for payload.length - 3 bytes, and gives "hi".
        try {
            /**获得字节数组，然后进行分析**/
            byte[] payload = record.getPayload();
            //下面开始NDEF文本数据第一个字节，状态字节
            //判断文本是基于UTF-8还是UTF-16的，取第一个字节"位与"上16进制的80，16进制的80也就是最高位是1，
            //其他位都是0，所以进行"位与"运算后就会保留最高位
            String textEncoding = ((payload[0] & 0x80) == 0) ? "UTF-8" : "UTF-16";
            //3f  最高两位是0，低六位是1，所以进行"位与"运算后获得低六位
            int languageCodeLength = payload[0] & 0x3f;
            //下面开始NDEF文本数据第二个字节，语言编码
            new String(payload, 1, languageCodeLength, "US-ASCII");
            //下面开始NDEF文本数据后面的字节，解析出文本

            String s = new String(payload, languageCodeLength + 1, payload.length - languageCodeLength - 1, textEncoding);
            return s;
        } catch (Exception e) {
            // Any decoding failure, such as an empty payload or a language length that runs past
            // its end, is rethrown as an IllegalArgumentException with no message. readNfcTag's
            // catch turns it into a toast.
            throw new IllegalArgumentException();
        }

    }

}
