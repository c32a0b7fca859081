/*
 * Hands back the given fragment, typed as a plain Fragment, whenever invoked.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.fragment.app.Fragment

class NewFriendVm2Fragment(
    fragment: NewFriendFragment,
) : () -> Any {
    private val fragment: Fragment = fragment

    override fun invoke(): Any = fragment
}
