/*
 * Inflates a selectable row with a title and edit and delete images, the views that a MenuItem's
 * title and icons fit.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/selectable_item.xml.
public final class SelectableItemBinding extends BaseBinding {
    public final TextView titleText = root.findViewById(R.id.title_text);
    /**
     * These are images rather than buttons, so taps need listeners set on them by the row's
     * binder.
     */
    public final ImageView editImage = root.findViewById(R.id.edit_image);
    public final ImageView deleteImage = root.findViewById(R.id.delete_image);

    private SelectableItemBinding(View root) {
        super(root);
    }

    public static SelectableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SelectableItemBinding(inflateRoot(inflater, R.layout.selectable_item, parent, attachToParent));
    }
}
