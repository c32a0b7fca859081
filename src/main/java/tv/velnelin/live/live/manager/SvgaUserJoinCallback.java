/*
 * Completion callback for a user-join animation view: it clears the view's finished listener, then
 * checks the owner's pending queue. When the queue has entries, it polls the head and passes it to
 * playJoinAnimation, so each call starts at most one queued user. The mode is stored, but every
 * value runs the same steps.
 */
package tv.velnelin.live.live.manager;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import tv.velnelin.live.common.bean.SimpleUserBean;
import tv.velnelin.live.live.ui.view.SvgaUserJoinView;

public final class SvgaUserJoinCallback implements Function0<Unit> {
    public final SvgaUserJoinView view;
    public final UserJoinAnimManager owner;
    public final int mode;

    public SvgaUserJoinCallback(SvgaUserJoinView view, UserJoinAnimManager owner, int mode) {
        this.mode = mode;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        switch (mode) {
            case 0: {
                view.setOnFinishedListener(null);
                ConcurrentLinkedQueue queue = this.owner.pendingQueue;
                // A null or empty queue ends here with Unit.INSTANCE. Example: with two users
                // queued, one call polls and plays the first and leaves the second waiting.
                if (queue != null && queue.size() > 0) {
                    UserJoinAnimManager animator = this.owner;
                    Object next = animator.pendingQueue.poll();
                    animator.playJoinAnimation((SimpleUserBean) next);
                }

                return Unit.INSTANCE;
            }
            default: {
                view.setOnFinishedListener(null);
                ConcurrentLinkedQueue queue = this.owner.pendingQueue;
                if (queue != null && queue.size() > 0) {
                    UserJoinAnimManager animator = this.owner;
                    Object next = animator.pendingQueue.poll();
                    animator.playJoinAnimation((SimpleUserBean) next);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
