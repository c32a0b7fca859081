/*
 * Holds a single URL string, with no other fields or logic.
 */
package tv.velnelin.live.common.bean

data class ActivityUrlInfo(val url: String)
