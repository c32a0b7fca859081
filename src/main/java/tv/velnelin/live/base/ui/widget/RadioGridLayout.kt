/*
 * A GridLayout that acts as a radio group, keeping one checked id in mCheckedId even when buttons
 * sit inside nested child ViewGroups. In init, the layout installs a hierarchy listener that
 * attaches CheckedStateTracker to each RadioButton that is added, giving it a generated id when it
 * has none, and detaches it on removal. That listener forwards events to any listener the caller
 * sets. While the layout flips buttons itself it raises mProtectFromCheckedChange so the tracker
 * ignores those callbacks. Selection changes go to the ClickCallback through onOptionSelected, and
 * autofill exposes the selection as a child index.
 */
package tv.velnelin.live.base.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStructure
import android.view.autofill.AutofillValue
import android.widget.CompoundButton
import android.widget.GridLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import styles.Styleable

class RadioGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {
    private val TAG="RadioGridLayout"
    /**
     * -1 means no button is selected.
     */
    private var mCheckedId: Int = -1
    private var mProtectFromCheckedChange = false
    private var mOnCheckedChangeListener: ClickCallback? = null
    /**
     * The id chosen by the styled attribute at construction; autofill marks its data sensitive
     * once the selection differs from it.
     */
    private var mInitialCheckedId = -1
    private var mChildOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private var mPassThroughListener: PassThroughHierarchyChangeListener? = null

    init {
        mInitialCheckedId = -1
        // fixed default style attribute
        val attributes =
            context.obtainStyledAttributes(attrs, Styleable.RadioGridLayout, 2130970198, 0)
        // -1 when the attribute is absent, leaving nothing preselected.
        val defaultCheckedButtonId = attributes.getResourceId(0, -1)
        if (defaultCheckedButtonId != -1) {
            mCheckedId = defaultCheckedButtonId
            mInitialCheckedId = mCheckedId
        }
        attributes.recycle()
        // Must run during construction, before inflation adds children, so every added RadioButton
        // passes through the pass-through listener.
        init()
    }

