/*
 * Carries one view type number, fixed at construction, that decides which row kind
 * MultiTypeAdapter creates.
 */
package com.dornenex.healthu.wl.bean;

/**
 * Picks MultiTypeAdapter's rows: 2 depot, 1 option, any other cast.
 */
public class LayoutConfig {
    private final int viewType;

    public LayoutConfig(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
