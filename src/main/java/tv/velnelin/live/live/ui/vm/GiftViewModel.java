/*
 * A BaseViewModel subclass that adds one public int field, value, which starts at 0.
 */
package tv.velnelin.live.live.ui.vm;

import tv.velnelin.live.base.ui.BaseViewModel;

public final class GiftViewModel extends BaseViewModel {
    public int value;
}
