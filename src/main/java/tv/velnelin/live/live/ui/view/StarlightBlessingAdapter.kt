/*
 * Binds activity entries into a banner. Each page inflates the image_two_texts layout, loads the
 * entry's image with Coil, and fills the two texts and the click handler from the entry's
 * ext.extActivity data. Holders keep a reference to this adapter, which onBindView uses to reach
 * the owning view.
 */
package tv.velnelin.live.live.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.youth.banner.adapter.BannerAdapter
import app.binding.ImageTwoTextsBinding
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.ActivityInfoList
import tv.velnelin.live.live.ui.fragment.LazyValueSupplier
import tv.velnelin.live.live.ui.popup.DispatchAction

/**
 * StarlightBlessingView 的数据适配器
 */
class StarlightBlessingAdapter(
    val view: StarlightBlessingView,
    val items: List<ActivityInfoList.ActivityInfo>
) : BannerAdapter<ActivityInfoList.ActivityInfo, BindingItemViewHolder>(items) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BindingItemViewHolder {
        val inflate = LayoutInflater.from(parent?.context)
            .inflate(R.layout.image_two_texts, parent, false)
        return BindingItemViewHolder(
            this,
            ImageTwoTextsBinding.bind(inflate)
        )
    }

    override fun onBindView(
        holder: BindingItemViewHolder,
        data: ActivityInfoList.ActivityInfo,
        position: Int,
        size: Int
    ) {
        // Text and click listener are reset first because banner pages reuse holders; without
        // this, a page would keep the previous entry's labels and handler when ext or extActivity
        // is null.
        with(holder.binding) {
            loadImage(image, data.image_url)
            titleText.text = ""
            subtitleText.text = ""
            root.setOnClickListener(null)

            val t = data.ext ?: return@with
            val extActivity = t.extActivity ?: return@with

            val parentView=holder.parent.view

            // Only the two listed activity types set text and a click handler here. Other types
            // keep the cleared text and have no click handler.
            val activityType = extActivity.activityType
            if(activityType=="starlight_host"){
                titleText.text = extActivity.rankScore.toString()

                // Ranks 1 to 10 show as, for example, "Top 3"; rank 0, negative ranks, and 11 or
                // more all show "10+".
                if(extActivity.rank in 1..10){
                    subtitleText.text="Top "+extActivity.rank
                }else{
                    subtitleText.text="10+"
                }
                subtitleText.show()
                root.setOnClick (LazyValueSupplier(14))

            }else if(activityType=="starlight_user"){

                // For example, playTimes 5 gives "Spins:5"; the subtitle is hidden, leaving a
                // single line.
                titleText.text="Spins:"+extActivity.playTimes
                subtitleText.hide()

                root.setOnClick(
                    DispatchAction(2,data,parentView)
                )
            }
        }
    }

    /**
     * Enqueues an asynchronous load into imageView; the call returns before the image arrives.
     */
    private fun loadImage(imageView: ImageView, url: String?) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)
    }
}
