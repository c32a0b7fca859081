/*
 * Turns each PK anchor list result into the section list sent to the wrapped collector, and emits
 * null for any non-success result. While building the sections, it writes back into
 * AnchorPKViewModel. It stores ruleUrl as pkDay, replaces the current invitation's anchor with the
 * reloaded entry that has the same uid, and posts the random-match user pool. Friends are handled
 * before recommends, so the emitted list keeps that order.
 */
package tv.velnelin.live.live.ui.vm

import kotlinx.coroutines.flow.FlowCollector
import result.Result2
import result.Success
import tv.velnelin.live.live.bean.pk.LocalMatchPKAnchorListInfo
import tv.velnelin.live.live.bean.pk.MatchPKAnchorListInfo
import tv.velnelin.live.live.bean.pk.PkRandomUserInfo

/**
 * Maps a PK anchor list result to its list sections and refreshes the anchor of the current invitation.
 */
class PkListCollector(
    private val upstream: FlowCollector<List<LocalMatchPKAnchorListInfo>?>,
    private val viewModel: AnchorPKViewModel
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) = upstream.emit(
        when (value) {
            // A non-success result emits null. A successful result with neither friends nor
            // recommends emits an empty list instead.
            !is Success<*> -> null
            else -> (value.data as MatchPKAnchorListInfo).run {
                viewModel.pkDay = ruleUrl
                val list = mutableListOf<LocalMatchPKAnchorListInfo>()
                val rndUserInfo = PkRandomUserInfo()
                friends?.let { friends ->
                    viewModel.invitingInfo?.also { invitingInfo ->
                        if (invitingInfo.pkType == 1) { //好友匹配
                            // For a pkType 1 invitation, the old anchor's matchingEndTime is
                            // copied onto the reloaded friend with the same uid. If no friend
                            // matches, pkAnchor becomes null.
                            val targetUser = friends.firstOrNull { it.userInfo?.uid == invitingInfo.pkAnchor?.userInfo?.uid }
                            targetUser?.also { it.matchingEndTime = invitingInfo.pkAnchor?.matchingEndTime }
                            invitingInfo.pkAnchor = targetUser
                        }
                    }
                    list.add(LocalMatchPKAnchorListInfo("friends", friends))
                }
                recommends?.let { recommends ->
                    viewModel.invitingInfo?.also { invitingInfo ->
                        if (invitingInfo.pkType == 2) { // 随机匹配把主播信息更新下
                            val targetUser = recommends.firstOrNull { it.userInfo?.uid == invitingInfo.pkAnchor?.userInfo?.uid }
                            targetUser?.also { it.matchingEndTime = invitingInfo.pkAnchor?.matchingEndTime }
                            invitingInfo.pkAnchor = targetUser
                        } else if (invitingInfo.pkType == 0) {
                            // With pkType 0 no anchor is replaced; only the old anchor's
                            // matchingEndTime moves into the pool posted below.
                            rndUserInfo.matchingEndTime = invitingInfo.pkAnchor?.matchingEndTime
                        }
                    }
                    list.add(LocalMatchPKAnchorListInfo("recommends", recommends))
                    // Recommends without userInfo are left out of the pool, and the pool is posted
                    // only when recommends is non-null.
                    rndUserInfo.userList = recommends.mapNotNullTo(mutableListOf()) { it.userInfo }
                    viewModel.pkRandomUserSource.value = rndUserInfo
                }
                list
            }
        }
    )
}
