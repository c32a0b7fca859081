/*
 * Pairs a message text with an optional picture value.
 */
package tv.velnelin.live.common.bean

data class Msg(val msg: String,val pic:String?)
