/*
 * Shows one FAQ entry as an image taken from the QustionBean passed under the "question" extra.
 */
package com.jalvivik.an.activity;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.QustionBean;
import com.jalvivik.an.databinding.ActivityQustionDetailBinding;
import com.bumptech.glide.Glide;

public class QustionDetailActivity extends BaseBindingActivity<ActivityQustionDetailBinding> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("常见问题");
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        QustionBean qustionBean = (QustionBean) getIntent().getExtras().getSerializable("question");
        // getImg must be a numeric string holding an image resource id. Integer.valueOf throws
        // NumberFormatException otherwise, and Glide loads the number as an Android resource.
        Glide.with(this).load(Integer.valueOf(qustionBean.getImg())).fitCenter().into(getBinding().ivFaq);
    }
}
