/*
 * Shows a value package with a duration title, a current price, a struck-through original price, a
 * horizontal product list and a countdown to the next midnight. setValuePackageInfo stores the
 * package and fills the views. onAttachedToWindow and onVisibilityChanged then restart the
 * countdown once data exists, and detaching or hiding the view stops it. Buy clicks and countdown
 * completion are passed on to the two listener properties.
 */
package tv.velnelin.live.me.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import java.util.Calendar
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.StoreProductInfo
import tv.velnelin.live.me.bean.StoreValuePackageInfo
import app.ui.binding.CountdownListBinding
import tv.velnelin.live.me.databinding.MeItemValuePackageProductBinding
import com.drake.brv.BindingAdapter

class StoreValuePackageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val mViewBinding: CountdownListBinding

    /**
     * Set by setValuePackageInfo. While it is null, attaching or showing the view does not start
     * the countdown, and buy callbacks receive null.
     */
    private var mData: StoreValuePackageInfo? = null

    var onCountdownEndListener: (() -> Unit)? = null

    var onBuyListener: ((StoreValuePackageInfo?) -> Unit)? = null

    // Milliseconds left until the next midnight.
    private fun getCountDownTime(): Long {
        // target is the current time. tomorrowStart starts at today's midnight and moves one day
        // ahead once now is past it, so at 23:00 the result is 3,600,000. At exactly midnight the
        // difference is 0, and callers then hide the countdown.
        val target = Calendar.getInstance()
        val tomorrowStart = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (target.after(tomorrowStart)) {
            tomorrowStart.add(Calendar.DAY_OF_MONTH, 1)
        }
        return tomorrowStart.timeInMillis - target.timeInMillis
    }

    init {
        mViewBinding = CountdownListBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.countdown_list, this, false).also {
                // Inflated without attaching, so inflate returns the layout root for the binding,
                // then added to this frame explicitly.
                addView(it)
            }
        )
        initView()
    }

    private fun initView() {
        mViewBinding.backButton.setOnClickListener { onBuyListener?.invoke(mData) }
        val productList = mViewBinding.rvPackageProducts.linear(RecyclerView.HORIZONTAL)
        productList.addItemDecoration(ProductDividerDecoration(productList.context))
        productList.setup {
            // Every product uses this one item layout, and onBind accesses it through
            // MeItemValuePackageProductBinding.
            addType<StoreProductInfo>(R.layout.item_image_label)
            onBind {
                val itemViewBinding = getBinding<MeItemValuePackageProductBinding>()
                itemViewBinding.apply {
                    labelView.text = getModel<StoreProductInfo>().priceOriginal.toString()
                    // Adds the strike-through flag while keeping the other paint flags already
                    // set.
                    labelView.paintFlags =
                        labelView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    image.load(getModel<StoreProductInfo>().imageUrl)
                }
            }
        }
        mViewBinding.countdownView.setOnCountdownEndListener { onCountdownEndListener?.invoke() }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the countdown that onDetachedFromWindow stopped, recomputing the remaining time
        // so it still ends at midnight.
        if (mData != null && visibility == View.VISIBLE) {
            val time = getCountDownTime()
            if (time > 0) {
                show(mViewBinding.countdownView)
                mViewBinding.countdownView.start(time)
            } else {
                hide(mViewBinding.countdownView)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.countdownView.stop()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // While the view is detached, onAttachedToWindow is responsible for starting the
        // countdown.
        if (!isAttachedToWindow) return
        if (visibility == View.VISIBLE) {
            if (mData == null) return
            val time = getCountDownTime()
            if (time > 0) {
                show(mViewBinding.countdownView)
                mViewBinding.countdownView.start(time)
            } else {
                hide(mViewBinding.countdownView)
            }
        } else {
            // Hiding stops the timer; becoming visible again recomputes the time and restarts it.
            mViewBinding.countdownView.stop()
        }
    }

    fun setValuePackageInfo(valuePackageInfo: StoreValuePackageInfo) {
        mData = valuePackageInfo
        mViewBinding.rvPackageProducts.setModels(valuePackageInfo.products)
        // The number and the unit are joined with no separator between them.
        mViewBinding.titleText.text = "${valuePackageInfo.expiredNum}${valuePackageInfo.expiredUnit}"
        mViewBinding.strokeText.text = valuePackageInfo.price.toString()
        mViewBinding.tagText.text = valuePackageInfo.priceOriginal.toString()
        mViewBinding.tagText.paintFlags =
            mViewBinding.tagText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Starts the countdown immediately, whether or not the view is currently attached or
        // visible.
        val time = getCountDownTime()
        if (time > 0) {
            show(mViewBinding.countdownView)
            mViewBinding.countdownView.start(time)
        } else {
            hide(mViewBinding.countdownView)
        }
    }

    companion object {
        /**
         * Static entry point that does the same as the back button click: passes the view's
         * current data to its onBuyListener.
         */
        @JvmStatic fun onBuyClick(view: StoreValuePackageView, v: View) { view.onBuyListener?.invoke(view.mData) }
        /**
         * Registers the same item type and binding as initView, on an adapter supplied by the
         * caller.
         */
        @JvmStatic fun setupProductAdapter(adapter: BindingAdapter, recyclerView: RecyclerView): Any = adapter.run {
            addType<StoreProductInfo>(R.layout.item_image_label)
            onBind {
                getBinding<MeItemValuePackageProductBinding>().apply {
                    labelView.text = getModel<StoreProductInfo>().priceOriginal.toString()
                    labelView.paintFlags = labelView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    image.load(getModel<StoreProductInfo>().imageUrl)
                }
            }
        }
    }
}
