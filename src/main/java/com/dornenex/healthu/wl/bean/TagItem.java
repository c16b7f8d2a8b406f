/*
 * A named tag whose selection flips on each toggle. toggle returns the tag itself, so the call can
 * be chained.
 */
package com.dornenex.healthu.wl.bean;

public class TagItem {
    private final String name;
    private boolean selected;

    public TagItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public TagItem toggle() {
        selected = !selected;
        return this;
    }
}
