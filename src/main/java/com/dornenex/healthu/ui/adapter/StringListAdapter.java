/*
 * Displays plain strings as tappable rows and sends the tapped text to a StringClickListener.
 * setItems replaces the contents and addItems appends to them, and each call takes at most the
 * first 20 strings of the list it is given. Every change redraws the whole list.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import databinding.StringItemBinding;

/**
 * 字符串列表适配器
 */
public class StringListAdapter extends RecyclerView.Adapter {
    /**
     * String列表数据
     */
    public final List items;
    /**
     * item的点击事件监听器
     */
    public final StringClickListener listener;

    /**
     * 构造一个新的适配器
     *
     * @param listener 这是一个字符串点击事件
     */
    public StringListAdapter(StringClickListener listener) {
        this.items = new ArrayList();
        this.listener = listener;
    }

    /**
     * 重置当前list中的数据，并刷新界面，注意这里只会接收最大20组数据
     *
     * @param list 列表数据
     */
    public void setItems(List list) {
        this.items.clear();
        // Only the first 20 strings are kept. Example: 35 incoming strings leave 20 rows, and 5
        // incoming strings leave 5.
        this.items.addAll(list.subList(0, Math.min(list.size(), 20)));
        notifyDataSetChanged();
    }

    /**
     * 将参数列表中的数据追加到当前列表中，并刷新界面，同样的只接收最大20组数据
     *
     * @param list 列表数据
     */
    public void addItems(List list) {
        // The limit of 20 applies to each incoming batch, not to the total. Example: 20 rows plus
        // another 30-string list gives 40 rows.
        this.items.addAll(list.subList(0, Math.min(list.size(), 20)));
        notifyDataSetChanged();
    }

    /**
     * 设置指定位置item的文本信息和点击事件
     */
    public void bindText(StringViewHolder holder, int position) {
        String text = (String) items.get(position);
        holder.binding.itemText.setText(text);
        // The text captured at bind time is what the listener receives.
        holder.binding.itemText.setOnClickListener(v -> handleItemClick(text, v));
    }

    private void handleItemClick(String text, View view) {
        this.listener.onTextClick(text);
    }

    /**
     * 清空数据源
     */
    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringViewHolder(StringItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindText((StringViewHolder) holder, position);
    }

    /**
     * 字符串点击事件
     */
    public interface StringClickListener {

        /**
         * 事件处理函数
         *
         * @param text 被点击的文本信息
         */
        void onTextClick(String text);

    }

    /**
     * 创建的view节点
     */
    public static class StringViewHolder extends RecyclerView.ViewHolder {

        public final StringItemBinding binding;

        public StringViewHolder( StringItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
