/*
 * Inflates a filter row and keeps its label view, found once from the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/item_filter.xml.
public final class ItemFilterBinding extends BaseBinding {
    public final TextView label = root.findViewById(R.id.label);

    private ItemFilterBinding(View root) {
        super(root);
    }

    public static ItemFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params; the row is attached only when attachToParent asks for it.
        return new ItemFilterBinding(inflateRoot(inflater, R.layout.item_filter, parent, attachToParent));
    }
}
