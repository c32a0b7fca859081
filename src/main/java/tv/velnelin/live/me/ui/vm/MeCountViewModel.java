/*
 * Injectable view model holding one public int counter, starting at zero.
 */
package tv.velnelin.live.me.ui.vm;

import javax.inject.Inject;

import tv.velnelin.live.base.ui.BaseViewModel;

public final class MeCountViewModel extends BaseViewModel {
    public int count;

    @Inject
    public MeCountViewModel() {
    }
}
