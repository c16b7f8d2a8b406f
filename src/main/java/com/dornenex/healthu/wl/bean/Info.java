/*
 * A fixed label plus a detail list that starts empty and is filled in place through getItems,
 * since no setter replaces it.
 */
package com.dornenex.healthu.wl.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A label with its list of details, as groups and devices show them.
 */
public class Info {
    private final String label;
    private final List<String> items = new ArrayList<>();

    public Info(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getItems() {
        return items;
    }
}
