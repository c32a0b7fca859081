/*
 * Service contract for showing web pages in popups, either a general popup or a game popup sized
 * by a width scale and a height string.
 */
package tv.velnelin.live.common.interfaces

import android.content.Context

interface IWebviewPopupService {

    fun showWebviewPopup(context: Context, url: String, height: Int? = null, isCancelable: Boolean = false, autoRefresh: Boolean = false);
    fun showGameWebviewPopup(context: Context, url: String, widthScale: Int, height: String, popupHeight: Int? = null, isCancelable: Boolean = false, autoRefresh: Boolean = false);
}
