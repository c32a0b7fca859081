package tv.velnelin.live.live.manager

import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.ui.view.VIPUserJoinView

class VipJoinFinishedCallback(
    private val view: VIPUserJoinView,
    private val manager: UserJoinAnimManager
) : Function0<Unit> {

    override fun invoke() {
        view.setOnFinishedListener(null)
        if (manager.pendingUsers != null && manager.pendingUsers.size > 0) {
            manager.playEntryEffectFor(manager.pendingUsers.poll() as SimpleUserBean)
        }
    }
}
