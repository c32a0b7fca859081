/*
 * Shows the beauty controls as a bottom sheet whose view comes from a view-binding delegate. Once
 * the view is created, it takes a FaceBeautyDataFactory from the host activity, if that activity
 * implements IGetFaceBeautyDataFactory, and binds it to the beauty view. On start it removes the
 * window's dim, and on dismiss it calls an optional listener that the caller sets.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import beauty.FaceBeautyDataFactory
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.live.databinding.LiveFragmentBeautyControlDialogBinding
import tv.velnelin.live.live.interfaces.IGetFaceBeautyDataFactory

class BeautyControlDialogFragment : BaseBottomSheetDialogFragment() {
    private val viewBinding: LiveFragmentBeautyControlDialogBinding by FragmentViewBinding(LiveFragmentBeautyControlDialogBinding::class.java, this)
    /**
     * Stays null when the host activity doesn't supply a factory, and then the beauty view is left
     * unbound.
     */
    private var mFaceBeautyDataFactory: FaceBeautyDataFactory? = null
    var onDismissListener: (() -> Unit)? = null
    companion object {
        @JvmStatic
        fun newInstance(): BeautyControlDialogFragment {
            return BeautyControlDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Copied to a local so the null check and the call use the same value.
        val listener = onDismissListener
        if (listener != null) {
            listener()
        }
    }

    override fun onStart() {
        super.onStart()
        val rootWindowInsets = ViewCompat.getRootWindowInsets(viewBinding.root)
        if (rootWindowInsets != null) {
            rootWindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        }
        val window = dialog?.window
        val windowLp = window?.attributes
        // A zero dim amount leaves the content behind the sheet fully visible.
        windowLp?.dimAmount = 0.0f
        window?.attributes = windowLp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFaceBeautyDataFactory = (activity as? IGetFaceBeautyDataFactory)?.faceBeautyDataFactory
        mFaceBeautyDataFactory?.also {
            viewBinding.beautyView.bindDataFactory(it)
        }
    }
}
