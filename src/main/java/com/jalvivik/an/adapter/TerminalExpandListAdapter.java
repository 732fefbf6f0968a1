/*
 * Feeds an ExpandableListView with groups taken from a list of NewTerminalBean.DataData, and each
 * group's children are its getTerminalVos entries. Group rows show the name, a two-color terminal
 * count and an expand or collapse icon. Child rows show the terminal name, code, online state and
 * days of use. Both kinds of row reuse inflated views through holder objects kept in the view tag.
 * Taps on a child's row layout go to OnItemClick as group and child positions.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.NewTerminalBean;

import java.util.List;

public class TerminalExpandListAdapter extends BaseExpandableListAdapter {

    /**
     * Holds the caller's list itself, not a copy; groups and children are read from it on every
     * call.
     */
    private List<NewTerminalBean.DataData> parentList;

    private Context context;


    public TerminalExpandListAdapter(Context context, List<NewTerminalBean.DataData> parentList) {
        this.context = context;
        this.parentList = parentList;
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null terminal list reports zero children, so the list view requests no
        // child rows for it.
        if (parentList.get(groupPosition).getTerminalVos() != null) {
            return parentList.get(groupPosition).getTerminalVos().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return parentList.get(groupPosition).getTerminalVos().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are plain positions, so they shift when the list changes; hasStableIds returns false
        // to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        // When a row view is first created, its subviews are looked up once and saved in a holder
        // on the tag. Recycled views get the holder back from the tag instead of searching again.
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_terminal_parent, parent, false);
            holder.ivExpand = convertView.findViewById(R.id.iv_expand);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvCount = convertView.findViewById(R.id.tv_count);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.tvName.setText(parentList.get(groupPosition).getName());
        // Builds HTML with the count in dark text followed by the unit in grey; a terminal number
        // of 5 gives "5" followed by "个终端".
        String sb = "<font color='#333333' size='18sp'>" + parentList.get(groupPosition).getTerminalNum() + "</font><font color='#A2A5B9' size='12sp'>个终端</font>";
        holder.tvCount.setText(Html.fromHtml(sb));
        // The icon follows the current expansion state on every bind, so a recycled group view
        // never keeps another group's icon.
        if (isExpanded) {
            holder.ivExpand.setImageResource(R.drawable.ic_expandable_collapse);
        } else {
            holder.ivExpand.setImageResource(R.drawable.ic_expandable_expand);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_terminal_child, parent, false);
            holder.ivNet = convertView.findViewById(R.id.iv_net);
            holder.tvNet = convertView.findViewById(R.id.tv_net);
            holder.tvTerminalName = convertView.findViewById(R.id.tv_terminal_name);
            holder.tvTerminalCode = convertView.findViewById(R.id.tv_terminal_code);
            holder.rlItem = convertView.findViewById(R.id.rl_all);
            holder.tvTime = convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        if (parentList.get(groupPosition).getTerminalVos() != null) {
            holder.tvTerminalName.setText(parentList.get(groupPosition).getTerminalVos().get(childPosition).getName());

            holder.tvTerminalCode.setText(parentList.get(groupPosition).getTerminalVos().get(childPosition).getTerminalCode());
            if (parentList.get(groupPosition).getTerminalVos().get(childPosition).getInfo() != null) {
                // Online equal to 1 shows the network icon and "在线"; any other value shows no-net
                // and "离线". A null info clears these three views, so they show nothing held
                // before.
                holder.ivNet.setImageResource(parentList.get(groupPosition).getTerminalVos().get(childPosition).getInfo().getOnline().intValue() == 1 ? R.drawable.has_net : R.drawable.no_net);
                holder.tvNet.setText(parentList.get(groupPosition).getTerminalVos().get(childPosition).getInfo().getOnline().intValue() == 1 ? "在线" : "离线");
                holder.tvTime.setText(parentList.get(groupPosition).getTerminalVos().get(childPosition).getInfo().getDaysOfUse());
            } else {
                holder.ivNet.setImageDrawable(null);
                holder.tvNet.setText("");
                holder.tvTime.setText("");
            }

            // A new listener is set on each bind, capturing this call's group and child positions,
            // so a recycled row reports the item it currently shows.
            holder.rlItem.setOnClickListener(v -> {
                if(onItemClick!=null)
                {
                    onItemClick.onClick(groupPosition,childPosition);
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, so row taps are handled through the listener on
        // rlItem and OnItemClick rather than through the list's own child click.
        return false;
    }

    class ChildHolder {
        ImageView ivNet;
        TextView tvNet;
        TextView tvTerminalName;
        TextView tvTerminalCode;
        RelativeLayout rlItem;
        TextView tvTime;
    }

    class GroupHolder {
        ImageView ivExpand;
        TextView tvName;
        TextView tvCount;
    }

    /**
     * Stays null until setOnItemClick is called; taps are dropped while it is null.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(int groupPosition,int childPosition);
    }
}
