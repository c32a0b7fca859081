/*
 * Wraps one LiveGiftTaskMainFragment action as a no-argument Kotlin function, with the kind chosen
 * at construction deciding which static method invoke calls.
 */
package tv.velnelin.live.live.ui.fragment.gifttask;

public final class GiftTaskMainSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LiveGiftTaskMainFragment fragment;

    public GiftTaskMainSupplier(LiveGiftTaskMainFragment liveGiftTaskMainFragment, int i) {
        this.kind = i;
        this.fragment = liveGiftTaskMainFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LiveGiftTaskMainFragment.showRuleDialog(this.fragment);
            case 1:
                return LiveGiftTaskMainFragment.onSubmitClick(this.fragment);
            // Every kind except 0 and 1 toggles viewer visibility.
            default:
                return LiveGiftTaskMainFragment.toggleViewerVisible(this.fragment);
        }
    }
}
