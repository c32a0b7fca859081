/*
 * Shows gift tasks in a fixed-width, rounded, translucent vertical list built with the BRV
 * RecyclerView helpers. initView creates the RecyclerView in code and registers one row layout for
 * GiftTaskInfo. Each row shows the task name and its gift image. setData replaces the whole list.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.noober.background.drawable.DrawableCreator
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.gifttask.GiftTaskInfo
import tv.velnelin.live.live.databinding.LiveItemGiftTaskDisplayBinding

class GiftTaskListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    lateinit var recyclerView: RecyclerView
    init {
        initView()
    }

    private fun initView() {
        recyclerView = RecyclerView(context).apply {
            // Width comes from a dimension resource and height wraps the rows, so the list grows
            // with its items.
            layoutParams = LayoutParams(
                resources.getDimensionPixelSize(R.dimen.live_w_74),
                LayoutParams.WRAP_CONTENT
            )
            background = DrawableCreator.Builder()
                .setCornersRadius(6f.dipToPx())
                .setSolidColor(0x331B1724)
                .build()
        }
        addView(recyclerView)

        recyclerView.linear().setup {
            addType<GiftTaskInfo>(R.layout.live_item_gift_task_display)

            onBind {
                // GiftTaskInfo is the only registered type, so every bound model can be read as
                // one.
                val modelData = getModel<GiftTaskInfo>()
                val binding = getBinding<LiveItemGiftTaskDisplayBinding>()
                binding.marqueeText.text = modelData.name
                // Coil shows the placeholder drawable while the gift image loads.
                binding.icon.load(modelData.gift_image) {
                    placeholder(2131231147)
                }


            }

        }
    }

    fun setData(data: List<GiftTaskInfo>?) {
        // Hands the list straight to BRV, replacing all current rows on each call.
        recyclerView.setModels(data)
    }
}
