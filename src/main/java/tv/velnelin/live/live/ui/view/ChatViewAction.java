/*
 * Wraps one of CustomChatView's name handlers as a one-argument function that captures a view and
 * a single ChatDataBean. invoke() casts its argument to View, so callers must pass a View or null
 * or a ClassCastException is thrown. Mode 0 calls invokeNameClick and any other mode calls
 * invokeNameLongClick, returning that method's result.
 */
package tv.velnelin.live.live.ui.view;

import android.view.View;

import tv.velnelin.live.live.bean.ChatDataBean;
import tv.velnelin.live.live.ui.fragment.Callbacks;

/** One-argument action; {@code mode} selects the name click or long-click handler. */
public final class ChatViewAction implements Callbacks.OneArgFunction {
    public final int mode;
    public final CustomChatView view;
    public final ChatDataBean bean;

    public ChatViewAction(CustomChatView view, ChatDataBean bean, int mode) {
        this.mode = mode;
        this.view = view;
        this.bean = bean;
    }

    @Override
    public final Object invoke(Object target) {
        switch (mode) {
            case 0:
                return CustomChatView.invokeNameClick(view, bean, (View) target);
            default:
                return CustomChatView.invokeNameLongClick(view, bean, (View) target);
        }
    }
}
