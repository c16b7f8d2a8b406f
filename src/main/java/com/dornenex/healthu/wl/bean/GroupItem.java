/*
 * A group with its Info, a list of child objects and a selection flag; createDefault builds one
 * labelled from the group_default string.
 */
package com.dornenex.healthu.wl.bean;

import com.dornenex.healthu.wl.R;

import java.util.ArrayList;
import java.util.List;

import utils.ResourceUtils;

public class GroupItem {
    private final Info info;
    /**
     * Typed Object, so one group can hold children of mixed kinds. It starts empty and is filled
     * in place through getItems.
     */
    private final List<Object> items = new ArrayList<>();
    private boolean selected;

    public GroupItem(Info info) {
        this.info = info;
    }

    // The entry that leads every cleared list.
    public static GroupItem createDefault() {
        return new GroupItem(new Info(ResourceUtils.getString(R.string.group_default)));
    }

    public Info getInfo() {
        return info;
    }

    public List<Object> getItems() {
        return items;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
