/*
 * Renders the choice items that ChoiceSessionManager holds as text buttons. Every row uses one of
 * two layouts, picked by the viewType passed to the constructor. Each holder keeps exactly one of
 * two binding kinds, and bindButton applies the title, the activated state and the click handler
 * to whichever one exists. Clicks go to the adapter's ChoiceListener through the inner holder
 * class.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.bean.ChoiceItem;

import java.util.List;

import manager.ChoiceSessionManager;

import databinding.ChoiceBinding;
import databinding.ChoiceSecondBinding;

/**
 * 选择适配器
 */
public class ChoiceAdapter extends RecyclerView.Adapter {
    /**
     * 数据列表
     */
    public final List items;

    /**
     * 适配器类型定义
     */
    public final int viewType;

    /**
     * 监听器
     */
    public final ChoiceListener listener;

    /**
     * 构造函数
     */
    public ChoiceAdapter(ChoiceListener listener, int viewType) {
        // The list is fetched from the session singleton only once, here; no method in this class
        // replaces it afterwards.
        items = ChoiceSessionManager.getInstance().getChoiceItems();
        this.listener = listener;
        this.viewType = viewType;
    }

    /**
     * 绑定item的实体类
     */
    public void bindItem(ChoiceViewHolder holder, int position) {

        ChoiceItem item = (ChoiceItem) items.get(position);

        // Only one of the two bindings is non-null, depending on which holder constructor ran, so
        // exactly one bindButton call happens.
        if (holder.binding != null) holder.bindButton(holder.binding.choiceText, item);
        if (holder.secondaryBinding != null)
            holder.bindButton(holder.secondaryBinding.choiceText, item);
    }

    /**
     * 创建holder
     */
    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 selects the primary layout, and any other value selects the secondary one.
        if (viewType == 0)
            return new ChoiceViewHolder(ChoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        return new ChoiceViewHolder(ChoiceSecondBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * 是否为空
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * 项的视图类型
     */
    @Override
    public int getItemViewType(int position) {
        // Every position reports the same constructor-supplied type, so all rows share one layout.
        return viewType;
    }

    /**
     * 总数
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    public ChoiceItem getFirstItem() {
        // Throws IndexOutOfBoundsException when the list is empty; isEmpty can be checked first.
        return (ChoiceItem) items.get(0);
    }

    /**
     * 获取选中索引
     */
    public int getSelectedIndex() {
        for (int i = 0; i < items.size(); i++) {
            ChoiceItem item = (ChoiceItem) items.get(i);
            if (item.isSelected()) return i;
        }
        // Falls back to 0 when no item is flagged selected.
        return 0;
    }

    public ChoiceItem getItem(int position) {
        return (ChoiceItem) items.get(position);
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ChoiceViewHolder) holder, position);
    }

    public interface ChoiceListener {
        void onItemClick(ChoiceItem item);
    }

    /**
     * 节点视图类
     */
    public class ChoiceViewHolder extends RecyclerView.ViewHolder {
        /**
         * 绑定组件
         */
        public ChoiceBinding binding;
        public ChoiceSecondBinding secondaryBinding;

        public ChoiceViewHolder(ChoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * This holder fills only secondaryBinding, which leaves binding null.
         */
        public ChoiceViewHolder(ChoiceSecondBinding secondaryBinding) {
            super(secondaryBinding.getRoot());
            this.secondaryBinding = secondaryBinding;
        }

        public void bindButton(TextView view, ChoiceItem item) {
            view.setText(item.getTitle());
            view.setActivated(item.isSelected());
            // The listener is rebound on each bind so that a recycled view reports the item it
            // currently shows.
            view.setOnClickListener(v -> handleClick(item, v));
        }

        private void handleClick(ChoiceItem item, View v) {
            // The holder is a non-static inner class, which is what lets it reach the adapter's
            // listener field.
            listener.onItemClick(item);
        }
    }
}
