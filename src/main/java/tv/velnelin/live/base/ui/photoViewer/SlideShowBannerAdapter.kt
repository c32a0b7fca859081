/*
 * Banner adapter whose constructor viewType chooses both the image scaling and how each item is
 * read. Type 0 treats items as image URL strings shown fit-centre. Every other type treats items
 * as SlideShow objects shown fit-xy, with the same placeholder and error image.
 */
package tv.velnelin.live.base.ui.photoViewer

import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import tv.velnelin.live.common.bean.SlideShow

class SlideShowBannerAdapter(data: MutableList<Any>, private val viewType: Int) :
    BannerImageAdapter<Any>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        val holder =  super.onCreateHolder(parent, viewType)
        // This uses the constructor's viewType, not the RecyclerView parameter, so every holder of
        // one adapter scales the same way.
        when (this.viewType) {
            0 -> holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            1 -> holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
            2 -> holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
            else -> holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        }
        return holder
    }

    // 2131231133: placeholder and error drawable for banner images
    override fun onBindView(holder: BannerImageHolder?, data: Any?, position: Int, size: Int) {
        when (viewType) {
            // A non-String item throws ClassCastException, while a null item is passed to Coil as
            // a null source.
            0 -> holder!!.imageView.load(data as String?)
            // Types 1, 2 and any other value behave the same. A null item throws here because the
            // cast is non-nullable.
            1 ->  holder!!.imageView.load((data as SlideShow).imageUrl) {
                placeholder(2131231133)
                error(2131231133)
            }
            2 ->  holder!!.imageView.load((data as SlideShow).imageUrl) {
                placeholder(2131231133)
                error(2131231133)
            }
            else -> holder!!.imageView.load((data as SlideShow).imageUrl) {
                placeholder(2131231133)
                error(2131231133)
            }
        }
    }
}
