package tv.velnelin.live.home.ui.fragment

/**
 * Produces the fragment itself as the view model owner.
 */
internal class VideoListOwnerProducer(
  private val fragment: androidx.fragment.app.Fragment,
) : kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> {
  /**
   * Returns the same fragment instance on every call and creates nothing.
   */
  public override fun invoke(): androidx.fragment.app.Fragment = fragment
}
