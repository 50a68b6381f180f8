/*
 * Backs an ExpandableListView with one flat group per sub-category and no children, so the groups
 * never open into rows. Group ids are simply their positions.
 */
package com.quasafen.afagou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quasafen.afagou.R;
import com.quasafen.afagou.model.FollowModel;

import java.util.List;

/**
 * Groups of DropFragment's expandable list: one group per sub-category, shown with the group row
 * (group_title). The groups hold no child rows.
 */
public class DataAdapter extends BaseExpandableListAdapter {
    private List<FollowModel.Data.Lists> mList;
    private Context mContext;

    public DataAdapter(List<FollowModel.Data.Lists> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With zero children, the list never asks getChild or getChildView for a row, which is why
        // they can return null.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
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
        // False because the ids are positions: after the list changes, the same id can name a
        // different sub-category.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the root layout params of the row are not resolved
            // against the list.
            convertView = View.inflate(mContext, R.layout.group, null);
        }
        ((TextView) convertView.findViewById(R.id.group_title)).setText(mList.get(groupPosition).getCategory_sub_name());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
