/*
 * Callback for a chosen filter item, passed with its group's type id.
 */
package presenter;

import com.dornenex.healthu.wl.bean.FilterItem;

/**
 * The filter screen's presenter; the screen hands it to FilterGroupAdapter.
 */
public interface FilterPresenter {
    void onFilterSelected(String typeId, FilterItem item);
}
