/*
 * Adapts two model lists to DiffUtil: sizes come from the lists, and each per-position decision is
 * delegated to the ModelItemCallback. The constructor takes the new list before the old one, so
 * swapped arguments reverse every insert and remove.
 */
package diff

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback between two model lists (null counts as empty); [itemCallback] decides how
 * two models compare.
 */
class ModelListDiffCallback(
    private val newModels: List<Any?>?,
    private val oldModels: List<Any?>?,
    private val itemCallback: ModelItemCallback
) : DiffUtil.Callback() {

    /**
     * A null list counts as size 0. For example, an old null and a new list of three models yield
     * three insertions, and no position of the null list is ever asked for.
     */
    override fun getOldListSize(): Int = oldModels?.size ?: 0

    override fun getNewListSize(): Int = newModels?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        itemCallback.areItemsTheSame(oldModels?.get(oldItemPosition), newModels?.get(newItemPosition))

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        itemCallback.areContentsTheSame(oldModels?.get(oldItemPosition), newModels?.get(newItemPosition))

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        itemCallback.getChangePayload(oldModels?.get(oldItemPosition), newModels?.get(newItemPosition))
}
