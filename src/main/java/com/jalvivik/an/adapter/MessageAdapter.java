/*
 * Renders a mixed message list in which each entry's type string picks one of three row layouts:
 * share requests with accept and reject buttons, check-timeout notices with a sign-out button, and
 * device state changes. getItemViewType maps the type string to a layout registered in the
 * constructor. convert rebinds every view of the row for that type, since holders are recycled
 * across items. Button taps are not handled here; their ids are registered so the library's child
 * click listener, set by the host, receives them. isShowDelete is the only display flag and
 * affects accepted share rows.
 */
package com.jalvivik.an.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.CheckTimeOutBean;
import com.jalvivik.an.bean.MessageListBean;
import com.jalvivik.an.bean.MsgDeviceBean;
import com.jalvivik.an.bean.MsgShareAndUnShareBean;
import com.jalvivik.an.utils.TextViewLinesUtil;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

public class MessageAdapter extends BaseMultiItemQuickAdapter<MessageListBean, BaseViewHolder> {

    private static final int ITEM_TYPE_1 = 1;
    private static final int ITEM_TYPE_2 = 2;
    private static final int ITEM_TYPE_3 = 3;
    private static final int ITEM_TYPE_4 = 4;

    /**
     * Only types 1, 3 and 4 get layouts, matching the three values getItemViewType can return.
     */
    public MessageAdapter() {
        super();
        addItemType(ITEM_TYPE_1, R.layout.adapter_item_message_1);
        addItemType(ITEM_TYPE_3, R.layout.adapter_item_message_3);
        addItemType(ITEM_TYPE_4, R.layout.adapter_item_message_4);
    }

