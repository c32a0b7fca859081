package tv.velnelin.live.live.ui.vm;

import app.message.MessageCenter;
import tv.velnelin.live.live.bean.LivePullInitInfo;
import tv.velnelin.live.live.ui.fragment.Callbacks;

/**
 * Deferred work chosen by type; the target's runtime class must match the type, or the cast
 * throws.
 */
public final class DelayedActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DelayedActionRunnable(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            // Types 0 and 1 both run the target as a ZeroArgFunction.
            case 0:
                ((Callbacks.ZeroArgFunction) obj).invoke();
                return;
            case 1:
                ((Callbacks.ZeroArgFunction) obj).invoke();
                return;
            // Every other type treats the target as LivePullInitInfo and joins its room.
            default:
                LivePullInitInfo livePullInfo = (LivePullInitInfo) obj;
                MessageCenter messageCenter = MessageCenter.getInstance();
                messageCenter.joinRoom(livePullInfo.getLive().getRoomId());
                return;
        }
    }
}
