package tv.velnelin.live.home.ui.fragment

/**
 * Produces the view model store owner supplied by [ownerProducer].
 */
internal class VideoListViewModelOwner(
  private val ownerProducer: VideoListOwnerProducer,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner> {
  /**
   * Calls the producer on every invoke; no result is cached here.
   */
  public override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = ownerProducer.invoke()
}
