/*
 * Adds fixed edit and delete drawable ids to a choice; every menu item returns the same two icons.
 */
package com.dornenex.healthu.wl.bean;

import com.dornenex.healthu.wl.R;

/**
 * A session menu entry: a choice with edit and delete icons.
 */
public class MenuItem extends ChoiceItem {
    public MenuItem(String title, boolean selected) {
        super(title, selected);
    }

    public int getEditIcon() {
        return R.drawable.ic_edit;
    }

    public int getDeleteIcon() {
        return R.drawable.ic_delete;
    }
}
