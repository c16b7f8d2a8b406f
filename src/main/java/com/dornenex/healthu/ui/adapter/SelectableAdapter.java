/*
 * Shows the menu items held by SessionManager as titled rows. In selection mode each row also
 * shows edit and delete icons. Highlighting follows each MenuItem's selected flag. Every click and
 * long press is forwarded to a SelectionListener, with the position included for edit and delete.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.bean.MenuItem;

import java.util.List;

import databinding.SelectableItemBinding;

import manager.SessionManager;

public class SelectableAdapter extends RecyclerView.Adapter {
    public final List items;
    public final SelectionListener listener;
    public boolean selectionMode;

    public SelectableAdapter(SelectionListener listener) {
        this.listener = listener;
        // The menu list is read from the session singleton once, in the constructor.
        this.items = SessionManager.getInstance().getMenuItems();
    }

    public void bindItem(SelectableViewHolder holder, int position) {
        MenuItem item = (MenuItem) items.get(position);
        holder.binding.titleText.setText(item.getTitle());
        holder.binding.titleText.setSelected(item.isSelected());
        // The same flag drives both the selected and the activated view states, so either one can
        // be used for styling.
        holder.binding.titleText.setActivated(item.isSelected());

        holder.binding.editImage.setImageResource(item.getEditIcon());
        holder.binding.deleteImage.setImageResource(item.getDeleteIcon());

        // The edit and delete icons appear only while selectionMode is true.
        holder.binding.editImage.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        holder.binding.deleteImage.setVisibility(selectionMode ? View.VISIBLE : View.GONE);

        holder.binding.titleText.setOnClickListener(v -> handleMainClick(item, v));
        // Edit and delete pass along the position captured when the row was bound.
        holder.binding.editImage.setOnClickListener(v -> handleEditClick(position, item, v));
        holder.binding.deleteImage.setOnClickListener(v -> handleDeleteClick(position, item, v));

        holder.binding.editImage.setOnLongClickListener(v -> handleLongClick(item, v));
        // A long press on the delete icon is answered by canSelect, whose result decides whether
        // the press is consumed.
        holder.binding.deleteImage.setOnLongClickListener(v -> handleSecondaryLongClick(item, v));
    }

    private void handleMainClick(MenuItem item, View v) {
        this.listener.onMainClick(item);
    }

    private void handleEditClick(int position, MenuItem item, View v) {
        this.listener.onEditClick(position, item);
    }

    private void handleDeleteClick(int position, MenuItem item, View v) {
        this.listener.onDeleteClick(position, item);
    }

    private boolean handleLongClick(MenuItem item, View v) {
        return this.listener.onLongClick(item);
    }

    private boolean handleSecondaryLongClick(MenuItem item, View v) {
        return this.listener.canSelect(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectableViewHolder(SelectableItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setSelectionMode(boolean selectionMode) {
        // No rebind happens here, so rows show the new mode only the next time they are bound.
        this.selectionMode = selectionMode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SelectableViewHolder) holder, position);
    }

    public interface SelectionListener {
        void onMainClick(MenuItem item);

        void onEditClick(int position, MenuItem item);

        void onDeleteClick(int position, MenuItem item);

        boolean onLongClick(MenuItem item);

        boolean canSelect(MenuItem item);
    }

    public static class SelectableViewHolder extends RecyclerView.ViewHolder {
        public final SelectableItemBinding binding;

        public SelectableViewHolder(SelectableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
