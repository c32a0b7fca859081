/*
 * Runs a deferred step chosen by type. Types 0 and 1 invoke a stored zero-argument callback and
 * discard its result, and any other type joins the room of a LivePullInitInfo through
 * MessageCenter.
 */
package tv.velnelin.live.live.ui.vm;

import app.message.MessageCenter;
import tv.velnelin.live.live.bean.LivePullInitInfo;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class DelayedActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DelayedActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must match the type: a Callbacks.ZeroArgFunction for 0 and 1 and a
        // LivePullInitInfo otherwise, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                ((Callbacks.ZeroArgFunction) this.target).invoke();
                return;
            case 1:
                ((Callbacks.ZeroArgFunction) this.target).invoke();
                return;
            default:
                LivePullInitInfo livePullInfo = (LivePullInitInfo) this.target;
                MessageCenter.getInstance().joinRoom(livePullInfo.getLive().getRoomId());
                return;
        }
    }
}
