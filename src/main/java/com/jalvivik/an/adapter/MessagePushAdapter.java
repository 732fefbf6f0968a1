/*
 * Lists push-notification states with their delay setting and sends taps on the delay text to the
 * adapter's child click listener.
 */
package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.PushStateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessagePushAdapter extends BaseQuickAdapter<PushStateBean, BaseViewHolder> {

    public MessagePushAdapter() {
        super(R.layout.adapter_item_message_push);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushStateBean item) {
        helper.setText(R.id.tv_state, item.getState());
        // Minute 0 means immediate and -1 means disabled; any other value is shown in minutes, so
        // 15 becomes 15分钟.
        if (item.getMinute() == 0) {
            helper.setText(R.id.tv_time, "即时");
        } else if (item.getMinute() == -1) {
            helper.setText(R.id.tv_time, "禁用");
        } else {
            helper.setText(R.id.tv_time, item.getMinute() + "分钟");
        }

        addChildClickViewIds(R.id.tv_time);
        bindViewClickListener(helper, R.id.tv_time);
    }
}
