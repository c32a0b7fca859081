/*
 * Lets the user choose a PK duration from the PKOptionalTimes list with a number picker, starting
 * at the time passed in through arguments. The picker works on list indices, which the formatter
 * shows as minutes. On confirm, the seconds value at the selected index is posted as a fragment
 * result to the parent fragment manager, and the fragment then navigates up. Back from the toolbar
 * navigates up without posting anything.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.pk.PKOptionalTimes
import tv.velnelin.live.live.databinding.LiveFragmentPkTimeSettingBinding

class PKTimeSettingFragment : BaseFragment<LiveFragmentPkTimeSettingBinding, BaseViewModel2>(R.layout.live_fragment_pk_time_setting) {

    companion object {
        const val ARG_TIME = "arg_time"
        /**
         * Serves as both the result request key and the bundle key, so the parent must listen on
         * parentFragmentManager under this same key.
         */
        const val RESULT_TIME = "result_time"

        @JvmStatic
        fun newInstance(time: Int): PKTimeSettingFragment = PKTimeSettingFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TIME, time)
            }
        }

        // Static forms of the confirm click and the nav controller initializer, for
        // PkTimeSettingSupplier.
        @JvmStatic
        fun confirmTime(owner: PKTimeSettingFragment): Unit? = owner.confirmTime()

        @JvmStatic
        fun createNavController(owner: PKTimeSettingFragment): NavController = owner.findNavController()
    }

    override val mViewBinding: LiveFragmentPkTimeSettingBinding by viewbind()

    override val mViewModel by viewModels<BaseViewModel2>()

    private val mNavController by lazy { findNavController() }

    /**
     * The fallback is 300 seconds, used when there are no arguments or ARG_TIME is absent. Values
     * are seconds because formatMinutes divides entries by 60.
     */
    private var mDefaultTime = 5 * 60

    override fun initParam() {
        arguments?.let {
            mDefaultTime = it.getInt(ARG_TIME, 5 * 60)
        }
    }

    override fun initView() {
        with(mViewBinding) {
            toolbar.setNavigationOnClickListener(::onBackClick)
            picker.apply {
                minValue = 0
                maxValue = PKOptionalTimes.size - 1
                // indexOf returns -1 for a time not in the list, and the clamp turns that into
                // index 0, so an unlisted 420 opens on the first option.
                value = PKOptionalTimes.indexOf(mDefaultTime).coerceAtLeast(0)
                // Blocks typing into the picker's text field, so values come only from the wheel.
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                wrapSelectorWheel = false
                // Picker values are indices, so this maps each index to a label; an entry of 600
                // shows as 10 minutes.
                setFormatter(::formatMinutes)
            }
            confirmButton.setOnClick(::confirmTime)
        }
    }

    override fun initData() {}

    override fun initViewModelObservable() {}

    override fun lazyInit() {}

    // Shows the option at the given picker index in minutes
    private fun formatMinutes(index: Int): String {
        return getString(R.string.live_pk_minutes_fmt, PKOptionalTimes[index] / 60)
    }

    private fun confirmTime() {
        mViewBinding.picker.apply {
            // Guards the PKOptionalTimes lookup. When the index is out of range, no result is
            // posted, but the fragment still navigates up.
            if (value >= 0 && value < PKOptionalTimes.size) {
                parentFragmentManager.setFragmentResult(RESULT_TIME, Bundle().apply {
                    putInt(RESULT_TIME, PKOptionalTimes[value])
                })
            }
        }
        mNavController.navigateUp()
    }

    private fun onBackClick(view: View) {
        mNavController.navigateUp()
    }

}
