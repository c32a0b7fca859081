/*
 * View model holding one public int position, starting at zero.
 */
package tv.velnelin.live.me.ui.vm;

import tv.velnelin.live.base.ui.BaseViewModel;

public final class MeSelectionViewModel extends BaseViewModel {
    public int position;
}
