package com.jalvivik.an.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.MessageListBean2;
import com.jalvivik.an.utils.TimeConverterUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Station conversation list with a single row layout. The row shows the latest message, unread
 * badge, @ marker and pinned state.
 */
public class MessageAdapter2 extends BaseMultiItemQuickAdapter<MessageListBean2, BaseViewHolder> {

    private static final int ITEM_TYPE_2_1 = 1;

    public MessageAdapter2(List<MessageListBean2> data) {
        super(data);
        addItemType(ITEM_TYPE_2_1, R.layout.adapter_item_message_2_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean2 item) {
        TextView tv_station = helper.findView(R.id.tv_station);
        TextView tv_factory = helper.findView(R.id.tv_factory);
        TextView tv_message = helper.findView(R.id.tv_message);
        TextView tv_time = helper.findView(R.id.tv_time);
        ImageView iv_notice = helper.findView(R.id.iv_notice);
        TextView tv_notice = helper.findView(R.id.tv_notice_num);
        TextView tv_notice_nine = helper.findView(R.id.tv_notice_nine_num);
        TextView tv_ait = helper.findView(R.id.tv_ait);
        RelativeLayout rl_top_bg = helper.findView(R.id.rl_top_bg);
        TextView tv_to_tp = helper.findView(R.id.tv_toTop);
        tv_station.setText(item.getStationName());
        tv_factory.setText(item.getFactoryAddress());
        tv_time.setText(TimeConverterUtil.convertTime(item.getRecentTime(), false));
        // 电站消息
        if (item.getSystemMsgType() == 1) {
            // Type 1 colours the state name inside the message, type 2 colours the power value,
            // and any other type shows plain text.
            SpannableStringBuilder builder = generateAtSpanString(item);
            tv_message.setText(builder);
        } else if(item.getSystemMsgType() == 2){
            SpannableStringBuilder builder = generateAtPowerString(item);
            tv_message.setText(builder);
        }else {
            tv_message.setText(item.getRecentMessage());
        }
        // 设置电站消息免打扰
        if (item.isNotice()) {
            // iv_notice is shown only when isNotice is false.
            iv_notice.setVisibility(View.INVISIBLE);
        } else {
            iv_notice.setVisibility(View.VISIBLE);
        }
        // 设置未读消息数量
        if (item.getNoReadNum() > 0) {
            // Counts above 9 use tv_notice and counts from 1 to 9 use tv_notice_nine. For example,
            // 12 shows "12" in tv_notice and 5 shows "5" in tv_notice_nine.
            if (item.isNotice()) {
                if (item.getNoReadNum() > 9) {
                    tv_notice.setVisibility(View.VISIBLE);
                    tv_notice_nine.setVisibility(View.GONE);
                    tv_notice.setText(String.valueOf(item.getNoReadNum()));
                } else {
                    tv_notice.setVisibility(View.GONE);
                    tv_notice_nine.setVisibility(View.VISIBLE);
                    tv_notice_nine.setText(String.valueOf(item.getNoReadNum()));
                }
            } else {
                // 静音消息未读状态
                tv_notice.setBackground(getContext().getDrawable(R.drawable.bg_no_notice_grey));
            }
        } else {
            // Both badges are hidden explicitly because recycled rows may still show a previous
            // count.
            tv_notice.setVisibility(View.GONE);
            tv_notice_nine.setVisibility(View.GONE);
        }
        // 设置是否有@信息
        if (item.isAit()) {
            tv_ait.setVisibility(View.VISIBLE);
        } else {
            tv_ait.setVisibility(View.GONE);
        }
        // 设置是否置顶
        if (item.isToTop()) {
            rl_top_bg.setVisibility(View.VISIBLE);
        } else {
            rl_top_bg.setVisibility(View.GONE);
        }

        // The label offers the opposite action: pinned rows show no_top and unpinned rows show
        // to_top.
        if (item.isToTop()) {
            tv_to_tp.setText(getContext().getText(R.string.no_top));
        } else {
            tv_to_tp.setText(getContext().getText(R.string.to_top));
        }

        // Row body, delete and pin taps all reach the adapter's child-click listener.
        addChildClickViewIds(R.id.rl_layout);
        bindViewClickListener(helper, R.id.rl_layout);
        addChildClickViewIds(R.id.tv_delete);
        bindViewClickListener(helper, R.id.tv_delete);
        addChildClickViewIds(R.id.tv_toTop);
        bindViewClickListener(helper, R.id.tv_toTop);
    }

    /**
     * 设置电站消息状态颜色
     */
    public SpannableStringBuilder generateAtSpanString(MessageListBean2 messageListBean2) {
        // State "0" to "5" picks a colour and any other state gives no span. getState must not be
        // null because equals is called on it.
        ForegroundColorSpan span;
        if (messageListBean2.getState().equals("0")) {
            span = new ForegroundColorSpan(Color.parseColor("#E8CC2C"));
        } else if (messageListBean2.getState().equals("1")) {
            span = new ForegroundColorSpan(Color.parseColor("#25E89D"));
        } else if (messageListBean2.getState().equals("2")) {
            span = new ForegroundColorSpan(Color.parseColor("#B45FB4"));
        } else if (messageListBean2.getState().equals("3")) {
            span = new ForegroundColorSpan(Color.parseColor("#CC1B00"));
        } else if (messageListBean2.getState().equals("4")) {
            span = new ForegroundColorSpan(Color.parseColor("#2348DB"));
        } else if (messageListBean2.getState().equals("5")) {
            span = new ForegroundColorSpan(Color.parseColor("#00C8E1"));
        } else {
            span = null;
        }

        // The span covers the state name just before the final character. For "Station A state
        // Fault." (length 22) with stateName "Fault", the start is 22-5-1=16 and the end is 21, so
        // "Fault" is coloured and "." is not. The message must be longer than stateName, or the
        // start index is negative.
        SpannableStringBuilder builder = new SpannableStringBuilder(messageListBean2.getRecentMessage());
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        builder.setSpan(span, messageListBean2.getRecentMessage().length() - messageListBean2.getStateName().length() - 1, messageListBean2.getRecentMessage().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * 设置电站消息电源颜色
     */
    public SpannableStringBuilder generateAtPowerString(MessageListBean2 messageListBean2) {
        // Power "10" is red, "20" is yellow, and other values get no span. getPower must not be
        // null.
        ForegroundColorSpan span;
        if (messageListBean2.getPower().equals("10")) {
            span = new ForegroundColorSpan(Color.parseColor("#CC1B00"));
        } else if (messageListBean2.getPower().equals("20")) {
            span = new ForegroundColorSpan(Color.parseColor("#E8CC2C"));
        } else {
            span = null;
        }
        SpannableStringBuilder builder2 = new SpannableStringBuilder(messageListBean2.getRecentMessage());
        // The span covers the power value plus one following character, stopping before the last
        // character. For "Battery 20%." (length 12) with power "20", the start is 12-2-2=8 and the
        // end is 11, which colours "20%".
        builder2.setSpan(span, messageListBean2.getRecentMessage().length() - messageListBean2.getPower().length() - 2, messageListBean2.getRecentMessage().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder2;
    }

    /**
     * Every position uses the one layout registered in the constructor.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_2_1;
    }
}
