/*
 * Models PK states as a closed set: five stateless singleton states, plus PLAYSTOP carrying a
 * PKResult.
 */
package tv.velnelin.live.live.bean.pk

/**
 *    说明: pk的状态
 */
sealed class PKStatus {

    object IDLE : PKStatus()

    object MATCHING : PKStatus()

    object CONNECTION : PKStatus()

    object CONNECTED : PKStatus()

    object PLAYING : PKStatus()

    data class PLAYSTOP(val result: PKResult) : PKStatus()

}
