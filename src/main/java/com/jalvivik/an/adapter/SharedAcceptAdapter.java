/*
 * Shows accept messages in rows that alternate between two layouts by position. Each row starts
 * collapsed to one line, and its arrow icon toggles the message between one and ten lines.
 */
package com.jalvivik.an.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.testbean.AcceptBean;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SharedAcceptAdapter extends BaseMultiItemQuickAdapter<AcceptBean, BaseViewHolder> {

    /**
     * View-type keys, each mapped to its own layout in the constructor.
     */
    private static final int ITEM_TYPE_NORMAL = 0x01;
    private static final int ITEM_TYPE_EDIT = 0x02;


    public SharedAcceptAdapter() {
        addItemType(ITEM_TYPE_NORMAL, R.layout.adapter_item_share_accept_1);
        addItemType(ITEM_TYPE_EDIT, R.layout.adapter_item_share_accept_2);
    }

    /**
     * Both branches do the same work and differ only in the layout they were inflated from.
     * Rebinding resets the message to one line and the retract icon.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AcceptBean acceptBean) {
        if (baseViewHolder.getItemViewType() == ITEM_TYPE_NORMAL) {
            TextView tvMessage = (TextView) baseViewHolder.findView(R.id.tv_message);
            ImageView ivExpand = baseViewHolder.findView(R.id.iv_expand);
            Util.setRec(ivExpand);
            tvMessage.setMaxLines(1);
            ivExpand.setImageResource(R.drawable.icon_retract);
            ivExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The expanded state lives only in the TextView's maxLines, not in the item,
                    // so each bind collapses the row back to one line.
                    if (tvMessage.getMaxLines() == 1) {
                        // The expanded row allows up to 10 lines, so longer messages stay clipped.
                        tvMessage.setMaxLines(10);
                        ivExpand.setImageResource(R.drawable.icon_expand);
                    } else {
                        tvMessage.setMaxLines(1);
                        ivExpand.setImageResource(R.drawable.icon_retract);
                    }
                }
            });

        }else if (baseViewHolder.getItemViewType()==ITEM_TYPE_EDIT){
            TextView tvMessage = (TextView) baseViewHolder.findView(R.id.tv_message);
            ImageView ivExpand = baseViewHolder.findView(R.id.iv_expand);
            Util.setRec(ivExpand);
            tvMessage.setMaxLines(1);
            ivExpand.setImageResource(R.drawable.icon_retract);
            ivExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvMessage.getMaxLines() == 1) {
                        tvMessage.setMaxLines(10);
                        ivExpand.setImageResource(R.drawable.icon_expand);
                    } else {
                        tvMessage.setMaxLines(1);
                        ivExpand.setImageResource(R.drawable.icon_retract);
                    }
                }
            });
        }
    }

    /**
     * Overrides the type lookup so the type comes only from position parity, and any type carried
     * by the bean is ignored. For example, positions 0 and 2 give ITEM_TYPE_NORMAL and position 1
     * gives ITEM_TYPE_EDIT.
     */
    @Override
    public int getItemViewType(int position) {
        //取余判断
        if (position % 2 ==0) {
            return ITEM_TYPE_NORMAL;
        } else {
            return ITEM_TYPE_EDIT;
        }
    }
}
