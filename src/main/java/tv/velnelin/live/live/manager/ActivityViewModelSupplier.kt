/*
 * Supplies one value per index for a manager's activity: index 0 posts a refresh event and yields
 * Unit, while the other indexes yield the ViewModelStore, default factory or creation extras of
 * the manager's context. invoke casts each result to the type the caller expects.
 */
package tv.velnelin.live.live.manager

import androidx.activity.ComponentActivity

internal class ActivityViewModelSupplier<T>(
  private val manager: DiamondActivityManager,
  private val index: Int
) : () -> T {
  // Each index yields a different type; the caller's expected type names it.
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): T = supply() as T

  private fun supply(): Any {
    when (this.index) {
      0 -> {
        manager.getViewModel().refreshEvent.postValue(Unit)
        return Unit
      }

      // Indexes 1 to 6 require the context to be a ComponentActivity, or the cast throws
      // ClassCastException; any index above 5 falls to the else branch.
      1 -> return (this.manager.context as ComponentActivity).viewModelStore
      2 -> return (this.manager.context as ComponentActivity).defaultViewModelProviderFactory
      3 -> return (this.manager.context as ComponentActivity).defaultViewModelCreationExtras
      4 -> return (manager.context as ComponentActivity).viewModelStore
      5 -> return (manager.context as ComponentActivity).defaultViewModelProviderFactory
      else -> return (manager.context as ComponentActivity).defaultViewModelCreationExtras
    }
  }

}
