/*
 * Pairs a filter type id with its items; the list is kept as passed, so the caller's later changes
 * show here.
 */
package com.dornenex.healthu.wl.bean;

import java.util.List;

public class FilterGroup {
    private final String typeId;
    private final List<FilterItem> items;

    public FilterGroup(String typeId, List<FilterItem> items) {
        this.typeId = typeId;
        this.items = items;
    }

    public String getTypeId() {
        return typeId;
    }

    public List<FilterItem> getItems() {
        return items;
    }
}
