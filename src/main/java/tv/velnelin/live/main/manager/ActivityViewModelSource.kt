package tv.velnelin.live.main.manager

import androidx.activity.ComponentActivity

/**
 * Supplies the host activity's view-model store (0), default factory (1)
 * or default creation extras (any other index) to a ViewModelLazy.
 */
class ActivityViewModelSource<T>(
    val manager: StartLiveInitManager,
    val index: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // The cast is unchecked, so each index must be paired with its matching type argument, or
        // the error appears only where the value is used.
        return when (index) {
            0 -> (manager.context as ComponentActivity).viewModelStore
            1 -> (manager.context as ComponentActivity).defaultViewModelProviderFactory
            else -> (manager.context as ComponentActivity).defaultViewModelCreationExtras
        } as T
    }
}
