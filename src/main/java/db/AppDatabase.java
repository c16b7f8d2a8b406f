/*
 * Opens the single app database file. open builds a fresh helper over the App instance on each
 * call, and the three tables are created the first time the file is made.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dornenex.healthu.wl.App;

/**
 * The app's database: depots, play history and series.
 */
public class AppDatabase extends SQLiteOpenHelper {
    public AppDatabase(Context context) {
        super(context, "app.db", null, 1);
    }

    // Callers close what they open.
    public static SQLiteDatabase open() {
        // Each call returns a new writable handle, so App.onCreate must have run first and the
        // caller must close the handle.
        return new AppDatabase(App.getApp()).getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE depot (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, type INTEGER)");
        db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, session INTEGER, name TEXT)");
        db.execSQL("CREATE TABLE series (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
