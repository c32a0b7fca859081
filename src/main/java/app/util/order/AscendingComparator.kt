/*
 * Orders values by their own compareTo and throws ClassCastException for non-Comparable input;
 * reversed returns DescendingComparator.
 */
package app.util.order

import java.util.Comparator

internal object AscendingComparator : Comparator<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any, b: Any) =
        (a as Comparable<Any>).compareTo(b as Comparable<Any>)

    override fun reversed(): Comparator<Any> = DescendingComparator
}
