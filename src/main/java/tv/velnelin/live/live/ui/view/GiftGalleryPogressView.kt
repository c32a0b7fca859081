/*
 * Shows gift gallery progress as "light/total" text with a matching percent on a progress bar.
 * updateProgress sets the text, bar and visibility together and hides the view when the progress
 * is null or showIcon is false. getCurrentProgress reads the shown text back.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.giftgallery.GiftGalleryProgress
import app.binding.LoadingProgressBinding

/**
 * 图鉴进度显示view
 */
class GiftGalleryPogressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var mViewBinding: LoadingProgressBinding? = null

    init {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.loading_progress, this, false)
        addView(view)
        mViewBinding = LoadingProgressBinding.bind(view)
    }

    /**
     * 设置点击监听
     */
    fun setOnProgressClickListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }


    /**
     * 更新进度信息
     */
    fun updateProgress(progress: GiftGalleryProgress?) {
        progress?.let { p ->
            mViewBinding?.apply {
                // 更新进度文本
                messageText.text = "${p.light}/${p.total}"

                // 计算进度百分比
                val progressValue = if (p.total > 0) {
                    (p.light * 100 / p.total)
                } else {
                    0
                }

                // 更新进度条
                progressBar.progress = progressValue

                // 设置可见性
                visibility = if (p.showIcon) VISIBLE else GONE
            } ?: run {
                // 如果view未初始化，隐藏
                visibility = GONE
            }
        } ?: run {
            // 如果进度信息为空，隐藏view
            visibility = GONE
        }
    }

    /**
     * 获取当前进度信息
     */
    fun getCurrentProgress(): String? {
        // Returns the displayed "light/total" string rather than numbers, and is null before the
        // binding exists.
        return mViewBinding?.messageText?.text?.toString()
    }
}
