/*
 * Defers creation of a ChatPrepareView item as a zero-argument callback: the view, a Context and
 * an index are captured up front, and invoking it builds the input item for index 0 or the send
 * item for any other index.
 */
package tv.velnelin.live.common.ui.widget;

import android.content.Context;

import callbacks.ZeroArgFunction;

public final class ChatPrepareContextCallback implements ZeroArgFunction {
    public final Context context;
    public final int index;
    public final ChatPrepareView view;

    public ChatPrepareContextCallback(ChatPrepareView chatPrepareView, Context context, int index) {
        this.index = index;
        this.view = chatPrepareView;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ChatPrepareView.createInputItem(this.view, this.context);
            default:
                return ChatPrepareView.createSendItem(this.view, this.context);
        }
    }
}
