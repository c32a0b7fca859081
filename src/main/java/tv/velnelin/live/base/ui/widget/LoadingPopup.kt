/*
 * Keeps at most one shared XPopup loading spinner. show builds it and stores it in a single field,
 * and either dismiss path closes it and clears the field so the next show starts fresh.
 */
package tv.velnelin.live.base.ui.widget

import android.content.Context
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView

object LoadingPopup {
    private var loadingPopup: LoadingPopupView? = null

    /**
     * Clears the field at once while the popup stays up for another 1000 ms, so a show call during
     * that wait builds a second popup.
     */
    fun dismissDelayed() {
        loadingPopup?.delayDismiss(1000)
        loadingPopup = null
    }

    fun dismiss() {
        loadingPopup?.dismiss()
        loadingPopup = null
    }

    fun show(context: Context, canceledOnTouchOutside: Boolean = true, autoDismiss: Boolean = false) {
        // Does nothing while the stored popup is still visible, so repeated calls never stack
        // spinners.
        if (loadingPopup?.isShow == true) return

        loadingPopup = LoadingPopupView(context, 0).apply {
            setTitle(null)
            setStyle(LoadingPopupView.Style.Spinner)
            popupInfo = PopupInfo()
                .apply {
                    isDismissOnTouchOutside = canceledOnTouchOutside
                    isDismissOnBackPressed = autoDismiss
                    this.autoDismiss = autoDismiss
                    // j = 1: an option the XPopup stand-in does not have
                    isDestroyOnDismiss = true
                }
        }
            .show()
                as LoadingPopupView
    }
}
