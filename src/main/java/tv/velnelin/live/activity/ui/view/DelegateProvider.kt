package tv.velnelin.live.activity.ui.view

import android.content.Context
import androidx.activity.ComponentActivity
import tv.velnelin.live.common.ui.dialog.FirstChargePopup
import tv.velnelin.live.common.ui.fragment.ReportBottomPopup
import tv.velnelin.live.common.ui.widget.ExtendedDataHolder
import tv.velnelin.live.common.ui.widget.ViewDataHolder
import tv.velnelin.live.live.ui.popup.LiveSwitchRoomTypePopup
import tv.velnelin.live.live.ui.popup.LiveUserRtcRequestLinkPopup
import tv.velnelin.live.live.ui.popup.LiveUserVoiceRequestMicPopup
import tv.velnelin.live.live.ui.view.ChristmasUserJoinView
import tv.velnelin.live.live.ui.view.NewQuickGiftFloatView
import tv.velnelin.live.live.ui.view.PKBottomRankingView
import tv.velnelin.live.live.ui.view.UserJoinView
import tv.velnelin.live.live.ui.view.VIPUserJoinView
import tv.velnelin.live.main.ui.view.JoinAgencyPopup

// 按 index 分发各处延迟创建所需的对象
class DelegateProvider(val context: Context, val index: Int) :
    () -> Any? {
    /**
     * The index picks one factory, and callers rely on these numbers, so renumbering breaks them.
     * Each group of three gives the view model store, factory and creation extras for one class,
     * in the order ViewModelLazy takes them.
     */
    override fun invoke(): Any? = when (index) {
        0 -> LuxuryGiftPackagePopup.provideViewModelStore(context)
        1 -> LuxuryGiftPackagePopup.provideViewModelFactory(context)
        2 -> LuxuryGiftPackagePopup.provideCreationExtras(context)

        3 -> FirstChargePopup.createItemDecoration(context)

        4 -> ReportBottomPopup.provideViewModelStore(context)
        5 -> ReportBottomPopup.provideViewModelFactory(context)
        6 -> ReportBottomPopup.provideCreationExtras(context)

        // Holders 7 and 8 receive this provider's context. Holder 8 is also switched on.
        7 -> ViewDataHolder().apply {
            this@DelegateProvider.context.let {
                this@apply.context = it
            }
        }

        8 -> ExtendedDataHolder().apply {
            this@DelegateProvider.context.let {
                this@apply.context = it
            }
            enabled = true
        }

        9 -> LiveSwitchRoomTypePopup.provideViewModelStore(context)
        10 -> LiveSwitchRoomTypePopup.provideViewModelFactory(context)
        11 -> LiveSwitchRoomTypePopup.provideCreationExtras(context)

        12 -> LiveUserRtcRequestLinkPopup.provideViewModelStore(context)
        13 -> LiveUserRtcRequestLinkPopup.provideViewModelFactory(context)
        14 -> LiveUserRtcRequestLinkPopup.provideCreationExtras(context)

        15 -> LiveUserVoiceRequestMicPopup.provideViewModelStore(context)
        16 -> LiveUserVoiceRequestMicPopup.provideViewModelFactory(context)
        17 -> LiveUserVoiceRequestMicPopup.provideCreationExtras(context)

        18 -> ChristmasUserJoinView.createSvgaParser(context)

        19 -> NewQuickGiftFloatView.giftViewModelStore(context)
        20 -> NewQuickGiftFloatView.giftViewModelFactory(context)
        21 -> NewQuickGiftFloatView.giftViewModelExtras(context)

        22 -> PKBottomRankingView.lazyInit(context)

        23 -> UserJoinView.createSvgaParser(context)
        24 -> VIPUserJoinView.createSvgaParser(context)

        25 -> JoinAgencyPopup.provideViewModelStore(context)
        26 -> JoinAgencyPopup.provideViewModelFactory(context)
        27 -> JoinAgencyPopup.provideCreationExtras(context)

        else -> (context as ComponentActivity).defaultViewModelCreationExtras
    }
}
