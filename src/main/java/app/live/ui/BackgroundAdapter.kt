/*
 * Shows up to four background images in a grid, with an add cell after them while there is room.
 * addBackground appends an image and notifies the RecyclerView. getItemCount and getItemViewType
 * use the list size to decide whether the add cell is shown. onBindViewHolder sets up image cells
 * and the add cell on the same binding, and forwards clicks and long presses to the callback
 * fields that the owner sets.
 */
package app.live.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoImageBinding
import coil.Coil
import coil.request.ImageRequest
import tv.velnelin.live.base.ktx.dp2px
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.UserProfile

/**
 * 背景图片预览列表适配器
 *
 * @param type Page data type "background_image".
 */
class BackgroundAdapter(val type: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, and it is the only source of the row count, so any change made outside
     * addBackground must send its own notify call.
     */
    val backgrounds = ArrayList<UserProfile.Background>()

    /**
     * 点击加号的回调
     */
    var onAddClick: (() -> Unit)? = null

    /**
     * 长按item的回调
     */
    var onItemLongClick: ((View, Int) -> Unit)? = null

    /**
     * 背景图预览图被点击的回调
     */
    var onItemClick: ((View, Int) -> Unit)? = null

    /**
     * 删除按钮点击的回调
     */
    var onBackgroundClick: ((UserProfile.Background) -> Unit)? = null

    /**
     * Cap on images. Once it is reached, the add cell disappears.
     */
    val maxCount = 4

    /**
     * The add cell and image cells use the same layout and holder class. These two codes only tell
     * the binding step which setup to apply.
     */
    val addViewType = 1

    val itemViewType = 2

    /**
     * 插入一张背景图预览
     *
     * @param background 背景图
     */
    fun addBackground(background: UserProfile.Background) {
        // At the cap the new image is dropped without any notify call, so the caller gets no
        // signal that it was ignored.
        if (backgrounds.size < maxCount) {
            backgrounds.add(background)
        } else {
            return
        }
        // 如果时最后一个插入, 就把加号删除
        if (backgrounds.size < maxCount) {
            // Below the cap, the new image is inserted at the add cell's old row and the add cell
            // shifts one row down. For example, going from 2 to 3 inserts row 2. At the cap only
            // the last row is refreshed.
            notifyItemInserted(backgrounds.size - 1)
        } else {
            // Worked case: three images plus the add cell make four rows. After the fourth image
            // there are still four rows, but row 3 turns from the add cell into an image, so this
            // is a change and not an insert.
            notifyItemChanged(backgrounds.size - 1)
        }
    }

    override fun getItemCount(): Int {
        // Example: with 2 images there are 3 rows, and row 2 is the add cell. With 4 images there
        // are exactly 4 rows.
        return if (backgrounds.size < maxCount) {
            backgrounds.size + 1
        } else {
            backgrounds.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the row right after the last image is the add cell. At the cap no position equals
        // the list size, so this branch is never taken.
        return if (position == backgrounds.size) {
            addViewType
        } else {
            itemViewType
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val viewBinding = TwoImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BackgroundViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BackgroundViewHolder
        val viewBinding = holder.viewBinding
        if (getItemViewType(position) == addViewType) {
            // 最后一个, 显示加号
            viewBinding.secondImage.apply {
                // The plus icon reuses the preview ImageView and gets a 21dp inset on each side.
                setImageResource(2131231119)
                val padding = context.dp2px(21f)
                setPadding(padding, padding, padding, padding)
                setOnClickListener { onAddClick?.invoke() }
            }
            // In the add cell the first image, which is the delete icon, is hidden.
            viewBinding.firstImage.hide()
            // Returning here means the add cell never gets a long-press listener.
            return
        } else {
            val background = backgrounds[position]
            val imageView = viewBinding.secondImage
            val deleteIconView = viewBinding.firstImage
            val url = background.url
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
            // Image cells drop the 21dp inset that the add cell uses, so the picture fills its
            // view.
            viewBinding.secondImage.setPadding(0, 0, 0, 0)
            if (type == "background_image") {
                // 背景图视图显示删除按钮
                deleteIconView.show()
                // The lambda keeps the position from this bind, not the position at click time.
                // Clicks on the root and on the delete icon are only wired for this type.
                viewBinding.root.setOnClickListener { onItemClick?.let { callback -> callback(it, position) } }
                // Delete passes the Background object itself rather than its position.
                deleteIconView.setOnClickListener { onBackgroundClick?.invoke(background) }
            } else {
                deleteIconView.hide()
            }
        }
        if (onItemLongClick != null) {
            // The callback is only checked at bind time. A callback set later reaches rows only
            // after they are bound again. The listener reads the holder's current absolute
            // position when the press happens.
            holder.itemView.setOnLongClickListener(DispatchingLongClickListener(0, holder, this))
        }
    }
}
