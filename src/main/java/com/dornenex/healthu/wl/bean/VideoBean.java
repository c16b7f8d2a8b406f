/*
 * An immutable video entry for lists, with a helper that hides an empty subtitle and a clearAll
 * that deletes one session's history rows.
 */
package com.dornenex.healthu.wl.bean;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;

import db.AppDatabase;

public class VideoBean {
    private final String name;
    private final String subtitle;
    private final String lastPlayed;
    private final String cover;

    public VideoBean(String name, String subtitle, String lastPlayed, String cover) {
        this.name = name;
        this.subtitle = subtitle;
        this.lastPlayed = lastPlayed;
        this.cover = cover;
    }

    // Deletes the stored play history of one session.
    public static void clearAll(long session) {
        try (SQLiteDatabase db = AppDatabase.open()) {
            // The session id is bound as a string argument, and rows of other sessions stay.
            db.delete("history", "session = ?", new String[]{String.valueOf(session)});
        }
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSubtitleVisibility() {
        // Null and empty both count as empty, so either one hides the subtitle view without
        // leaving its space.
        return TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE;
    }

    public String getLastPlayed() {
        return lastPlayed;
    }

    public String getCover() {
        return cover;
    }
}
