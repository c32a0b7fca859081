/*
 * A bottom sheet that hosts a nested navigation graph, opens the nav_start_pk destination and
 * hands it the minimum valid PK value. The value flows from create into the arguments, from the
 * arguments into mValidPKMinValue in onCreate, and from there into the navigation arguments under
 * the same key in onViewCreated. The sheet's height is a fixed dimension plus the navigation bar
 * inset, and that inset is also applied as bottom padding so content stays above the bar.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentStartPkDialogBinding

class StartPKDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        // Static form of the root view's insets lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun applyWindowInsets(fragment: StartPKDialogFragment, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Example: with the dimension at 400 px and a 48 px bottom inset, the view becomes 448
            // px tall with 48 px bottom padding, leaving 400 px for content. With no bottom bar,
            // the inset is 0.
            val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.layoutParams.height = fragment.resources.getDimensionPixelOffset(R.dimen.PK_dialog_height) + bars.bottom
            view.setPadding(0, 0, 0, bars.bottom)
            return insets
        }

        private const val ARG_VALID_PK_MIN_VALUE = "VALID_PK_MIN_VALUE"

        /**
         * A null minValue is stored as 0, so the fragment cannot tell null apart from 0.
         */
        fun create(minValue: Int?): StartPKDialogFragment {
            return StartPKDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_VALID_PK_MIN_VALUE, minValue ?: 0)
                }
            }
        }

        @JvmStatic
        fun newInstance(minValue: Int?): StartPKDialogFragment = create(minValue)
    }

    private val mViewBinding: LiveFragmentStartPkDialogBinding by viewbind()
    private var mValidPKMinValue: Int = 0

    /**
     * Looks up the nested NavHostFragment by id. If it is not found, the result is null, and
     * because lazy caches its value, that null is kept for this instance.
     */
    private val mNavController: NavController? by lazy {
        childFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            ?.let { NavHostFragment.findNavController(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments or a missing key leave the value at 0.
            mValidPKMinValue = it.getInt(ARG_VALID_PK_MIN_VALUE, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }

    /**
     * Setting the listener again replaces the earlier one. Returning the insets unconsumed lets
     * child views still receive them.
     */
    override fun onStart() {
        super.onStart()

        // edge-to-edge 沉浸式适配：高度和底部内边距加上导航栏高度
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.PK_dialog_height) + bars.bottom
            view.setPadding(0, 0, 0, bars.bottom)
            insets
        }

        // Turns off the dim behind the sheet.
        dialog?.window?.let { w ->
            w.attributes = w.attributes.apply { dimAmount = 0f }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 用 Navigation 跳转，并传入最小 PK 值
        val args = bundleOf(ARG_VALID_PK_MIN_VALUE to mValidPKMinValue)
        // If no NavController was found, no navigation happens and the sheet shows the host
        // without the destination.
        mNavController?.navigate(R.id.nav_start_pk, args)
    }
}
