/*
 * Describes one navigation entry: its id, optional animation file, default drawable and skin icon
 * name.
 */
package tv.velnelin.live.main.ui.view

import androidx.annotation.DrawableRes

data class NavigationItem(
    val id: Int,
    val animationFile: String?,
    @DrawableRes
    val defaultDrawableResId: Int,
    val skinIconName: String?
)
