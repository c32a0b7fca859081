/*
 * Declares an injectable view model that adds no state or behavior.
 */
package tv.velnelin.live.common.ui.vm;

import javax.inject.Inject;

import tv.velnelin.live.base.ui.BaseViewModel;

public final class PlaceholderViewModel extends BaseViewModel {
    @Inject
    public PlaceholderViewModel() {
    }
}
