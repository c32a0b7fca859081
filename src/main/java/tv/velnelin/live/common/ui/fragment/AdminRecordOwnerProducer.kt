/*
 * Returns the AdminRecordFragment it was built with, typed as Fragment, for use where a view model
 * owner is expected.
 */
package tv.velnelin.live.common.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class AdminRecordOwnerProducer(fragment: AdminRecordFragment) : Lambda<Any>(0), () -> Any {
    private val owner: Fragment = fragment

    override fun invoke(): Any {
        return owner
    }
}
