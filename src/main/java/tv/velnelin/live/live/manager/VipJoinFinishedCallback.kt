/*
 * Plays queued join animations: when a VIP join view finishes, this callback detaches itself as
 * the view's listener and plays the next user taken from the manager's pending queue.
 */
package tv.velnelin.live.live.manager

import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.ui.view.VIPUserJoinView

class VipJoinFinishedCallback(
    private val view: VIPUserJoinView,
    private val manager: UserJoinAnimManager
) : Function0<Unit> {

    override fun invoke() {
        view.setOnFinishedListener(null)
        if (manager.pendingQueue != null && manager.pendingQueue.size > 0) {
            manager.playJoinAnimation(manager.pendingQueue.poll() as SimpleUserBean)
        }
    }
}
