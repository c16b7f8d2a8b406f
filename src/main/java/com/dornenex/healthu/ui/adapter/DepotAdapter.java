package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.bean.DepotItem;

import java.util.List;

import manager.SessionManager;

import manager.ChoiceSessionManager;

import databinding.DepotItemBinding;

import util.PreferenceHelper;

/**
 * 仓库列表适配器
 */
public class DepotAdapter extends RecyclerView.Adapter {

    /**
     * 列表的点击监听器
     */
    public final DepotListener listener;
    /**
     * 列表数据
     */
    public List items;

    /**
     * 构造仓库的点击事件
     *
     * @param listener 点击事件
     */
    public DepotAdapter(DepotListener listener) {
        // items stays null until reloadItems runs, so reloadItems must be called before the
        // adapter is attached or counted.
        this.listener = listener;
    }
    /**
     * 重置当前的列表数据
     */
    public DepotAdapter reloadItems(int type) {
        // Type 0 takes the current depot from ChoiceSessionManager, and any other type takes it
        // from SessionManager. That depot is removed from the freshly loaded list. The
        // method returns this so calls can be chained.
        this.items = DepotItem.getList(type);
        this.items.remove(type == DepotItem.TYPE_CHOICE ? ChoiceSessionManager.getInstance().getCurrentDepot() : SessionManager.getInstance().getCurrentDepot());
        return this;
    }
    /**
     * 设置所有列表元素的基本样式和事件
     *
     * @param holder   绑定的view节点
     * @param position 元素坐标
     */
    public void bindItem(DepotViewHolder holder, int position) {
        //获取列表项数据
        DepotItem item = (DepotItem) items.get(position);
        //设置ui节点属性
        holder.binding.nameText.setText(item.getName());
        holder.binding.nameText.setOnClickListener(v -> handleEdit(item, v));
        holder.binding.deleteButton.setOnClickListener(v -> handleDelete(item, v));

        // The delete button is hidden when the "custom_depot" preference is false or was never
        // stored.
        if(!PreferenceHelper.getInstance().getBoolean("custom_depot", false))
            holder.binding.deleteButton.setVisibility(View.GONE);
    }

    /**
     * The stored entity is deleted before the row is removed. The remaining count is returned so
     * the caller can react when it reaches 0.
     */
    public int removeItem(DepotItem item) {
        //删除仓库中的实体数据
        item.delete();
        //移除列表数据
        items.remove(item);
        //更新界面
        notifyDataSetChanged();

        return getItemCount();
    }

    /**
     * 编辑item事件
     *
     * @param item 需要编辑的元素
     * @param v    ui节点
     */
    private void handleEdit(DepotItem item, View v) {
        this.listener.onEdit(item);
    }

    /**
     * 删除item事件
     *
     * @param item 需要删除的元素
     * @param v    ui节点
     */
    private void handleDelete(DepotItem item, View v) {
        this.listener.onDelete(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DepotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DepotViewHolder(DepotItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DepotViewHolder) holder, position);
    }

    /**
     * 仓库列表的ui节点
     */
    public static class DepotViewHolder extends RecyclerView.ViewHolder {
        //数据绑定节点
        public final DepotItemBinding binding;

        public DepotViewHolder(DepotItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 仓库列表的点击事件
     */
    public interface DepotListener {
        /**
         * 编辑事件
         *
         * @param item 被点击的元素
         */
        void onEdit(DepotItem item);

        /**
         * 删除事件
         *
         * @param item 被点击的元素
         */
        void onDelete(DepotItem item);
    }
}
