/*
 * Acts as a no-argument callback that, by the index set at construction, builds the menu adapter
 * for a LiveChatClickBubbleAttachPopupView or supplies the store, factory or creation extras its
 * view-model delegate asks for.
 */
package tv.velnelin.live.live.ui.popup;

import callbacks.ZeroArgFunction;

public final class LiveChatClickBubbleAttachPopupViewInvoker implements ZeroArgFunction {
    public final int index;
    public final LiveChatClickBubbleAttachPopupView view;

    public LiveChatClickBubbleAttachPopupViewInvoker(LiveChatClickBubbleAttachPopupView liveChatClickBubbleAttachPopupView, int i) {
        this.index = i;
        this.view = liveChatClickBubbleAttachPopupView;
    }

    @Override // callbacks.ZeroArgFunction
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LiveChatClickBubbleAttachPopupView.createMenuAdapter(this.view);
            case 1:
                return LiveChatClickBubbleAttachPopupView.delegateViewModelStore(this.view);
            case 2:
                return LiveChatClickBubbleAttachPopupView.delegateViewModelFactory(this.view);
            default:
                return LiveChatClickBubbleAttachPopupView.delegateCreationExtras(this.view);
        }
    }
}
