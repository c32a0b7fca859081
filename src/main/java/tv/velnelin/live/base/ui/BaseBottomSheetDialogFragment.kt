/*
 * Provides a base bottom sheet fragment whose dialog draws behind the system bars, opens fully
 * expanded and cannot be hidden by dragging. onCreateDialog returns a BottomSheetDialog that, once
 * attached, turns off system-window fitting on its window and inner views and sets dark bar icons.
 * onViewCreated finds the sheet view and hands its behavior to setupBottomSheetBehavior, which
 * subclasses may override. show() sets two private DialogFragment flags through reflection and
 * adds the fragment in a synchronous transaction that tolerates state loss. lazyInit runs once, on
 * the first resume while the fragment is not hidden.
 */
package tv.velnelin.live.base.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * BottomSheetDialogFragment基类
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Once set to true it stays true for this instance, so lazyInit never runs twice.
     */
    private var isInited = false

    /**
     * Set once the sheet's view is created (setupBottomSheetBehavior). Reading it before then throws.
     */
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * 利用反射设置DialogFragment的布尔字段
     * @param fieldName 字段名
     * @param value 字段值
     */
    private fun setBooleanField(fieldName: String, value: Boolean) {
        // The field is looked up on DialogFragment itself, not on this subclass. If the name is
        // missing, only a stack trace is printed and show() continues.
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

    private fun setStatusBarAndNavigationBar() {
        // Does nothing until the dialog and its window exist.
        val window = dialog?.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
    }

    open fun lazyInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, because onCreateDialog reads
        // it back through theme.
        setStyle(STYLE_NORMAL, 2132083881)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                window?.apply {
                    // Lets the sheet draw under the status and navigation bars. The outer
                    // setStatusBarAndNavigationBar then reads the same window through dialog.
                    WindowCompat.setDecorFitsSystemWindows(this, false)
                    setStatusBarAndNavigationBar()
                }
                // The container and coordinator views would otherwise add system-window padding
                // again. findViewById may return null, so each call is null-safe.
                findViewById<View?>(R.id.container)?.setFitsSystemWindows(false)
                findViewById<View?>(R.id.coordinator)?.setFitsSystemWindows(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isInited && !this.isHidden) {
            lazyInit()
            isInited = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no BottomSheetDialog or no sheet view, setupBottomSheetBehavior is never
        // called.
        val dialog = dialog as? BottomSheetDialog
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            // Set up the BottomSheetBehavior
            setupBottomSheetBehavior(BottomSheetBehavior.from(it))
        }
    }

    /**
     * Set up BottomSheetBehavior with desired configuration
     */
    open fun setupBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<*>) {
        mBottomSheetBehavior = bottomSheetBehavior

        /**
         * 功能：设置BottomSheetDialogFragment是否能够滑动隐藏
         * 参数：能够滑动隐藏
         */
        val SHOW_DRAGBLE = false
        // With hideable off, dragging down cannot take the sheet to STATE_HIDDEN.
        bottomSheetBehavior.isHideable = SHOW_DRAGBLE
        /**
         * 功能：设置Dialog默认显示的高度
         * 参数说明：
         * STATE_COLLAPSED 默认高度，peekHeight的高度
         * STATE_EXPANDED 全部展开高度，占满整个容器大小
         * STATE_HALF_EXPANDED half_expanded_radtio*容器大小
         */
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        /**
         * 功能：设置是否允许跳过STATE_COLLAPSED, 直接隐藏BottomSheetDialogFragment。状态
         * 参数：是否允许
         */
        val ALLOW_SKIPPED = true
        // Skipping collapsed means a sheet going down passes straight from expanded toward hidden,
        // without stopping at peek height.
        bottomSheetBehavior.setSkipCollapsed(ALLOW_SKIPPED)
        bottomSheetBehavior.addBottomSheetCallback(DismissOnHiddenCallback(this))

    }

    /**
     * 重写show方法,设置是否已关闭
     * @param manager FragmentManager
     * @param tag Fragment标识
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // These flags are set first so that DialogFragment's own dismiss bookkeeping treats this
        // as a normal show.
        setBooleanField("mDismissed", false)
        setBooleanField("mShownByMe", true)
        val ft = manager.beginTransaction()
        //允许状态丢失地提交事务
        ft.add(this, tag)
        // commitNow adds the fragment before show returns. Allowing state loss means a call after
        // onSaveInstanceState does not throw, but the add is not kept in saved state.
        ft.commitNowAllowingStateLoss()
    }


}
