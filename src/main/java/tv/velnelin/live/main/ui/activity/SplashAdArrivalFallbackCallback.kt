/*
 * On arrival of a TheRouter navigation, asks the held SplashActivity to open the web view for its
 * ad, exactly as SplashAdArrivalCallback does.
 */
package tv.velnelin.live.main.ui.activity

import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback
import tv.velnelin.live.common.bean.InitDataInfo

class SplashAdArrivalFallbackCallback : NavigationCallback {

    val activity: SplashActivity
    val adv: InitDataInfo.InitAdv

    constructor(activity: SplashActivity, adv: InitDataInfo.InitAdv) {
        this.activity = activity
        this.adv = adv
    }

    override fun onArrival(navigator: Navigator) {
        activity.gotoAdWebView(adv)
    }
}
