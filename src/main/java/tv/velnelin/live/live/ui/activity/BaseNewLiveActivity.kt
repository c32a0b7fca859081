package tv.velnelin.live.live.ui.activity

/**
 * Adds only an empty companion object; all behaviour comes from NewLiveActivity.
 */
class BaseNewLiveActivity : NewLiveActivity() {
    companion object
}
