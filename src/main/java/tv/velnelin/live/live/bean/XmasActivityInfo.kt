/*
 * Holds an activity's state and derives whether it is active and how far its progress has reached
 * as a whole percentage.
 */
package tv.velnelin.live.live.bean

data class XmasActivityInfo constructor(
    var active: Int,
    val activityTag: String,
    var stage: Int?,
    var icon: String?,
    var url: String?,
    var start: Long?,
    var end: Long?,
    var total: Double?,
    var progress: Double?,
    var timeoutEnd: Int?,
    var timeoutStart: Int?,
) {
    val hasActive: Boolean
        get() = active == 1

    /**
     * Returns 0 when either value is null and caps the result at 100.
     */
    fun getProgressPercentage(): Int {
        if ((total == null) or (progress == null)) {
            return 0
        }

        if (progress!! >= total!!) {
            return 100
        }

        if (total == 0.0) return 0

        // For example, progress 30.0 of total 120.0 gives 25, and toInt truncates any fraction.
        return ((progress!! / total!!) * 100).toInt()
    }
}
