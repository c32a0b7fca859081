/*
 * Returns one of the three things a ViewModel lookup needs from the manager's context: kind 0
 * gives the view-model store, 1 the default factory, and any other value the creation extras.
 */
package tv.velnelin.live.live.manager

import androidx.activity.ComponentActivity
import tv.velnelin.live.live.ui.fragment.Callbacks

class ActivityViewModelSupplier2(private val owner: GiftTaskManager, val kind: Int) : Callbacks.ZeroArgFunction {
    override fun invoke(): Any {
        return when (kind) {
            0 -> (owner.context as ComponentActivity).viewModelStore
            1 -> (owner.context as ComponentActivity).defaultViewModelProviderFactory
            else -> (owner.context as ComponentActivity).defaultViewModelCreationExtras
        }
    }
}
