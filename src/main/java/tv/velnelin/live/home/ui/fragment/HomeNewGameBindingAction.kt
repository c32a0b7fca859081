/*
 * Binds one list row in one of three ways, chosen by caseIndex. Cases 0 and 1 pass the row to
 * static binders on HomeNewGameListFragment. Any other value loads the row's String model into a
 * circle-cropped image and sets that row's margins based on where it sits in the list.
 */
package tv.velnelin.live.home.ui.fragment

import app.databinding.ShapeImageBinding
import coil.load
import coil.transform.CircleCropTransformation
import com.drake.brv.BindingAdapter
import callbacks.OneArgFunction
import tv.velnelin.live.home.R

class HomeNewGameBindingAction(
  val adapter: BindingAdapter,
  val fragment: HomeNewGameListFragment,
  val caseIndex: Int
) : OneArgFunction {

  override fun invoke(param1: Any?): Any {
    // param1 must be a BindingViewHolder; any other type makes this cast throw.
    val holder = param1 as BindingAdapter.BindingViewHolder
    val str: String
    val binding: ShapeImageBinding
    return when (caseIndex) {
      0 -> HomeNewGameListFragment.bindStringItem(adapter, fragment, holder)
      1 -> HomeNewGameListFragment.bindAvatarItem(adapter, fragment, holder)
      else -> {
        str = holder.getModel<String>()
        binding = ShapeImageBinding.bind(holder.itemView)
        with(binding.root) {
          binding.image.load(str) {
            placeholder(R.drawable.default_image_room_placeholder)
            error(R.drawable.default_image_room_placeholder)
            transformations(CircleCropTransformation())
          }
          // For example, with modelCount 5, position 4 gets all-zero margins, and positions 0 to 3
          // get -10 as their fourth margin argument.
          if (holder.modelPosition == adapter.modelCount - 1) {
            fragment.setMargins(this, 0, 0, 0, 0)
          } else {
            fragment.setMargins(this, 0, 0, -10, 0)
          }
        }
        Unit
      }
    }
  }
}
