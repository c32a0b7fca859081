package app.fragment

import android.content.Context
import app.constants.Constants
import app.di.AppComponent
import com.google.common.collect.ImmutableSet

object FragmentContextFix {

    /**
     * Returns the single bound flag value; when none is bound, returns true.
     */
    fun isFragmentContextFixDisabled(context: Context): Boolean {
        val flag = Constants.DEFAULT
        val appComponent = I2.a_2.a(
            FragmentFlag::class.java,
            M2.a_2.a(context.applicationContext)
        ) as AppComponent
        val flags: Set<Boolean> = ImmutableSet.of()
        // At most one binding of the flag is allowed.
        R2.c_2.a(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
        // without a bound flag the fix counts as disabled
        if (flags.isEmpty()) {
            return true
        }
        // The set holds at most one element here, so the first is the only value.
        return flags.iterator().next()
    }

    interface FragmentFlag
}
