/*
 * Robolectric tests that drive each list adapter through a real RecyclerView via Rows, then check
 * what the bound rows show and which callbacks they fire. The test class implements every
 * adapter's listener itself. Each callback appends a short string to calls, and the assertions
 * compare that list in order. Rows are looked up again after every change, so the adapter's
 * notifications are laid out before any view is read.
 */
package com.dornenex.healthu.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.R;
import com.dornenex.healthu.wl.bean.CastDevice;
import com.dornenex.healthu.wl.bean.CategoryBean;
import com.dornenex.healthu.wl.bean.CategoryItem;
import com.dornenex.healthu.wl.bean.DeviceInfo;
import com.dornenex.healthu.wl.bean.FilterGroup;
import com.dornenex.healthu.wl.bean.FilterItem;
import com.dornenex.healthu.wl.bean.GroupItem;
import com.dornenex.healthu.wl.bean.Info;
import com.dornenex.healthu.wl.bean.ItemData;
import com.dornenex.healthu.wl.bean.LayoutConfig;
import com.dornenex.healthu.wl.bean.TagItem;
import com.dornenex.healthu.wl.bean.VideoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import holder.CastItemHolder;
import holder.DepotItemHolder;
import holder.OptionItemHolder;
import presenter.FilterPresenter;

@RunWith(RobolectricTestRunner.class)
public class ListsTest implements CastDeviceAdapter.CastDeviceListener, CategoryAdapter.OnCategoryClickListener,
    ChildItemAdapter.ChildItemListener, DeviceAdapter.DeviceActionListener, FilterPresenter,
    ItemSelectAdapter.OnItemSelectListener, MultiTypeAdapter.ItemActionListener, OptionAdapter.OptionListener,
    StringListAdapter.StringClickListener {

    /**
     * Callback log in call order, such as "cast Phone" then "castLong Phone". JUnit makes a new
     * instance for each test, so the log starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Builds a CategoryItem with only a name, which is enough for the label and the click report.
     */
    private static CategoryItem category(String name) {
        CategoryItem item = new CategoryItem();
        item.setName(name);
        return item;
    }

    @Test
    public void castDevicesListedOnceWithTheirIconsAndClicks() {
        CastDeviceAdapter adapter = new CastDeviceAdapter(this);
        // The second updateItems carries only device a. The assertions expect b to stay, so the
        // count is still 2, with the updated a at position 1 and b at 0.
        adapter.updateItems(List.of(new CastDevice("a", "Phone", "Mobile", true), new CastDevice("b", "TV", "Old", false)));
        CastDevice updated = new CastDevice("a", "Phone", "Updated", true);
        updated.setSelected(true);
        adapter.updateItems(List.of(updated));
        RecyclerView view = Rows.show(adapter);

        CastDeviceAdapter.CastDeviceViewHolder row = Rows.row(view, 1);
        assertEquals(2, adapter.getItemCount());
        assertEquals("Updated", text(row.binding.descText));
        // getSelectedItems reports ids, here only a, because only the updated copy was marked
        // selected.
        assertEquals(List.of("a"), adapter.getSelectedItems());
        // The mobile flag picks the icon: a (true) shows ic_cast_mobile and b (false) shows
        // ic_cast_tv.
        assertEquals(R.drawable.ic_cast_mobile, shadowOf(row.binding.iconImage.getDrawable()).getCreatedFromResId());
        CastDeviceAdapter.CastDeviceViewHolder tv = Rows.row(view, 0);
        assertEquals(R.drawable.ic_cast_tv, shadowOf(tv.binding.iconImage.getDrawable()).getCreatedFromResId());
        row.itemView.performClick();
        row.itemView.performLongClick();
        assertEquals(List.of("cast Phone", "castLong Phone"), calls);
    }

    @Test
    public void categoriesLedByHomeWithOneSelected() {
        CategoryAdapter adapter = new CategoryAdapter(this);
        // Two categories plus one video. The expected rows are Home at 0, Movies at 1 and Shows at
        // 2, with Home selected at first.
        adapter.appendData(new CategoryBean(new ArrayList<>(List.of(category("Movies"), category("Shows"))),
            List.of(new VideoBean("Clip", null, null, null)), null));
        RecyclerView view = Rows.show(adapter);
        CategoryAdapter.CategoryViewHolder home = Rows.row(view, 0);
        assertEquals("Home", text(home.binding.label));
        assertTrue(home.binding.label.isActivated());

        // Selecting position 2 must clear Home's flag, leaving one selected row.
        adapter.selectItem(2);
        assertFalse(adapter.getItem(0).isSelected());
        CategoryAdapter.CategoryViewHolder shows = Rows.row(view, 2);
        assertTrue(shows.binding.label.isActivated());
        shows.binding.label.performClick();
        // The label click reports the adapter position with the item, here 2 and Shows.
        assertEquals(List.of("category 2 Shows"), calls);
    }

    @Test
    public void childItemsKeepDefaultEntrySelectionAndSubItems() {
        ChildItemAdapter adapter = new ChildItemAdapter(this);
        // After clear, the default All row is still expected at position 0.
        adapter.clear();
        GroupItem group = new GroupItem(new Info("Second"));
        adapter.addItem(group);
        // Position 1 is the added group, so selecting it makes getSelectedItem return that group
        // and leaves All unselected.
        adapter.selectItem(1);
        adapter.addSubItems(List.of("sub"));
        RecyclerView view = Rows.show(adapter);

        assertEquals(group, adapter.getSelectedItem());
        // The sub list is read back from items.get(0), so addSubItems is expected to land there.
        assertEquals(List.of("sub"), ((GroupItem) adapter.items.get(0)).getItems());
        ChildItemAdapter.ChildItemViewHolder first = Rows.row(view, 0);
        assertEquals("All", text(first.binding.nameText));
        assertFalse(first.binding.nameText.isActivated());
        ((ChildItemAdapter.ChildItemViewHolder) Rows.row(view, 1)).binding.nameText.performClick();
        assertEquals(List.of("child 1 Second"), calls);
    }

    @Test
    public void devicesSelectOneShowingItsInfoAndReportClicks() {
        DeviceAdapter adapter = new DeviceAdapter(this);
        DeviceInfo tv = new DeviceInfo("TV", "Living room", R.drawable.ic_cast_tv);
        tv.getInfo().getItems().add("1080p");
        adapter.setItems(List.of(new DeviceInfo("Box", "Hall", R.drawable.ic_cast_tv), tv));
        RecyclerView view = Rows.show(adapter);

        // A probe carrying only the name TV, with a different label and icon, still matches
        // position 1.
        assertEquals(1, adapter.selectItem(new DeviceInfo("TV", null, 0)));
        DeviceAdapter.DeviceViewHolder row = Rows.row(view, 1);
        assertTrue(row.itemView.isSelected());
        assertEquals("Living room", text(row.binding.labelText));
        // The info button is visible for TV, whose info holds 1080p, and gone for Box, whose info
        // is empty.
        assertEquals(View.VISIBLE, row.binding.infoButton.getVisibility());
        assertEquals(View.GONE, ((DeviceAdapter.DeviceViewHolder) Rows.row(view, 0)).binding.infoButton.getVisibility());
        row.binding.infoButton.performClick();
        row.itemView.performClick();
        row.itemView.performLongClick();
        assertEquals(List.of("info TV", "device TV", "deviceLong TV"), calls);

        // Removal also matches a name-only probe. After it, and after refreshItem of tv, tv is the
        // only item left.
        adapter.removeItem(new DeviceInfo("Box", null, 0));
        adapter.refreshItem(tv);
        assertEquals(List.of(tv), adapter.items);
    }

    @Test
    public void filterTapMakesTheOneSelectedItemAndTellsThePresenter() {
        // The group's type id, year, goes to the presenter with each tapped item.
        FilterGroup group = new FilterGroup("year", List.of(new FilterItem("2024"), new FilterItem("2025")));
        RecyclerView view = Rows.show(new FilterGroupAdapter(this, group));
        ((FilterGroupAdapter.FilterViewHolder) Rows.row(view, 0)).binding.label.performClick();
        ((FilterGroupAdapter.FilterViewHolder) Rows.row(view, 1)).binding.label.performClick();

        // Tapping 2025 after 2024 clears 2024's flag, so one item in the group stays selected, yet
        // both taps reach the presenter.
        assertFalse(group.getItems().get(0).isSelected());
        assertTrue(((FilterGroupAdapter.FilterViewHolder) Rows.row(view, 1)).binding.label.isActivated());
        assertEquals(List.of("filter year 2024", "filter year 2025"), calls);
    }

    @Test
    public void tagTapTogglesAndReports() {
        ItemSelectAdapter adapter = new ItemSelectAdapter(this).addItems(List.of(new TagItem("a"), new TagItem("b")));
        RecyclerView view = Rows.show(adapter);
        ((ItemSelectAdapter.ItemSelectViewHolder) Rows.row(view, 1)).itemView.performClick();

        assertEquals(1, adapter.getSelectedPosition());
        assertTrue(((ItemSelectAdapter.ItemSelectViewHolder) Rows.row(view, 1)).binding.label.isActivated());
        // The reported flag is already true, so the item is marked selected before the listener
        // runs.
        assertEquals(List.of("tag b true"), calls);
    }

    @Test
    public void multiTypeRowsTakeTheirHolderSpansAndClicks() {
        // Span sizes handed to each adapter. Layout types 0 and 1 are expected to give rows 240
        // wide, the first entry, while type 2 fills the whole 1000-pixel width that Rows lays out.
        int[] spans = {240, 120};
        Class<?>[] holders = {CastItemHolder.class, OptionItemHolder.class, DepotItemHolder.class};
        // One adapter per layout type, 0 to 2, each expected to build the holder at the same index
        // in holders.
        for (int type = 0; type < 3; type++) {
            MultiTypeAdapter adapter = new MultiTypeAdapter(this, new LayoutConfig(type), spans);
            adapter.addItems(List.of(new ItemData("first")));
            // A second addItems call must append, so row 1 shows "row N" after "first".
            adapter.addItems(List.of(new ItemData("row " + type)));
            RecyclerView view = Rows.show(adapter);
            RecyclerView.ViewHolder row = Rows.row(view, 1);
            assertEquals(holders[type], row.getClass());
            assertEquals("row " + type, text((TextView) row.itemView));
            assertEquals(type == 2 ? 1000 : 240, row.itemView.getWidth());
            row.itemView.performClick();
            row.itemView.performLongClick();
        }
        // calls is shared across the loop, so it holds a click and a long click for each of the
        // three types, in order.
        assertEquals(List.of("data row 0", "dataLong row 0", "data row 1", "dataLong row 1", "data row 2", "dataLong row 2"), calls);
    }

    @Test
    public void optionTapSelectsValueAndReports() {
        CategoryBean state = new CategoryBean(null, null, new CategoryBean.Option(List.of("Any", "New", "Old")));
        OptionAdapter adapter = new OptionAdapter(this);
        RecyclerView view = Rows.show(adapter);
        // Before setState there are no options, so there are no rows.
        assertEquals(0, adapter.getItemCount());
        adapter.setState(state);
        // The first option, Any, starts selected.
        assertTrue(((OptionAdapter.OptionViewHolder) Rows.row(view, 0)).binding.optionText.isActivated());

        ((OptionAdapter.OptionViewHolder) Rows.row(view, 2)).binding.optionText.performClick();
        OptionAdapter.OptionViewHolder old = Rows.row(view, 2);
        assertEquals("Old", text(old.binding.optionText));
        assertTrue(old.binding.optionText.isActivated());
        assertFalse(((OptionAdapter.OptionViewHolder) Rows.row(view, 0)).binding.optionText.isActivated());
        // After Old is tapped, the listener receives the state with selected index 2.
        assertEquals(List.of("option 2"), calls);
    }

    @Test
    public void stringListKeepsTwentyEachCallReportsTextAndClears() {
        StringListAdapter adapter = new StringListAdapter(this);
        List<String> texts = new ArrayList<>(Collections.nCopies(25, "x"));
        texts.set(0, "first");
        // Each call passes 25 texts, but only 20 are kept each time: setItems keeps 20 and
        // addItems appends 20 more, giving 40.
        adapter.setItems(texts);
        adapter.addItems(texts);
        assertEquals(40, adapter.getItemCount());
        RecyclerView view = Rows.show(adapter);
        ((StringListAdapter.StringViewHolder) Rows.row(view, 0)).binding.itemText.performClick();
        assertEquals(List.of("text first"), calls);

        adapter.clear();
        // After clear, a fresh layout finds no holder at position 0 and no child views.
        assertNull(Rows.row(view, 0));
        assertEquals(0, view.getChildCount());
    }

    @Override public void onItemClick(CastDevice device) { calls.add("cast " + device.getName()); }
    /**
     * Long-click callbacks return the result of calls.add, which is true for an ArrayList, so
     * every long click counts as handled.
     */
    @Override public boolean onItemLongClick(CastDevice device) { return calls.add("castLong " + device.getName()); }
    @Override public void onCategoryClick(int position, CategoryItem item) { calls.add("category " + position + " " + item.getName()); }
    @Override public void onItemClick(int position, GroupItem item) { calls.add("child " + position + " " + item.getInfo().getLabel()); }
    @Override public void onItemClick(DeviceInfo item) { calls.add("device " + item.getName()); }
    @Override public void onInfoClick(DeviceInfo item) { calls.add("info " + item.getName()); }
    @Override public boolean onItemLongClick(DeviceInfo item) { return calls.add("deviceLong " + item.getName()); }
    @Override public void onFilterSelected(String typeId, FilterItem item) { calls.add("filter " + typeId + " " + item.getName()); }
    @Override public void onItemClick(TagItem item) { calls.add("tag " + item.getName() + " " + item.isSelected()); }
    @Override public void onItemClick(ItemData item) { calls.add("data " + item.getName()); }
    @Override public boolean onItemLongClick(ItemData item) { return calls.add("dataLong " + item.getName()); }
    @Override public void onSelectionChanged(CategoryBean state) { calls.add("option " + state.getOption().getSelectedIndex()); }
    @Override public void onTextClick(String text) { calls.add("text " + text); }
}
