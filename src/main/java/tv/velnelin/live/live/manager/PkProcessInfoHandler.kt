/*
 * Passes each PK process info update to manager.onPkProcessInfo unchanged, with no handling of its
 * own.
 */
package tv.velnelin.live.live.manager

import tv.velnelin.live.live.bean.pk.PKProcessInfo

class PkProcessInfoHandler(private val manager: LivePortraitManager) : kotlin.jvm.functions.Function1<PKProcessInfo, kotlin.Unit> {
    override fun invoke(p1: PKProcessInfo): kotlin.Unit {
        handlePkProcessInfo(p1)
    }

    fun handlePkProcessInfo(info: PKProcessInfo) {
        manager.onPkProcessInfo(info)
    }
}
