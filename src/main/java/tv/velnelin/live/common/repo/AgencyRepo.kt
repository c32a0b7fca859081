package tv.velnelin.live.common.repo

/**
 * Agency membership of the signed-in user as this process knows it. The host application screen
 * reports a successful join here before it shows the join popup.
 */
object AgencyRepo {

    /** True once the user has joined an agency since the app started. */
    @Volatile
    var joined: Boolean = false
        private set

    fun onJoinSuccess() {
        joined = true
    }
}
