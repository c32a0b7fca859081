/*
 * Gives reverse natural order by comparing b to a, so larger values come first; reversed returns
 * AscendingComparator.
 */
package app.util.order

import java.util.Comparator

internal object DescendingComparator : Comparator<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any, b: Any) =
        (b as Comparable<Any>).compareTo(a as Comparable<Any>)

    override fun reversed(): Comparator<Any> = AscendingComparator
}
