package tv.velnelin.live.live.ui.view

/** Listener of an [InputPanel] for the messages it sends. */
interface SendMessageListener
