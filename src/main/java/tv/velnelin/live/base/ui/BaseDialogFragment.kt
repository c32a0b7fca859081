/*
 * Provides a base DialogFragment with two hooks. initView runs from onViewCreated, and lazyInit
 * runs once, on the first resume while the fragment is not hidden. show() sets two private
 * DialogFragment flags through reflection and then commits the add synchronously, allowing state
 * loss. A dismiss listener can be stored through setOnDismissListener.
 */
package tv.velnelin.live.base.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * DialogFragment基类
 */
open class BaseDialogFragment : DialogFragment {
    /**
     * Turns true after the first lazyInit and never resets for this instance.
     */
    private var isInited = false

    constructor() : super()

    var mOnDismissListener : DialogInterface.OnDismissListener? = null

    /**
     * DialogFragment inflates the given layout in its default onCreateView, and initView can then
     * find views in it.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * 利用反射设置DialogFragment的布尔字段
     * @param fieldName 字段名
     * @param value 字段值
     */
    private fun setBooleanField(fieldName: String, value: Boolean) {
        // Looks the field up on DialogFragment, not on the subclass. A missing field only prints a
        // stack trace.
        try {
            val field = DialogFragment::class.java.getDeclaredField(fieldName)
            field.isAccessible = true
            field[this] = value
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * 延迟初始化
     */
    open fun lazyInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated comes earlier in the lifecycle, so initView always runs before lazyInit.
        if (!isInited && !isHidden) {
            lazyInit()
            isInited = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView is called with no arguments, so it reaches the view through the fragment
        // itself.
        initView()
    }

    /**
     * 初始化布局
     */
    open fun initView() {}

    /**
     * 重写show方法,设置是否已关闭
     * @param manager FragmentManager
     * @param tag Fragment标识
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Sets the dismissed and shown flags first so that DialogFragment's own dismiss handling
        // treats this as a normal show.
        setBooleanField("mDismissed", false)
        setBooleanField("mShownByMe", true)
        val ft = manager.beginTransaction()
        //允许状态丢失地提交事务
        ft.add(this, tag)
        // The fragment is added before show returns. Committing after onSaveInstanceState does not
        // throw, but the add is not kept in saved state.
        ft.commitNowAllowingStateLoss()
    }

    /**
     * Stores the listener in the public field, which replaces any earlier one. Passing null clears
     * it.
     */
    open fun setOnDismissListener(listener :DialogInterface.OnDismissListener?) {
        mOnDismissListener = listener
    }
}
