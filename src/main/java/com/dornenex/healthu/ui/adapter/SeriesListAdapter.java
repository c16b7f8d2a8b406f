/*
 * Shows SeriesBean entries as fixed-size cards using the media card layout, with a cover, title
 * and subtitle, while the last-played line stays hidden. An edit-mode flag shows the select box on
 * each card and changes what a click does. In edit mode the item goes to onItemPlay; otherwise it
 * goes to onItemOpened. Card size from setItemSize is applied when views are created, and clear
 * resets edit mode and calls SeriesBean.clearAll.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.bean.SeriesBean;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemMediaBinding;

import utils.ImageLoader;

public class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.SeriesViewHolder> {

    /**
     * Created once and only ever cleared or refilled with addAll, so the adapter keeps its own
     * list rather than the one a caller passes in.
     */
    public final List<SeriesBean> items = new ArrayList<>();
    public final OnSeriesActionListener listener;
    /**
     * Written into each card's layout params when the card is inflated. Both values are 0 until
     * setItemSize runs, and existing cards keep their earlier size.
     */
    public int itemWidth, itemHeight;
    public boolean editMode;

    public SeriesListAdapter(OnSeriesActionListener listener) {
        this.listener = listener;
    }

    public void setItems(List<SeriesBean> items) {
        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    /**
     * Edit mode is turned off and a redraw is requested before SeriesBean.clearAll runs, so by
     * then the adapter is already empty and in normal mode.
     */
    public void clear() {
        this.items.clear();

        setEditMode(false);
        notifyDataSetChanged();

        SeriesBean.clearAll();
    }

    /**
     * Changes only the flag and redraws the current rows; the list itself is not touched.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyItemRangeChanged(0, items.size());
    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMediaBinding binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        binding.getRoot().getLayoutParams().width = itemWidth;
        binding.getRoot().getLayoutParams().height = itemHeight;

        return new SeriesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(SeriesViewHolder holder, int position) {
        SeriesBean item = this.items.get(position);
        holder.binding.title.setText(item.getName());
        // Both visibilities are set on every bind because a recycled card keeps whatever state it
        // last had. Series cards never show the last-played line.
        holder.binding.lastText.setVisibility(View.GONE);
        holder.binding.subtitle.setVisibility(View.VISIBLE);
        holder.binding.subtitle.setText(item.getSubtitle());
        holder.binding.selectBox.setVisibility((this.editMode) ? View.VISIBLE : View.GONE);

        ImageLoader.load(item.getName(), item.getCover(), holder.binding.cover);
        bindClickListeners(holder.binding.getRoot(), item);

    }

    /**
     * Matching uses indexOf and so depends on SeriesBean's equals. An absent item is ignored, and
     * only the removed row is notified.
     */
    public void removeItem(SeriesBean item) {
        int index = this.items.indexOf(item);
        if (index == -1) return;

        this.items.remove(index);
        notifyItemRemoved(index);
    }

    public boolean isEditMode() {
        return this.editMode;
    }

    /**
     * Takes the width from index 0 and the height from index 1. It must run before holders are
     * created, since existing cards keep the size they were inflated with.
     */
    public void setItemSize(int[] size) {
        this.itemWidth = size[0];
        this.itemHeight = size[1];
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * A true result consumes the long press so no click follows; false lets the click fire as
     * usual.
     */
    private boolean onItemLongClick(View view) {
        return listener.isLongClickEnabled();
    }

    /**
     * The mode is read at click time, so a mode change applies without rebinding. In edit mode the
     * click goes to onItemPlay.
     */
    private void onItemAction(SeriesBean item, View view) {
        if (isEditMode()) {
            listener.onItemPlay(item);
        } else {
            listener.onItemOpened(item);
        }
    }

    public final void bindClickListeners(final View itemView, final SeriesBean item) {
        itemView.setOnLongClickListener(v -> onItemLongClick(v));
        itemView.setOnClickListener(v -> onItemAction(item, v));
    }

    /**
     * onItemPlay receives clicks made in edit mode and onItemOpened those made in normal mode.
     * isLongClickEnabled decides whether a long press is consumed.
     */
    public interface OnSeriesActionListener {
        void onItemPlay(SeriesBean item);

        void onItemOpened(SeriesBean item);

        boolean isLongClickEnabled();
    }

    public static class SeriesViewHolder extends RecyclerView.ViewHolder {

        public final ItemMediaBinding binding;

        public SeriesViewHolder(@NonNull ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
