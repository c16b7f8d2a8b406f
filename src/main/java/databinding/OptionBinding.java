/*
 * Inflates the option layout and keeps its title text view; this is one of the row kinds a
 * multi-type list can show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/option.xml.
public final class OptionBinding extends BaseBinding {
    public final TextView titleText = root.findViewById(R.id.title_text);

    private OptionBinding(View root) {
        super(root);
    }

    public static OptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This is the only path to an instance, since the constructor is private.
        return new OptionBinding(inflateRoot(inflater, R.layout.option, parent, attachToParent));
    }
}
