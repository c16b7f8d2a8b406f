/*
 * An immutable cast target plus a mutable selection flag. Equality and hash use only the id, so
 * two instances with different names or selection count as the same device in sets and list
 * lookups.
 */
package com.dornenex.healthu.wl.bean;

import java.util.Objects;

/**
 * A device that media can be cast to; devices are the same when their ids are.
 */
public class CastDevice {
    private final String id;
    private final String name;
    private final String description;
    private final boolean mobile;
    /**
     * Not part of equals or hashCode, so toggling it leaves a device's place in a hash set
     * unchanged.
     */
    private boolean selected;

    public CastDevice(String id, String name, String description, boolean mobile) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isMobile() {
        return mobile;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CastDevice && Objects.equals(id, ((CastDevice) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
