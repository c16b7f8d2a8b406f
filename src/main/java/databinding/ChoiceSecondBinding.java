/*
 * Inflates the second choice layout, which uses the same choice_text id as the first, and keeps
 * that text view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornenex.healthu.wl.R;

// Binding for layout/choice_second.xml.
public final class ChoiceSecondBinding extends BaseBinding {
    public final TextView choiceText = root.findViewById(R.id.choice_text);

    private ChoiceSecondBinding(View root) {
        super(root);
    }

    public static ChoiceSecondBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as true adds the row to parent at once.
        return new ChoiceSecondBinding(inflateRoot(inflater, R.layout.choice_second, parent, attachToParent));
    }
}
