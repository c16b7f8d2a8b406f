/*
 * Inflates a depot row and holds its name text and the delete button that a row handler can wire.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/depot_item.xml.
public final class DepotItemBinding extends BaseBinding {
    /**
     * Both views are fetched in field initializers, which run after the base constructor sets
     * root.
     */
    public final TextView nameText = root.findViewById(R.id.name_text);
    public final ImageButton deleteButton = root.findViewById(R.id.delete_button);

    private DepotItemBinding(View root) {
        super(root);
    }

    public static DepotItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DepotItemBinding(inflateRoot(inflater, R.layout.depot_item, parent, attachToParent));
    }
}
