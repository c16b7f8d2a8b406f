/*
 * Process-wide holder for the session side. Both getCurrent and getCurrentDepot query the newest
 * session-type depot on each call, so there is no cached value to reset. The menu lives in one
 * shared mutable list.
 */
package manager;

import com.dornenex.healthu.wl.bean.DepotItem;
import com.dornenex.healthu.wl.bean.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The session side: its current depot and the menu that the rest of the program fills.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    /**
     * Returned as is, so every caller edits this same list.
     */
    private final List<MenuItem> menuItems = new ArrayList<>();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    // The key that play history is stored under: the session side's current depot, 0 without one.
    public static long getCurrent() {
        DepotItem depot = getInstance().getCurrentDepot();
        return depot == null ? 0 : depot.getId();
    }

    public DepotItem getCurrentDepot() {
        return DepotItem.getNewest(DepotItem.TYPE_SESSION);
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }
}
