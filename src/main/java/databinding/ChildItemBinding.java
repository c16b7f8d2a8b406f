/*
 * Inflates the child row layout and keeps its one name text view, looked up once when the binding
 * is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/child_item.xml.
public final class ChildItemBinding extends BaseBinding {
    public final TextView nameText = root.findViewById(R.id.name_text);

    private ChildItemBinding(View root) {
        super(root);
    }

    /**
     * This factory is the only way to build one, since the constructor is private.
     */
    public static ChildItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ChildItemBinding(inflateRoot(inflater, R.layout.child_item, parent, attachToParent));
    }
}
