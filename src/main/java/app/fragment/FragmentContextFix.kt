/*
 * Decides whether Hilt's fragment getContext fix counts as disabled for a context's application.
 * It gets the fix's entry point from the application, then checks that the flag set holds at most
 * one value. It returns that value, or true when the set is empty.
 */
package app.fragment

import android.content.Context
import app.constants.Constants
import com.google.common.collect.ImmutableSet
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.Preconditions

object FragmentContextFix {

    @JvmStatic
    fun isFragmentContextFixDisabled(context: Context): Boolean {
        val flag = Constants.DEFAULT
        val appComponent = EntryPoints.get(
            Contexts.getApplication(context.applicationContext),
            FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java
        )
        val flags: Set<Boolean> = ImmutableSet.of()
        // More than one value makes checkState throw before any value is read.
        Preconditions.checkState(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
        // without a bound flag the fix counts as disabled
        if (flags.isEmpty()) {
            return true
        }
        return flags.iterator().next()
    }

    interface FragmentFlag
}
