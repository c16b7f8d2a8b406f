/*
 * Shows the option texts held in a CategoryBean and highlights the one at its selected index. A
 * tap stores the new index in both this adapter and the bean. The listener then receives the bean,
 * and all rows are redrawn.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.bean.CategoryBean;

import databinding.OptionItemBinding;

public class OptionAdapter extends RecyclerView.Adapter {
    public final OptionListener listener;
    public int selectedPosition;
    public CategoryBean state;

    public OptionAdapter(OptionListener listener) {
        this.listener = listener;
        // A default state is created at once so that getItemCount has option values to count
        // before setState is called.
        this.state = CategoryBean.create();
    }

    public void setState(CategoryBean state) {
        // Replaces the whole state and redraws every row; selectedPosition is left unchanged.
        this.state = state;
        notifyDataSetChanged();
    }

    public void bindItem(OptionViewHolder holder, int position) {
        holder.binding.optionText.setText(state.getOption().getText(position));
        holder.binding.optionText.setOnClickListener(v -> selectPosition(position));
        holder.binding.optionText.setActivated(state.getOption().getSelectedIndex() == position);
    }

    /**
     * The steps run in this order: record the index locally, write it into the state, tell the
     * listener, then rebind every row so the old highlight is removed.
     */
    public final void selectPosition(int position) {
        selectedPosition = position;
        state.getOption().setSelectedIndex(position);
        listener.onSelectionChanged(state);
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Reports the position of the last tap, which can differ from the state's index after
     * setState.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(OptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count comes from the option's values, while texts come from getText(position).
        return state.getOption().getValues().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OptionViewHolder) holder, position);
    }

    public interface OptionListener {
        void onSelectionChanged(CategoryBean state);
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public OptionViewHolder(OptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
