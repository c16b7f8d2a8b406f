/*
 * Inflates a one-line string row and keeps its item text view, found from the root at
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/string_item.xml.
public final class StringItemBinding extends BaseBinding {
    public final TextView itemText = root.findViewById(R.id.item_text);

    private StringItemBinding(View root) {
        super(root);
    }

    public static StringItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent works only while attachToParent is false.
        return new StringItemBinding(inflateRoot(inflater, R.layout.string_item, parent, attachToParent));
    }
}
