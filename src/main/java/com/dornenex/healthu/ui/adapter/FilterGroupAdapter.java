/*
 * Draws the items of one FilterGroup as labels, with each label's activated state following its
 * item's selected flag. On a click, every item updates its selected state against the clicked one,
 * the group is redrawn, and then the group's typeId and the chosen item are reported to the
 * FilterPresenter. The items and typeId are read once in the constructor.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.dornenex.healthu.wl.bean.FilterGroup;
import com.dornenex.healthu.wl.bean.FilterItem;

import databinding.ItemFilterBinding;

import presenter.FilterPresenter;

public class FilterGroupAdapter extends RecyclerView.Adapter<FilterGroupAdapter.FilterViewHolder> {

    public final List<FilterItem> items;
    public final String typeId;
    public final FilterPresenter presenter;

    public FilterGroupAdapter(FilterPresenter presenter, FilterGroup group) {
        this.presenter = presenter;
        this.items = group.getItems();
        this.typeId = group.getTypeId();
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(ItemFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(FilterViewHolder holder, int position) {
        FilterItem item = this.items.get(position);
        holder.binding.label.setText(item.getName());
        holder.binding.label.setActivated(item.isSelected());
        // Clicks go straight to selectItem, so the state change, the redraw and the presenter
        // callback happen in one step.
        holder.binding.label.setOnClickListener(v -> onItemClick(item, v));
    }

    /**
     * Each item in the group is handed the chosen item through updateSelected. All rows are
     * redrawn because any of them may have changed state. The presenter is told after the redraw
     * is queued, and the typeId identifies which group the choice came from.
     */
    public final void selectItem(FilterItem item) {
        for (FilterItem filterItem : this.items) {
            filterItem.updateSelected(item);
        }

        notifyItemRangeChanged(0, getItemCount());
        this.presenter.onFilterSelected(this.typeId, item);
    }

    private void onItemClick(FilterItem filterItem, View view) {
        selectItem(filterItem);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {

        public final ItemFilterBinding binding;

        public FilterViewHolder(@NonNull ItemFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
