/*
 * Wraps one LiveGiftTaskEditFragment action as a no-argument Kotlin function, so one class serves
 * several callbacks; the kind fixed at construction picks the static fragment method that invoke
 * calls.
 */
package tv.velnelin.live.live.ui.fragment.gifttask;

public final class EditFragmentSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LiveGiftTaskEditFragment fragment;

    public EditFragmentSupplier(LiveGiftTaskEditFragment liveGiftTaskEditFragment, int kind) {
        this.kind = kind;
        this.fragment = liveGiftTaskEditFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LiveGiftTaskEditFragment.onSelectGiftClick(this.fragment);
            case 1:
                return LiveGiftTaskEditFragment.onSaveClickOperation(this.fragment);
            default:
                // Any kind other than 0 or 1, for example 2 or -1, lands here.
                return LiveGiftTaskEditFragment.handleEditAction(this.fragment);
        }
    }
}
