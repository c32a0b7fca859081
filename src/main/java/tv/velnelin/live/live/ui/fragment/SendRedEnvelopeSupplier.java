/*
 * Exposes three click actions of the red envelope list fragment as one NoArgFunction. Index 0
 * sends, 1 opens the FAQ, and any other index opens the records, each returning the handler's
 * result unchanged.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.NoArgFunction;

public final class SendRedEnvelopeSupplier implements NoArgFunction {
    public final int index;
    public final SendRedEnvelopeListFragment fragment;

    public SendRedEnvelopeSupplier(SendRedEnvelopeListFragment sendRedEnvelopeListFragment, int i) {
        this.index = i;
        this.fragment = sendRedEnvelopeListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SendRedEnvelopeListFragment.onSendClick(this.fragment);
            case 1:
                return SendRedEnvelopeListFragment.onFqaClick(this.fragment);
            default:
                return SendRedEnvelopeListFragment.onRecordsClick(this.fragment);
        }
    }
}
