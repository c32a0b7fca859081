/*
 * Supplies view-model plumbing for AnchorRtcCallModeSelectDialogFragment through one no-argument
 * callback type. The kind fixed at construction picks the store, creation extras or factory
 * producer, and each producer is given the stored fragment.
 */
package tv.velnelin.live.live.ui.fragment.call;

import callbacks.ZeroArgFunction;

public final class AnchorRtcCallModeSelectSupplier implements ZeroArgFunction {

    // Selects which of the fragment's producers this instance forwards to.
    public final int kind;
    public final AnchorRtcCallModeSelectDialogFragment fragment;

    public AnchorRtcCallModeSelectSupplier(AnchorRtcCallModeSelectDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                return AnchorRtcCallModeSelectDialogFragment.produceViewModelStore(fragment);
            }
            case 1 -> {
                return AnchorRtcCallModeSelectDialogFragment.produceCreationExtras(fragment);
            }
            // Reached for kind 2 and for any value outside 0 and 1.
            default -> {
                return AnchorRtcCallModeSelectDialogFragment.produceViewModelFactory(fragment);
            }
        }
    }
}
