/*
 * Shows a PDF bundled in the app's assets, scrolling vertically from the first page with page
 * snapping, and closes on the title-bar back button.
 */
package com.jalvivik.an.activity;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityPdf1Binding;

public class Pdf1Activity extends BaseBindingActivity<ActivityPdf1Binding> {

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("接口文档");
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        // defaultPage is zero-based, so 0 opens the first page.
        getBinding().pdfView.fromAsset("caozuo1.pdf")////从asset加载pdf文件
                .defaultPage(0) ////设置默认显示第1页
                .enableAnnotationRendering(true)
                .enableSwipe(true) // 是否允许翻页，默认是允许翻
                .swipeHorizontal(false)//设置是否横向滑动，false 为上下翻页
                .pageSnap(true) //翻页时对齐页面边界
                .load();//开始渲染pdf文件

    }

    @Override
    protected void initData() {

    }
}
