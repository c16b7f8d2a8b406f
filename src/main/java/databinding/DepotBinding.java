/*
 * Inflates the depot layout and keeps its title text view, looked up from the root once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/depot.xml.
public final class DepotBinding extends BaseBinding {
    public final TextView titleText = root.findViewById(R.id.title_text);

    private DepotBinding(View root) {
        super(root);
    }

    public static DepotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation goes through BaseBinding, so the root is never the parent view.
        return new DepotBinding(inflateRoot(inflater, R.layout.depot, parent, attachToParent));
    }
}
