package tv.velnelin.live.home.ui.fragment

/**
 * Returns the same item layout for any model and position.
 */
public class VideoListItemLayout3 : kotlin.jvm.functions.Function2<kotlin.Any, kotlin.Int, kotlin.Int> {
  private val layout: Int = R.layout.item_video_actor

  /**
   * Model and position are ignored, so every row gets this one layout.
   */
  public override fun invoke(model: Any, position: Int): Int = layout
}
