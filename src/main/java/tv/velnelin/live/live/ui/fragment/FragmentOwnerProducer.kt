/*
 * Hands back the fragment it was built with, typed as Any; ViewModelStoreOwnerProducer then casts
 * that result to ViewModelStoreOwner.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer (
    fragment: AnchorWishlistAudienceFragment
) : Function0<Any> {
    private val thisViewModels: Fragment = fragment

    /**
     * @return 作为 ViewModelStoreOwner 的 Fragment
     */
    override fun invoke(): Any {
        return thisViewModels
    }

}
