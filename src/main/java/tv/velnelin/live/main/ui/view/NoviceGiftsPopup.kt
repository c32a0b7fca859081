/*
 * Centered popup listing novice gifts in a horizontal list. Each map entry's key is written into
 * its item's type before display, and the binder uses that type to pick a title. Diamond, gift and
 * avatarFrame get fixed strings; any other type shows the type itself, and counts above 1 take the
 * plural. The icon loads the item's logo through Coil, the subtitle shows the total, and the
 * layout's title text closes the popup.
 */
package tv.velnelin.live.main.ui.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommonItemGiftPackageBinding
import coil.Coil
import coil.request.ImageRequest
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.CenterPopupView
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.common.bean.NoviceGiftItem
import tv.velnelin.live.main.R
import viewbinding.RecyclerListBinding

class NoviceGiftsPopup(
    context: Context,
    val giftMap: Map<String, NoviceGiftItem>
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.recycler_list
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        val viewBinding = RecyclerListBinding.bind(this.popupImplView)
        viewBinding.recyclerView.linear(RecyclerView.HORIZONTAL).setup {
            addType<NoviceGiftItem>(R.layout.common_item_gift_package)
            onBind {
                val model = getModel<NoviceGiftItem>()
                val giftBinding = getBinding<CommonItemGiftPackageBinding>()
                giftBinding.apply {
                    val imageLoader = Coil.imageLoader(icon.context)
                    val request = ImageRequest.Builder(icon.context)
                        .data(model.logo)
                        .target(icon)
                        .build()
                    // Enqueued asynchronously; the image is set on icon once loaded.
                    imageLoader.enqueue(request)

                    subtitleText.text = model.total.toString()

                    // E.g. "diamond" with total 3 shows noun_diamonds and with total 1
                    // noun_diamond; avatarFrame ignores the count.
                    when (model.type) {
                        "diamond" -> {
                            titleText.setText(if (model.total > 1) R.string.noun_diamonds else R.string.noun_diamond)
                        }

                        "gift" -> {
                            titleText.setText(if (model.total > 1) R.string.nouns_gifts else R.string.noun_gift)
                        }

                        "avatarFrame" -> {
                            titleText.setText(R.string.key_avatar_frame)
                        }

                        else -> {
                            if (model.type.isNullOrEmpty()) {
                                titleText.text = ""
                            } else {
                                // Other types get an "s" appended, e.g. "badge" with total 2 shows
                                // "badges".
                                titleText.text =
                                    if (model.total > 1) "${model.type}s" else model.type
                            }
                        }
                    }
                }
            }
        }.models = giftMap.map { (key, item) ->
            item.apply {
                type = key
            }
        }

        viewBinding.titleText.setOnClick {
            this.dismiss()
        }
    }
}
