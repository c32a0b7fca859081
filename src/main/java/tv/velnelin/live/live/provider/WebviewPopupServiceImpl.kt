/*
 * Opens web content in bottom dialog fragments through a TheRouter service provider: either a
 * plain web sheet, or a game web sheet that also receives a game id and an origin string. Both
 * methods cast the Context to FragmentActivity, so any other Context throws ClassCastException.
 */
package tv.velnelin.live.live.provider

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.therouter.inject.ServiceProvider

import tv.velnelin.live.common.interfaces.IWebviewPopupService
import tv.velnelin.live.live.ui.fragment.LiveGameWebViewBottomDialogFragment
import tv.velnelin.live.live.ui.fragment.LiveWebViewBottomDialogFragment

@ServiceProvider
fun webViewPopupServiceCreate(): IWebviewPopupService {
    return object : IWebviewPopupService {
        override fun showWebviewPopup(
            context: Context,
            url: String,
            heightPercent: Int?,
            dismissOnTouchOutside: Boolean,
            fullScreen: Boolean
        ) {
            // Arguments go in the order url, height percent, full screen, dismiss on outside
            // touch, which differs from this method's own parameter order.
            val pay = LiveWebViewBottomDialogFragment.create(
                url,
                heightPercent,
                fullScreen,
                dismissOnTouchOutside
            )
            pay.show((context as FragmentActivity).supportFragmentManager, "liveWebViewDialog")
        }

        override fun showGameWebviewPopup(
            context: Context,
            url: String,
            gameId: Int,
            from: String,
            heightPercent: Int?,
            dismissOnTouchOutside: Boolean,
            fullScreen: Boolean
        ) {
            val dialog = LiveGameWebViewBottomDialogFragment.create(url, gameId, from, heightPercent, fullScreen, dismissOnTouchOutside)
            // Shares the "liveWebViewDialog" tag with the plain web sheet and with the
            // first-recharge lottery sheet.
            dialog.show((context as FragmentActivity).supportFragmentManager, "liveWebViewDialog")
        }
    }
}
