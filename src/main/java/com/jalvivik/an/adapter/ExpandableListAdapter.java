/*
 * Shows a three-level checkable tree as nested expandable lists. The outer adapter draws one row
 * per top-level item and gives each item a single child row that hosts a CustomExpandableListView.
 * That host gets a fresh SecondExpandableListAdapter over the item's childlist, which draws
 * second-level items as groups and third-level entries as their children. Checkbox clicks write
 * select flags into the bean objects, push them down to descendants or recompute ancestors as "all
 * children selected", then notify the adapters so rebinding reads the flags back into the boxes.
 * Expansion of each nested list is kept in a set per outer position and re-applied whenever its
 * host row is bound.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.test.CustomExpandableListView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference as passed in; select flags are written into its beans and read back from
     * them on every bind.
     */
    private List<FactorySubsetBean.DataData> parentList;

    /**
     * Group positions expanded in the nested lists. Each nested list keeps its own set, keyed by
     * its outer group position.
     */
    private Map<Integer, Set<Integer>> expandedGroupsByParent = new HashMap<Integer, Set<Integer>>();

    public ExpandableListAdapter(Context context, List<FactorySubsetBean.DataData> parentList) {
        super();
        this.context = context;
        this.parentList = parentList;
    }

    @Override
    public int getGroupCount() {
        // One top-level row per list entry; a null list would throw here, so the constructor must
        // receive a non-null list.
        return parentList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which fits hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Holder reuse: a fresh row is inflated and its views are cached in the tag once, and
        // recycled rows fetch them back instead of calling findViewById again.
        GroupHolder groupHolder = null;
        if (convertView == null) {
            groupHolder = new GroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_parent, parent, false);


            groupHolder.ivExpand = (ImageView) convertView.findViewById(R.id.iv_expand);
            groupHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            groupHolder.groupCheckBox = (CheckBox) convertView.findViewById(R.id.cb_box);

            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        groupHolder.tvName.setText(parentList.get(groupPosition).getName());

        // The icon follows the state passed in by the list view: the collapse image while open,
        // the expand image while closed.
        if (isExpanded) {
            groupHolder.ivExpand.setImageResource(R.drawable.ic_expandable_collapse);
        } else {
            groupHolder.ivExpand.setImageResource(R.drawable.ic_expandable_expand);
        }

        // Copied to an effectively final local so the anonymous listener can capture it.
        GroupHolder finalGroupHolder = groupHolder;
        // The listener is replaced on every bind, so it always acts on the groupPosition this
        // recycled row now shows and never on a row it showed before.
        groupHolder.groupCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click has already toggled the box, so isChecked is the new state. It is
                // copied to the top-level item, every second-level item and every third-level item
                // under them; for example, a group with 2 second-level items of 3 children each
                // gets 1 + 2 + 6 = 9 flags set.
                boolean isChecked = finalGroupHolder.groupCheckBox.isChecked();
                parentList.get(groupPosition).setSelect(isChecked);
                for (int i = 0; i < parentList.get(groupPosition).getChildlist().size(); i++) {
                    FactorySubsetBean.DataData.ChildlistDataX childlistDataX = parentList.get(groupPosition).getChildlist().get(i);
                    childlistDataX.setSelect(isChecked);
                    for (int j = 0; j < childlistDataX.getChildlist().size(); j++) {
                        childlistDataX.getChildlist().get(j).setSelect(isChecked);
                    }
                }

                // Rebinding redraws this row and its hosted nested list, which builds a new inner
                // adapter that reads the updated flags.
                notifyDataSetChanged();
            }
        });

        // Set after the listener is attached; setChecked does not invoke an OnClickListener, so
        // restoring the box from the bean changes no data.
        groupHolder.groupCheckBox.setChecked(parentList.get(groupPosition).isSelect());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1; // 每个父组只有一个子项，用于承载二级列表
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return parentList.get(groupPosition).getChildlist().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Binds the single child row of a top-level group. The host list view is inflated once per
     * recycled row, but each bind builds a new SecondExpandableListAdapter over this group's
     * childlist and rewires its listeners, so no state lives in the inner adapter between binds.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SecondHolder secondHolder = null;
        if (convertView == null) {
            secondHolder = new SecondHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_second, parent, false);
            secondHolder.customview = (CustomExpandableListView)convertView.findViewById(R.id.customview);
            convertView.setTag(secondHolder);
        }else {
            secondHolder = (SecondHolder) convertView.getTag();
        }
        // Set on every bind, so the divider and the default arrow stay off even on a reused host.
        secondHolder.customview.setDivider(null);
        secondHolder.customview.setGroupIndicator(null);

        SecondExpandableListAdapter secondExpandableListAdapter = new SecondExpandableListAdapter(context,parentList.get(groupPosition).getChildlist());
        secondHolder.customview.setAdapter(secondExpandableListAdapter);
        // The set is owned by the map for this outer position, so expansions recorded through the
        // listeners below outlive this bind and the fresh adapter it created.
        final Set<Integer> nestedExpanded = getNestedExpanded(groupPosition);

        secondHolder.customview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                nestedExpanded.add(groupPosition);
            }
        });

        secondHolder.customview.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {
                nestedExpanded.remove(i);
            }
        });


        // Positions recorded by this outer group's nested list are re-expanded in it.
        for (int groupPosition1 : nestedExpanded) {
            // expandGroup fires the expand listener above, which re-adds a position already in the
            // set; a set keeps each value once, so the stored state stays the same.
            secondHolder.customview.expandGroup(groupPosition1);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Cached views of a top-level row: arrow icon, name and the checkbox that cascades to the
     * whole subtree.
     */
    class GroupHolder {
        ImageView ivExpand;
        TextView tvName;
        CheckBox groupCheckBox;
    }

    /**
     * Cached views of a second-level row drawn by the nested adapter.
     */
    class ChildHolder {
        ImageView ivChildExpand;
        TextView tvName;
        CheckBox childCheckBox;
    }

    /**
     * Cached views of a third-level row; it has no arrow because these rows never expand.
     */
    class Child2Holder {
        TextView tvName;
        CheckBox childCheckBox;
    }

    /**
     * Holds the nested list placed inside an outer child row.
     */
    class SecondHolder {
        CustomExpandableListView customview;
    }


    /**
     * Inner, non-static class so its click handlers can read parentList, call
     * findParentGroupPosition and refresh the outer adapter through notifyData.
     */
    public class SecondExpandableListAdapter extends BaseExpandableListAdapter {
        private Context context;
        private List<FactorySubsetBean.DataData.ChildlistDataX> childOneList;

        public SecondExpandableListAdapter(Context context, List<FactorySubsetBean.DataData.ChildlistDataX>childOneList) {
            super();
            this.context = context;
            this.childOneList = childOneList;
        }

        @Override
        public int getGroupCount() {
            return childOneList.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return childOneList.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Uses the same holder reuse as the outer group row to draw one second-level item. Its
         * checkbox pushes the new state down to that item's children and then recomputes the
         * top-level item.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ChildHolder childHolder = null;
            if (convertView == null) {
                childHolder = new ChildHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_child, parent, false);

                childHolder.ivChildExpand = (ImageView) convertView.findViewById(R.id.iv_expand);
                childHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                childHolder.childCheckBox = (CheckBox) convertView.findViewById(R.id.cb_box);

                convertView.setTag(childHolder);
            } else {
                childHolder = (ChildHolder) convertView.getTag();
            }
            childHolder.tvName.setText(childOneList.get(groupPosition).getName());

            if (isExpanded) {
                childHolder.ivChildExpand.setImageResource(R.drawable.ic_expandable_collapse);
            } else {
                childHolder.ivChildExpand.setImageResource(R.drawable.ic_expandable_expand);
            }


            ChildHolder finalChildHolder = childHolder;
            childHolder.childCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isChecked = finalChildHolder.childCheckBox.isChecked();
                    childOneList.get(groupPosition).setSelect(isChecked);
                    for (int j = 0; j < childOneList.get(groupPosition).getChildlist().size(); j++) {
                        childOneList.get(groupPosition).getChildlist().get(j).setSelect(isChecked);
                    }

                    // Finds the top-level group by asking which outer childlist contains this
                    // item. A result of -1 means none matched; in that case no flag above is
                    // recomputed and nothing is refreshed.
                    int parentGroupPosition = findParentGroupPosition(groupPosition, childOneList);
                    if (parentGroupPosition != -1) {
                        // The top-level box is checked only when every second-level item is
                        // checked. With 3 items of which 2 are selected, checking the third gives
                        // true, and unchecking any one gives false.
                        boolean isAllSelected = true;
                        for (FactorySubsetBean.DataData.ChildlistDataX childlistDataX : parentList.get(parentGroupPosition).getChildlist()) {
                            if (!childlistDataX.isSelect()) {
                                isAllSelected = false;
                                break;
                            }
                        }
                        parentList.get(parentGroupPosition).setSelect(isAllSelected);
                        // Both adapters are refreshed: the inner one redraws its rows, and
                        // notifyData makes the outer one redraw the top-level checkbox. An
                        // unqualified notifyDataSetChanged here would reach only this inner
                        // adapter.
                        SecondExpandableListAdapter.this.notifyDataSetChanged();
                        notifyData();
                    }
                }
            });

            childHolder.childCheckBox.setChecked(childOneList.get(groupPosition).isSelect());

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Guards the index: returns 0 for a null or empty list or for a position past its end.
            // For example, size 2 with position 2 gives 0.
            if (childOneList!=null&&childOneList.size()>0&&childOneList.size()-1>=groupPosition)
                return childOneList.get(groupPosition).getChildlist().size();
            return 0;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return childOneList.get(groupPosition).getChildlist().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Draws one third-level entry; its checkbox updates that entry and then recomputes the
         * second-level and top-level flags above it.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            Child2Holder child2Holder = null;
            if (convertView == null) {
                child2Holder = new Child2Holder();
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_child_2, parent, false);


                child2Holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                child2Holder.childCheckBox = (CheckBox) convertView.findViewById(R.id.cb_box);

                convertView.setTag(child2Holder);
            } else {
                child2Holder = (Child2Holder) convertView.getTag();
            }
            child2Holder.tvName.setText(childOneList.get(groupPosition).getChildlist().get(childPosition).getName());

            Child2Holder finalChild2Holder = child2Holder;
            child2Holder.childCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isChecked = finalChild2Holder.childCheckBox.isChecked();
                    childOneList.get(groupPosition).getChildlist().get(childPosition).setSelect(isChecked);
                    // The second-level item becomes selected only when all of its children are.
                    // With 4 children and 3 selected, checking the last one sets it true.
                    boolean areAllChildrenSelected = true;

                    for (FactorySubsetBean.DataData.ChildlistDataX.ChildlistData childlistData : childOneList.get(groupPosition).getChildlist()) {
                        if (!childlistData.isSelect()) {
                            areAllChildrenSelected = false;
                            break;
                        }
                    }

                    childOneList.get(groupPosition).setSelect(areAllChildrenSelected);

                    int parentGroupPosition = findParentGroupPosition(groupPosition, childOneList);
                    parentList.get(parentGroupPosition).setSelect(areAllChildrenSelected);
                    if (parentGroupPosition != -1) {
                        // Recomputes the top-level flag from all second-level flags, as the
                        // second-level click does.
                        boolean isAllSelected = true;
                        for (FactorySubsetBean.DataData.ChildlistDataX childlistDataX : parentList.get(parentGroupPosition).getChildlist()) {
                            if (!childlistDataX.isSelect()) {
                                isAllSelected = false;
                                break;
                            }
                        }


                        parentList.get(parentGroupPosition).setSelect(isAllSelected);
                        SecondExpandableListAdapter.this.notifyDataSetChanged();
                        notifyData();
                    }
                }
            });

            // Restores the box from the bean after the click listener is wired; setChecked does
            // not trigger that listener.
            child2Holder.childCheckBox.setChecked(childOneList.get(groupPosition).getChildlist().get(childPosition).isSelect());

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        public List<FactorySubsetBean.DataData.ChildlistDataX>getChildOneList() {
            return childOneList;
        }

        /**
         * Replaces the list reference only; rows change after a notify call.
         */
        public void setChildOneList(List<FactorySubsetBean.DataData.ChildlistDataX> childOneList) {
            this.childOneList = childOneList;
        }
    }

    public List<FactorySubsetBean.DataData> getParentList() {
        return parentList;
    }

    /**
     * Replaces the top-level list reference only; call notifyData afterwards so the rows follow.
     */
    public void setParentList(List<FactorySubsetBean.DataData> parentList) {
        this.parentList = parentList;
    }

    /**
     * Public name for the outer adapter's notifyDataSetChanged. Inside the inner adapter an
     * unqualified notifyDataSetChanged resolves to the inner one, so this method is how the inner
     * handlers refresh the top level.
     */
    public void notifyData() {
        notifyDataSetChanged();
    }

    /**
     * Returns the expansion set for an outer position, creating and storing an empty one on first
     * use so later calls share the same instance. Entries are keyed by position, not by item, so
     * they stay with the position if parentList changes.
     */
    private Set<Integer> getNestedExpanded(int parentPosition) {
        Set<Integer> set = expandedGroupsByParent.get(parentPosition);
        if (set == null) {
            set = new HashSet<Integer>();
            expandedGroupsByParent.put(parentPosition, set);
        }
        return set;
    }

    /**
     * Scans top-level groups in order and returns the first whose childlist contains the item at
     * childPosition, as judged by contains and thus equals. The cost grows with the total number
     * of second-level items.
     */
    private int findParentGroupPosition(int childPosition, List<FactorySubsetBean.DataData.ChildlistDataX> childOneList) {
        // 遍历父组列表，找到对应的父组索引
        for (int i = 0; i < parentList.size(); i++) {
            if (parentList.get(i).getChildlist().contains(childOneList.get(childPosition))) {
                return i;
            }
        }
        return -1;
    }
}
