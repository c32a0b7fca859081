/*
 * Adapts one-argument callbacks to four static handlers on AudiencePayRtcCallFragment. The kind
 * selects both the handler and the value's expected type, and the handler's return value is passed
 * back to the caller.
 */
package tv.velnelin.live.live.ui.fragment.call;

import callbacks.OneArgFunction;
import tv.velnelin.live.common.ResultState;
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel;

public final class AudiencePayRtcCallConsumer implements OneArgFunction {

    // Selects which of the fragment's handlers this instance forwards to.
    public final int kind;
    public final AudiencePayRtcCallFragment fragment;

    public AudiencePayRtcCallConsumer(AudiencePayRtcCallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Each cast must match the kind: a value of another type throws ClassCastException, while
        // null passes the cast and reaches the handler. Kind 3 and any other unlisted value use
        // the call-status handler.
        switch (this.kind) {
            case 0 -> {
                return AudiencePayRtcCallFragment.onResultStateChanged(fragment, (ResultState) object);
            }
            case 1 -> {
                return AudiencePayRtcCallFragment.onLongValueChanged(fragment, (Long) object);
            }
            case 2 -> {
                return AudiencePayRtcCallFragment.onFlagChanged(fragment, (Boolean) object);
            }
            default -> {
                return AudiencePayRtcCallFragment.onCallStatusChanged(fragment, (AudienceRtcViewModel.RTCCallStatus) object);
            }
        }
    }
}
