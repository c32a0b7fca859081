/*
 * Lets the anchor view and change PK settings: match duration, auto-match, friend invites and
 * recommendations. lazyInit asks the shared AnchorPkViewModel for the PK info, and the reply on
 * pkMessageLiveData drives the page's loading, error or content state. Each toggle tap or picked
 * duration copies the current anchorPkInfo with changed settings and sends it through
 * pkInfoSetting. The controls only change once that update's reply arrives on pkMessageSource and
 * is written back by setPkSettingUi. The duration is picked in a separate dialog and returned as
 * the "result_time" fragment result.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.hi.dhl.binding.viewbind
import java.net.UnknownHostException
import tv.velnelin.live.common.ResultState
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.visible
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.bean.AnchorPkInfo
import tv.velnelin.live.common.bean.AnchorPkInfo.PkSettings
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentPkSettingsBinding
import tv.velnelin.live.live.ui.vm.AnchorPkViewModel

class PKSettingsFragment : BaseFragment<LiveFragmentPkSettingsBinding,
        AnchorPkViewModel>(R.layout.live_fragment_pk_settings) {

    companion object {
        @JvmStatic
        fun newInstance() = PKSettingsFragment()

        // Static forms of the fragment's lambdas, for the Java PkSettings* callbacks and listeners.
        @JvmStatic
        fun withDuration(duration: Int, settings: PkSettings): PkSettings = settings.copy(duration = duration)

        @JvmStatic
        fun findNavController(owner: PKSettingsFragment): NavController = owner.findNavController()

        /**
         * Passes the current mDuration as "arg_time" so the picker opens at the value already
         * shown.
         */
        @JvmStatic
        fun navigateToTimePicker(owner: PKSettingsFragment): Unit? =
            owner.findNavController().navigate(R.id.time_picker_dialog, bundleOf("arg_time" to owner.mDuration))

        /**
         * The icon's selected state mirrors the last received autoMatch, so negating it requests
         * the opposite, e.g. selected true sends autoMatch false.
         */
        @JvmStatic
        fun toggleAutoMatch(owner: PKSettingsFragment, settings: PkSettings): PkSettings =
            settings.copy(autoMatch = !owner.mViewBinding.iconEnd.isSelected)

        @JvmStatic
        fun toggleFriendInvite(owner: PKSettingsFragment, settings: PkSettings): PkSettings =
            settings.copy(acceptFriendInvite = !owner.mViewBinding.iconStart.isSelected)

        @JvmStatic
        fun toggleRecommend(owner: PKSettingsFragment, settings: PkSettings): PkSettings =
            settings.copy(acceptRecommend = !owner.mViewBinding.iconMiddle.isSelected)

        /**
         * with(owner) is needed because handleSettingsState is a private extension declared inside
         * the fragment and only callable with the fragment as receiver.
         */
        @JvmStatic
        fun handleSettingsState(owner: PKSettingsFragment, state: ResultState<AnchorPkInfo>): Unit? =
            with(owner) { state.handleSettingsState() }

        @JvmStatic
        fun handleUpdateState(owner: PKSettingsFragment, state: ResultState<AnchorPkInfo>): Unit? =
            with(owner) { state.handleUpdateState() }

        @JvmStatic
        fun onBackClick(owner: PKSettingsFragment, view: View) = owner.mNavController.navigateUp()

        @JvmStatic
        fun onAutoMatchClick(owner: PKSettingsFragment, view: View) = owner.updateSettings { toggleAutoMatch(owner, it) }

        @JvmStatic
        fun onFriendInviteClick(owner: PKSettingsFragment, view: View) = owner.updateSettings { toggleFriendInvite(owner, it) }

        @JvmStatic
        fun onRecommendClick(owner: PKSettingsFragment, view: View) = owner.updateSettings { toggleRecommend(owner, it) }

        /**
         * Reads the int stored under the result key itself, matching the listener registered in
         * initView.
         */
        @JvmStatic
        fun onTimeResult(owner: PKSettingsFragment, key: String, bundle: Bundle): Unit? {
            owner.mDuration = bundle.getInt(key)
            owner.updateSettings { withDuration(owner.mDuration, it) }
            return Unit
        }
    }

    override val mViewBinding: LiveFragmentPkSettingsBinding by viewbind()
    override val mViewModel: AnchorPkViewModel by activityViewModels()

    private val mNavController: NavController by lazy { findNavController() }
    /**
     * Raw duration from the settings, seeded by setPkSettingUi and overwritten by the picker
     * result; the title shows it divided by 60.
     */
    private var mDuration = 0

    override fun initParam() {
    }

    override fun initView() {
        // 设置时长
        parentFragmentManager.setFragmentResultListener(
            "result_time", this
        ) { s, bundle ->
            mDuration = bundle.getInt(s)
            updateSettings {
                it.copy(duration = mDuration)
            }
        }

        mViewBinding.toolbar.setNavigationOnClickListener {
            mNavController.navigateUp()
        }

        mViewBinding.titleText.setOnClick {
            findNavController().navigate(
                R.id.time_picker_dialog, bundleOf(
                    "arg_time" to mDuration
                )
            )
        }

        // Each toggle sends the negation of the icon's current selected state and leaves the icon
        // unchanged until the update reply arrives.
        mViewBinding.iconEnd.setOnClickListener {
            updateSettings {
                it.copy(autoMatch = !mViewBinding.iconEnd.isSelected)
            }
        }

        mViewBinding.iconStart.setOnClickListener {
            updateSettings {
                it.copy(acceptFriendInvite = !mViewBinding.iconStart.isSelected)
            }
        }

        mViewBinding.iconMiddle.setOnClickListener {
            updateSettings {
                it.copy(acceptRecommend = !mViewBinding.iconMiddle.isSelected)
            }
        }


    }

    override fun initViewModelObservable() {
        // The first stream reports the initial load and drives the page state layout; the second
        // reports setting updates and drives the loading popup.
        mViewModel.pkMessageLiveData.observe(viewLifecycleOwner) { it.handleSettingsState() }
        mViewModel.pkMessageSource.observe(viewLifecycleOwner) { it.handleUpdateState() }
    }

    override fun initData() {
    }

    override fun lazyInit() {
        mViewModel.getPKInfo()
    }

    /**
     * Returns without a request when no PK info or no settings have been loaded yet, so taps
     * before the first load do nothing. Only the settings object is rebuilt by block; the rest of
     * the info is copied unchanged.
     */
    private fun updateSettings(block: (PkSettings) -> PkSettings) {
        val pkInfo = mViewModel.anchorPkInfo.value ?: return
        val settings = pkInfo.settings ?: return
        val newInfo = pkInfo.copy(settings = block(settings))
        mViewModel.pkInfoSetting(newInfo)
    }

    private fun ResultState<AnchorPkInfo>.handleUpdateState() {
        // Branches are checked in order, so a state flagged as loading is never treated as an
        // error or as data.
        when {
            loading -> {
                context?.let { LoadingPopup.show(it) }
            }

            error != null -> {
                val e = error
                // HTTP errors and unresolved hosts show a fixed text; any other error shows its
                // own message, which may be null.
                val errText = if (e is HttpException || e is UnknownHostException) {
                    "network failure"
                } else e?.message
                // The popup shown for the loading state is dismissed before the toast so it does
                // not stay over the page.
                LoadingPopup.dismiss()
                Toast.makeText(context, errText, Toast.LENGTH_SHORT).show()
            }

            data != null -> {
                LoadingPopup.dismiss()
                setPkSettingUi(data)
            }
        }
    }

    private fun ResultState<AnchorPkInfo>.handleSettingsState() {
        when {
            loading -> {
                mViewBinding.stateLayout.showLoading()
            }

            error != null -> {
                // The state layout switches to its error view, and the toast gives the reason.
                mViewBinding.stateLayout.showError()
                val errText = if (error is HttpException || error is UnknownHostException) {
                    "network failure"
                } else error?.message
                Toast.makeText(context, errText, Toast.LENGTH_SHORT).show()
            }

            data != null -> {
                mViewBinding.stateLayout.showContent()
                // The container is made visible only once the first successful load arrives.
                mViewBinding.container.visible()
                setPkSettingUi(data)
            }
        }
    }

    private fun setPkSettingUi(info: AnchorPkInfo?) {
        info?.settings?.let {
            mViewBinding.apply {
                // Integer division, so a duration of 150 shows as 2 and 300 as 5.
                titleText.text = getString(R.string.title_pk_settings, it.duration / 60)
                // Keeps mDuration in step with the reply so the next picker opens at the confirmed
                // value.
                mDuration = it.duration
                iconEnd.isSelected = it.autoMatch
                iconStart.isSelected = it.acceptFriendInvite
                iconMiddle.isSelected = it.acceptRecommend
            }
        }
    }
}
