/*
 * Produces view-model inputs for AudiencePayRtcCallFragment in two groups. Kinds 0 to 2 return the
 * first store, creation extras and factory; kinds 3 to 5 return the second group in the same
 * order.
 */
package tv.velnelin.live.live.ui.fragment.call;

import callbacks.ZeroArgFunction;

public final class AudiencePayRtcCallSupplier implements ZeroArgFunction {

    // Selects which of the fragment's producers this instance forwards to.
    public final int kind;
    public final AudiencePayRtcCallFragment fragment;

    public AudiencePayRtcCallSupplier(AudiencePayRtcCallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                return AudiencePayRtcCallFragment.produceViewModelStore(fragment);
            }
            case 1 -> {
                return AudiencePayRtcCallFragment.produceCreationExtras(fragment);
            }
            case 2 -> {
                return AudiencePayRtcCallFragment.produceViewModelFactory(fragment);
            }
            case 3 -> {
                return AudiencePayRtcCallFragment.produceOtherViewModelStore(fragment);
            }
            case 4 -> {
                return AudiencePayRtcCallFragment.produceOtherCreationExtras(fragment);
            }
            case 5 -> {
                return AudiencePayRtcCallFragment.produceOtherViewModelFactory(fragment);
            }
            // Kind 6, and any value below 0 or above 5, returns the fragment's lazy value instead.
            default -> {
                return AudiencePayRtcCallFragment.produceLazyValue(fragment);
            }
        }
    }
}
