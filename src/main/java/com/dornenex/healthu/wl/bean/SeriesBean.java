/*
 * An immutable series entry with a name, subtitle and cover. clearAll empties the series table in
 * its own database session, which closes when the call ends.
 */
package com.dornenex.healthu.wl.bean;

import android.database.sqlite.SQLiteDatabase;

import db.AppDatabase;

public class SeriesBean {
    private final String name;
    private final String subtitle;
    private final String cover;

    public SeriesBean(String name, String subtitle, String cover) {
        this.name = name;
        this.subtitle = subtitle;
        this.cover = cover;
    }

    // Deletes every stored series.
    public static void clearAll() {
        try (SQLiteDatabase db = AppDatabase.open()) {
            // A null where-clause with null arguments matches every row.
            db.delete("series", null, null);
        }
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCover() {
        return cover;
    }
}
