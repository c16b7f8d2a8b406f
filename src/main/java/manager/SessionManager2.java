package manager;

import com.dornenex.healthu.wl.bean.DepotItem;

public class SessionManager2 {
    // The key that play history is stored under: the session side's current depot, 0 without one.
    public static long getCurrent() {
        DepotItem depot = SessionManager.getInstance().getCurrentDepot();
        return depot == null ? 0 : depot.getId();
    }
}
