/*
 * Drives a nested list of GroupItem rows in which at most one row is marked selected. clear resets
 * the list to a single default GroupItem. addSubItems then fills that first group's own inner
 * list. selectItem and getSelectedIndex both work through the selection flag stored on each
 * GroupItem. Taps are passed to a ChildItemListener together with the row position.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.bean.GroupItem;

import java.util.ArrayList;
import java.util.List;

import databinding.ChildItemBinding;

//列表的子列表适配器
public class ChildItemAdapter extends RecyclerView.Adapter {
    public final List items;
    public final ChildItemListener listener;

    public ChildItemAdapter(ChildItemListener listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    //向子列表中添加新的元素
    public void addItem(GroupItem item) {
        items.add(item);
        // The new item sits at the last index, so only that one row is announced as inserted.
        notifyItemInserted(items.size() - 1);
    }

    //清空并添加默认的子列表字段
    public void clear() {
        items.clear();
        // After clear the list always holds exactly one default group, which is the element
        // addSubItems later writes into at index 0.
        items.add(GroupItem.createDefault());
        notifyDataSetChanged();
    }

    //为子item设置数据
    public void bindItem(ChildItemViewHolder holder, int position) {
        GroupItem item = (GroupItem) items.get(position);
        holder.binding.nameText.setActivated(item.isSelected());
        holder.binding.nameText.setText(item.getInfo().getLabel());
        // The position is captured at bind time and goes to the listener along with the item.
        holder.binding.nameText.setOnClickListener(v -> handleItemClick(position, item, v));
    }

    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            GroupItem sub = (GroupItem) items.get(i);
            // Only the row at position ends up selected. A position outside the list clears every
            // flag, and getSelectedIndex then falls back to 0.
            sub.setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    private void handleItemClick(int position, GroupItem item, View v) {
        this.listener.onItemClick(position, item);
    }

    public void addSubItems(List list) {
        // Appends into the first group's inner list, not into the adapter's rows. An empty items
        // list makes get(0) throw IndexOutOfBoundsException.
        GroupItem group = (GroupItem) items.get(0);
        group.getItems().addAll(list);
    }

    public GroupItem getSelectedItem() {
        return (GroupItem) items.get(getSelectedIndex());
    }

    public int getSelectedIndex() {
        for (int i = 0; i < items.size(); i++) {
            GroupItem item = (GroupItem) items.get(i);
            if (item.isSelected()) return i;
        }
        // Returns 0 when no row is selected, so getSelectedItem yields the first row; on an empty
        // list that get(0) throws.
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ChildItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildItemViewHolder(ChildItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ChildItemViewHolder) holder, position);
    }

    //子列表点击的事件类
    public interface ChildItemListener {
        void onItemClick(int position, GroupItem item);
    }

    //子列表的ui节点
    public static class ChildItemViewHolder extends RecyclerView.ViewHolder {
        public final ChildItemBinding binding;

        public ChildItemViewHolder(ChildItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
