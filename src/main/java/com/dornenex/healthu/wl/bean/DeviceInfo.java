/*
 * A device entry with a drawable icon and an Info that holds its label and detail lines. Equality
 * and hash use only the name, so the label, icon and selection do not affect matching.
 */
package com.dornenex.healthu.wl.bean;

import android.widget.ImageView;

import java.util.Objects;

/**
 * A device with its icon; its info holds its label and details. Devices are the same when their
 * names are.
 */
public class DeviceInfo {
    private final String name;
    private final int icon;
    private final Info info;
    private boolean selected;

    public DeviceInfo(String name, String label, int icon) {
        this.name = name;
        this.icon = icon;
        // The label lives in a fresh Info whose detail list starts empty, and getLabel reads
        // through that Info.
        this.info = new Info(label);
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return info.getLabel();
    }

    public Info getInfo() {
        return info;
    }

    public void loadIcon(ImageView view) {
        view.setImageResource(icon);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceInfo && Objects.equals(name, ((DeviceInfo) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
