/*
 * Runs FragmentManager transactions that attach, remove and switch fragments in a container view,
 * using either an activity's support manager or a fragment's child manager. Attaching and
 * switching leave one fragment visible and capped at RESUMED, and they hide the others and cap
 * them at STARTED, so only the shown one reaches onResume. The add helpers commit synchronously,
 * while the remove and show helpers queue asynchronous commits.
 */
package tv.velnelin.live.base.ktx

import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * 批量添加fragment到 fragmentManager [fragmentManager]
 * @param containerViewId Int             该fragment容器的id
 * @param fragmentManager FragmentManager
 * 注意：默认会隐藏除了第一个以外的fragment
 */
fun addFragmentsToContainer(
    @IdRes containerViewId: Int,
    fragmentManager: FragmentManager,
    vararg fragments: Fragment,
) {
    if (fragments.isEmpty()) {
        throw IllegalStateException("fragments must not empty")
    }

    // All adds share one transaction committed with commitNowAllowingStateLoss, so the fragments
    // are attached when this returns, and the call does not throw after the host's state was
    // saved.
    fragmentManager.beginTransaction().apply {
        for ((index, fragment) in fragments.withIndex()) {
            // Each fragment is tagged with its class name, so two instances of the same class
            // share one tag.
            add(
                containerViewId,
                fragment,
                fragment.javaClass.name
            )
            // 设置第一个fragment为RESUMED，其他fragment为Started状态
            if (index == 0) {
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                // Hiding plus the STARTED cap keeps later fragments attached but invisible and not
                // resumed until showOnlyFragment switches to them.
                hide(fragment)
                setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
    }.commitNowAllowingStateLoss()
}
fun addToChildFragmentManager(@IdRes containerViewId: Int,
                              parentFragment: Fragment,
                              rootFragment: Fragment) {
    addFragmentsToContainer(containerViewId, parentFragment.childFragmentManager, rootFragment)
}

fun addToActivity(
    activity: FragmentActivity,
    @IdRes containerViewId: Int,
    rootFragment: Fragment,
) {
    addFragmentsToContainer(containerViewId, activity.supportFragmentManager, rootFragment)
}
/**
 * 从容器内移除Fragments
 * @param containerViewId Int 容器Id [containerViewId]
 */
fun FragmentActivity.removeFragmentsInContainer(@IdRes containerViewId: Int) {
    val fragments = supportFragmentManager.fragments
    fragments?.forEach {
        // Matches by the id of the view's parent, so fragments with no view or no parent stay in
        // place.
        if (it.view?.parent is ViewGroup && (it.view?.parent as ViewGroup).id == containerViewId) {
            // Each match gets its own asynchronously queued transaction, so the list being
            // iterated is not changed during the loop.
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
    }
}
fun Fragment.removeChildFragment(childFragment: Fragment) {
    childFragmentManager.beginTransaction()
        .remove(childFragment)
        .commitAllowingStateLoss()
}
fun FragmentActivity.removeFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .remove(fragment)
        .commitAllowingStateLoss()
}

/**
 * 显示Activity中的fragment，默认会隐藏FragmentManager里面的其他fragment，只显示传进来的[fragment]
 * @param fragment Fragment 传进来的fragment
 */
fun FragmentActivity.showOnlyFragmentInActivity(fragment: Fragment) {
    showOnlyFragment(supportFragmentManager, fragment)
}
/** Same as showOnlyFragment(this, fragment). */
@JvmName("showOnlyFragmentIn")
fun FragmentManager.showOnlyFragment(fragment: Fragment) = showOnlyFragment(this, fragment)

/**
 * 显示Fragment，默认会隐藏FragmentManager里面的其他fragment，只显示传进来的[fragment]
 */
fun showOnlyFragment(fragmentManager: FragmentManager, fragment: Fragment) {
    // The fragment must already be in this manager; plain commit() throws IllegalStateException if
    // the manager has already saved its state.
    fragmentManager.beginTransaction().apply {
        show(fragment)
        setMaxLifecycle(fragment, Lifecycle.State.RESUMED)

        val fragments = fragmentManager.fragments
        fragments.forEach {
            if (it != fragment) {
                hide(it)
                setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
        }
    }.commit()
}
