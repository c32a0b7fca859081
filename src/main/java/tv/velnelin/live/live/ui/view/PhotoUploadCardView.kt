/*
 * Custom card that shows one photo slot: the cover image, an add badge or a Change button, and a
 * label (desc) that trades places with an error text (price) and a divider. XML attributes seed
 * both texts, their sizes and colors, and the initial error flag. Once a listener is set, tapping
 * the card records this card on the activity's upload manager and launches its picker. On success,
 * notifyUploadSuccess shows the image through loadImage, which also clears the error, then stores
 * the URL in the view-model field tied to this card and re-checks the submit button.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemProductBinding
import coil.Coil
import coil.request.ImageRequest
import tv.velnelin.live.live.R
import tv.velnelin.live.live.ui.activity.HostOnboardingActivity
import tv.velnelin.live.live.ui.fragment.FragmentCallbackDispatcher

class PhotoUploadCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // --- 内部实现 ---

    private val mViewBinding: ItemProductBinding
    /**
     * Used only as an on/off gate: onPhotoCardClick and notifyUploadSuccess check that it is
     * non-null but never call it.
     */
    private var photoUploadListener: ViewMarkerExtra? = null

    /**
     * Written by setErrorState; setErrorText reads it to decide whether a new message becomes
     * visible.
     */
    var isErrorState: Boolean = false
        private set

    init {
        // 加载布局并进行绑定
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.item_product, this, false)
        // Inflated with attachToRoot false and then added by hand, so the binding can be made on
        // the returned root view.
        addView(rootView)
        mViewBinding = ItemProductBinding.bind(rootView)

        // --- 处理 XML 自定义属性 ---
        if (attrs != null) {
            // Indices are positions in the PhotoUploadCardView styleable array: 4, 6 and 5 style
            // the label; 1, 3 and 2 style the error text; 7 is the error flag. The array must be
            // recycled, hence the finally block.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhotoUploadCardView, defStyleAttr, 0)
            try {
                // 标签文字
                typedArray.getString(4)?.let {
                    // An empty attribute string keeps the layout's own text.
                    if (it.isNotEmpty()) mViewBinding.desc.text = it
                }
                // The size comes back in pixels and is applied as COMPLEX_UNIT_PX, so it is not
                // scaled a second time.
                mViewBinding.desc.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimensionPixelSize(
                        6,
                        resources.getDimensionPixelSize(R.dimen.vw_padding_6)
                    ).toFloat()
                )
                // The fallback literal is a Long in Kotlin because it exceeds Int.MAX_VALUE, so
                // toInt() is needed to pass it as an ARGB color.
                mViewBinding.desc.setTextColor(
                    typedArray.getColor(
                        5,
                        0xFFC3C0CA.toInt()
                    )
                )

                // 错误信息文字
                typedArray.getString(1)?.let {
                    if (it.isNotEmpty()) mViewBinding.price.text = it
                }
                mViewBinding.price.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimensionPixelSize(
                        3,
                        resources.getDimensionPixelSize(R.dimen.vw_padding_4)
                    ).toFloat()
                )
                mViewBinding.price.setTextColor(
                    typedArray.getColor(
                        2,
                        Color.RED
                    )
                )

                // 错误状态
                val isErrorState = typedArray.getBoolean(7, false)
                // The local flag shadows the property, which setErrorState sets. The price text
                // already read from index 1 becomes the message, so an error flag without error
                // text keeps the label visible.
                if (isErrorState) {
                    val message = mViewBinding.price.text
                    setErrorState(true, if (message.isNullOrEmpty()) null else message.toString())
                }
            } finally {
                typedArray.recycle()
            }
        }

        // 编辑模式下的预览
        if (isInEditMode) {
            // Preview only: it forces the add badge on and the Change button off, then repeats the
            // label/error choice from the error flag.
            mViewBinding.badge.visibility = VISIBLE
            mViewBinding.title.visibility = GONE
            // Attributes are obtained again because the first TypedArray has already been
            // recycled.
            val isErrorStateEdit = if (attrs != null) {
                context.obtainStyledAttributes(attrs, R.styleable.PhotoUploadCardView).run {
                    getBoolean(7, false).also { recycle() }
                }
            } else {
                false
            }
            if (isErrorStateEdit) {
                if (mViewBinding.price.text.isNullOrEmpty()) {
                    // 错误状态但没有错误文字 -> 显示默认标签
                    mViewBinding.desc.visibility = VISIBLE
                    mViewBinding.price.visibility = GONE
                    mViewBinding.divider.visibility = GONE
                } else {
                    // 错误状态且有错误文字 -> 显示错误信息，隐藏默认标签
                    mViewBinding.desc.visibility = GONE
                    mViewBinding.price.visibility = VISIBLE
                    mViewBinding.divider.visibility = VISIBLE
                }
            } else {
                // 非错误状态 -> 显示默认标签
                mViewBinding.desc.visibility = VISIBLE
                mViewBinding.price.visibility = GONE
                mViewBinding.divider.visibility = GONE
            }
        }

        // 设置卡片的点击监听
        mViewBinding.card.setOnClickListener { onPhotoCardClick() }
    }

    /**
     * Does nothing until a listener is set. The card's context must be the HostOnboardingActivity
     * whose upload helper takes the pick.
     */
    private fun onPhotoCardClick() {
        // 点击后交给上传管理器选择图片，并记录当前卡片
        photoUploadListener?.let {
            (context as HostOnboardingActivity).also { activity ->
                val manager = activity.photoUploadManager
                // Stored on the single shared manager before launching, so whatever reads
                // manager.photoCard later sees the last card tapped.
                manager.photoCard = this
                manager.helper.launch(
                    false,
                    1024,
                    1024,
                    FragmentCallbackDispatcher(manager, 0x09)::invoke
                )
            }
        }
    }

    // --- 公开方法 ---

    /**
     * 清除错误状态，恢复为默认状态。
     */
    fun clearError() {
        // Hides the error text and divider and shows the label, but keeps the stored error text in
        // price.
        setErrorState(false)
    }

    /**
     * 获取内部的 CardView。
     */
    val cardView: CardView
        get() = mViewBinding.card

    /**
     * 获取 "Change" 文字按钮。
     */
    val changeTextView: TextView
        get() = mViewBinding.title

    /**
     * 获取显示照片的 ImageView。
     */
    fun getPhotoImageView(): ImageView {
        return mViewBinding.cover
    }

    /**
     * Changed only by loadImage, and keeps the last value passed to it, including null or empty.
     */
    var imageUrl: String? = null
        private set

    /**
     * 加载图片到 ImageView，并使用 Coil 库。
     * 加载时也会清除之前可能存在的错误状态。
     *
     * @param imageUrl 图片的 URL。
     */
    fun loadImage(imageUrl: String?) {
        this.imageUrl = imageUrl
        // Null or empty returns the card to its add state, with the badge shown and Change hidden,
        // and leaves the error state as it is.
        if (imageUrl.isNullOrEmpty()) {
            mViewBinding.cover.setImageDrawable(null)
            showChangeButton(false)
            showAddIcon(true)
        } else {
            // Coil loads asynchronously into the cover, so the buttons switch and the error clears
            // right away, before the image arrives or fails.
            val imageLoader = Coil.imageLoader(mViewBinding.cover.context)
            val request = ImageRequest.Builder(mViewBinding.cover.context)
                .data(imageUrl)
                .target(mViewBinding.cover)
                .build()
            imageLoader.enqueue(request)
            showChangeButton(true)
            showAddIcon(false)
            clearError()
        }
    }

    fun notifyUploadFailed(message: String?) {

    }

    /**
     * The card is matched by identity against the four photo cards of the activity. Any other card
     * stores no URL but still re-evaluates the submit button. The activity comes from the context
     * as in onPhotoCardClick.
     */
    fun notifyUploadSuccess(imageUrl: String) {
        // The image is shown and the error cleared even without a listener; only the view-model
        // write and the button check need one.
        loadImage(imageUrl)
        photoUploadListener?.also {
            val activity = context as HostOnboardingActivity
            when (this) {
                // Mapping from card to field: first to idCardNo, second to realName, third to
                // contactPhone, fourth to organizationName.
                activity.mViewBinding.secondPhotoCard -> {
                    activity.mViewModel.realName = imageUrl
                }
                activity.mViewBinding.firstPhotoCard -> {
                    activity.mViewModel.idCardNo = imageUrl
                }
                activity.mViewBinding.fourthPhotoCard -> {
                    activity.mViewModel.organizationName = imageUrl
                }
                activity.mViewBinding.thirdPhotoCard -> {
                    activity.mViewModel.contactPhone = imageUrl
                }
            }
            activity.updateSubmitButtonEnable()
        }
    }

    /**
     * 启用或禁用卡片点击，会影响到内部的 CardView。
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The click listener sits on the inner card, so the card itself must be disabled for taps
        // to stop.
        mViewBinding.card.isEnabled = enabled
    }

    /**
     * 手动设置错误状态，并标记为错误/默认状态。
     *
     * @param isErrorState  是否设置错误状态。
     * @param errorMessage  如果设置为 true，该错误文字。如果设置为 false，可以为 null。
     */
    fun setErrorState(isErrorState: Boolean, errorMessage: String? = null) {
        // An error without a message shows the divider but keeps the label. A non-empty message
        // replaces the price text and shows it instead of the label.
        this.isErrorState = isErrorState
        if (isErrorState) {
            // 进入错误状态
            mViewBinding.divider.visibility = VISIBLE

            if (errorMessage.isNullOrEmpty()) {
                // 错误状态但没有给出错误文字，就显示默认标签
                mViewBinding.price.visibility = GONE
                mViewBinding.desc.visibility = VISIBLE
            } else {
                // 显示错误文字，隐藏默认标签
                mViewBinding.price.text = errorMessage
                mViewBinding.price.visibility = VISIBLE
                mViewBinding.desc.visibility = GONE
            }
        } else {
            // isErrorState == false，回到默认/非错误状态。
            mViewBinding.divider.visibility = GONE
            mViewBinding.price.visibility = GONE
            mViewBinding.desc.visibility = VISIBLE
        }
    }

    /**
     * 设置错误提示文字，仅在错误状态下显示。
     *
     * @param resId 字符串资源 ID。
     */
    fun setErrorText(@StringRes resId: Int) {
        mViewBinding.price.setText(resId)
        // The text is always stored. Outside the error state it stays hidden, and
        // setErrorState(true) with a null message still keeps it hidden.
        if (isErrorState) {
            mViewBinding.price.visibility = VISIBLE
            mViewBinding.desc.visibility = GONE
        }
    }

    fun setErrorText(errorMessage: String) {
        mViewBinding.price.text = errorMessage
        if (isErrorState) {
            // An empty message leaves the current visibility untouched, although the text has
            // already been replaced.
            if (errorMessage.isEmpty()) {
                return
            }
            mViewBinding.price.visibility = VISIBLE
            mViewBinding.desc.visibility = GONE
        }
    }


    /**
     * 设置卡片显示的默认标签。
     *
     * @param resId 字符串资源 ID。
     */
    fun setLabel(@StringRes resId: Int) {
        // Changes only the text; whether the label shows is decided by the error-state methods.
        mViewBinding.desc.setText(resId)
    }

    fun setLabel(text: String) {
        mViewBinding.desc.text = text
    }

    /**
     * 设置照片上传监听器，用于处理业务逻辑回调。
     *
     * @param listener 实现了 ViewMarkerExtra 接口的监听器。
     */
    fun setPhotoUploadListener(listener: ViewMarkerExtra) {
        // Until this is set, taps do nothing and notifyUploadSuccess only loads the image.
        this.photoUploadListener = listener
    }

    /**
     * 控制是否显示添加图标。
     *
     * @param isVisible true 显示，false 隐藏。
     */
    fun showAddIcon(isVisible: Boolean) {
        // loadImage always sets this and showChangeButton to opposite values.
        mViewBinding.badge.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * 控制是否显示 "Change" 文字按钮。
     *
     * @param isVisible true 显示，false 隐藏。
     */
    fun showChangeButton(isVisible: Boolean) {
        mViewBinding.title.visibility = if (isVisible) VISIBLE else GONE
    }
}
