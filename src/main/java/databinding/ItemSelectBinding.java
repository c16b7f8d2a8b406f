/*
 * Inflates a selectable row and keeps its one label view, taken from the root at construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/item_select.xml.
public final class ItemSelectBinding extends BaseBinding {
    public final TextView label = root.findViewById(R.id.label);

    private ItemSelectBinding(View root) {
        super(root);
    }

    public static ItemSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Every view lookup runs once here, not on each bind.
        return new ItemSelectBinding(inflateRoot(inflater, R.layout.item_select, parent, attachToParent));
    }
}
