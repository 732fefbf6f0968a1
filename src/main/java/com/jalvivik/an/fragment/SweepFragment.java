/*
 * A dialog fragment whose icon opens QRCodeActivity. When the scan returns an accepted code, it
 * dismisses itself and posts a SignEvent carrying the "04" value on EventBus. Rejected or
 * unreadable codes show an error toast.
 */
package com.jalvivik.an.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jalvivik.an.activity.QRCodeActivity;
import com.jalvivik.an.base.BaseBindingDialogFragment;
import com.jalvivik.an.databinding.FragmentSweepBinding;
import com.jalvivik.an.event.SignEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SweepFragment extends BaseBindingDialogFragment<FragmentSweepBinding> {
    @Override
    public void initView() {
        // Opens the scanner with isFromShortCuts=false. The result returns to launcher below.
        getBinding().ivIcon.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), QRCodeActivity.class);
            intent.putExtra("isFromShortCuts", false);
            launcher.launch(intent);
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Field-initialised so it is registered before the fragment is created. A code is accepted
     * only when "05" equals "020201", and unlike the sign dialog "61" is not checked.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // There are no request codes
                    Intent data = result.getData();
                    try {
                        // Null result data throws here and is caught below.
                        String result1 = data.getStringExtra ("code");
                        Map<String, String> qrCode = Util.getQRCode(result1);

                        // Example: a map with "05"="020201" and "04"="A7" dismisses the fragment
                        // and posts SignEvent("A7"). A wrong or absent "05" shows the toast, and
                        // an absent "04" does nothing and leaves the fragment open.
                        if (qrCode.containsKey("05") && "020201".equals(qrCode.get("05"))){
                            if (qrCode.containsKey("04")){
                                String satcode = qrCode.get("04");
                                dismissAllowingStateLoss();
                                EventBus.getDefault().post(new SignEvent(satcode));

                            }
                        }else {
                            ToastUtils.showErrorImageToast(getActivity(), "二维码暂时无法识别");
                        }

                    }catch (Exception e){
                        // Failures such as missing result data are logged and told to the user.
                        e.printStackTrace();
                        ToastUtils.showErrorImageToast(getActivity(), "二维码暂时无法识别");
                    }

                }
            });

}
