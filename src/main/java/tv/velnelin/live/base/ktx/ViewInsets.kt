package tv.velnelin.live.base.ktx

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import tv.velnelin.live.base.R

/**
 * View Insets ktx
 */

fun View.addInsetsListener(
    listener: (
        view: View,
        insets: WindowInsetsCompat
    ) -> WindowInsetsCompat
) {
    val tag = getTag(R.id.tag_insets_listener)

    @Suppress("UNCHECKED_CAST")
    val listeners: MutableList<((
        view: View,
        insets: WindowInsetsCompat
    ) -> WindowInsetsCompat)> = when {
        tag == null -> arrayListOf<((
            view: View,
            insets: WindowInsetsCompat
        ) -> WindowInsetsCompat)>().also { setTag(R.id.tag_insets_listener, it) }

        // An existing list tag is reused. Any other tag value is replaced with a new list.
        List::class.isInstance(tag) -> tag as MutableList<((
            view: View,
            insets: WindowInsetsCompat
        ) -> WindowInsetsCompat)>

        else -> arrayListOf<((
            view: View,
            insets: WindowInsetsCompat
        ) -> WindowInsetsCompat)>().also { setTag(R.id.tag_insets_listener, it) }
    }

    // An empty list means this is the first registration on the view, so the dispatcher is
    // installed once. It keeps a reference to this list, so listeners added later are still
    // called. Each listener gets the previous one's result, so one that returns CONSUMED hides the
    // insets from those after it.
    if (listeners.isEmpty()) {
        // a single dispatcher per view passes the insets through every registered listener
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            listeners.fold(insets) { current, callback -> callback(v, current) }
        }

        // insets are requested again once the view gets attached
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        }
        addOnAttachStateChangeListener(attachListener)
        setTag(R.id.tag_attach_change_listener, attachListener)
    }

    listeners.add(listener)
    // A view that is already attached gets no attach callback, so insets are requested here.
    if (isAttachedToWindow) requestApplyInsets()
}

fun ConstraintLayout.addLayoutInsetsListener(
    listener: (
        layout: ConstraintLayout,
        insets: WindowInsetsCompat
    ) -> WindowInsetsCompat
) {
    addInsetsListener { v, insets -> listener(v as ConstraintLayout, insets) }
}

fun View.consumeWindowInsets() = addInsetsListener { _, _ -> WindowInsetsCompat.CONSUMED }

fun View.applyWindowInsetsPadding() = addInsetsListener { v, insets ->
    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
    // Returning the insets unconsumed lets later listeners still read them.
    insets
}

// installs the dispatcher and requests insets without changing them
fun View.requestWindowInsets() = addInsetsListener { _, insets -> insets }

// form of [requestWindowInsets] that fragments call with the view to apply the insets on
@JvmName("requestWindowInsetsOn")
fun requestWindowInsets(view: View) = view.requestWindowInsets()

/**
 * Calls [listener] with the layout, the insets and the bottom height of the tappable system bar
 * each time insets are dispatched; the insets are passed on unconsumed.
 */
fun ConstraintLayout.addLayoutInsetsListener(
    listener: (layout: ConstraintLayout, insets: WindowInsetsCompat, bottom: Int) -> Unit
) = addLayoutInsetsListener { layout, insets ->
    listener(layout, insets, insets.getInsets(WindowInsetsCompat.Type.tappableElement()).bottom)
    insets
}
