/*
 * Inflates a category row and keeps its one label view, looked up from the root when the binding
 * is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/item_category.xml.
public final class ItemCategoryBinding extends BaseBinding {
    public final TextView label = root.findViewById(R.id.label);

    private ItemCategoryBinding(View root) {
        super(root);
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the caller adds the root itself, as a RecyclerView does with
        // rows.
        return new ItemCategoryBinding(inflateRoot(inflater, R.layout.item_category, parent, attachToParent));
    }
}
