/*
 * Zero-argument callback whose mode decides what the target is cast to. Mode 0 expects a
 * DispatchingCallback wrapping a LiveFloatLayout. When the default floating control is absent or
 * has no manager view, mode 0 releases that layout and rejoins the current user's IM room, but
 * only if no LiveWatchActivity is on the activity stack and the message center is both initialized
 * and connected. Any other mode expects a CallbackInvoker and invokes it.
 */
package tv.velnelin.live.live.manager;

import tv.velnelin.live.base.utils.ActivityStack;
import tv.velnelin.live.common.bean.ImInfo;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.common.ui.fragment.DispatchingCallback;
import tv.velnelin.live.activity.ui.fragment.CallbackInvoker;
import tv.velnelin.live.live.ui.activity.LiveWatchActivity;
import tv.velnelin.live.live.ui.view.LiveFloatLayout;
import callbacks.ZeroArgFunction;
import com.petterp.floatingx.impl.control.FxAppControlImpl;
import app.floating.FloatingManager;
import kotlin.Unit;
import app.message.MessageCenter;

public final class LiveFloatRestartAction implements ZeroArgFunction {
    public final Object target;
    public final int mode;

    public LiveFloatRestartAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                DispatchingCallback callback = (DispatchingCallback) this.target;

                FxAppControlImpl control = FloatingManager.INSTANCE.getDefaultControl();
                // If a manager view is still present, mode 0 does nothing and returns
                // Unit.INSTANCE.
                if ((control != null ? control.getManagerView() : null) == null) {
                    ((LiveFloatLayout) (callback).getTarget()).release();

                   // Exceptions from the stack check or the room entry are printed and swallowed,
                   // so the callback still returns Unit.INSTANCE; the release above sits outside
                   // the try and is not covered.
                   try {

                        LiveWatchActivity.Companion companion = LiveWatchActivity.Companion;
                        if (!ActivityStack.INSTANCE.containsActivity(LiveWatchActivity.class)
                                && MessageCenter.getInstance().initialized) {
                                if (MessageCenter.getInstance().isConnected()) {
                                    User user = UserSession.getCurrentUser();
                                 if (user != null) {
                                       ImInfo im = user.getIm();
                                       if (im != null) {
                                          // Each step from user to IM info to room id may be null,
                                          // for example when no user is logged in; any null one
                                          // skips enterRoom.
                                          Number roomIdValue = im.getRoomId();
                                          if (roomIdValue != null) {
                                               int roomId = roomIdValue.intValue();
                                             MessageCenter.getInstance().enterRoom(roomId);
                                          }
                                       }
                                    }
                                 }
                              }
                   }catch (Exception e) {
                      e.printStackTrace();
                   }
                }

                return Unit.INSTANCE;
            }
            default: {
                 CallbackInvoker callbackInvoker = (CallbackInvoker) this.target;

                callbackInvoker.invoke();
                return Unit.INSTANCE;
            }
        }
   }
}
