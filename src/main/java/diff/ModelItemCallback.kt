package diff

/**
 * How two models of a list compare when it is diffed (see [ModelListDiffCallback]). By default a
 * model stays the same item, with the same content, when it equals the other one, and a change
 * carries no payload.
 */
open class ModelItemCallback {
    open fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem

    open fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem

    open fun getChangePayload(oldItem: Any?, newItem: Any?): Any? = null
}
