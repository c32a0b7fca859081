package tv.velnelin.live.common.utils

/**
 * Called right after a ranking sheet opened another live room: one back key press closes the sheet
 * that was showing above the room, as the other ranking sheets do after the same navigation.
 */
fun onLiveRoomNavigated() = BackKeyLauncher.start2()
