/*
 * Supplies PK bottom ranking avatar frames keyed by a Boolean: true lists first, second, third;
 * false lists the same frames reversed. A new map is built on each call.
 */
package tv.velnelin.live.live.ui.view

import tv.velnelin.live.live.R

internal object PKBottomRankingAvatarFrames :
    () -> Map<Boolean, List<Int>> {

    override fun invoke(): Map<Boolean, List<Int>> {
        return mapOf(
            true to listOf(R.drawable.pk_bottom_avatar_frame_first, R.drawable.pk_bottom_avatar_frame_second, R.drawable.pk_bottom_avatar_frame_third),
            false to listOf(R.drawable.pk_bottom_avatar_frame_third, R.drawable.pk_bottom_avatar_frame_second, R.drawable.pk_bottom_avatar_frame_first),
        )
    }

}
