/*
 * Zero-argument callback for a tapped chat bubble; the view must be a ShowClickBubble, or the cast
 * in invoke throws ClassCastException. Mode 0 opens the manager's input popup, with an @ target
 * when the bubble's sender is someone else, and any other mode opens the sender's user info. A
 * null sender uid makes either mode return Unit.INSTANCE without calling the manager.
 */
package tv.velnelin.live.live.manager;

import callbacks.ZeroArgFunction;
import kotlin.Unit;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.live.bean.ChatDataBean;
import tv.velnelin.live.live.ui.view.chat.ChatAction;
import tv.velnelin.live.live.ui.view.chat.ShowClickBubble;

public final class ChatAtUserAction implements ZeroArgFunction {
    public final ChatAction view;
    public final LiveInteractionManager manager;
    public final int mode;

    public ChatAtUserAction(ChatAction view, LiveInteractionManager manager, int mode) {
        this.mode = mode;
        this.view = view;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ShowClickBubble action = (ShowClickBubble) this.view;
                Integer it = action.getChatDataBean().getUid();
                if (it != null) {
                    int uid = it;
                    ChatDataBean.AtUser atUser = null;
                    User currentUser = UserSession.getCurrentUser();
                    boolean isSelf;
                    String name;
                    // Example: with a sender uid of 42 and a logged-in user whose uid is 42,
                    // isSelf is true, name stays null and showInputPopup receives null; with no
                    // current user, isSelf is always false.
                    if (currentUser != null && uid == currentUser.getUid()) {
                        isSelf = true;
                    } else {
                        isSelf = false;
                    }

                    if (isSelf) {
                        name = null;
                    } else {
                        name = action.getChatDataBean().getName();
                    }

                    // A sender with a null name also yields a null AtUser, so the popup still
                    // opens but with no @ target.
                    if (name != null) {
                        atUser = new ChatDataBean.AtUser(uid, name);
                    }

                    this.manager.showInputPopup(atUser);
                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            }
            default: {
                ShowClickBubble action = (ShowClickBubble) this.view;
                Number it = action.getChatDataBean().getUid();
                if (it != null) {
                    int uid = it.intValue();
                    this.manager.showUserInfo(uid);
                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
