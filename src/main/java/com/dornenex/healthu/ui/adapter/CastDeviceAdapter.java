/*
 * Shows a list of cast target devices, each with a name, a description and an icon that depends on
 * whether the device is mobile. Callers push device lists in through updateItems, and can also
 * remove or clear entries. Taps and long presses are passed to a CastDeviceListener.
 * getSelectedItems reads the selection flag kept on each CastDevice and returns the ids of the
 * selected devices.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.wl.R;

import com.dornenex.healthu.wl.bean.CastDevice;

import java.util.ArrayList;
import java.util.List;

import databinding.CastItemBinding;

public class CastDeviceAdapter extends RecyclerView.Adapter {
    public final CastDeviceListener listener;
    public final List items = new ArrayList<>();

    public CastDeviceAdapter(CastDeviceListener listener) {
        this.listener = listener;
    }

    public void updateItems(List list) {
        // A null list is ignored, so the current rows stay as they are.
        if (list == null) return;
        // Entries equal to incoming ones are removed before all incoming ones are appended. A
        // device sent again therefore moves to the end instead of appearing twice, with equality
        // decided by CastDevice.equals.
        items.removeAll(list);
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public List getSelectedItems() {
        List list = new ArrayList<>();
        for (CastDevice element : (List<CastDevice>) items) {
            // Collects device ids rather than CastDevice objects; an empty list comes back when
            // nothing is selected.
            if (element.isSelected()) list.add(element.getId());
        }
        return list;
    }

    public void bindItem(CastDeviceViewHolder holder, int position) {
        CastDevice device = (CastDevice) items.get(position);
        holder.binding.nameText.setText(device.getName());
        holder.binding.descText.setText(device.getDescription());
        holder.binding.iconImage.setImageResource(getIconRes(device));
        // Listeners are set again on every bind because recycled holders still carry the previous
        // row's device.
        holder.binding.getRoot().setOnClickListener(v -> handleClick(device, v));
        // The listener's boolean is handed back to the view: true consumes the long press, false
        // lets it continue.
        holder.binding.getRoot().setOnLongClickListener(v -> handleLongClick(device, v));
    }

    public void removeItem(CastDevice device) {
        if (device == null) return;
        items.remove(device);
        notifyDataSetChanged();
    }

    private void handleClick(CastDevice device, View v) {
        this.listener.onItemClick(device);
    }

    private boolean handleLongClick(CastDevice device, View v) {
        return this.listener.onItemLongClick(device);
    }

    public final int getIconRes(CastDevice device) {
        // Any device that is not mobile gets the TV icon.
        return device.isMobile() ? R.drawable.ic_cast_mobile : R.drawable.ic_cast_tv;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CastDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CastDeviceViewHolder(CastItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CastDeviceViewHolder) holder, position);
    }

    public interface CastDeviceListener {
        void onItemClick(CastDevice device);

        boolean onItemLongClick(CastDevice device);
    }

    public static class CastDeviceViewHolder extends RecyclerView.ViewHolder {
        public final CastItemBinding binding;

        public CastDeviceViewHolder(CastItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
