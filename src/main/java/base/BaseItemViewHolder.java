/*
 * Base row holder for a multi-type list. Subclasses fill their views in bind and call bindClicks
 * to send taps on the whole row to the shared listener. setSpans resizes the row and returns the
 * holder, so the call can be chained.
 */
package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.healthu.ui.adapter.MultiTypeAdapter.ItemActionListener;
import com.dornenex.healthu.wl.bean.ItemData;

/**
 * A row of MultiTypeAdapter; a click and a long click on it go to the listener.
 */
public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemActionListener listener;

    public BaseItemViewHolder(View itemView, ItemActionListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public abstract void bind(ItemData item);

    /**
     * Each call replaces any earlier handlers, so rebinding a recycled row points both clicks at
     * the new item.
     */
    public void bindClicks(ItemData item) {
        itemView.setOnClickListener(v -> listener.onItemClick(item));
        itemView.setOnLongClickListener(v -> listener.onItemLongClick(item));
    }

    // spans[0] is the row's width and spans[1] its height.
    public BaseItemViewHolder setSpans(int[] spans) {
        itemView.getLayoutParams().width = spans[0];
        itemView.getLayoutParams().height = spans[1];
        return this;
    }
}
