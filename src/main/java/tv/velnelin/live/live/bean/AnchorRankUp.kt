/*
 * Holds a rank, a fixed host message, a changeable viewer message and an optional lang map.
 */
package tv.velnelin.live.live.bean

import com.google.gson.internal.LinkedTreeMap

data class AnchorRankUp(val rank: Int,
                        val hostMsg: String,
                        var viewerMsg: String,
                        val lang: LinkedTreeMap<*, *>?)
