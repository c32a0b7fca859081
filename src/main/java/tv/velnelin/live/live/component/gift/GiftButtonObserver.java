/*
 * Lifecycle observer that relays Unit events to a GiftButton: which 0 calls onRemoveRedDotEvent,
 * and any other value calls onRefreshEvent.
 */
package tv.velnelin.live.live.component.gift;

import androidx.lifecycle.Observer;

import kotlin.Unit;

public final class GiftButtonObserver implements Observer {
    public final int which;
    public final GiftButton giftButton;

    public GiftButtonObserver(GiftButton giftButton, int which) {
        this.which = which;
        this.giftButton = giftButton;
    }

    @Override
    public final void onChanged(Object event) {
        switch (which) {
            case 0:
                // The event is only cast to Unit, so a null event passes through while any other
                // type throws.
                GiftButton.onRemoveRedDotEvent(this.giftButton, (Unit) event);
                return;
            default:
                GiftButton.onRefreshEvent(this.giftButton, (Unit) event);
                return;
        }
    }
}
