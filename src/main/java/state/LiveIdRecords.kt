package state

import app.live.AppState
import tv.velnelin.live.common.bean.LiveIdMMKVInfo

/**
 * The lives in which the signed-in user has already sent a gift (kept for a day, saved under
 * "already_gave_gift_live"); the support-the-host guide is not shown again in them.
 */
object LiveIdRecords {
    val supportedLives: Set<LiveIdMMKVInfo>
        get() = AppState.giftedLiveSet.toSet()
}
