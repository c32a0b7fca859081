/*
 * Binds each privilege row by loading its icon from icon_url with Coil, showing its title, and
 * comparing the session user's level with the privilege's level to pick the status text.
 */
package app.adapter

import app.ui.binding.PrivilegeItemBinding
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.bean.UserLevelInfo

class PrivilegeAdapter2 : BaseQuickAdapter<UserLevelInfo.Privilege, BaseViewHolder>(
    R.layout.privilege_item
) {

    override fun convert(holder: BaseViewHolder, item: UserLevelInfo.Privilege) {
        val binding = PrivilegeItemBinding.bind(holder.itemView)

        val levelText = binding.levelText
        val image = binding.iconImage
        val imageLoader = Coil.imageLoader(image.context)
        val request = ImageRequest.Builder(image.context)
            .data(item.icon_url)
            .target(image)
            .build()
        imageLoader.enqueue(request)
        binding.titleText.text = item.title

        UserSession.currentUser?.let {
            // Equal levels count as reached. A level-5 user sees the got text for a level-5 or
            // level-3 privilege, and sees level_requested filled with "7" for a level-7 one.
            if (it.level >= item.level) {
                levelText.text = context.getString(R.string.got)
            } else {
                levelText.text = context.getString(R.string.level_requested, item.level.toString())
            }
        }
    }
}
