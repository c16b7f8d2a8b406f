/*
 * Holds category items built from a CategoryBean, optionally topped by a synthetic home entry, and
 * draws each one as a label whose activated state mirrors the item's selected flag. appendData
 * fills the list and marks the first entry. selectItem moves the mark to one position. A label
 * click is only passed on to the OnCategoryClickListener with its position and item, so the caller
 * must call selectItem to move the highlight.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.R;
import com.dornenex.healthu.wl.bean.CategoryBean;
import com.dornenex.healthu.wl.bean.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemCategoryBinding;

import utils.ResourceUtils;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * Backing list used by binding, selection and getItem; it grows only through appendData and is
     * emptied by clear.
     */
    public final List<CategoryItem> items;

    public final OnCategoryClickListener listener;

    public CategoryAdapter(OnCategoryClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * Adds to the existing items rather than replacing them. Example: categories A and B with a
     * non-empty home list give Home, A, B with Home selected. With an empty home list, A is
     * selected. With no categories and no home list, nothing is selected.
     */
    public void appendData(CategoryBean data) {
        this.items.addAll(data.getCategories());

        // add home item
        if (data.getHomeList().size() > 0) {
            this.items.add(0, createHomeItem());
        }

        // set first item as active
        if (this.items.size() > 0) {
            // Only index 0 gets its flag set here; every other entry keeps whatever flag it
            // already carries.
            this.items.get(0).setSelected(true);
        }

        notifyDataSetChanged();
    }

    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public final CategoryItem createHomeItem() {
        CategoryItem item = new CategoryItem();
        item.setName(ResourceUtils.getString(R.string.vod_home));
        // The fixed id "home" sets this entry apart from the categories taken from the bean.
        item.setId("home");
        return item;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(CategoryViewHolder holder, int position) {
        CategoryItem item = this.items.get(position);

        holder.binding.label.setText(item.getName());
        holder.binding.label.setActivated(item.isSelected());
        // The handler captures the position given at bind time and forwards it, with the item, to
        // the listener.
        holder.binding.label.setOnClickListener(v -> onItemClick(position, item, v));
    }

    /**
     * Clears every flag, then sets only the given one, so exactly one entry is selected
     * afterwards. A position outside 0..size-1 throws from List.get after the flags are already
     * cleared. The whole range is redrawn because the previous selection may sit anywhere.
     */
    public void selectItem(int position) {
        for (CategoryItem item : this.items) {
            item.setSelected(false);
        }

        this.items.get(position).setSelected(true);
        notifyItemRangeChanged(0, this.items.size());
    }

    private void onItemClick(int position, CategoryItem item, View view) {
        listener.onCategoryClick(position, item);
    }

    public CategoryItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Receives label clicks; what happens to the highlight is left to the implementer.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(int position, CategoryItem item);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final ItemCategoryBinding binding;

        public CategoryViewHolder(@NonNull ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
