/*
 * Dispatches live-room push data to the widgets bound in a DiamondActivityManager, using the index
 * fixed at construction to pick the payload type and target. Red-envelope, golden-chest and
 * diamond-rain payloads update their widget, may register countdowns, and may go to the manager's
 * addActivity. Chest updates become a LuckyGiftWinnerInfo posted to the gift LiveData, and the
 * remaining indexes drive the starlight blessing view. Every branch casts p1 unchecked, so a
 * caller must pass the type its index expects, and each branch returns Unit.
 */
package tv.velnelin.live.live.manager

import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo
import tv.velnelin.live.common.repo.GiftMessageHandler
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.ui.fragment.Callbacks

internal class LiveInteractionCallback2(private val manager: DiamondActivityManager, private val index: Int) : Callbacks.OneArgFunction {

    override fun invoke(p1: Any?): Any {
        when (this.index) {
            0 -> {
                val initDiamondRoomData = p1 as DiamondActivityInfo
                val diamondInfo: DiamondActivityInfo? = manager.currentActivityInfo
                val diamondManager = manager.binding
                // With no current activity, the envelope data goes to addActivity. Otherwise it is
                // queued on the red-envelope widget, which is shown.
                if (diamondInfo == null) {
                    manager.addActivity(initDiamondRoomData, false)
                } else {
                    val redEnvelope = diamondManager.redEnvelope
                    redEnvelope.addRedEnvelopeData(initDiamondRoomData, false)
                    redEnvelope.show()
                    val countdown = initDiamondRoomData.getCountdown()
                    // A null countdown counts as 0, so only a positive countdown registers the
                    // widget as a countdown listener.
                    if ((if (countdown != null) countdown else 0) > 0) {
                        manager.addCountDownListener(diamondManager.redEnvelope)
                    }
                }
                // The optional diamondCallback runs in both branches with the same data.
                val finish = manager.diamondCallback
                if (finish != null) {
                    finish.invoke(initDiamondRoomData)
                }
                return Unit
            }

            1 -> {
                val initDiamondChestData = p1 as DiamondActivityInfo
                val myGoldenDragonChest = manager.binding.goldenDragonChest
                val finish2 = myGoldenDragonChest
                finish2.setGoldenDragonChestData(initDiamondChestData, false)
                finish2.show()
                val diamondCountDownManager = manager.diamondBoxCountDownManager
                // The shared countdown manager is started only if it exists and is not already
                // running, so repeated chest data does not restart it.
                if (diamondCountDownManager != null && !diamondCountDownManager.countingDown) {
                    diamondCountDownManager.startCountDown()
                }
                // With more than one chest queued, only a chest whose user uid equals the current
                // user's uid goes to addActivity; two null uids also compare equal. With one or no
                // chest queued, every chest goes.
                if (manager.binding.goldenDragonChest.getQueue().size > 1) {
                    val userInfo = initDiamondChestData.getUserInfo()
                    val i3 = userInfo?.getUid()
                    val currentUser = UserSession.getCurrentUser()
                    if (i3 == currentUser?.getUid()) {
                        manager.addActivity(initDiamondChestData, false)
                    }
                } else {
                    manager.addActivity(initDiamondChestData, false)
                }
                return Unit
            }

            2 -> {
                val diamondChestUpdateData = p1 as DiamondActivityInfo
                // Builds the gift message from the update's live id, user id and room name, with a
                // null room name turned into "".
                val luckyGiftWinnerInfo =
                    LuckyGiftWinnerInfo(null, 0, null, null, 0, diamondChestUpdateData.getLiveID(), 0, diamondChestUpdateData.getUserID(), diamondChestUpdateData.getRoomName() ?: "", null, 5)
                // The extra map is attached only when msg is non-empty. Title and avatar are added
                // only when present, so the map can hold just msg.
                if (!(diamondChestUpdateData.getMsg() == null || diamondChestUpdateData.getMsg()!!.length == 0)) {
                    val hashMap = LinkedHashMap<String, Any?>()
                    hashMap["msg"] = diamondChestUpdateData.getMsg()
                    if (!(diamondChestUpdateData.getTitle() == null || diamondChestUpdateData.getTitle()!!.length == 0)) {
                        hashMap["title"] = diamondChestUpdateData.getTitle()
                    }
                    val userInfo2 = diamondChestUpdateData.getUserInfo()
                    val avatar = userInfo2?.getAvatar()
                    if (avatar != null) {
                        hashMap["userAvatar"] = avatar
                    }
                    luckyGiftWinnerInfo.extendObject = hashMap
                }
                GiftMessageHandler.giftLiveData.postValue(luckyGiftWinnerInfo)
                val liveInfo = manager.liveInfo
                // The red packet is refreshed only for the room being watched. A null liveInfo or
                // a different live id skips the refresh.
                if (!(liveInfo == null || diamondChestUpdateData.getLiveID() !=
                            liveInfo.getLiveId())) {
                    manager.getViewModel().refreshRedPacket(
                        diamondChestUpdateData.getLiveID(),
                        diamondChestUpdateData.getRedPacketId(),
                        false
                    )
                }
                return Unit
            }

            3 -> {
                val initDiamondRainData = p1 as DiamondActivityInfo
                val myDiamondRainBox = manager.binding.diamondRainBox
                val f = myDiamondRainBox
                val init = initDiamondRainData.isInitData()
                // A null init flag is passed as false.
                f.setDiamondData(initDiamondRainData, init?:false)
                f.show()
                manager.addCountDownListener(f)
                // isInitData must be exactly false, so a null flag skips addActivity. For example,
                // a queue of size 1 with the flag false is added, while a queue of size 2 is not.
                if (f.getQueue().size <= 1 && initDiamondRainData.isInitData() == false) {
                    manager.addActivity(initDiamondRainData, false)
                }
                return Unit
            }

            4 -> {
                val intValue = p1 as Int
                val redEnvelope2 = manager.binding.redEnvelope
                redEnvelope2.removeRedEnvelopeDataById(intValue)
                return Unit
            }

            5 -> {
                val activityBannerList = p1 as List<ActivityBannerData>?
                if (activityBannerList == null || activityBannerList.isEmpty()) {
                    val starlightBlessing = manager.binding.starlightBlessingView
                    starlightBlessing.hide()
                    return Unit
                }
                val starlightBlessing2 = manager.binding.starlightBlessingView
                starlightBlessing2.show()
                val starlightBlessing3 = manager.binding.starlightBlessingView
                starlightBlessing3.setActivityBanner(activityBannerList)
                return Unit
            }

            6 -> {
                // The pair's first and second values go to the anchor-rank update in that order.
                val pair = p1 as Pair<Int, Int>
                val starlightBlessing = manager.binding.starlightBlessingView
                starlightBlessing.updateStarLightAnchorRank(
                    pair.first,
                    pair.second
                )
                return Unit
            }

            else -> {
                // Any index above 6 expects an Int play count.
                val intValue2 = p1 as Int
                val starlightBlessing = manager.binding.starlightBlessingView
                starlightBlessing.updateStarLightUserPlayTimes(intValue2)
                return Unit
            }
        }
    }
}
