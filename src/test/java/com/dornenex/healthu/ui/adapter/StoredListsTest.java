/*
 * Robolectric tests for adapters whose rows come from, or are written back to, the app database
 * and the session singletons. Helpers open AppDatabase for each statement to seed tables and count
 * rows. The class implements every listener and logs the callbacks to calls, which the assertions
 * compare in order. Rows are fetched again after each change, so the new state is laid out first.
 */
package com.dornenex.healthu.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.R;
import com.dornenex.healthu.wl.bean.ChoiceItem;
import com.dornenex.healthu.wl.bean.DepotItem;
import com.dornenex.healthu.wl.bean.MenuItem;
import com.dornenex.healthu.wl.bean.SeriesBean;
import com.dornenex.healthu.wl.bean.VideoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import db.AppDatabase;
import manager.ChoiceSessionManager;
import manager.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class StoredListsTest implements DepotAdapter.DepotListener, MediaListAdapter.OnMediaActionListener,
    SeriesListAdapter.OnSeriesActionListener, SelectableAdapter.SelectionListener, ChoiceAdapter.ChoiceListener {

    private final List<String> calls = new ArrayList<>();

    /**
     * Opens the database, runs one statement with bound arguments and closes it through
     * try-with-resources.
     */
    private static void sql(String sql, Object... args) {
        try (SQLiteDatabase db = AppDatabase.open()) {
            db.execSQL(sql, args);
        }
    }

    /**
     * queryNumEntries gives the table's row count, such as the single history row left after
     * clear.
     */
    private static long count(String table) {
        try (SQLiteDatabase db = AppDatabase.open()) {
            return DatabaseUtils.queryNumEntries(db, table);
        }
    }

    @Test
    public void depotAdapterListsOtherStoredDepotsAndDeletesThem() {
        // Three type 0 depots, inserted A, then B, then Current, so Current is the newest.
        for (String name : new String[]{"A", "B", "Current"}) sql("INSERT INTO depot (name, type) VALUES (?, 0)", name);
        sql("INSERT INTO depot (name, type) VALUES ('Old', 1), ('Session', 1)");
        // reloadItems returns the adapter. For type 0 it is expected to list the depots other than
        // the newest, newest first: B then A, so 2 items.
        DepotAdapter adapter = new DepotAdapter(this).reloadItems(0);
        RecyclerView view = Rows.show(adapter);

        DepotAdapter.DepotViewHolder row = Rows.row(view, 0);
        assertEquals(2, adapter.getItemCount());
        assertEquals("B", row.binding.nameText.getText().toString());
        // Without the custom_depot preference set to true, the delete button is hidden.
        assertEquals(View.GONE, row.binding.deleteButton.getVisibility());
        row.binding.nameText.performClick();
        row.binding.deleteButton.performClick();
        assertEquals(List.of("edit B", "delete B"), calls);

        assertEquals("Old", ((DepotItem) adapter.reloadItems(2).items.get(0)).getName());
        // commit writes the flag synchronously, so the rows bound after the reload see it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("custom_depot", true).commit();
        row = Rows.row(Rows.show(adapter.reloadItems(0)), 1);
        assertEquals(View.VISIBLE, row.binding.deleteButton.getVisibility());
        // removeItem drops B from the adapter and from the table and returns 1, so
        // DepotItem.getList(0) then holds A and Current.
        assertEquals(1, adapter.removeItem((DepotItem) adapter.items.get(0)));
        assertEquals(2, DepotItem.getList(0).size());
        assertEquals("A", ((DepotItem) adapter.items.get(0)).getName());
    }

    @Test
    public void mediaListShowsTilesSelectsInEditModeAndClearsCurrentSessionHistory() throws Exception {
        // An 8 by 8 PNG in a temp file, so the loaded cover can be told apart from the placeholder
        // by its width of 8.
        File file = File.createTempFile("cover", ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaListAdapter adapter = new MediaListAdapter(this);
        // The second size entry, 400, becomes the row height.
        adapter.setItemSize(new int[]{300, 400});
        // One has an empty subtitle and a file cover; Two has a subtitle and no cover.
        adapter.setItems(List.of(new VideoBean("One", "", "Monday", file.getPath()), new VideoBean("Two", "Part 2", "Today", null)));
        RecyclerView view = Rows.show(adapter);

        MediaListAdapter.MediaViewHolder row = Rows.row(view, 0);
        assertEquals(400, row.itemView.getLayoutParams().height);
        assertEquals("One", row.binding.title.getText().toString());
        assertEquals(View.GONE, row.binding.subtitle.getVisibility());
        assertEquals(View.VISIBLE, ((MediaListAdapter.MediaViewHolder) Rows.row(view, 1)).binding.subtitle.getVisibility());
        // lastText is R.string.vod_last formatted with the item's last value, Monday.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.vod_last, "Monday"), row.binding.lastText.getText().toString());
        assertEquals(View.GONE, row.binding.selectBox.getVisibility());
        // The cover arrives later, so this waits for it. It sleeps 10 ms and idles the main looper
        // up to 200 times, about 2 seconds, until the drawable is the 8-pixel bitmap.
        for (int i = 0; i < 200 && !(row.binding.cover.getDrawable() instanceof BitmapDrawable
            && ((BitmapDrawable) row.binding.cover.getDrawable()).getBitmap().getWidth() == 8); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(8, ((BitmapDrawable) row.binding.cover.getDrawable()).getBitmap().getWidth());

        // Outside edit mode a click opens the item. After setEditMode(true), the same click
        // selects it, and the rebound row shows the select box instead of lastText.
        row.itemView.performClick();
        adapter.setEditMode(true);
        row = Rows.row(view, 0);
        assertEquals(View.VISIBLE, row.binding.selectBox.getVisibility());
        assertEquals(View.GONE, row.binding.lastText.getVisibility());
        row.itemView.performClick();
        assertEquals(List.of("opened One", "selected One"), calls);

        // This depot becomes the session side's current depot, which the next line reads back.
        sql("INSERT INTO depot (name, type) VALUES ('Session', 1)");
        long session = SessionManager.getInstance().getCurrentDepot().getId();
        // One history row under the current session id and one under a different id.
        sql("INSERT INTO history (session, name) VALUES (?, 'One'), (?, 'Other')", session, session + 1);
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
        assertFalse(adapter.isEditMode());
        // clear empties the list and leaves edit mode. It deletes only the current session's
        // history, so the other row remains.
        assertEquals(1, count("history"));
    }

    @Test
    public void seriesListPlaysInEditModeOpensOtherwiseAndClearsStoredSeries() {
        SeriesListAdapter adapter = new SeriesListAdapter(this);
        adapter.setItems(List.of(new SeriesBean("Show", "Season 1", null)));
        RecyclerView view = Rows.show(adapter);
        SeriesListAdapter.SeriesViewHolder row = Rows.row(view, 0);
        assertEquals("Season 1", row.binding.subtitle.getText().toString());
        assertEquals(View.GONE, row.binding.lastText.getVisibility());
        // Outside edit mode a click reports opened; in edit mode it reports play.
        row.itemView.performClick();
        adapter.setEditMode(true);
        ((SeriesListAdapter.SeriesViewHolder) Rows.row(view, 0)).itemView.performClick();
        assertEquals(List.of("opened Show", "play Show"), calls);

        sql("INSERT INTO series (name) VALUES ('Show'), ('Other')");
        // clear deletes every stored series row, both Show and Other.
        adapter.clear();
        assertEquals(0, count("series"));
    }

    @Test
    public void selectableAdapterShowsMenuIconsInSelectionModeAndReportsEachClick() {
        // The menu is the SessionManager singleton's shared list, so it is cleared before filling
        // to keep rows from other code out.
        List<MenuItem> menu = SessionManager.getInstance().getMenuItems();
        menu.clear();
        menu.add(new MenuItem("Plain", false));
        menu.add(new MenuItem("Chosen", true));
        SelectableAdapter adapter = new SelectableAdapter(this);
        RecyclerView view = Rows.show(adapter);
        SelectableAdapter.SelectableViewHolder row = Rows.row(view, 1);
        assertTrue(row.binding.titleText.isActivated());
        assertFalse(((SelectableAdapter.SelectableViewHolder) Rows.row(view, 0)).binding.titleText.isSelected());
        assertEquals(View.GONE, row.binding.editImage.getVisibility());

        adapter.setSelectionMode(true);
        // notifyDataSetChanged follows so that the next layout rebinds the rows in selection mode.
        adapter.notifyDataSetChanged();
        row = Rows.row(view, 1);
        assertEquals(View.VISIBLE, row.binding.deleteImage.getVisibility());
        assertEquals(R.drawable.ic_edit, shadowOf(row.binding.editImage.getDrawable()).getCreatedFromResId());
        row.binding.titleText.performClick();
        row.binding.editImage.performClick();
        row.binding.deleteImage.performClick();
        row.binding.editImage.performLongClick();
        row.binding.deleteImage.performLongClick();
        // Each control reports separately. The title click is the main action, edit and delete
        // clicks carry position 1, and long clicks on edit and delete go to onLongClick and
        // canSelect.
        assertEquals(List.of("main Chosen", "edit 1 Chosen", "delete 1 Chosen", "long Chosen", "canSelect Chosen"), calls);
    }

    @Test
    public void choiceAdapterShowsManagerChoicesInEitherLook() {
        // The singleton's shared list, cleared for the same reason as the menu list.
        List<ChoiceItem> choices = ChoiceSessionManager.getInstance().getChoiceItems();
        choices.clear();
        choices.add(new ChoiceItem("First", false));
        choices.add(new ChoiceItem("Second", true));
        // Look 0 fills binding and leaves secondaryBinding null; look 1 below does the reverse.
        ChoiceAdapter.ChoiceViewHolder plain = Rows.row(Rows.show(new ChoiceAdapter(this, 0)), 1);
        assertNull(plain.secondaryBinding);
        assertTrue(plain.binding.choiceText.isActivated());

        ChoiceAdapter second = new ChoiceAdapter(this, 1);
        ChoiceAdapter.ChoiceViewHolder row = Rows.row(Rows.show(second), 0);
        assertNull(row.binding);
        assertEquals("First", row.secondaryBinding.choiceText.getText().toString());
        assertFalse(row.secondaryBinding.choiceText.isActivated());
        // Tapping First reports it, but the selected index stays 1, the Second choice marked at
        // setup.
        row.secondaryBinding.choiceText.performClick();
        assertEquals(List.of("choice First"), calls);
        assertEquals(1, second.getSelectedIndex());
        assertNotNull(second.getFirstItem());
    }

    @Override public void onEdit(DepotItem item) { calls.add("edit " + item.getName()); }
    @Override public void onDelete(DepotItem item) { calls.add("delete " + item.getName()); }
    @Override public void onItemSelected(VideoBean item) { calls.add("selected " + item.getName()); }
    @Override public void onItemOpened(VideoBean item) { calls.add("opened " + item.getName()); }
    @Override public boolean isLongClickEnabled() { return true; }
    @Override public void onItemPlay(SeriesBean item) { calls.add("play " + item.getName()); }
    @Override public void onItemOpened(SeriesBean item) { calls.add("opened " + item.getName()); }
    @Override public void onMainClick(MenuItem item) { calls.add("main " + item.getTitle()); }
    @Override public void onEditClick(int position, MenuItem item) { calls.add("edit " + position + " " + item.getTitle()); }
    @Override public void onDeleteClick(int position, MenuItem item) { calls.add("delete " + position + " " + item.getTitle()); }
    @Override public boolean onLongClick(MenuItem item) { return calls.add("long " + item.getTitle()); }
    /**
     * Returns true from calls.add, so in this test every item counts as selectable.
     */
    @Override public boolean canSelect(MenuItem item) { return calls.add("canSelect " + item.getTitle()); }
    @Override public void onItemClick(ChoiceItem item) { calls.add("choice " + item.getTitle()); }
}