    /**
     * Rebinds the whole list because the flag is read inside convert; it only changes rows in
     * share state 1.
     */
    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
        this.notifyDataSetChanged();
    }

    private boolean isShowDelete = false;
    private Gson gson = new Gson();

    @Override
    protected void convert(BaseViewHolder holder, MessageListBean item) {
        // The view type is recomputed from the item's position through the overridden
        // getItemViewType rather than taken from the holder.
        int position = getItemPosition(item);
        int type = getItemViewType(position);
        if (type == ITEM_TYPE_1) {
            MsgShareAndUnShareBean msgShareAndUnShareBean = item.getShareBean();
            // Ids are added on each bind of this row type and bound to this holder, so taps on
            // reject, accept or delete reach the adapter's child click listener.
            addChildClickViewIds(R.id.btn_reject, R.id.btn_accept, R.id.iv_delete);
            bindViewClickListener(holder, R.id.btn_reject);
            bindViewClickListener(holder, R.id.btn_accept);
            bindViewClickListener(holder, R.id.iv_delete);
            TextView tv_message = holder.findView(R.id.tv_message);
            ImageView iv_expand = holder.findView(R.id.iv_expand);
            TextView tv_time = holder.findView(R.id.tv_time);
            LinearLayout ll_btn_share = holder.findView(R.id.ll_btn_share);
            TextView tv_time_agree = holder.findView(R.id.tv_time_agree);
            ImageView iv_delete = holder.findView(R.id.iv_delete);
            Util.setRec(iv_expand);
            tv_message.setText(msgShareAndUnShareBean.getMsg());
            tv_time.setText(msgShareAndUnShareBean.getShowTime());
            // Each state sets the visibility of the button row, the status label and the delete
            // icon together. State 0 shows the buttons and hides the label. States -1, -2, 1 and 2
            // hide the buttons and show the creation time with a fixed status suffix, in a
            // per-state color. Any other state touches none of these views, so they keep what the
            // recycled holder last showed.
            switch (msgShareAndUnShareBean.getState()) {
                case -1:
                    ll_btn_share.setVisibility(View.GONE);
                    tv_time_agree.setVisibility(View.VISIBLE);
                    iv_delete.setVisibility(View.GONE);
                    tv_time_agree.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    // When the creation time is null, the current time from
                    // Util.getCurrentRealTime is shown instead; the same fallback repeats in every
                    // labelled state.
                    if (msgShareAndUnShareBean.getCreateTime() != null) {
                        tv_time_agree.setText(msgShareAndUnShareBean.getCreateTime() + " 已取消");
                    } else {
                        tv_time_agree.setText(Util.getCurrentRealTime() + " 已取消");

                    }
                    break;
                case -2:
                    ll_btn_share.setVisibility(View.GONE);
                    tv_time_agree.setVisibility(View.VISIBLE);
                    iv_delete.setVisibility(View.GONE);
                    if (msgShareAndUnShareBean.getCreateTime() != null) {
                        tv_time_agree.setText(msgShareAndUnShareBean.getCreateTime() + " 已退出");
                    } else {
                        tv_time_agree.setText(Util.getCurrentRealTime() + " 已退出");

                    }
                    tv_time_agree.setTextColor(getContext().getResources().getColor(R.color.color_ff7300));

                    break;
                case 0:
                    ll_btn_share.setVisibility(View.VISIBLE);
                    tv_time_agree.setVisibility(View.GONE);
                    iv_delete.setVisibility(View.GONE);
                    break;
                case 1:
                    ll_btn_share.setVisibility(View.GONE);
                    tv_time_agree.setVisibility(View.VISIBLE);
                    if (msgShareAndUnShareBean.getCreateTime() != null) {
                        tv_time_agree.setText(msgShareAndUnShareBean.getCreateTime() + " 已接受");
                    } else {
                        tv_time_agree.setText(Util.getCurrentRealTime() + " 已接受");

                    }
                    // Only accepted rows can show the delete icon, and only while
                    // setShowDelete(true) is in effect.
                    if (isShowDelete) {
                        iv_delete.setVisibility(View.VISIBLE);
                    } else {
                        iv_delete.setVisibility(View.GONE);
                    }
                    tv_time_agree.setTextColor(getContext().getResources().getColor(R.color.color_5975FF));

                    break;
                case 2:
                    ll_btn_share.setVisibility(View.GONE);
                    tv_time_agree.setVisibility(View.VISIBLE);
                    iv_delete.setVisibility(View.GONE);
                    if (msgShareAndUnShareBean.getCreateTime() != null) {
                        tv_time_agree.setText(msgShareAndUnShareBean.getCreateTime() + " 已拒绝");
                    } else {
                        tv_time_agree.setText(Util.getCurrentRealTime() + " 已拒绝");

                    }
                    tv_time_agree.setTextColor(getContext().getResources().getColor(R.color.color_FA5151));

                    break;
                default:
                    break;
            }
            // The expand icon appears only when getLineMaxNumber for the message returns less than
            // the message length. For a 40-character message and a result of 30, it is shown. The
            // message must be non-null here, since its length is read.
            if (TextViewLinesUtil.getLineMaxNumber(msgShareAndUnShareBean.getMsg(), 14, 250) < msgShareAndUnShareBean.getMsg().length()) {
                iv_expand.setVisibility(View.VISIBLE);
            } else {
                iv_expand.setVisibility(View.GONE);

            }
            // Toggles between 1 and 10 lines, starting collapsed on every bind. The state lives
            // on the recycled view, not on the item.
            tv_message.setMaxLines(1);
            iv_expand.setImageResource(R.drawable.icon_expand);
            iv_expand.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // Reading getMaxLines decides the direction, so the icon and the line limit
                    // stay in step without a separate flag.
                    if (tv_message.getMaxLines() == 1) {
                        tv_message.setMaxLines(10);
                        iv_expand.setImageResource(R.drawable.icon_retract);
                    } else {
                        tv_message.setMaxLines(1);
                        iv_expand.setImageResource(R.drawable.icon_expand);

                    }
                }
            });


        } else if (getItemViewType(position) == ITEM_TYPE_4) {
            // Timeout rows repeat the share row's expand logic but have no state switch; the bean
            // and its message must be non-null.
            CheckTimeOutBean checkTimeOutBean = item.getCheckTimeOutBean();
            TextView tv_message = holder.findView(R.id.tv_message);
            ImageView iv_expand = holder.findView(R.id.iv_expand);
            TextView tv_time = holder.findView(R.id.tv_time);
            tv_time.setText(checkTimeOutBean.getShowTime());
            tv_message.setText(checkTimeOutBean.getMsg());
            Util.setRec(iv_expand);
            if (TextViewLinesUtil.getLineMaxNumber(checkTimeOutBean.getMsg(), 14, 250) < checkTimeOutBean.getMsg().length()) {
                iv_expand.setVisibility(View.VISIBLE);
            } else {
                iv_expand.setVisibility(View.GONE);

            }
            tv_message.setMaxLines(1);
            iv_expand.setImageResource(R.drawable.icon_expand);
            iv_expand.setOnClickListener(view -> {
                if (tv_message.getMaxLines() == 1) {
                    tv_message.setMaxLines(10);
                    iv_expand.setImageResource(R.drawable.icon_retract);
                } else {
                    tv_message.setMaxLines(1);
                    iv_expand.setImageResource(R.drawable.icon_expand);

                }
            });
            // Only the sign-out button is registered for child clicks on this row type.
            addChildClickViewIds(R.id.btn_sign_out);
            bindViewClickListener(holder, R.id.btn_sign_out);

        } else if (getItemViewType(position) == ITEM_TYPE_3) {

            MsgDeviceBean msgDevice = item.getMsgDeviceBean();
            TextView tv_type = holder.findView(R.id.tv_type);
            TextView tv_time = holder.findView(R.id.tv_time);
            TextView tv_factory = holder.findView(R.id.tv_factory);
            // With no bean or state name, the texts are cleared so the recycled holder shows
            // nothing from the previous item.
            if (msgDevice != null && msgDevice.getStateName() != null) {
                tv_type.setText(msgDevice.getStateName());
                tv_time.setText(msgDevice.getShowTime());
                // Station and position are joined with a bar separator; a null part prints as the
                // text null.
                tv_factory.setText(msgDevice.getStationName() + " | " + msgDevice.getPositionInfo());
                // The label color follows the numeric state through setStateColor.
                setStateColor(tv_type, msgDevice.getState());
            } else {
                tv_type.setText("");
                tv_time.setText("");
                tv_factory.setText("");
            }


        }
    }

    /**
     * Maps the item's type string to a view type: checkTimeOut gives 4, deviceState gives 3, and
     * anything else, including an unknown string, gives 1. getType must be non-null because equals
     * is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        // 根据实际情况判断返回的 item type
        if (getItem(position).getType().equals("checkTimeOut")) {
            return ITEM_TYPE_4;
        } else if (getItem(position).getType().equals("deviceState")) {
            return ITEM_TYPE_3;

        } else {
            return ITEM_TYPE_1;

        }
    }


    /**
     * Colors the device state label for states 0 to 5, one color each. Any other state leaves the
     * text color unchanged, so a recycled label keeps the previous item's color.
     */
    public void setStateColor(TextView view, int state) {
        switch (state) {
            case 0:
                view.setTextColor(getContext().getResources().getColor(R.color.color_E8CC2C));
                break;
            case 1:
                view.setTextColor(getContext().getResources().getColor(R.color.color_25E89D));
                break;
            case 2:
                view.setTextColor(getContext().getResources().getColor(R.color.color_554C59));
                break;
            case 3:
                view.setTextColor(getContext().getResources().getColor(R.color.color_CC1B00));
                break;
            case 4:
                view.setTextColor(getContext().getResources().getColor(R.color.color_00CCFF));
                break;
            case 5:
                view.setTextColor(getContext().getResources().getColor(R.color.color_2348DB));
                break;
            default:
                break;
        }
    }

}
