package tv.velnelin.live.base.ktx

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Replaces whatever is in [containerViewId] with [fragment]; state loss is allowed, like the other
 * fragment helpers here.
 */
fun FragmentActivity.replaceFragment(@IdRes containerViewId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(containerViewId, fragment)
        .commitAllowingStateLoss()
}
