/*
 * Lists MyChatTeamTerminalBean names as a single-choice list. The row whose adapter position
 * equals selectedPosition gets a highlight background and blue text, and all others stay plain.
 * Callers set the choice through setSelectedPosition, which redraws every row; -1 means nothing is
 * chosen.
 */
package com.jalvivik.an.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.MyChatTeamTerminalBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TeamTerminalChooseAdapter extends BaseQuickAdapter<MyChatTeamTerminalBean, BaseViewHolder> {
    private int selectedPosition = -1;

    public TeamTerminalChooseAdapter() {
        super(R.layout.adapter_team_terminal_choose_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyChatTeamTerminalBean item) {
        RelativeLayout rlContent = holder.findView(R.id.rl_content);

        addChildClickViewIds(R.id.rl_content);
        bindViewClickListener(holder, R.id.rl_content);

        TextView name = holder.findView(R.id.tv_name);
        name.setText(item.getName());

        // Both branches set the background and the text color, because rows are recycled and a
        // view that was highlighted must be reset. With selectedPosition 2, only the third row is
        // highlighted.
        if (getItemPosition(item) == selectedPosition) {
            rlContent.setBackground(getContext().getResources().getDrawable(R.drawable.bg_team_terminal));
            name.setTextColor(getContext().getResources().getColor(R.color.color_5975FF));
        } else {
            rlContent.setBackground(null);
            name.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }


    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
