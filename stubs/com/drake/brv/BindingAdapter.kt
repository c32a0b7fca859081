// Stand-in for BRV (com.github.liangjingkanji:BRV, JitPack only), which Maven does not serve.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition
import com.drake.brv.reflect.TypeList
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A RecyclerView adapter over a list of models. Adapter positions run headers, then [models],
 * then footers. Each model's class picks a layout ([addType]); the layout id is also the view type.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is attached to, if any. */
    var rv: RecyclerView? = null
        private set

    // ---------------------------------------------------------------- types

    /** Registered model types, in registration order, each with a block giving the layout. */
    @PublishedApi
    internal val typePool = LinkedHashMap<KType, Any?.(position: Int) -> Int>()

    private val typeCache = HashMap<Class<*>, Any?.(position: Int) -> Int>()

    /** Models of type [M] (or a subtype) use [layout]. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        putType(typeOf<M>()) { layout }
    }

    /** Models of type [M] use the layout [block] returns for the model and its adapter position. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        putType(typeOf<M>(), block as Any?.(Int) -> Int)
    }

    @PublishedApi
    internal fun putType(type: KType, block: Any?.(Int) -> Int) {
        typePool[type] = block
        typeCache.clear()
    }

    private fun typeBlock(model: Any?): (Any?.(Int) -> Int)? {
        if (model == null) return typePool.entries.firstOrNull { it.key.isMarkedNullable }?.value
        val cacheable = model !is TypeList<*>
        if (cacheable) typeCache[model.javaClass]?.let { return it }
        var found: (Any?.(Int) -> Int)? = null
        for ((type, block) in typePool) {
            val cls = (type.classifier as? KClass<*>)?.javaObjectType ?: continue
            if (!cls.isInstance(model)) continue
            if (model is TypeList<*> && type.arguments.isNotEmpty() &&
                type.arguments.map { it.type?.classifier } != model.type.arguments.map { it.type?.classifier }
            ) continue
            if (cls == model.javaClass) {
                found = block
                break
            }
            if (found == null) found = block
        }
        if (found != null && cacheable) typeCache[model.javaClass] = found
        return found
    }

    // ---------------------------------------------------------------- models, headers, footers

    private var _models: ArrayList<Any?>? = null
    private var _headers = ArrayList<Any?>()
    private var _footers = ArrayList<Any?>()

    /**
     * The models between headers and footers. Setting keeps an [ArrayList] as it is (other lists
     * are copied), adds the children of expanded [ItemExpand] models, clears the checked
     * positions and rebinds everything.
     */
    var models: List<Any?>?
        get() = _models
        set(value) {
            _models = when {
                value == null -> null
                value.any { it is ItemExpand && it.itemExpand } -> flatten(value, 0)
                value is ArrayList<*> -> @Suppress("UNCHECKED_CAST") (value as ArrayList<Any?>)
                else -> ArrayList(value)
            }
            _models?.forEachIndexed { index, item -> if (item is ItemExpand) item.itemGroupPosition = index }
            checkedPosition.clear()
            previousExpandPosition = -1
            notifyDataSetChanged()
        }

    /** The models as a mutable list (created empty when there are none); changes are not notified. */
    val mutable: ArrayList<Any?>
        get() = _models ?: ArrayList<Any?>().also { _models = it }

    val modelCount: Int
        get() = _models?.size ?: 0

    var headers: List<Any?>
        get() = _headers
        set(value) {
            _headers = value as? ArrayList<Any?> ?: ArrayList(value)
            notifyDataSetChanged()
        }

    val headerCount: Int
        get() = _headers.size

    var footers: List<Any?>
        get() = _footers
        set(value) {
            _footers = value as? ArrayList<Any?> ?: ArrayList(value)
            notifyDataSetChanged()
        }

    val footerCount: Int
        get() = _footers.size

    @JvmOverloads
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > _headers.size) _headers.size else index
        _headers.add(at, model)
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    @JvmOverloads
    fun clearHeader(animation: Boolean = false) {
        val count = _headers.size
        if (count == 0) return
        _headers.clear()
        if (animation) notifyItemRangeRemoved(0, count) else notifyDataSetChanged()
    }

    @JvmOverloads
    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > _footers.size) _footers.size else index
        _footers.add(at, model)
        if (animation) notifyItemInserted(headerCount + modelCount + at) else notifyDataSetChanged()
    }

    /** Appends [models] (or inserts them at model [index]); the first models replace a null list. */
    @JvmOverloads
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val items = flatten(models, 0)
        val current = _models
        if (current == null) {
            this.models = items
            return
        }
        val at = if (index < 0 || index > current.size) current.size else index
        current.addAll(at, items)
        if (animation) notifyItemRangeInserted(headerCount + at, items.size) else notifyDataSetChanged()
    }

    /** The header, model or footer at adapter [position]. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        val modelEnd = headerCount + modelCount
        return when {
            position < headerCount -> _headers[position]
            position < modelEnd -> _models!![position - headerCount]
            else -> _footers[position - modelEnd]
        } as M
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? =
        if (position in 0 until itemCount) getModel<Any?>(position) as? M else null

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position)
        val block = typeBlock(model) ?: throw IllegalStateException(
            "No layout for model ${model?.javaClass?.name}: call addType<${model?.javaClass?.simpleName}>(layout)"
        )
        return model.block(position)
    }

    // ---------------------------------------------------------------- callbacks

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    /** Runs once for each new view holder, with its view type (the layout id). */
    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    /** Runs every time a holder is bound to a model. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /**
     * Runs [block] when the view with one of these ids in an item is clicked. The id named
     * "item" (com.drake.brv.R.id.item) stands for the whole item view.
     */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    infix fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    /** Runs after every change of a position's checked state. */
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, listener) in clickListeners) {
            val target = itemView.findViewById<View>(id) ?: if (id == itemId(itemView.context)) itemView else null
            target?.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) listener.invoke(holder, id)
            }
        }
        // RecyclerView sets the holder's type only after this returns; onCreate blocks read itemViewType
        VIEW_TYPE.setInt(holder, viewType)
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = getModel<Any?>(position)
        holder._data = model
        if (model is ItemPosition) model.itemPosition = position - headerCount
        onBind?.invoke(holder)
    }

    // ---------------------------------------------------------------- checked mode

    /** With single mode on, checking a position unchecks the one checked before. */
    var singleMode = false
        set(value) {
            field = value
            if (value && checkedPosition.size > 1) {
                checkedPosition.drop(1).forEach { setChecked(it, false) }
            }
        }

    @JvmName("setSingleModeCompat")
    fun setSingleMode(singleMode: Boolean) {
        this.singleMode = singleMode
    }

    /** Adapter positions that are checked, in the order they were checked. */
    val checkedPosition = ArrayList<Int>()

    val checkedCount: Int
        get() = checkedPosition.size

    fun isCheckedAll(): Boolean = modelCount > 0 && checkedCount == modelCount

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked && position !in 0 until itemCount) return
        if (checked && singleMode && checkedPosition.isNotEmpty()) {
            setChecked(checkedPosition[0], false)
        }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    /** Checks every model position (not in single mode), or unchecks all when [checked] is false. */
    @JvmOverloads
    fun checkedAll(checked: Boolean = true) {
        if (checked) {
            if (singleMode) return
            for (position in headerCount until headerCount + modelCount) setChecked(position, true)
        } else {
            ArrayList(checkedPosition).forEach { setChecked(it, false) }
        }
    }

    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel<M>(it) }

    // ---------------------------------------------------------------- expand and collapse

    /** With single expand mode on, expanding an item collapses the one expanded before. */
    var singleExpandMode = false

    @JvmName("setSingleExpandModeCompat")
    fun setSingleExpandMode(singleExpandMode: Boolean) {
        this.singleExpandMode = singleExpandMode
    }

    /** Adapter position of the item last expanded in single expand mode, or -1. */
    private var previousExpandPosition = -1

    /**
     * Expands the [ItemExpand] model at adapter [position]: its sublist is inserted after it. A
     * [depth] other than 0 also expands that many nested levels (-1: all). Returns the number of
     * rows inserted.
     */
    @JvmOverloads
    fun expand(position: Int, scrollTop: Boolean = false, depth: Int = 0): Int {
        val model = getModel<Any?>(position) as? ItemExpand ?: return 0
        if (model.itemExpand) return 0
        var target = position
        val previous = previousExpandPosition
        if (singleExpandMode && previous != -1 && previous != position && previous < itemCount) {
            val removed = collapse(previous)
            if (previous < target) target -= removed
        }
        model.itemExpand = true
        val children = flatten(model.itemSublist ?: emptyList(), depth)
        mutable.addAll(target - headerCount + 1, children)
        notifyItemChanged(target)
        notifyItemRangeInserted(target + 1, children.size)
        if (singleExpandMode) previousExpandPosition = target
        if (scrollTop) {
            val manager = rv?.layoutManager
            if (manager is LinearLayoutManager) manager.scrollToPositionWithOffset(target, 0)
            else rv?.scrollToPosition(target)
        }
        return children.size
    }

    /** Collapses the [ItemExpand] model at adapter [position]; returns the number of rows removed. */
    @JvmOverloads
    fun collapse(position: Int, depth: Int = 0): Int {
        val model = getModel<Any?>(position) as? ItemExpand ?: return 0
        if (!model.itemExpand) return 0
        val shown = flatten(model.itemSublist ?: emptyList(), 0).size
        if (depth != 0) collapseNested(model.itemSublist, depth)
        model.itemExpand = false
        val list = mutable
        val start = position - headerCount + 1
        val count = minOf(shown, list.size - start).coerceAtLeast(0)
        list.subList(start, start + count).clear()
        notifyItemChanged(position)
        notifyItemRangeRemoved(position + 1, count)
        if (previousExpandPosition == position) previousExpandPosition = -1
        return count
    }

    @JvmOverloads
    fun expandOrCollapse(position: Int, scrollTop: Boolean = false, depth: Int = 0): Int {
        val model = getModel<Any?>(position) as? ItemExpand ?: return 0
        return if (model.itemExpand) collapse(position, depth) else expand(position, scrollTop, depth)
    }

    private fun collapseNested(list: List<Any?>?, depth: Int) {
        list?.forEach {
            if (it is ItemExpand) {
                if (depth != 1) collapseNested(it.itemSublist, depth - 1)
                it.itemExpand = false
            }
        }
    }

    /**
     * [list] with the visible descendants of its expanded items after each of them. A [depth]
     * other than 0 first expands that many levels (-1: all).
     */
    private fun flatten(list: List<Any?>, depth: Int): ArrayList<Any?> {
        val out = ArrayList<Any?>(list.size)
        for (item in list) {
            out.add(item)
            if (item is ItemExpand) {
                if (depth != 0) item.itemExpand = true
                if (item.itemExpand) {
                    out.addAll(flatten(item.itemSublist ?: emptyList(), if (depth > 0) depth - 1 else depth))
                }
            }
        }
        return out
    }

    // ---------------------------------------------------------------- view holder

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        val adapter: BindingAdapter = this@BindingAdapter

        @PublishedApi
        internal var _data: Any? = null

        @PublishedApi
        internal var viewBinding: Any? = null

        /** Position among the models (the adapter position less the headers). */
        val modelPosition: Int
            get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        inline fun <reified M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        /** The view with [id] in the item; like findViewById, null when there is none. */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id) as V

        /** The item's binding of class [B], made once through B's static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val cached = viewBinding
            if (cached is B) return cached
            return bindItemView(B::class.java)
        }

        @PublishedApi
        internal fun <B> bindItemView(type: Class<B>): B {
            val binding = type.cast(bindMethod(type).invoke(null, itemView))
            viewBinding = binding
            return binding
        }

        @JvmOverloads
        fun expand(scrollTop: Boolean = false, depth: Int = 0): Int =
            this@BindingAdapter.expand(layoutPosition, scrollTop, depth)

        @JvmOverloads
        fun collapse(depth: Int = 0): Int = this@BindingAdapter.collapse(layoutPosition, depth)

        @JvmOverloads
        fun expandOrCollapse(scrollTop: Boolean = false, depth: Int = 0): Int =
            this@BindingAdapter.expandOrCollapse(layoutPosition, scrollTop, depth)
    }

    private companion object {
        private val bindMethods = ConcurrentHashMap<Class<*>, Method>()
        private var itemId: Int? = null
        private val VIEW_TYPE = RecyclerView.ViewHolder::class.java.getDeclaredField("mItemViewType").apply { isAccessible = true }

        fun bindMethod(type: Class<*>): Method =
            bindMethods.getOrPut(type) { type.getMethod("bind", View::class.java) }

        /** Runtime id of the resource id "item" (com.drake.brv.R.id.item), 0 when undeclared. */
        fun itemId(context: Context): Int =
            itemId ?: context.resources.getIdentifier("item", "id", context.packageName).also { itemId = it }
    }
}
