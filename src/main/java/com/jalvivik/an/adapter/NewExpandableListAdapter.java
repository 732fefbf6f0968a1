/*
 * Shows a two-level selectable tree as a nested expandable list. Each outer group's only child row
 * holds a CustomExpandableListView, and that view gets its own inner adapter over the group's
 * child list. Checkbox state is the clickType field on the beans: 0 and 1 draw two unchecked
 * images and 2 draws the checked one. Both adapter levels edit the same bean objects, so a click
 * in the inner list changes state that the outer adapter reads when it next binds. The inner
 * adapter is an inner class so it can reach parentList and ask the outer adapter to refresh.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.test.CustomExpandableListView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Outer adapter: one group per DataData and one child row per group, which hosts the nested list.
 */
public class NewExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<FactorySubsetBean.DataData> parentList;
    /**
     * Inner-group positions recorded by the expand and collapse listeners of every nested list.
     * There is one set for all outer groups, and it is replayed each time a nested list is bound.
     */
    Set<Integer> expandedGroups = new HashSet<>();


    public NewExpandableListAdapter(Context context, List<FactorySubsetBean.DataData> parentList) {
        this.context = context;
        this.parentList = parentList;


    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // each group shows a single nested list as its only child
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return parentList.get(groupPosition).getChildlist().get(childPosition);
    }

    /**
     * Ids are plain positions, and hasStableIds reports false to match.
     */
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
     * Reuses the holder stored in the row's tag when a row is recycled. The click listener is set
     * again on every bind because it captures this call's groupPosition.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_parent_new, parent, false);
            holder.ivExpand = (ImageView) convertView.findViewById(R.id.iv_expand);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.groupCheckBox = (ImageView) convertView.findViewById(R.id.cb_box);

            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.tvName.setText(parentList.get(groupPosition).getName());
        if (isExpanded) {
            holder.ivExpand.setImageResource(R.drawable.ic_expandable_collapse);
        } else {
            holder.ivExpand.setImageResource(R.drawable.ic_expandable_expand);
        }
        // Cycles the outer checkbox: 0 or 1 becomes 2, and 2 becomes 0. It changes only this
        // group's clickType, not its children, then rebinds every row so the image updates.
        holder.groupCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parentList.get(groupPosition).getClickType() == 0 || parentList.get(groupPosition).getClickType() == 1) {
                    parentList.get(groupPosition).setClickType(2);
                } else {
                    parentList.get(groupPosition).setClickType(0);
                }
                notifyDataSetChanged();
            }
        });
        // Chooses the image from the current clickType. Any value other than 0 or 1 is drawn as
        // checked.
        if (parentList.get(groupPosition).getClickType() == 0) {
            holder.groupCheckBox.setImageResource(R.drawable.btn_checkbox_nor);
        } else if (parentList.get(groupPosition).getClickType() == 1) {
            holder.groupCheckBox.setImageResource(R.drawable.btn_checkbox_unsel);
        } else {
            holder.groupCheckBox.setImageResource(R.drawable.btn_chekbox_sel);
        }
        return convertView;
    }

    /**
     * A new inner adapter is built on every bind over the same child list object, so selections
     * made inside it persist in the beans across rebinds.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SecondHolder holder = null;
        if (convertView == null) {
            holder = new SecondHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_second_new, parent, false);
            holder.customview = (CustomExpandableListView) convertView.findViewById(R.id.customview);
            convertView.setTag(holder);
        } else {
            holder = (SecondHolder) convertView.getTag();
        }
        // Removes the nested list's own dividers and indicators, because each inner group row
        // draws its own expand arrow.
        holder.customview.setDivider(null);
        holder.customview.setGroupIndicator(null);

        SecondExpandableListAdapter secondAdapter = new SecondExpandableListAdapter(context, parentList.get(groupPosition).getChildlist());
        // The freshly set adapter starts with its groups collapsed, so the loop below expands the
        // positions stored in expandedGroups. Expanding them fires the expand listener again,
        // which the set absorbs as duplicates.
        holder.customview.setAdapter(secondAdapter);

        holder.customview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                expandedGroups.add(groupPosition);
            }
        });

        holder.customview.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                expandedGroups.remove(groupPosition);
            }
        });

        for (int group : expandedGroups) {
            holder.customview.expandGroup(group);
        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Returns the live list, so changes to it show up after notifyData.
     */
    public List<FactorySubsetBean.DataData> getParentList() {
        return parentList;
    }

    /**
     * Swaps the list without refreshing. Call notifyData afterwards.
     */
    public void setParentList(List<FactorySubsetBean.DataData> parentList) {
        this.parentList = parentList;
    }

    /**
     * Public hook for refreshing the outer list, also called from the inner adapter's click
     * handlers.
     */
    public void notifyData() {
        notifyDataSetChanged();
    }

    /**
     * Cached views of an outer group row.
     */
    class GroupHolder {
        ImageView ivExpand, groupCheckBox;
        TextView tvName;
    }

    /**
     * Cached nested list view of an outer group's child row.
     */
    class SecondHolder {
        CustomExpandableListView customview;
    }

    /**
     * Inner adapter for one outer group. Its groups are ChildlistDataX entries, and their children
     * are ChildlistData items.
     */
    public class SecondExpandableListAdapter extends BaseExpandableListAdapter {
        private Context context;
        private List<FactorySubsetBean.DataData.ChildlistDataX> childOneList;

        public SecondExpandableListAdapter(Context context, List<FactorySubsetBean.DataData.ChildlistDataX> childOneList) {
            this.context = context;
            this.childOneList = childOneList;
        }

        @Override
        public int getGroupCount() {
            return childOneList.size();
        }

        /**
         * Returns 0 for a null list, an empty list, or a position past the end. For example, with
         * 3 entries position 3 gives 0 instead of throwing.
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            if (null != childOneList && childOneList.size() > 0 && childOneList.size()-1>=groupPosition) {
                return childOneList.get(groupPosition).getChildlist().size();
            } else {
                return 0;
            }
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
         * Binds a middle entry row. A click on its checkbox cascades down to the entry's items and
         * then up to its outer group.
         */
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ChildHolder holder = null;
            if (convertView == null) {
                holder = new ChildHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_child_new, parent, false);
                holder.ivChildExpand = (ImageView) convertView.findViewById(R.id.iv_expand);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.childCheckBox = (ImageView) convertView.findViewById(R.id.cb_box);

                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            holder.tvName.setText(childOneList.get(groupPosition).getName());
            if (isExpanded) {
                holder.ivChildExpand.setImageResource(R.drawable.ic_expandable_collapse);
            } else {
                holder.ivChildExpand.setImageResource(R.drawable.ic_expandable_expand);
            }
            holder.childCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Toggles the middle entry like the outer group does: 0 or 1 becomes 2, and 2
                    // becomes 0.
                    if (childOneList.get(groupPosition).getClickType() == 0||childOneList.get(groupPosition).getClickType() == 1) {
                        childOneList.get(groupPosition).setClickType(2);
                    } else {
                        childOneList.get(groupPosition).setClickType(0);
                    }
                    // Copies the new value to every item under this entry, so the items always
                    // match the entry after a click.
                    for (int i = 0; i < childOneList.get(groupPosition).getChildlist().size(); i++) {
                        childOneList.get(groupPosition).getChildlist().get(i).setClickType(childOneList.get(groupPosition).getClickType());
                    }

                    // Finds the outer group by the entry object, since this adapter does not know
                    // its outer position.
                    int parentPosition = findParentGroupPosition(groupPosition, childOneList);
                    if (parentPosition!=-1){
                        // The outer group is selected only when every middle entry's clickType is
                        // 2. An empty child list counts as all selected.
                        boolean allChildrenSelected2 = true;
                        for (FactorySubsetBean.DataData.ChildlistDataX two : parentList.get(parentPosition).getChildlist()) {
                            if (two.getClickType() != 2) {
                                allChildrenSelected2 = false;
                                break;
                            }
                        }
                        parentList.get(parentPosition).setSelect(allChildrenSelected2);
                        parentList.get(parentPosition).setClickType(allChildrenSelected2 ? 2 : 0);
                        // The unqualified call refreshes this inner adapter's rows. notifyData
                        // refreshes the outer list so the outer checkbox redraws, which rebinds
                        // getChildView and builds a new inner adapter.
                        notifyDataSetChanged();
                        notifyData();
                    }



                }
            });

            if (childOneList.get(groupPosition).getClickType() == 0) {
                holder.childCheckBox.setImageResource(R.drawable.btn_checkbox_nor);
            } else if (childOneList.get(groupPosition).getClickType() == 1) {
                holder.childCheckBox.setImageResource(R.drawable.btn_checkbox_unsel);
            } else {
                holder.childCheckBox.setImageResource(R.drawable.btn_chekbox_sel);
            }

            return convertView;
        }

        /**
         * Binds a leaf item row. A click on it toggles the item and then recomputes its middle
         * entry and outer group.
         */
        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            Child2Holder holder = null;
            if (convertView == null) {
                holder = new Child2Holder();
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_child_2, parent, false);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.childCheckBox = (ImageView) convertView.findViewById(R.id.cb_box);
                convertView.setTag(holder);
            } else {
                holder = (Child2Holder) convertView.getTag();
            }
            holder.tvName.setText(childOneList.get(groupPosition).getChildlist().get(childPosition).getName());
            holder.childCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Recomputes from the items' current clickType values: the middle entry is
                    // selected only if all its items are, and an empty item list gives true.
                    FactorySubsetBean.DataData.ChildlistDataX.ChildlistData item = childOneList.get(groupPosition).getChildlist().get(childPosition);
                    item.setClickType(item.getClickType() == 2 ? 0 : 2);
                    boolean allChildrenSelected = true;
                    for (FactorySubsetBean.DataData.ChildlistDataX.ChildlistData two : childOneList.get(groupPosition).getChildlist()) {
                        if (two.getClickType() != 2) {
                            allChildrenSelected = false;
                            break;
                        }
                    }
                    // Example: items with clickTypes [2, 2, 0]. Clicking the third item makes all
                    // of them 2, so the entry becomes selected with clickType 2. Clicking any item
                    // again makes the entry 0.
                    childOneList.get(groupPosition).setSelect(allChildrenSelected);
                    childOneList.get(groupPosition).setClickType(allChildrenSelected ? 2 : 0);

                    int parentPosition = findParentGroupPosition(groupPosition, childOneList);
                    parentList.get(parentPosition).setSelect(allChildrenSelected);
                    // The outer group is recomputed the same way from all its middle entries after
                    // this entry has been updated.
                    if (parentPosition!=-1){
                        boolean allChildrenSelected2 = true;
                        for (FactorySubsetBean.DataData.ChildlistDataX two : parentList.get(parentPosition).getChildlist()) {
                            if (two.getClickType() != 2) {
                                allChildrenSelected2 = false;
                                break;
                            }
                        }
                        parentList.get(parentPosition).setSelect(allChildrenSelected2);
                        parentList.get(parentPosition).setClickType(allChildrenSelected2 ? 2 : 0);
                        notifyDataSetChanged();
                        notifyData();
                    }

                }
            });

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Returns the list this inner adapter reads, which is the same object held in the outer
         * group's bean.
         */
        public List<FactorySubsetBean.DataData.ChildlistDataX> getChildOneList() {
            return childOneList;
        }

        public void setChildOneList(List<FactorySubsetBean.DataData.ChildlistDataX> childOneList) {
            this.childOneList = childOneList;
        }
    }

    /**
     * Cached views of a leaf item row.
     */
    class Child2Holder {
        ImageView childCheckBox;
        TextView tvName;
    }

    /**
     * Cached views of a middle entry row.
     */
    class ChildHolder {
        ImageView ivChildExpand, childCheckBox;
        TextView tvName;
    }

    /**
     * Linear scan of the outer groups. It returns the first group whose child list contains the
     * given entry (the match is decided by the entry class's equals), or -1 when there is none.
     */
    private int findParentGroupPosition(int groupPosition, List<FactorySubsetBean.DataData.ChildlistDataX> childList) {
        for (int i = 0; i < parentList.size(); i++) {
            if (parentList.get(i).getChildlist().contains(childList.get(groupPosition))) {
                return i;
            }
        }
        return -1;
    }
}
