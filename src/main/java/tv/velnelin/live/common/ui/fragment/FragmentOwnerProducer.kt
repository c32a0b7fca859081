/*
 * Returns the fragment it was built with, as the owner for the ViewModel producers below.
 */
package tv.velnelin.live.common.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(fragment: UserManagerDialogFragment) : kotlin.jvm.functions.Function0<kotlin.Any?> {
    private val fragment: Fragment = fragment

    override fun invoke(): Any? {
        return this.fragment
    }
}
