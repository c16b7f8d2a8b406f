/*
 * An immutable titled choice whose selection is fixed at construction; MenuItem extends it with
 * edit and delete icons.
 */
package com.dornenex.healthu.wl.bean;

public class ChoiceItem {
    private final String title;
    private final boolean selected;

    public ChoiceItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }
}
