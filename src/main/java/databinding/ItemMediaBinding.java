/*
 * Inflates a media row with a cover image, title, subtitle, last-played text and a selection
 * checkbox, all fetched from the root once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/item_media.xml.
public final class ItemMediaBinding extends BaseBinding {
    public final ImageView cover = root.findViewById(R.id.cover);
    public final TextView title = root.findViewById(R.id.title);
    public final TextView subtitle = root.findViewById(R.id.subtitle);
    public final TextView lastText = root.findViewById(R.id.last_text);
    /**
     * A CheckBox keeps its own checked state, so a recycled row shows the last state until a
     * binder sets it.
     */
    public final CheckBox selectBox = root.findViewById(R.id.select_box);

    private ItemMediaBinding(View root) {
        super(root);
    }

    public static ItemMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemMediaBinding(inflateRoot(inflater, R.layout.item_media, parent, attachToParent));
    }
}
