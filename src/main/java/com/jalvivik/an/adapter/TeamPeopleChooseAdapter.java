/*
 * Lists team members by display name on a choose screen. Each row's content area is registered as
 * a child-click target, so taps reach the adapter's child click listener. A selected position is
 * stored; setting it redraws every row.
 */
package com.jalvivik.an.adapter;

import android.widget.TextView;

import com.jalvivik.an.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class TeamPeopleChooseAdapter extends BaseQuickAdapter<TeamMember, BaseViewHolder> {
    private int selectedPosition = -1;

    public TeamPeopleChooseAdapter() {
        super(R.layout.adapter_team_people_choose_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamMember item) {
        addChildClickViewIds(R.id.rl_content);
        bindViewClickListener(holder, R.id.rl_content);

        TextView name = holder.findView(R.id.tv_name);
        // Looks up the member's account in the IM SDK user service; when no user info comes back,
        // the raw account string is shown as the name.
        UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(item.getAccount());
        name.setText(userInfo != null ? userInfo.getName() : item.getAccount());
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
