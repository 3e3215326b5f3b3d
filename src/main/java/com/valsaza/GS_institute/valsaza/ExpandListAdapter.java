/*
 * Backs an ExpandableListView from a list of Group objects that the caller supplies. Counts and
 * items are read straight from that list, and group rows show each group's name and image. Every
 * child row is the same payment layout, with no per-item data bound to it.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsaza.GS_institute.R;

import java.util.ArrayList;

/** The ways to pay: each group a way with its picture, its child the form with a "Pay" button. */
public class ExpandListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * The caller's list itself is kept, not a copy, so changes to it show after
     * notifyDataSetChanged.
     */
    private final ArrayList<Group> groups;

    public ExpandListAdapter(Context context, ArrayList<Group> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's item list; for example, a group with one item
        // shows one form row.
        return groups.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and child ids repeat across groups: the first child of every
        // group has id 0.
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
        // Inflates only when no recycled row is passed in; a reused row is rebound with this
        // group's name and image.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.payment_group, parent, false);
        Group group = groups.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.group_name)).setText(group.getName());
        ((ImageView) convertView.findViewById(R.id.group_image)).setImageResource(group.getImage());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Nothing is bound here, so every child row looks the same whatever its group or position.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.payment_child, parent, false);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver clicks on the child rows.
        return true;
    }
}
