/*
 * Provides a bottom sheet whose entire view is the root of a ProfileHeaderBinding. On each start
 * it fixes that root's height at dpToPx(400F) and turns off the background dim. After the view is
 * created it requests window insets on the root. newInstance takes no arguments.
 */
package tv.velnelin.live.activity.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import app.ui.binding2.ProfileHeaderBinding
import tv.velnelin.live.base.ktx.dpToPx
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment

class TaskCenterDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = TaskCenterDialogFragment()
    }

    private val mViewBinding by FragmentViewBinding(ProfileHeaderBinding::class.java, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        mViewBinding.root.layoutParams.apply {
            height = this@TaskCenterDialogFragment.dpToPx(400F)
        }
        dialog?.window?.apply {
            // The window applies attribute changes through its setter, so the modified attributes
            // are assigned back; a dimAmount of 0 leaves the content behind the sheet undimmed.
            attributes.apply {
                dimAmount = 0F
            }.also {
                attributes = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mViewBinding.root.requestWindowInsets()
    }
}
