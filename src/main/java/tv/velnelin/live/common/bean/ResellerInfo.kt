/*
 * Reseller entry flag and optional index, hidden and null by default.
 */
package tv.velnelin.live.common.bean

data class ResellerInfo(val showEntry :Boolean = false,val resellerIndex :String?  = null){
}
