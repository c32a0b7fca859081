/*
 * Chat action carrying the URL for a web view to open.
 */
package tv.velnelin.live.live.ui.view.chat

data class OpenWebView(val url: String) : ChatAction()
