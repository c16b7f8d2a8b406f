/*
 * Shows VideoBean entries as fixed-size cards with a cover, title, subtitle and last-played line,
 * in either normal mode or edit mode. In normal mode a card shows its last-played text and a click
 * opens the item through OnMediaActionListener. In edit mode the last-played text is hidden, a
 * select box is shown, and a click reports the item as selected instead. Card size comes from
 * setItemSize and is applied when views are created. clear also resets edit mode and calls
 * VideoBean.clearAll for the current session.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.R;
import com.dornenex.healthu.wl.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemMediaBinding;

import manager.SessionManager;

import utils.ImageLoader;
import utils.ResourceUtils;

public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {

    public final List<VideoBean> items;

    public final OnMediaActionListener listener;

    /**
     * Size written into each card's root layout params in onCreateViewHolder. Both values stay 0
     * until setItemSize is called, and holders created earlier keep the size they were given.
     */
    public int itemWidth, itemHeight;

    /**
     * Read both at bind time and at click time, so changes reach visible rows once setEditMode
     * asks for a redraw.
     */
    public boolean editMode;

    public MediaListAdapter(OnMediaActionListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * Replaces the whole list with the given items and redraws all rows.
     */
    public void setItems(List<VideoBean> items) {
        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    /**
     * Edit mode is switched off before the full redraw, so rows come back in the normal layout.
     * VideoBean.clearAll with the current session runs after the list is already empty.
     */
    public void clear() {
        this.items.clear();

        setEditMode(false);
        notifyDataSetChanged();

        VideoBean.clearAll(SessionManager.getCurrent());
    }

    /**
     * Only flips the flag and redraws the existing rows; the item list is left untouched.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyItemRangeChanged(0, items.size());
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMediaBinding binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // Relies on the inflated root already having layout params, which it gets because inflate
        // is given the parent with attachToRoot false.
        binding.getRoot().getLayoutParams().width = itemWidth;
        binding.getRoot().getLayoutParams().height = itemHeight;

        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(MediaViewHolder holder, int position) {
        VideoBean item = this.items.get(position);
        holder.binding.title.setText(item.getName());
        holder.binding.subtitle.setText(item.getSubtitle());
        holder.binding.subtitle.setVisibility(item.getSubtitleVisibility());
        holder.binding.lastText.setVisibility((this.editMode) ? View.GONE : View.VISIBLE);
        holder.binding.selectBox.setVisibility((this.editMode) ? View.VISIBLE : View.GONE);
        // The last-played text is set even while it is hidden in edit mode, so leaving edit mode
        // needs only a visibility change.
        holder.binding.lastText.setText(ResourceUtils.formatString(R.string.vod_last, item.getLastPlayed()));

        ImageLoader.load(item.getName(), item.getCover(), holder.binding.cover);
        bindClickListeners(holder.binding.getRoot(), item);

    }

    /**
     * Finds the item with List.indexOf, so matching follows VideoBean's equals, and an item not in
     * the list is ignored. Only the removed row is notified, which lets RecyclerView animate the
     * removal.
     */
    public void removeItem(VideoBean item) {
        int index = this.items.indexOf(item);
        if (index == -1) return;

        this.items.remove(index);
        notifyItemRemoved(index);
    }

    public boolean isEditMode() {
        return this.editMode;
    }

    /**
     * Expects at least two values, width at index 0 and height at index 1. Call it before rows are
     * created for the size to take effect.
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
     * Returning true consumes the long press so no click follows; returning false lets the normal
     * click still fire. The listener therefore decides whether a long press bypasses the click
     * path.
     */
    private boolean onItemLongClick(View view) {
        return listener.isLongClickEnabled();
    }

    /**
     * Edit mode is checked when the click happens, not when the row was bound, so a mode change
     * affects clicks even on rows not yet rebound.
     */
    private void onItemAction(VideoBean item, View view) {
        if (isEditMode()) {
            listener.onItemSelected(item);
        } else {
            listener.onItemOpened(item);
        }
    }

    /**
     * Listeners are set on every bind, replacing those left by whatever item the recycled view
     * showed before.
     */
    public final void bindClickListeners(final View itemView, final VideoBean item) {
        itemView.setOnLongClickListener(v -> onItemLongClick(v));
        itemView.setOnClickListener(v -> onItemAction(item, v));
    }

    public interface OnMediaActionListener {
        void onItemSelected(VideoBean item);

        void onItemOpened(VideoBean item);

        boolean isLongClickEnabled();
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ItemMediaBinding binding;

        public MediaViewHolder(@NonNull ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
