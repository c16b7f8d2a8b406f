/*
 * Row holder for the multi-type list: it puts the item's name in the row's title, then passes the
 * item to the inherited click wiring.
 */
package holder;

import com.dornenex.healthu.ui.adapter.MultiTypeAdapter.ItemActionListener;
import com.dornenex.healthu.wl.bean.ItemData;

import base.BaseItemViewHolder;

import databinding.OptionBinding;

public class OptionItemHolder extends BaseItemViewHolder {
    public final OptionBinding binding;

    public OptionItemHolder(OptionBinding binding, ItemActionListener listener) {
        super(binding.getRoot(), listener);
        this.binding = binding;
    }

    @Override
    public void bind(ItemData item) {
        binding.titleText.setText(item.getName());
        bindClicks(item);
    }
}
