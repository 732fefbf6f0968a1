/*
 * Shows the help and feedback screen. Its title bar closes the screen, two rows open the PDF
 * viewer and the FAQ screen, and a third row hands a customer-service web address to whatever app
 * handles it.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.net.Uri;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityHelpBinding;

public class HelpActivity extends BaseBindingActivity<ActivityHelpBinding> {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("帮助与反馈");
        getBinding().titleBar.setLeftBtnListener((view)->{finish();});
        getBinding().rlWord.setOnClickListener((view)->{startActivity(this, PdfActivity.class, false);});
        getBinding().rlFaq.setOnClickListener((view)->{startActivity(this, QustionActivity.class, false);});
        getBinding().rlCustomer.setOnClickListener((view)->{
            // ACTION_VIEW with an https URI lets the system choose a browser or app that handles
            // links; if no app on the device can handle it, startActivity throws
            // ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            // 把字符串url转换为URI
            intent.setData(Uri.parse(url));
            startActivity(intent);
        });
    }
}
