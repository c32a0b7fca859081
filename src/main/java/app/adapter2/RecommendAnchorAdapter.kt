package app.adapter2

import android.widget.ImageView
import app.invite2.RecyclerViewCache
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tv.velnelin.live.R
import tv.velnelin.live.login.bean.RecommendAnchorInfo

/**
 * Grid of suggested hosts on RecommendAnchorActivity. Each cell shows the avatar and name and a
 * check mark; a tap flips the check in [listener]'s counts (1 checked, removed when not) and reports the
 * number of checked hosts through its job.
 */
class RecommendAnchorAdapter(layoutResId: Int, data: MutableList<RecommendAnchorInfo.RecommendAnchor>?) :
    BaseQuickAdapter<RecommendAnchorInfo.RecommendAnchor, BaseViewHolder>(layoutResId, data) {

    var listener: RecyclerViewCache? = null

    init {
        setOnItemClickListener { _, _, position ->
            val cache = listener ?: return@setOnItemClickListener
            val checked = cache.counts.get(position) != 1
            if (checked) cache.counts.put(position, 1) else cache.counts.delete(position)
            notifyItemChanged(position)
            var checkedCount = 0
            for (i in 0 until cache.counts.size()) {
                if (cache.counts.valueAt(i) == 1) checkedCount++
            }
            cache.job?.invoke(position, checked, checkedCount)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RecommendAnchorInfo.RecommendAnchor) {
        holder.getView<ImageView>(R.id.iv_avatar).load(item.avatar_url)
        holder.setText(R.id.tv_name, item.name)
        holder.getView<ImageView>(R.id.iv_check).isSelected =
            listener?.counts?.get(holder.layoutPosition - headerLayoutCount) == 1
    }
}
