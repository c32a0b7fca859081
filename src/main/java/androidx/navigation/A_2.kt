/*
 * Wraps a NavDestination with its arguments and flags and gives a total order in which the
 * preferred candidate compares greater, so max() over candidates returns it.
 */
package androidx.navigation

import android.os.Bundle

class A_2(
    val destination: NavDestination,
    val arguments: Bundle?,
    val isPrimary: Boolean,
    val isRoot: Boolean,
    val order: Int
) : Comparable<A_2> {
    // Ranks by primary flag, argument presence and count, root flag, then order.
    override operator fun compareTo(other: A_2): Int {
        if (isPrimary && !other.isPrimary) {
            return 1
        } else if (!isPrimary && other.isPrimary) {
            return -1
        } else if (arguments != null && other.arguments == null) {
            return 1
        } else if (arguments == null && other.arguments != null) {
            return -1
        } else if (arguments != null) {
            // The earlier branches returned whenever exactly one bundle was null, so
            // other.arguments is non-null here.
            val sizeDifference = arguments.size() - other.arguments!!.size()
            if (sizeDifference > 0) {
                return 1
            } else if (sizeDifference < 0) {
                return -1
            }
        }
        if (isRoot && !other.isRoot) {
            return 1
        } else if (!isRoot && other.isRoot) {
            return -1
        }
        // Final tie-break: orders 3 and 5 give -2, ranking the larger order higher.
        return order - other.order
    }
}
