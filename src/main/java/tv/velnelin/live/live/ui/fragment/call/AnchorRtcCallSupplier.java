/*
 * Lazily produces view-model inputs for AnchorRtcCallFragment: kind 0 gives the store, 1 the
 * creation extras and 2 the factory, each computed by a static producer on the fragment.
 */
package tv.velnelin.live.live.ui.fragment.call;

import callbacks.ZeroArgFunction;

public final class AnchorRtcCallSupplier implements ZeroArgFunction {

    // Selects which of the fragment's producers this instance forwards to.
    public final int kind;
    public final AnchorRtcCallFragment fragment;

    public AnchorRtcCallSupplier(AnchorRtcCallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                return AnchorRtcCallFragment.produceViewModelStore(fragment);
            }
            case 1 -> {
                return AnchorRtcCallFragment.produceCreationExtras(fragment);
            }
            case 2 -> {
                return AnchorRtcCallFragment.produceViewModelFactory(fragment);
            }
            // Kind 3 and every value outside 0 to 2 land here and return the producer's lazy
            // value.
            default -> {
                return AnchorRtcCallFragment.produceLazyValue(fragment);
            }
        }
    }
}
