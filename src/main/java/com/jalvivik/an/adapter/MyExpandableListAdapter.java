/*
 * Backs an ExpandableListView of string groups and their string children, with a checkbox on every
 * row. Checked states live in two SparseBooleanArrays, one keyed by group position and one by a
 * combined group and child key, and are read back whenever views are built. Checking a group sets
 * all its children to the same state and redraws the list; checking a child changes only that
 * child. getSelectedGroups and getSelectedChildren walk the lists and return the labels whose
 * state is true.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalvivik.an.R;

import java.util.ArrayList;
import java.util.List;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<String> mGroupList;
    private List<List<String>> mChildList;
    /**
     * Missing keys read as false, so every row starts unchecked.
     */
    private SparseBooleanArray mGroupCheckedStates;
    /**
     * Keys are groupPosition*100+childPosition, so group 2 child 5 is 205. Keys stay distinct only
     * while each group has fewer than 100 children.
     */
    private SparseBooleanArray mChildCheckedStates;

    public MyExpandableListAdapter(Context context, List<String> groupList, List<List<String>> childList) {
        mContext = context;
        mGroupList = groupList;
        mChildList = childList;
        mGroupCheckedStates = new SparseBooleanArray();
        mChildCheckedStates = new SparseBooleanArray();
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mChildList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are their positions, so the same child id repeats across groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is given. The checkbox state and listener are reset
        // on every call, so a reused view reflects this group.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_group, parent, false);
        }

        TextView groupNameTextView = convertView.findViewById(R.id.group_text_view);
        CheckBox groupCheckbox = convertView.findViewById(R.id.group_check_box);
        groupNameTextView.setText(mGroupList.get(groupPosition));
        groupCheckbox.setChecked(mGroupCheckedStates.get(groupPosition));

        // A click listener is used instead of a change listener, so the setChecked call above does
        // not trigger the cascade.
        groupCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = ((CheckBox) v).isChecked();
                mGroupCheckedStates.put(groupPosition, isChecked);
                // The new state is copied to every child before the redraw, so the children's
                // checkboxes show it.
                updateChildStates(groupPosition, isChecked);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_child, parent, false);
        }

        TextView childNameTextView = convertView.findViewById(R.id.child_text_view);
        CheckBox childCheckbox = convertView.findViewById(R.id.child_check_box);
        childNameTextView.setText(mChildList.get(groupPosition).get(childPosition));
        // Reads the combined key; group 1 child 3 reads key 103.
        childCheckbox.setChecked(mChildCheckedStates.get(groupPosition * 100 + childPosition));

        childCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = ((CheckBox) v).isChecked();
                mChildCheckedStates.put(groupPosition * 100 + childPosition, isChecked);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Writes the same state to each child key of this group only.
     */
    private void updateChildStates(int groupPosition, boolean isChecked) {
        int childCount = mChildList.get(groupPosition).size();
        for (int i = 0; i < childCount; i++) {
            mChildCheckedStates.put(groupPosition * 100 + i, isChecked);
        }
    }

    public List<String> getSelectedGroups() {
        List<String> selectedGroups = new ArrayList<>();
        int groupCount = mGroupList.size();
        for (int i = 0; i < groupCount; i++) {
            if (mGroupCheckedStates.get(i)) {
                selectedGroups.add(mGroupList.get(i));
            }
        }
        return selectedGroups;
    }

    /**
     * Collects checked child labels group by group, in order, regardless of the group's own state.
     */
    public List<String> getSelectedChildren() {
        List<String> selectedChildren = new ArrayList<>();
        int groupCount = mGroupList.size();
        for (int i = 0; i < groupCount; i++) {
            List<String> children = mChildList.get(i);
            int childCount = children.size();
            for (int j = 0; j < childCount; j++) {
                if (mChildCheckedStates.get(i * 100 + j)) {
                    selectedChildren.add(children.get(j));
                }
            }
        }
        return selectedChildren;
    }
}
