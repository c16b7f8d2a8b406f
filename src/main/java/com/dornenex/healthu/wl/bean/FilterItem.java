/*
 * A named filter entry whose selection is set by comparing it against its group's chosen item.
 */
package com.dornenex.healthu.wl.bean;

public class FilterItem {
    private final String name;
    private boolean selected;

    public FilterItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    // Selected only when this is the chosen item of its group.
    public void updateSelected(FilterItem chosen) {
        // Compares by identity, so a copy of the chosen item with the same name stays unselected.
        selected = this == chosen;
    }
}
