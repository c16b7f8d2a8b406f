/*
 * Maps rows of the depot table. getList reads one side's rows newest first, getNewest takes the
 * head of that list, and delete removes this row by id. Each call opens its own database and
 * closes it through try-with-resources.
 */
package com.dornenex.healthu.wl.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import db.AppDatabase;

/**
 * A stored depot; type 0 is the choice side, 1 the session side. Depots are the same when their
 * stored ids are.
 */
public class DepotItem {
    public static final int TYPE_CHOICE = 0;
    public static final int TYPE_SESSION = 1;

    private final long id;
    private final String name;

    public DepotItem(long id, String name) {
        this.id = id;
        this.name = name;
    }

    // The stored depots of one side, newest first; any type but 0 reads the session side.
    public static List<DepotItem> getList(int type) {
        List<DepotItem> list = new ArrayList<>();
        // Every type but 0 is folded into 1, so getList(5) queries type 1; the value is passed as
        // a bound argument string.
        String side = String.valueOf(type == TYPE_CHOICE ? TYPE_CHOICE : TYPE_SESSION);
        // The database and the cursor both close when the block ends, after the list is complete.
        // Descending _id puts the highest autoincrement id, the newest row, first.
        try (SQLiteDatabase db = AppDatabase.open();
             Cursor cursor = db.rawQuery("SELECT _id, name FROM depot WHERE type = ? ORDER BY _id DESC",
                 new String[]{side})) {
            while (cursor.moveToNext()) list.add(new DepotItem(cursor.getLong(0), cursor.getString(1)));
        }
        return list;
    }

    // The depot in use on one side: the newest stored there, or null.
    public static DepotItem getNewest(int type) {
        List<DepotItem> list = getList(type);
        return list.isEmpty() ? null : list.get(0);
    }

    public void delete() {
        try (SQLiteDatabase db = AppDatabase.open()) {
            db.delete("depot", "_id = ?", new String[]{String.valueOf(id)});
        }
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DepotItem && id == ((DepotItem) o).id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
