/*
 * Binds a team chat list where each MyChatTeamBean is drawn with one of six layouts chosen from
 * its type field. getItemViewType maps the bean type to a layout key, and convert asks for that
 * key again through the item's position to decide which views to fill. Every branch hides the time
 * label when the time string is empty. The voice branches also size the audio bar from the
 * message, which holds a duration in seconds. System rows get coloured text from
 * generateAtSpanString or generateAtPowerString, and avatar rows load images through Glide with a
 * placeholder icon.
 */
package com.jalvivik.an.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.MyChatTeamBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyChatTeamAdapter extends BaseMultiItemQuickAdapter<MyChatTeamBean, BaseViewHolder> {

    /**
     * Layout keys registered in the constructor; getItemViewType returns 1 through 5 for the
     * matching bean type and 6 for any other value.
     */
    private static final int ITEM_TYPE_1 = 1;
    private static final int ITEM_TYPE_2 = 2;
    private static final int ITEM_TYPE_3 = 3;
    private static final int ITEM_TYPE_4 = 4;
    private static final int ITEM_TYPE_5 = 5;
    private static final int ITEM_TYPE_6 = 6;

    private Gson gson = new Gson();

    /**
     * Each key must be registered here before binding, so the base adapter can inflate the layout
     * for whatever value getItemViewType returns.
     */
    public MyChatTeamAdapter() {
        addItemType(ITEM_TYPE_1, R.layout.adapter_item_chat_team_1);
        addItemType(ITEM_TYPE_2, R.layout.adapter_item_chat_team_2);
        addItemType(ITEM_TYPE_3, R.layout.adapter_item_chat_team_3);
        addItemType(ITEM_TYPE_4, R.layout.adapter_item_chat_team_4);
        addItemType(ITEM_TYPE_5, R.layout.adapter_item_chat_team_5);
        addItemType(ITEM_TYPE_6, R.layout.adapter_item_chat_team_6);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyChatTeamBean item) {
        // The view type is looked up from the item's current position, so the item must already be
        // in the adapter's data list; each following else-if repeats the same lookup.
        if (ITEM_TYPE_1 == getItemViewType(getItemPosition(item))) {
            TextView tv_time = helper.findView(R.id.tv_time);
            TextView tv_message = helper.findView(R.id.tv_message);

            // An empty time collapses the label with GONE instead of leaving blank space. The else
            // branch must set VISIBLE again because a recycled holder may have been hidden by an
            // earlier item.
            if (item.getTime().equals("")) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(item.getTime());
            }
            tv_message.setText(item.getMessage());
        } else if (ITEM_TYPE_2 == getItemViewType(getItemPosition(item))) {
            TextView tv_time = helper.findView(R.id.tv_time);
            TextView tv_message = helper.findView(R.id.tv_message);

            if (item.getTime().equals("")) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(item.getTime());
            }
            // System sub-type 1 colours the trailing state name and sub-type 2 colours part of the
            // power text. Any other value clears the text, so a recycled view shows nothing left
            // over.
            if (item.getSystemMsgType() == 1) {
                tv_message.setText(generateAtSpanString(item));
            } else if (item.getSystemMsgType() == 2) {
                tv_message.setText(generateAtPowerString(item));
            } else {
                tv_message.setText("");
            }
        } else if (ITEM_TYPE_3 == getItemViewType(getItemPosition(item))) {// 语音
            TextView tv_time = helper.findView(R.id.tv_time);
            TextView tv_message = helper.findView(R.id.tv_message);
            TextView tv_name = helper.findView(R.id.tv_name);
            LinearLayout ll_audio = helper.findView(R.id.ll_audio);
            ImageView iv_avatar = helper.findView(R.id.iv_avatar);

            if (item.getTime().equals("")) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(item.getTime());
            }

            // 语音长度
            tv_message.setText(item.getMessage() + "s");
            tv_name.setText(item.getName());

            // 语音条宽度随语音长度变化
            ViewGroup.LayoutParams layoutParams = ll_audio.getLayoutParams();

            // 超过60秒时宽度固定为720
            if (Integer.parseInt(item.getMessage()) > 60) {
                // The message must be a whole number of seconds, because it is parsed here. Width
                // in pixels grows by 8 per second from a base of 240, so 10 seconds gives 320.
                // Above 60 seconds it stays at 720, which is also what 60 seconds gives
                // (60*8+240), so the bar's growth has no jump at the limit.
                layoutParams.width = 720;
            } else {
                layoutParams.width = Integer.parseInt(item.getMessage()) * 8 + 240;
            }

            // 设置修改后的布局参数
            ll_audio.setLayoutParams(layoutParams);

            // Glide centre-crops the avatar and rounds it with radius 12 and margin 2, showing the
            // icon while loading. An empty URL sets the icon directly, so a recycled view does not
            // keep an older avatar.
            if (!TextUtils.isEmpty(item.getAvatar())) {
                Glide.with(getContext())
                        .load(item.getAvatar())
                        .centerCrop()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_avatar);
            } else {
                iv_avatar.setImageDrawable(getContext().getDrawable(R.mipmap.icon));
            }

            // Registers the audio bar as a child-click target and binds it on this holder, so taps
            // reach the adapter's child-click listener with this row's position.
            addChildClickViewIds(R.id.ll_audio);
            bindViewClickListener(helper, R.id.ll_audio);
        } else if (ITEM_TYPE_4 == getItemViewType(getItemPosition(item))) {
            TextView tv_time = helper.findView(R.id.tv_time);
            TextView tv_message = helper.findView(R.id.tv_message);
            TextView tv_name = helper.findView(R.id.tv_name);
            LinearLayout ll_audio = helper.findView(R.id.ll_audio);
            ImageView iv_avatar = helper.findView(R.id.iv_avatar);
            ImageView iv_read = helper.findView(R.id.iv_read);

            if (item.getTime().equals("")) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(item.getTime());
            }

            // 语音长度
            tv_message.setText(item.getMessage() + "s");

            // This layout hides the name when it is empty, whereas the type 3 row always sets it.
            if (item.getName().equals("")) {
                tv_name.setVisibility(View.GONE);
            } else {
                tv_name.setVisibility(View.VISIBLE);
                tv_name.setText(item.getName());
            }

            // 语音条宽度随语音长度变化
            ViewGroup.LayoutParams layoutParams = ll_audio.getLayoutParams();

            // Uses the same 8-per-second plus 240 width as the type 3 row but with no 60-second
            // ceiling, so 90 seconds gives 960.
            layoutParams.width = Integer.parseInt(item.getMessage()) * 8 + 240;

            // 设置修改后的布局参数
            ll_audio.setLayoutParams(layoutParams);

            // The read marker shows only while isAllRead is false.
            if (item.isAllRead()) {
                iv_read.setVisibility(View.GONE);
            } else {
                iv_read.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(item.getAvatar())) {
                Glide.with(getContext())
                        .load(item.getAvatar())
                        .centerCrop()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_avatar);
            } else {
                iv_avatar.setImageDrawable(getContext().getDrawable(R.mipmap.icon));
            }

            addChildClickViewIds(R.id.ll_audio);
            bindViewClickListener(helper, R.id.ll_audio);

            // Both the audio bar and the read marker are child-click targets in this row. The
            // child-click callback receives the tapped view, so one listener can tell them apart.
            addChildClickViewIds(R.id.iv_read);
            bindViewClickListener(helper, R.id.iv_read);
        } else if (ITEM_TYPE_5 == getItemViewType(getItemPosition(item))) {
            // Plain text row with sender name and avatar; it registers no click targets.
            TextView tv_time = helper.findView(R.id.tv_time);
            TextView tv_message = helper.findView(R.id.tv_message);
            TextView tv_name = helper.findView(R.id.tv_name);

            ImageView iv_avatar = helper.findView(R.id.iv_avatar);

            if (item.getTime().equals("")) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(item.getTime());
            }
            tv_message.setText(item.getMessage());
            tv_name.setText(item.getName());
            if (!TextUtils.isEmpty(item.getAvatar())) {
                Glide.with(getContext())
                        .load(item.getAvatar())
                        .centerCrop()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_avatar);
            } else {
                iv_avatar.setImageDrawable(getContext().getDrawable(R.mipmap.icon));
            }
        } else if (ITEM_TYPE_6 == getItemViewType(getItemPosition(item))) {
            // Text row with avatar and read marker; only the read marker is made clickable.
            TextView tv_time = helper.findView(R.id.tv_time);
            TextView tv_message = helper.findView(R.id.tv_message);
            ImageView iv_avatar = helper.findView(R.id.iv_avatar);
            ImageView iv_read = helper.findView(R.id.iv_read);

            if (item.getTime().equals("")) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(item.getTime());
            }
            tv_message.setText(item.getMessage());

            if (item.isAllRead()) {
                iv_read.setVisibility(View.GONE);
            } else {
                iv_read.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(item.getAvatar())) {
                Glide.with(getContext())
                        .load(item.getAvatar())
                        .centerCrop()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_avatar);
            } else {
                iv_avatar.setImageDrawable(getContext().getDrawable(R.mipmap.icon));
            }

            addChildClickViewIds(R.id.iv_read);
            bindViewClickListener(helper, R.id.iv_read);
        }
    }

    /**
     * Called both by the base adapter and by convert. Any type outside 1 to 5, including 0 or
     * negatives, falls through to the type 6 layout, and getItem is fetched again for each
     * comparison.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItem(position).getType() == 1) {
            return ITEM_TYPE_1;
        } else if (getItem(position).getType() == 2) {
            return ITEM_TYPE_2;
        } else if (getItem(position).getType() == 3) {
            return ITEM_TYPE_3;
        } else if (getItem(position).getType() == 4) {
            return ITEM_TYPE_4;
        } else if (getItem(position).getType() == 5) {
            return ITEM_TYPE_5;
        } else {
            return ITEM_TYPE_6;
        }
    }

    /**
     * Each state code "0" to "5" gets its own colour, which is applied to the last
     * getStateName().length() characters of the message. For example, a 20-character message with
     * a 4-character state name is coloured from index 16 to 20. The state name must be the
     * message's suffix for the colour to land on it.
     */
    public SpannableStringBuilder generateAtSpanString(MyChatTeamBean item) {
        ForegroundColorSpan foregroundColorSpan = null;
        if (item.getState().equals("0")) {
            foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#E8CC2C"));
        } else if (item.getState().equals("1")) {
            foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#25E89D"));
        } else if (item.getState().equals("2")) {
            foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#B45FB4"));
        } else if (item.getState().equals("3")) {
            foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#CC1B00"));
        } else if (item.getState().equals("4")) {
            foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#2348DB"));
        } else if (item.getState().equals("5")) {
            foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#00C8E1"));
        }

        SpannableStringBuilder result = new SpannableStringBuilder(item.getMessage());
        result.setSpan(foregroundColorSpan, item.getMessage().length() - item.getStateName().length(), item.getMessage().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return result;
    }

    /**
     * Power "10" and "20" each get their own colour. The coloured slice starts power.length()+9
     * characters before the end and stops 6 before it. With a 30-character message and power "10",
     * indices 19 to 24 are coloured, so the message needs at least power.length()+9 characters.
     */
    public SpannableStringBuilder generateAtPowerString(MyChatTeamBean item) {
        ForegroundColorSpan foregroundColorSpan = null;
        if (item.getPower().equals("10")) {
            foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#CC1B00"));
        } else if (item.getPower().equals("20")) {
            foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#E8CC2C"));
        }


        SpannableStringBuilder result = new SpannableStringBuilder(item.getMessage());
        result.setSpan(foregroundColorSpan, item.getMessage().length() - item.getPower().length() - 9, item.getMessage().length() - 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return result;
    }
}
