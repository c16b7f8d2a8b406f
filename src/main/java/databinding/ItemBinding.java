/*
 * Inflates the plain item row that CastItemHolder fills; it has one title text view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/item.xml.
public final class ItemBinding extends BaseBinding {
    public final TextView titleText = root.findViewById(R.id.title_text);

    private ItemBinding(View root) {
        super(root);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The private constructor leaves this factory as the only entry point.
        return new ItemBinding(inflateRoot(inflater, R.layout.item, parent, attachToParent));
    }
}
