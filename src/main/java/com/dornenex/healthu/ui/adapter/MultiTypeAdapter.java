/*
 * Backs a list whose rows all share one view type, read from a LayoutConfig. That type chooses
 * between three holder classes: depot, option or cast. Data arrives as ItemData appended through
 * addItems or dropped through clear. Each holder's bind call does the actual rendering. The
 * listener is handed to every holder, and the spans array is handed to the option and cast holders
 * only.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.bean.ItemData;
import com.dornenex.healthu.wl.bean.LayoutConfig;

import base.BaseItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import databinding.DepotBinding;
import databinding.ItemBinding;
import databinding.OptionBinding;

import holder.CastItemHolder;
import holder.DepotItemHolder;
import holder.OptionItemHolder;

/**
 * 支持多种视图类型的复合型适配器
 */
public class MultiTypeAdapter extends RecyclerView.Adapter {
    //item的事件监听器
    public final ItemActionListener listener;
    //适配器使用的数据列表，也决定item的个数
    public final List items;
    //提供视图类型的配置
    public final LayoutConfig config;
    //传给部分视图节点的数组参数
    public final int[] spans;
    /**
     * 创建MultiTypeAdapter构造实例
     *
     * @param listener item的事件监听器
     * @param config   视图类型的配置
     * @param spans    传给部分视图节点的数组参数
     */
    public MultiTypeAdapter(ItemActionListener listener, LayoutConfig config, int[] spans) {
        this.listener = listener;
        this.items = new ArrayList();
        this.config = config;
        // The array is stored as given and reaches holders through setSpans when they are created.
        this.spans = spans;
    }

    /**
     * 向RecyclerView中追加items数据集合，并更新界面
     *
     * @param list 新追加的数据集合
     */
    public void addItems(List list) {
        // The old size is taken before appending so that the insert notice starts at the first new
        // row. Example: 5 existing plus 3 new gives a notice for positions 5 to 7.
        int start = items.size();
        items.addAll(list);
        // An empty list produces a zero-length insert notice.
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * 清除适配器中的数据，并更新界面，但是注意
     * 该更新方法会刷新所有的views
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public BaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 builds a depot holder without spans, type 1 builds an option holder, and any
        // other value builds a cast holder.
        return switch (viewType) {
            case 2 ->
                    new DepotItemHolder(DepotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
            case 1 ->
                    new OptionItemHolder(OptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener).setSpans(spans);
            default ->
                    new CastItemHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener).setSpans(spans);
        };
    }

    /**
     * 获取该数据适配器中提供的viewType配置
     *
     * @return 界面的视图配置
     */
    public LayoutConfig getConfig() {
        return config;
    }

    /**
     * 为指定position的view绑定数据
     *
     * @param holder 提供数据绑定的view节点
     * @param position 需要绑定的元素坐标
     */
    public void bindItem(BaseItemViewHolder holder, int position) {
        // Each element is cast to ItemData, and rendering is left to the holder.
        holder.bind((ItemData) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the config's single type, so one adapter never mixes holder
        // classes.
        return config.getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseItemViewHolder) holder, position);
    }

    /**
     * item的事件监听器
     */
    public interface ItemActionListener {
        /**
         * item的点击事件
         *
         * @param item 被点击的元素
         */
        void onItemClick(ItemData item);

        /**
         * item的长按事件
         *
         * @param item 被长按的元素
         */
        boolean onItemLongClick(ItemData item);
    }
}
