/*
 * Shows a bottom sheet that previews an avatar frame on the current user's avatar and name. The
 * frame string comes in through the newInstance arguments, is read into mData in onCreate, and is
 * applied in initView from onViewCreated. After the first layout pass, the content height is read
 * and then grown by the bottom system bar inset, and the same inset is set as bottom padding. The
 * companion's applyHeight and applyInsets repeat that arithmetic as static entry points.
 */
package tv.velnelin.live.me.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.databinding.MeFragmentStoreAvatarFramePreviewBinding
import androidx.core.graphics.Insets

class AvatarFramePreviewDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Bound to this fragment; onCreateView returns its root instead of inflating with the given
     * inflater.
     */
    private val mViewBinding by FragmentViewBinding(MeFragmentStoreAvatarFramePreviewBinding::class.java, this)

    // 当前查看的头像框
    private var mData: String? = null

    private fun initView() {
        val currentUser = UserSession.getCurrentUser()
        mViewBinding.avatar.setAvatar(currentUser?.avatar)
        mViewBinding.avatar.setAvatarFrame(mData)
        mViewBinding.nameText.text = currentUser?.name
        // Tapping the badge text closes the sheet; dismissAllowingStateLoss does not throw if the
        // state was already saved.
        mViewBinding.badgeText.setOnClick { dismissAllowingStateLoss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, mData stays null and setAvatarFrame receives null.
        arguments?.let { mData = it.getString(ARG_DATA) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        //判断ViewTree加载完成view的真实高度
        mViewBinding.contentLayout.post {
            // This is read inside post, so the height is the measured one. It is captured once, so
            // repeated inset callbacks start from the same base instead of adding the inset again.
            // Example: a measured height of 600 px and a bottom inset of 48 px give a height of
            // 648 px and a bottom padding of 48 px.
            val height = mViewBinding.contentLayout.height
            // 根据底部系统栏的高度增加内容高度和底部内边距
            mViewBinding.contentLayout.applyInsets { clContent, insets ->
                val bottom = insets.bottom
                val params = clContent.layoutParams as ViewGroup.MarginLayoutParams
                params.height = height + bottom
                clContent.layoutParams = params
                clContent.setPadding(clContent.paddingLeft, clContent.paddingTop, clContent.paddingRight, bottom)
            }
        }
    }


    companion object {
        /**
         * Applies the same resize as the onViewCreated callback but takes the base height as a
         * parameter; it returns Unit typed as Any.
         */
        @JvmStatic fun applyInsets(height: Int, clContent: View, insets: Insets): Any {
            val params = clContent.layoutParams as ViewGroup.MarginLayoutParams
            params.height = height + insets.bottom
            clContent.layoutParams = params
            clContent.setPadding(clContent.paddingLeft, clContent.paddingTop, clContent.paddingRight, insets.bottom)
            return Unit
        }
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun applyHeight(fragment: AvatarFramePreviewDialogFragment) {
            // Content height and bottom padding grow by the bottom system bar inset, from the height read now.
            val contentLayout = fragment.mViewBinding.contentLayout
            val height = contentLayout.height
            contentLayout.applyInsets { clContent, insets ->
                val bottom = insets.bottom
                val params = clContent.layoutParams as ViewGroup.MarginLayoutParams
                params.height = height + bottom
                clContent.layoutParams = params
                clContent.setPadding(clContent.paddingLeft, clContent.paddingTop, clContent.paddingRight, bottom)
            }
        }



        /**
         * Bundle key shared by newInstance and onCreate.
         */
        private const val ARG_DATA = "data"

        @JvmStatic
        fun newInstance(avatarFrame: String): AvatarFramePreviewDialogFragment {
            return AvatarFramePreviewDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DATA, avatarFrame)
                }
            }
        }
    }

}
