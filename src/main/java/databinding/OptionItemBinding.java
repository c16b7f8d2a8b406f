/*
 * Inflates an option value row and keeps its one option text view, looked up from the root once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/option_item.xml.
public final class OptionItemBinding extends BaseBinding {
    public final TextView optionText = root.findViewById(R.id.option_text);

    private OptionItemBinding(View root) {
        super(root);
    }

    public static OptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is the layout's own view whether or not it is attached to parent.
        return new OptionItemBinding(inflateRoot(inflater, R.layout.option_item, parent, attachToParent));
    }
}
