/*
 * Process-wide holder for the choice side. The current depot is looked up fresh on every call and
 * never cached. The choices live in one mutable list that callers fill and read directly.
 */
package manager;

import com.dornenex.healthu.wl.bean.ChoiceItem;
import com.dornenex.healthu.wl.bean.DepotItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The choice side: its current depot and the choices that the rest of the program fills.
 */
public class ChoiceSessionManager {
    private static final ChoiceSessionManager INSTANCE = new ChoiceSessionManager();

    private final List<ChoiceItem> choiceItems = new ArrayList<>();

    public static ChoiceSessionManager getInstance() {
        return INSTANCE;
    }

    public DepotItem getCurrentDepot() {
        return DepotItem.getNewest(DepotItem.TYPE_CHOICE);
    }

    public List<ChoiceItem> getChoiceItems() {
        return choiceItems;
    }
}
