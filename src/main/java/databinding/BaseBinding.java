/*
 * Shared base for view bindings. Each subclass inflates its layout through inflateRoot, keeps the
 * root, and looks up its views from it in field initializers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * What every hand-written binding shares: the root of its inflated layout.
 */
public abstract class BaseBinding implements ViewBinding {
    protected final View root;

    protected BaseBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    // Inflates without attaching, so the root is the layout's own view and not the parent.
    protected static View inflateRoot(LayoutInflater inflater, int layout, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layout, parent, false);
        // Attaching by hand keeps the returned root as the layout's own view; parent must be
        // non-null when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return root;
    }
}
