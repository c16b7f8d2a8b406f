/*
 * Lists TagItem labels whose activated state follows each item's selected flag, and lets a row
 * click toggle its item. A click toggles the item at the row's current layout position, redraws
 * only that row, and hands the toggled result to OnItemSelectListener. The adapter itself touches
 * no other row. getSelectedPosition reports the first selected index.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.bean.TagItem;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemSelectBinding;

public class ItemSelectAdapter extends RecyclerView.Adapter<ItemSelectAdapter.ItemSelectViewHolder> {

    public final List<TagItem> items;

    public final OnItemSelectListener listener;

    public ItemSelectAdapter(OnItemSelectListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, and returns this so that creating and filling the adapter can
     * be chained.
     */
    public ItemSelectAdapter addItems(List<TagItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
        return this;
    }

    @NonNull
    @Override
    public ItemSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemSelectViewHolder(ItemSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemSelectViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ItemSelectViewHolder holder, int position) {
        TagItem item = items.get(position);
        holder.binding.label.setText(item.getName());
        holder.binding.label.setActivated(item.isSelected());
    }

    /**
     * Returns the index of the first selected item. It returns 0 when none is selected or the list
     * is empty, so a result of 0 also covers those cases. Example: flags false, true, true give 1.
     */
    public int getSelectedPosition() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) return i;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemSelectListener {

        void onItemClick(TagItem item);
    }

    /**
     * An inner class, so onClick can reach the adapter's items, notifyItemChanged and listener
     * directly. The click listener is set once per holder in the constructor, not on each bind.
     */
    public class ItemSelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ItemSelectBinding binding;

        public ItemSelectViewHolder(ItemSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition is read at click time, so the row's current position is used
            // rather than one captured during binding. The value returned by toggle is what goes
            // to the listener.
            TagItem item = items.get(getLayoutPosition()).toggle();

            notifyItemChanged(getLayoutPosition());
            listener.onItemClick(item);
        }
    }
}
