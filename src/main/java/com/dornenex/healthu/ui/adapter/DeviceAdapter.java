/*
 * Lists devices, each showing an icon, a name and a label, with one device highlighted as
 * selected. setItems and clear replace the adapter's own list. refreshItem, removeItem and
 * selectItem find a device by indexOf and send change notifications sized to the affected rows.
 * Item taps, long presses and taps on the info button are forwarded to a DeviceActionListener.
 * Selection lives on each DeviceInfo and is pushed to the row's selected state when the row is
 * bound.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.bean.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import databinding.DeviceItemBinding;

/**
 * 设备列表适配器
 */
public class DeviceAdapter extends RecyclerView.Adapter {
    /**
     * 设备列表数据
     */
    public final List items;
    /**
     * 设备点击事件监听器
     */
    public final DeviceActionListener listener;

    /**
     * 创建新的设备列表适配器
     *
     * @param listener 设备点击事件
     */
    public DeviceAdapter(DeviceActionListener listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }
    /**
     * 清空数据列表
     */
    public void clear(){
        this.items.clear();
        notifyDataSetChanged();
    }
    /**
     * 重置列表数据
     */
    public void setItems(List data) {
        this.items.clear();
        // The elements are copied into the adapter's own list, so the caller's list is not kept; a
        // null data argument throws NullPointerException.
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 刷新某个设备item
     *
     * @param info 设备
     */
    public void refreshItem(DeviceInfo info) {
        // The row is found through DeviceInfo equality. An unknown device causes no notification,
        // and a known one redraws only its own row.
        int index = this.items.indexOf(info);
        if (index == -1) return;
        notifyItemChanged(index);
    }

    /**
     * 将item绑定数据到ui节点上
     *
     * @param holder   ui节点
     * @param position 元素在items中的坐标
     */
    public void bindItem(DeviceViewHolder holder, int position) {
        //获取items元素
        DeviceInfo item = (DeviceInfo) items.get(position);
        //设置ui信息
        item.loadIcon(holder.binding.iconImage);
        holder.binding.nameText.setText(item.getName());
        holder.binding.labelText.setText(item.getLabel());
        // The same selected flag also controls the info button set below, which is visible only
        // when the device is selected and its info has at least one entry.
        holder.binding.getRoot().setSelected(item.isSelected());//选中的状态
        //设置信息节点点击事件
        holder.binding.infoButton.setOnClickListener(v -> handleInfoClick(item, v));
        //设置item父节点点击事件
        holder.binding.getRoot().setOnClickListener(v -> handleItemClick(item, v));
        //设置item父节点长按事件
        holder.binding.getRoot().setOnLongClickListener(v -> handleItemLongClick(item, v));

        //设置信息节点的可见性
        holder.binding.infoButton.setVisibility(item.getInfo().getItems().isEmpty() || !item.isSelected() ? View.GONE : View.VISIBLE);
    }

    /**
     * 删除某个设备元素
     *
     * @param item 指定设备元素
     */
    public void removeItem(DeviceInfo item) {
        // The index is found before removal so that notifyItemRemoved can name the exact row; a
        // device not in the list is ignored.
        int index = this.items.indexOf(item);
        if (index == -1) return;
        this.items.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * 选中某个指定的设备
     *
     * @param item 设备
     */
    public int selectItem(DeviceInfo item) {
        // Returns -1 for a device not in the list, and in that case selectPosition leaves every
        // selection flag unchanged.
        int index = this.items.indexOf(item);
        selectPosition(index);
        return index;
    }

    /**
     * 选中某个指定的位置
     *
     * @param index 位置
     */
    public void selectPosition(int index) {
        if (index == -1) return;
        for (int i = 0; i < this.items.size(); i++) {
            DeviceInfo item = (DeviceInfo) this.items.get(i);
            // Example: with three devices and index 1, devices 0 and 2 become unselected and
            // device 1 becomes selected.
            item.setSelected(i == index);
        }
        // Every row is rebound because the previously selected row could be anywhere in the list.
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * 设备的信息节点点击事件
     *
     * @param item 对应的设备
     * @param v    源头
     */
    private void handleInfoClick(DeviceInfo item, View v) {
        this.listener.onInfoClick(item);
    }

    /**
     * 设备的item点击事件
     *
     * @param item 对应的设备
     * @param v    源头
     */
    private void handleItemClick(DeviceInfo item, View v) {
        this.listener.onItemClick(item);
    }

    /**
     * 设备的item长按事件
     *
     * @param item 对应的设备
     * @param v    源头
     */
    private boolean handleItemLongClick(DeviceInfo item, View v) {
        // The listener's result decides whether the long press is consumed.
        return this.listener.onItemLongClick(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(DeviceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DeviceViewHolder) holder, position);
    }

    /**
     * 设备切换的事件类
     */
    public interface DeviceActionListener {
        /**
         * 设备点击事件
         *
         * @param item 被点击的设备
         */
        void onItemClick(DeviceInfo item);

        /**
         * 设备信息点击事件
         *
         * @param item 被点击的设备
         */
        void onInfoClick(DeviceInfo item);

        /**
         * 设备的长按事件
         *
         * @param item 被长按的设备
         */
        boolean onItemLongClick(DeviceInfo item);
    }

    /**
     * 创建的ui节点
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final DeviceItemBinding binding;

        public DeviceViewHolder(DeviceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