    /**
     * Depth-first search that returns only the first RadioButton found, so an id naming a
     * container toggles just that one button.
     */
    private fun findRadioButtonInViewGroup(viewGroup: ViewGroup): RadioButton? {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            when (child) {
                is RadioButton -> return child
                is ViewGroup -> {
                    findRadioButtonInViewGroup(child)?.let { return it }
                }
            }
        }
        return null
    }

    private fun init() {
        this.mChildOnCheckedChangeListener = CheckedStateTracker()
        this.mPassThroughListener = PassThroughHierarchyChangeListener()
        super.setOnHierarchyChangeListener(this.mPassThroughListener)
    }

    /**
     * Notifies the listener on every call, even when the id is unchanged or -1.
     */
    private fun setCheckedId(id: Int) {
        this.mCheckedId = id
        if (this.mOnCheckedChangeListener != null) {
            this.mOnCheckedChangeListener!!.onOptionSelected(id)
        }
    }

    /**
     * findViewById searches this view and all its descendants. A matching ViewGroup is treated as
     * a wrapper, and its first RadioButton is toggled.
     */
    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        val view = findViewById<View>(viewId)
        when (view) {
            is RadioButton -> view.isChecked = checked
            is ViewGroup -> findRadioButtonInViewGroup(view)?.isChecked = checked
        }
    }

    /**
     * A checked RadioButton added directly takes over the selection before it is attached. For
     * example, adding checked button 7 while 3 is selected unchecks 3 under protection, then
     * records 7 and notifies. Checked buttons inside an added ViewGroup are not handled here.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is RadioButton) {
            if (child.isChecked) {
                mProtectFromCheckedChange = true
                if (mCheckedId != -1) {
                    setCheckedStateForView(mCheckedId, false)
                }
                mProtectFromCheckedChange = false
                setCheckedId(child.id)
            }
        }
        super.addView(child, index, params)
    }

    /**
     * Only GridLayout params are accepted; anything else makes the parent generate replacement
     * GridLayout params.
     */
    override fun checkLayoutParams(params: ViewGroup.LayoutParams?): Boolean {
        return params is GridLayout.LayoutParams
    }

    fun clearCheck() {
        check(-1)
    }

    override fun generateDefaultLayoutParams(): GridLayout.LayoutParams {
        return LayoutParams()
    }

    override fun generateLayoutParams(attrs: AttributeSet?): GridLayout.LayoutParams {
        return GridLayout.LayoutParams(context, attrs)
    }

    override fun getAccessibilityClassName(): CharSequence {
        return RadioGroup::class.java.name
    }

    override fun getAutofillType(): Int {
        return if (this.isEnabled) 3 else 0
    }

    /**
     * Gives the index of the direct child whose id equals mCheckedId; if the third child is
     * selected, the result is forList(2). A selected button nested in a container has no matching
     * direct child, so null is returned.
     */
    override fun getAutofillValue(): AutofillValue? {
        if (this.isEnabled) {
            val children = this.childCount
            for (i in 0 until children) {
                if (getChildAt(i).id == this.mCheckedId && Build.VERSION.SDK_INT >= 26) {
                   return AutofillValue.forList(i)
                }
            }
        }
        return null
    }

    val checkedRadioButtonId: Int
        get() = mCheckedId

    /**
     * Reapplies the selection read from attributes, because the child views only exist after
     * inflation; the protect flag keeps the tracker quiet, then the listener is told once.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (mCheckedId != -1) {
            mProtectFromCheckedChange = true
            setCheckedStateForView(mCheckedId, true)
            mProtectFromCheckedChange = false
            setCheckedId(mCheckedId)
        }
    }

    override fun onProvideAutofillStructure(structure: ViewStructure, flags: Int) {
        super.onProvideAutofillStructure(structure, flags)
        if (Build.VERSION.SDK_INT >= 26) {
            // Marked sensitive once the user's selection no longer equals the inflated default.
            structure.setDataIsSensitive(mCheckedId != mInitialCheckedId)
        }
    }

    /**
     * Selects a direct child by the list index in the autofill value and runs it through check, so
     * the usual uncheck and notify steps apply.
     */
    override fun autofill(value: AutofillValue) {
        if (this.isEnabled) {
            val sdkVersion = Build.VERSION.SDK_INT
            // only a list value can select a child by index
            if (sdkVersion >= 26 && !value.isList) {
                value.toString()
                toString()
                return
            }
            val index = if (sdkVersion >= 26) value.listValue else 0
            val child = getChildAt(index)
            if (child != null) {
                check(child.id)
            }
        }
    }

    fun setOnCheckedChangeListener(listener: ClickCallback?) {
        this.mOnCheckedChangeListener = listener
    }

    /**
     * Stores the caller's listener inside the pass-through listener, because the parent's own slot
     * must keep holding the pass-through listener.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener?) {
        this.mPassThroughListener?.setMOnHierarchyChangeListener(listener)
    }

    /**
     * Skips a repeat of the current id. For example, check(5) while 5 is selected does nothing,
     * but check(-1) always runs: it unchecks the current button and reports -1.
     */
    fun check(id: Int) {
        if (id == -1 || id != mCheckedId) {
            if (mCheckedId != -1) {
                setCheckedStateForView(mCheckedId, false)
            }
            if (id != -1) {
                setCheckedStateForView(id, true)
            }
            setCheckedId(id)
        }
    }

    /**
     * Makes XML children use GridLayout params that this layout accepts.
     */
    class LayoutParams : GridLayout.LayoutParams {
        constructor() : super()

        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

        @Suppress("unused")
        constructor(
            rowSpec: Spec?,
            columnSpec: Spec?
        ) : super(rowSpec, columnSpec)

        @Suppress("unused")
        constructor(
            p: ViewGroup.LayoutParams?
        ) : super(p)

        @Suppress("unused")
        constructor(
            source: MarginLayoutParams?
        ) : super(source)

        @Suppress("unused")
        constructor(source: GridLayout.LayoutParams?) : super(source)

        /**
         * Falls back to WRAP_CONTENT when layout_width or layout_height is missing, so child tags
         * may omit them.
         */
        public override fun setBaseAttributes(
            attributes: TypedArray,
            widthAttr: Int,
            heightAttr: Int
        ) {
            this.width = if (attributes.hasValue(widthAttr)) {
                attributes.getLayoutDimension(widthAttr, "layout_width")
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            this.height = if (attributes.hasValue(heightAttr)) {
                attributes.getLayoutDimension(heightAttr, "layout_height")
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Handles a user-driven change: it unchecks the previous selection under the protect flag, so
     * that change does not re-enter here, then records the sender's id as the new selection.
     */
    private inner class CheckedStateTracker : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (mProtectFromCheckedChange) return

            mProtectFromCheckedChange = true
            if (mCheckedId != -1) {
                setCheckedStateForView(mCheckedId, false)
            }
            mProtectFromCheckedChange = false

            setCheckedId(buttonView.id)
        }
    }

    /**
     * Receives hierarchy events first, wires or unwires radio buttons, and then forwards the event
     * to the caller's listener, if one is set.
     */
    private inner class PassThroughHierarchyChangeListener :
        OnHierarchyChangeListener {
        private var mOnHierarchyChangeListener: OnHierarchyChangeListener? = null

        fun getMOnHierarchyChangeListener(): OnHierarchyChangeListener? {
            return this.mOnHierarchyChangeListener
        }

        fun setMOnHierarchyChangeListener(onHierarchyChangeListener: OnHierarchyChangeListener?) {
            this.mOnHierarchyChangeListener = onHierarchyChangeListener
        }

        private fun setupRadioButton(button: RadioButton) {
            // A generated id lets the button be found with findViewById and stored as mCheckedId.
            if (button.id == -1) {
                button.id = generateViewId()
            }
            button.setOnCheckedChangeListener(mChildOnCheckedChangeListener)
        }

        private fun setupRadioButtonsInViewGroup(viewGroup: ViewGroup) {
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                when (child) {
                    is RadioButton -> setupRadioButton(child)
                    is ViewGroup -> setupRadioButtonsInViewGroup(child)
                }
            }
        }

        private fun clearRadioButtonsInViewGroup(viewGroup: ViewGroup) {
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                when (child) {
                    is RadioButton -> child.setOnCheckedChangeListener(null)
                    is ViewGroup -> clearRadioButtonsInViewGroup(child)
                }
            }
        }

        /**
         * Only children added directly to this layout are wired. A child ViewGroup is scanned
         * once, at the moment it is added.
         */
        override fun onChildViewAdded(parent: View?, child: View?) {
            if (parent === this@RadioGridLayout) {
                when (child) {
                    is RadioButton -> setupRadioButton(child)
                    is ViewGroup -> setupRadioButtonsInViewGroup(child)
                }
            }

            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener!!.onChildViewAdded(parent, child)
            }
        }

        /**
         * Mirrors onChildViewAdded by detaching the tracker from the removed button or from every
         * button inside the removed container.
         */
        override fun onChildViewRemoved(parent: View?, child: View?) {
            if (parent === this@RadioGridLayout) {
                when (child) {
                    is RadioButton -> child.setOnCheckedChangeListener(null)
                    is ViewGroup -> clearRadioButtonsInViewGroup(child)
                }
            }

            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener!!.onChildViewRemoved(parent, child)
            }
        }
    }
}
