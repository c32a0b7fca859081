/*
 * Adapts a ChatPrepareView to the zero-argument callback interface, so each invocation runs one of
 * two static lookups on that view, chosen by the index fixed at construction.
 */
package tv.velnelin.live.common.ui.widget;

import callbacks.ZeroArgFunction;

public final class ChatPrepareCallback implements ZeroArgFunction {
    public final int index;
    public final ChatPrepareView view;

    public ChatPrepareCallback(ChatPrepareView chatPrepareView, int index) {
        this.index = index;
        this.view = chatPrepareView;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the input view; every other index falls through to the send view.
        switch (this.index) {
            case 0:
                return ChatPrepareView.getInputView(this.view);
            default:
                return ChatPrepareView.getSendView(this.view);
        }
    }
}
