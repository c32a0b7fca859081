/*
 * Builds, on each call, a map from a Boolean side to a default PK avatar: true gives the left
 * placeholder and false the right, each loaded through ContextCompat from the given context and
 * typed as nullable.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import tv.velnelin.live.live.R

internal class PKBottomRankingDefaultAvatarPlaceholders(
    private val context: Context,
) : () -> Map<Boolean, Drawable?> {

    override fun invoke(): Map<Boolean, Drawable?> {
        return mapOf(
            true to ContextCompat.getDrawable(
                context,
                R.drawable.pk_default_avatar_left
            ),
            false to ContextCompat.getDrawable(
                context,
                R.drawable.pk_default_avatar_right
            )
        )
    }
}
