/*
 * Registers a TheRouter service provider whose only method opens AnchorJoinDialogFragment on the
 * given activity's fragment manager, tagged with its simple class name.
 */
package tv.velnelin.live.live.provider

import androidx.fragment.app.FragmentActivity

import com.therouter.inject.ServiceProvider

import tv.velnelin.live.common.interfaces.IJoinAnchorService
import tv.velnelin.live.live.ui.fragment.AnchorJoinDialogFragment

@ServiceProvider
fun joinAnchorServiceCreate(): IJoinAnchorService {
    return object : IJoinAnchorService {

        override fun showJoinAnchorDialogFragment(activity: FragmentActivity) {
            val dialog = AnchorJoinDialogFragment()
            dialog.show(activity.supportFragmentManager, AnchorJoinDialogFragment::class.java.simpleName)
        }
    }
}
