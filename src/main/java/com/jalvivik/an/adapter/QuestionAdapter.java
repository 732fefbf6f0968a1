/*
 * Binds each question bean's title into tv_title of a single row layout, with no other state or
 * click handling.
 */
package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.QustionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class QuestionAdapter extends BaseQuickAdapter<QustionBean, BaseViewHolder> {

    public QuestionAdapter() {
        super(R.layout.adapter_question_item);
    }

    /**
     * Runs once per bound row and sets only the title text.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, QustionBean qustionBean) {
        baseViewHolder.setText(R.id.tv_title,qustionBean.getTitle());
    }
}
