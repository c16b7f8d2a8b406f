/*
 * Immutable row data holding only a name, which CastItemHolder shows as the row's title.
 */
package com.dornenex.healthu.wl.bean;

/**
 * A row of MultiTypeAdapter.
 */
public class ItemData {
    private final String name;

    public ItemData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
