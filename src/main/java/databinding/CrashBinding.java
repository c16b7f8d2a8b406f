/*
 * Inflates the crash screen layout and exposes its details and share buttons for a screen to wire.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dornenex.healthu.wl.R;

// Binding for layout/crash.xml.
public final class CrashBinding extends BaseBinding {
    public final Button detailsButton = root.findViewById(R.id.details_button);
    public final Button shareButton = root.findViewById(R.id.share_button);

    private CrashBinding(View root) {
        super(root);
    }

    public static CrashBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the root stands alone, ready for setContentView.
        return inflate(inflater, null, false);
    }

    public static CrashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CrashBinding(inflateRoot(inflater, R.layout.crash, parent, attachToParent));
    }
}
