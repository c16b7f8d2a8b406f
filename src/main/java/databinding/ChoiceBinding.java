/*
 * Inflates the choice layout and keeps its single choice text view, found from the root at
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/choice.xml.
public final class ChoiceBinding extends BaseBinding {
    /**
     * Null if the layout has no view with this id, because findViewById does not throw.
     */
    public final TextView choiceText = root.findViewById(R.id.choice_text);

    private ChoiceBinding(View root) {
        super(root);
    }

    public static ChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ChoiceBinding(inflateRoot(inflater, R.layout.choice, parent, attachToParent));
    }
}
