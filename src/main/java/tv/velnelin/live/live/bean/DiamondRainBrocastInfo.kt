/*
 * Holds one diamond rain broadcast as Gson reads it from JSON: a live ID, a red packet ID, a start
 * time and a room name.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so renaming a property keeps its JSON key
 * unchanged.
 */
data class DiamondRainBrocastInfo(@SerializedName("liveID")
                                  val liveID: Int,
                                  @SerializedName("redPacketID")
                                  val redPacketID: Int,
                                  @SerializedName("startTime")
                                  val startTime: Int,
                                  @SerializedName("roomName")
                                  val roomName: String)
