/*
 * Shows a three-level tree of notification settings as an outer expandable list in which each
 * outer group has one child row, and that row holds a nested expandable list run by the inner
 * adapter class. Every bean at every level carries an open flag, where 1 means checked and 0 means
 * not. Each checkbox click writes its new state into the shared bean lists and then refreshes the
 * adapters, so every checkbox redraws from the beans. A click pushes its state down to all
 * descendants, and clicks at the second and third levels also recompute the ancestors from their
 * siblings. The outer adapter also remembers, for each outer position, which inner groups were
 * expanded, and replays them whenever a nested list is rebuilt.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.NotifyManagerTressBean;
import com.jalvivik.an.test.CustomExpandableListView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MsgNotifyExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate the outer rows, and passed to every nested adapter that this adapter
     * creates.
     */
    private Context context;
    private List<NotifyManagerTressBean.DataDTO.TreeVosDTO> parentList; // parent数据源
    /**
     * Inner group positions, per outer group position; each outer row's nested list replays only
     * its own.
     */
    private Map<Integer, Set<Integer>> expandedGroupsByParent = new HashMap<>();    //存储第二层节点的展开状态

    /**
     * Stores the caller's list by reference, so every setOpen call in the click handlers changes
     * the caller's beans directly.
     */
    public MsgNotifyExpandableListAdapter(Context context, List<NotifyManagerTressBean.DataDTO.TreeVosDTO> parentList) {
        this.context = context;
        this.parentList = parentList;
    }

    public List<NotifyManagerTressBean.DataDTO.TreeVosDTO> getParentList() {
        return parentList;
    }

    /**
     * Only swaps the list and does not redraw it; call notifyData afterwards so the outer list
     * shows the new data.
     */
    public void setParentList(List<NotifyManagerTressBean.DataDTO.TreeVosDTO> parentList) {
        this.parentList = parentList;

    }

    /**
     * The inner adapter's click handlers call this to redraw the outer list, because their own
     * notifyDataSetChanged refreshes only the nested list.
     */
    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each outer group always has exactly one child row, and that single row shows the group's
        // whole second level as a nested list.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    /**
     * The outer list only ever asks for childPosition 0, so this returns the group's first
     * second-level bean.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return parentList.get(groupPosition).getChildlist().get(childPosition);
    }

    /**
     * Ids are plain positions, so an id changes whenever items are inserted or reordered.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Returns false to match the position-based ids above, which do not stay with an item.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Binds one outer row: its name, an arrow icon for the expanded state, and a checkbox that
     * applies its state to the whole subtree.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // Inflates the row and caches its views only for a new row; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            groupHolder = new GroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_parent_msg_notify, parent, false);

            groupHolder.ivExpand = convertView.findViewById(R.id.iv_expand);
            groupHolder.tvName = convertView.findViewById(R.id.tv_name);
            groupHolder.groupCheckBox = convertView.findViewById(R.id.cb_box);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // 设置分组数据
        groupHolder.tvName.setText(parentList.get(groupPosition).getName());

        // When the group is expanded the row shows the collapse icon, and when it is collapsed it
        // shows the expand icon.
        if (isExpanded) {
            groupHolder.ivExpand.setImageResource(R.drawable.ic_expandable_collapse);
        } else {
            groupHolder.ivExpand.setImageResource(R.drawable.ic_expandable_expand);
        }
        //设置第一层选择框状态
        groupHolder.groupCheckBox.setOnClickListener(new View.OnClickListener() {
            // A new listener is attached on every bind so that it captures the current
            // groupPosition; a recycled row must not keep a listener that points at another
            // position.
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when onClick runs, so isCheck holds the new
                // state.
                boolean isCheck = groupHolder.groupCheckBox.isChecked();
                //设置父级选中框的状态
                Log.d("bigname", "onclick: first:" + groupPosition + "," + isCheck);
                // Stores the new state as 1 for checked and 0 for unchecked, which is the encoding
                // that every level reads back.
                parentList.get(groupPosition).setOpen(isCheck?1:0);
                //设置所有第二层和第三层选择框的状态
                for (int i = 0; i < parentList.get(groupPosition).getChildlist().size(); i++) {
                    //得到子级父节次对象
                    NotifyManagerTressBean.DataDTO.TreeVosDTO.ChildlistDTO ftc = parentList.get(groupPosition).getChildlist().get(i);
                    //设置复选框状态
                    ftc.setOpen(isCheck?1:0);
                    //设置第三级选择框的状态
                    for (int j = 0; j < ftc.getChildlist().size(); j++) {
                        // Third-level beans are set as well, so checking an outer box checks every
                        // leaf under it.
                        ftc.getChildlist().get(j).setOpen(isCheck?1:0);
                    }
                }
                //此方法的调用是用来刷新列表数据的，不然界面上的选择框不能立即更新状态
                notifyDataSetChanged();
            }
        });

        //设置选择框状态
        groupHolder.groupCheckBox.setChecked(parentList.get(groupPosition).getOpen()==1?true:false);
        return convertView;
    }

    /**
     * Builds the single child row, which is a nested list bound to this outer group's second-level
     * beans.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SecondHolder secondHolder;
        if (convertView == null) {
            secondHolder = new SecondHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_second, parent, false);
            secondHolder.customview = convertView.findViewById(R.id.customview);
            convertView.setTag(secondHolder);
        } else {
            secondHolder = (SecondHolder) convertView.getTag();
        }
        // Clears the nested list's divider and group indicator; the row layouts draw their own
        // arrow icons instead.
        secondHolder.customview.setDivider(null);
        secondHolder.customview.setGroupIndicator(null);
        //绑定数据源
        MsgSecondExpandableListAdapter secondAdapter = new MsgSecondExpandableListAdapter(context, parentList.get(groupPosition).getChildlist());
        // A new adapter is set on every bind, so the nested list starts collapsed; the replay loop
        // below restores the groups that the user had open.
        secondHolder.customview.setAdapter(secondAdapter);
        // Creates the set the first time it is needed, with one set per outer position; for
        // example, outer rows 2 and 5 each keep their own inner positions.
        if (!expandedGroupsByParent.containsKey(groupPosition)) {
            expandedGroupsByParent.put(groupPosition, new HashSet<Integer>());
        }
        // Held in a final local variable so the two listeners below can update the same set.
        final Set<Integer> expandedGroups = expandedGroupsByParent.get(groupPosition);
        // 监听展开和收起事件
        secondHolder.customview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Here groupPosition is the nested list's own position, which hides the outer
                // parameter of the same name.
                expandedGroups.add(groupPosition);
            }
        });

        secondHolder.customview.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // Collapsing an inner group removes it, so it will not be re-expanded on the next
                // bind.
                expandedGroups.remove(groupPosition); // 收起时移除groupPosition
            }
        });

        // The listeners are attached before this loop, so each expandGroup call adds the position
        // again; the Set ignores the duplicate.
        for (int grpPosition : expandedGroups) {
            secondHolder.customview.expandGroup(grpPosition);
        }

        return convertView;
    }
    /**
     * Adapter for one nested list, whose groups are second-level beans and whose children are
     * their third-level beans. It is an inner class so its click handlers can reach parentList and
     * refresh the outer adapter.
     */
    public class MsgSecondExpandableListAdapter extends BaseExpandableListAdapter {
        private Context context;
        private List<NotifyManagerTressBean.DataDTO.TreeVosDTO.ChildlistDTO> childOneList; // 第二层数据源
        public MsgSecondExpandableListAdapter(Context context, List<NotifyManagerTressBean.DataDTO.TreeVosDTO.ChildlistDTO> childOneList) {
            this.context = context;
            this.childOneList = childOneList;
        }

        @Override
        public int getGroupCount() {
            Log.d("getGroupCount", childOneList.size()+"");
            return childOneList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Reports zero children for a null or empty list or a position past its end; for
            // example, a list of size 3 accepts only positions 0 to 2.
            if (childOneList != null && childOneList.size() > 0 && childOneList.size() - 1 >= groupPosition) {
                return childOneList.get(groupPosition).getChildlist().size();
            }
            return 0;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return childOneList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return childOneList.get(groupPosition).getChildlist().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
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

        /**
         * Binds a second-level row, whose checkbox updates its third-level children and then
         * recomputes the outer checkbox.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ChildHolder childHolder;
            // Uses the same holder reuse as the outer rows, with ChildHolder kept in the view's
            // tag.
            if (convertView == null) {
                childHolder = new ChildHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_child_msg_notify, parent, false);

                childHolder.ivChildExpand = convertView.findViewById(R.id.iv_expand);

                childHolder.tvName = convertView.findViewById(R.id.tv_name);
                childHolder.childCheckBox = convertView.findViewById(R.id.cb_box);
                convertView.setTag(childHolder);
            } else {
                childHolder = (ChildHolder) convertView.getTag();
            }
            // 第二层分组数据
            childHolder.tvName.setText(childOneList.get(groupPosition).getName());

            if (isExpanded) {
                childHolder.ivChildExpand.setImageResource(R.drawable.ic_expandable_collapse);
            } else {
                childHolder.ivChildExpand.setImageResource(R.drawable.ic_expandable_expand);
            }
            //设置选择框状态
            childHolder.childCheckBox.setOnClickListener(new View.OnClickListener() {
                // The listener is replaced on every bind so that it captures this row's
                // groupPosition.
                @Override
                public void onClick(View v) {

                    boolean isCheck = childHolder.childCheckBox.isChecked();
                    Log.d("bigname", "onCheckedChanged: second:" + groupPosition + "," + isCheck);
                    //点击选择框时的复制给对象状态赋值
                    childOneList.get(groupPosition).setOpen(isCheck?1:0);

                    // Starts as true, and the sibling scan below sets it to false at the first
                    // unchecked sibling.
                    boolean isAllsItemSelect = true;

                    // Pushes the new state down to every third-level child of this bean.
                    for (int i = 0; i < childOneList.get(groupPosition).getChildlist().size(); i++) {

                        childOneList.get(groupPosition).getChildlist().get(i).setOpen(isCheck?1:0);

                    }
                    //开始设第一层选择框的状态
                    //得到第一层节点所在的区域
                    int firstPoint = findParentGroupPosition(groupPosition, childOneList);

                    // A result of -1 means no outer group contains this bean; in that case the
                    // outer flag is left unchanged and neither list is refreshed.
                    if (firstPoint != -1) {
                        // The outer checkbox is checked only if every second-level sibling,
                        // including the one just clicked, is 1; for example, flags 1, 0, 1 set it
                        // to 0.
                        for (int i = 0; i < parentList.get(firstPoint).getChildlist().size(); i++) {
                            //如果任意的节点状态不是选中，就跳出循环
                            if (parentList.get(firstPoint).getChildlist().get(i).getOpen() == 0) {
                                //修改标记变量状态
                                isAllsItemSelect = false;
                                break;
                            }
                        }
                        //设置第一层选择框是否选中
                        parentList.get(firstPoint).setOpen(isAllsItemSelect?1:0);

                        //此方法的调用是用来刷新列表数据的，不然界面上的选择框不能立即更新状态
                        notifyDataSetChanged();
                        //刷新外层列表
                        notifyData();
                    }
                }
            });
            // The state is set from the bean after the listener is attached; setChecked does not
            // fire the click listener, so redrawing a row never starts a cascade.
            childHolder.childCheckBox.setChecked(childOneList.get(groupPosition).getOpen()==1?true:false);
            return convertView;
        }

        /**
         * Binds a third-level leaf row, whose checkbox recomputes its second-level parent and then
         * its outer group.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            Child2Holder child2Holder;
            if (convertView == null) {
                child2Holder = new Child2Holder();
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_child_2_msg_notify, parent, false);

                child2Holder.tvName = convertView.findViewById(R.id.tv_name);
                child2Holder.childCheckBox = convertView.findViewById(R.id.cb_box);
                convertView.setTag(child2Holder);
            } else {
                child2Holder = (Child2Holder) convertView.getTag();
            }
            // 第三层分组数据
            child2Holder.tvName.setText(childOneList.get(groupPosition).getChildlist().get(childPosition).getName());
            //设置选择框状态
            child2Holder.childCheckBox.setOnClickListener(new View.OnClickListener() {
                // The listener captures groupPosition and childPosition for this bind, so it
                // always updates the leaf that is currently shown.
                @Override
                public void onClick(View v) {
                    //修改选择框的状态
                    boolean isCheck = child2Holder.childCheckBox.isChecked();
                    Log.d("bigname", "onCheckedChanged: third:" + groupPosition + "," + isCheck);
                    // Writes the new state of the clicked leaf before the scans below read it.
                    childOneList.get(groupPosition).getChildlist().get(childPosition).setOpen(isCheck?1:0);

                    // The second-level checkbox follows its children and is checked only when all
                    // of them are 1.
                    boolean isAllItemSelect = true;

                    // Stops at the first unchecked leaf, because one 0 is enough to make the
                    // result false.
                    for (NotifyManagerTressBean.DataDTO.TreeVosDTO.ChildlistDTO.Childlist childAll : childOneList.get(groupPosition).getChildlist()) {
                        if (childAll.getOpen() == 0) {
                            isAllItemSelect = false;
                            break;
                        }
                    }

                    //设置第二层选择框的状态
                    childOneList.get(groupPosition).setOpen(isAllItemSelect?1:0);

                    //设置第一层选择框的状态
                    int secondPoint = findParentGroupPosition(groupPosition, childOneList);
                    parentList.get(secondPoint).setOpen(isAllItemSelect?1:0);

                    if (secondPoint != -1) {
                        //标记是否全部选中
                        boolean flag = true;
                        // Recomputes the outer flag from every second-level sibling; the result
                        // replaces the value written just before.
                        for (NotifyManagerTressBean.DataDTO.TreeVosDTO.ChildlistDTO childrenTwoListSix : parentList.get(secondPoint).getChildlist()) {
                            if (childrenTwoListSix.getOpen() == 0) {
                                //找到后修改标记，并跳出循环
                                flag = false;
                                break;
                            }
                        }
                        parentList.get(secondPoint).setOpen(flag?1:0);

                        //此方法的调用是用来刷新列表数据的，不然界面上的选择框不能立即更新状态
                        notifyDataSetChanged();
                        //刷新外层列表
                        notifyData();
                    }
                }
            });

            // The checked state comes from the leaf bean, so a recycled row shows the flag for
            // this position.
            child2Holder.childCheckBox.setChecked(childOneList.get(groupPosition).getChildlist().get(childPosition).getOpen()==1?true:false);

            return convertView;
        }

        /**
         * Returning true lets third-level rows take part in click and selection handling.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Returning true lets the child row that hosts the nested list be selectable.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the views of an outer row in its tag, so a recycled row needs no new findViewById
     * calls.
     */
    class GroupHolder {
        CheckBox groupCheckBox;
        ImageView ivExpand;
        TextView tvName;
    }

    /**
     * Caches the views of a second-level row in the nested list.
     */
    class ChildHolder {
        CheckBox childCheckBox;
        ImageView ivChildExpand;
        TextView tvName;
    }

    /**
     * Caches the views of a third-level leaf row, which has no expand icon.
     */
    class Child2Holder {
        CheckBox childCheckBox;
        TextView tvName;
    }

    /**
     * Holds the nested list that fills an outer group's only child row.
     */
    class SecondHolder {
        CustomExpandableListView customview;
    }

    /**
     * Finds the outer group that owns the bean at childPosition by checking each outer group's
     * childlist with contains, which uses equals.
     */
    private int findParentGroupPosition(int childPosition, List<NotifyManagerTressBean.DataDTO.TreeVosDTO.ChildlistDTO> childOneList) {
        for (int i = 0; i < parentList.size(); i++) {
            // The first match wins, so if two outer lists held an equal bean, the lower index
            // would be returned.
            if (parentList.get(i).getChildlist().contains(childOneList.get(childPosition))) {
                return i;
            }
        }

        // Returns -1 when no outer group matches, and callers check for this before refreshing.
        return -1;
    }

}
