/*
 * Holds a tagged filter setting with an enabled flag, exposing the caller's block and insert
 * ArrayLists as read-only List views.
 */
package app.filter

internal class FilterConfig<T : Any>(
    override val tag: String,
    blackFilterList: ArrayList<T>,
    whiteInsertList: ArrayList<T>,
    val enabled: Boolean,
) : FilterBase<T, FilterConfig<T>>() {
    val blackFilterList: List<T> = blackFilterList
    val whiteInsertList: List<T> = whiteInsertList

    companion object
}
