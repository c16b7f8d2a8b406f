/*
 * Inflates a device row and holds its icon, name, label and info button. These match what
 * DeviceInfo supplies: an icon it loads, a name and a label.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/device_item.xml.
public final class DeviceItemBinding extends BaseBinding {
    /**
     * All four lookups happen once per row at construction, so a recycled row reuses them without
     * searching again.
     */
    public final ImageView iconImage = root.findViewById(R.id.icon_image);
    public final TextView nameText = root.findViewById(R.id.name_text);
    public final TextView labelText = root.findViewById(R.id.label_text);
    public final Button infoButton = root.findViewById(R.id.info_button);

    private DeviceItemBinding(View root) {
        super(root);
    }

    public static DeviceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DeviceItemBinding(inflateRoot(inflater, R.layout.device_item, parent, attachToParent));
    }
}
