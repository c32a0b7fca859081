/*
 * Produces view model creation extras: the owner's defaults if it has a default factory, else
 * empty extras.
 */
package tv.velnelin.live.home.ui.fragment

internal class VideoListExtrasProducer(
  private val ownerDelegate: Lazy<Any?>,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
  /**
   * Only ever null, so the fallback branch below always runs.
   */
  private val extrasProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras>? =
      null

  public override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = extrasProducer?.invoke() ?:
      run {
        // The cast throws for a value that is not a ViewModelStoreOwner.
        when (val owner = ownerDelegate.value as androidx.lifecycle.ViewModelStoreOwner) {
          is androidx.lifecycle.HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
          else -> androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
      }

}
