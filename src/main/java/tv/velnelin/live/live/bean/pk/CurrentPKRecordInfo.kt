/*
 * Tracks the current PK record against otherUid; isOperator is true only when the set operatorUid
 * equals uid.
 */
package tv.velnelin.live.live.bean.pk

data class CurrentPKRecordInfo (
    var id: Int,
    val uid: Int,
    var otherUid: Int,
    var duration: Int,
    var pkTimes: Int = 0,
    var operatorUid: Int? = null,
    var extend: Any? = null
) {
    fun isOperator(): Boolean {
        if (operatorUid == null) return false
        return uid == operatorUid
    }
}
