/*
 * Supplies the FriendFragment given at construction as the view-model owner, returning that same
 * instance on every call.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FriendFragmentViewModelsDefault1(private val fragment: FriendFragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
