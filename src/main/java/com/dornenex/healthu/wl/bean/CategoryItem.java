/*
 * A category entry filled through setters, with a selection flag a list can toggle; name is null
 * until setName is called.
 */
package com.dornenex.healthu.wl.bean;

public class CategoryItem {
    private String id;
    private String name;
    private boolean selected;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
