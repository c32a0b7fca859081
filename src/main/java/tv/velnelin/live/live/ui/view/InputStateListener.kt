package tv.velnelin.live.live.ui.view

/** Listener of an [InputPanel] for its input state. */
interface InputStateListener
