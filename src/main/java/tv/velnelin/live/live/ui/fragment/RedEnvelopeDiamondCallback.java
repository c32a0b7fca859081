/*
 * Adapts two ReceiveRedEnvelopeListDialogFragment actions as one-argument callbacks, casting the
 * argument to the type each action takes and returning its result; a mode set at construction
 * picks which.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.OneArgFunction;

import tv.velnelin.live.live.bean.DiamondActivityInfo;
import tv.velnelin.live.live.bean.ReceiveDiamondInfo;

public final class RedEnvelopeDiamondCallback implements OneArgFunction {
    public final ReceiveRedEnvelopeListDialogFragment fragment;
    public final int mode;

    public RedEnvelopeDiamondCallback(ReceiveRedEnvelopeListDialogFragment receiveRedEnvelopeListDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = receiveRedEnvelopeListDialogFragment;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object value) {
        // Mode 0 needs a DiamondActivityInfo and every other mode a ReceiveDiamondInfo. A value of
        // the wrong type throws ClassCastException, while null passes through.
        switch (this.mode) {
            case 0:
                return ReceiveRedEnvelopeListDialogFragment.requestReceiveRedEnvelope(this.fragment, (DiamondActivityInfo) value);
            default:
                return ReceiveRedEnvelopeListDialogFragment.openRedEnvelopeDetails(this.fragment, (ReceiveDiamondInfo) value);
        }
    }
}
