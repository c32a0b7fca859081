/*
 * Describes one item type of a multi-type list: its view-type key, its layout, the ids of child
 * views whose clicks and long clicks are to be handled, and overridable hooks for creating,
 * binding and reacting to views. The owning adapter is held weakly through setAdapter, and context
 * is lateinit, so reading it before it is assigned throws.
 */
package com.chad.library.adapter.base.provider

import adapterutil.getItemView
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

/**
 * Multi-type support
 */
abstract class BaseItemProvider<T> {

    /**
     * Built on first access without synchronization; ids are appended as given, so a repeated id
     * is stored twice.
     */
    private val clickViewIds by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    private val longClickViewIds by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    /**
     * To add access click listener by id
     *
     * @param ids view ids
     */
    fun addClickViewIds(@IdRes vararg ids: Int) {
        for (viewId in ids) {
            clickViewIds.add(viewId)
        }
    }

    /**
     * To add access long click listener by id
     *
     * @param ids view ids
     */
    fun addLongClickViewIds(@IdRes vararg ids: Int) {
        for (viewId in ids) {
            longClickViewIds.add(viewId)
        }
    }

    /**
     * Returns the live list itself, so changes a caller makes to it change this provider's ids.
     */
    fun getClickViewIdList() = clickViewIds
    fun getLongClickViewIdList() = longClickViewIds

    /**
     * Determine the current ItemViewType
     */
    abstract val itemViewType: Int

    /**
     * AbstractLayout file
     *
     * @return 返回 Res Id
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Create a ViewHolder from [layoutId]
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The holder wraps the view made from layoutId for parent; viewType is not used by this
        // default.
        return BaseViewHolder(parent.getItemView(layoutId))
    }


    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {

    }

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convertWithPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {
    }

    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    /**
     * The default returns false, reporting the long click as not handled.
     */
    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {

    }

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {

    }

    /**
     * getAdapter
     */
    open val adapter: BaseProviderMultiAdapter<T>?
        get() {
            return adapterRef?.get()
        }

    /**
     * Held weakly so the provider does not keep the adapter alive; the adapter getter yields null
     * before setAdapter is called or once the adapter has been collected.
     */
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null
    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        this.adapterRef = WeakReference(adapter)
    }

    /**
     * getContext
     */
    lateinit var context: Context

}
