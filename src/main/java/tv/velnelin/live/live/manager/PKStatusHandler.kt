/*
 * Passes each PK status to manager.onUpdatePKStatues unchanged, including null.
 */
package tv.velnelin.live.live.manager

import tv.velnelin.live.live.bean.pk.PKStatus

class PKStatusHandler(private val manager: LivePortraitManager) : kotlin.jvm.functions.Function1<PKStatus?, kotlin.Unit> {
    override fun invoke(p1: PKStatus?): kotlin.Unit {
        handlePKStatus(p1)
    }

    fun handlePKStatus(status: PKStatus?) {
        manager.onUpdatePKStatues(status)
    }
}
