/*
 * Inflates the cast row layout and holds its name, description and icon views, each found once
 * from the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/cast_item.xml.
public final class CastItemBinding extends BaseBinding {
    /**
     * Field initializers run after the BaseBinding constructor sets root, so these lookups see the
     * inflated layout.
     */
    public final TextView nameText = root.findViewById(R.id.name_text);
    public final TextView descText = root.findViewById(R.id.desc_text);
    public final ImageView iconImage = root.findViewById(R.id.icon_image);

    private CastItemBinding(View root) {
        super(root);
    }

    public static CastItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CastItemBinding(inflateRoot(inflater, R.layout.cast_item, parent, attachToParent));
    }
}
