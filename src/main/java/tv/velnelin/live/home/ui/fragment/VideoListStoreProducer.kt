/*
 * Returns the lazy owner's view model store; the cast throws ClassCastException if the value is
 * not a ViewModelStoreOwner.
 */
package tv.velnelin.live.home.ui.fragment

internal class VideoListStoreProducer(
  private val ownerDelegate: Lazy<Any?>,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
  public override fun invoke(): androidx.lifecycle.ViewModelStore = (ownerDelegate.value as
      androidx.lifecycle.ViewModelStoreOwner).viewModelStore

}
