/*
 * Runs a screen showing a user's level: a grid of privileges, the current and next level labels,
 * experience progress, and how much experience is still needed. initView sets up the three-column
 * grid, the click popup and a "-" placeholder; initData asks the view model to fetch;
 * initViewModelObservable sends each ResultState to onUserLevelInfoData, which skips loading
 * states, shows a toast on errors and otherwise fills the views. setStatusBar and
 * setStatusBarAndNavigationBar adjust views for the system bar insets and set the bar icon
 * colours.
 */
package tv.velnelin.live.me.ui.activity

import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.lxj.xpopup.XPopup
import app.adapter.PrivilegeAdapter2
import app.recycler.decor.GridSpacingItemDecoration
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.contextDpToPx
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.UserLevelInfo
import tv.velnelin.live.me.databinding.MeActivityUserLevelBinding
import tv.velnelin.live.me.ui.vm.UserLevelViewModel
import tv.velnelin.live.me.widget.UserLevelPrivilegesPopup
import java.net.UnknownHostException
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

class UserLevelActivity : Hilt_UserLevelActivity<MeActivityUserLevelBinding, UserLevelViewModel>() {

    /**
     * Set only in initView and read by the click listener and onUserLevelInfoData, so reading it
     * before initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: PrivilegeAdapter2

    override val mViewModel: UserLevelViewModel by viewModels<UserLevelViewModel>()

    override val mViewBinding: MeActivityUserLevelBinding by ActivityViewBinding(
        MeActivityUserLevelBinding::class.java,
        this
    )

    override fun initParam() {

    }

    override fun initView() {

        val layoutManager = GridLayoutManager(this, 3)
        // The 8dp spacing is spread over three columns, which must match the span count of the
        // GridLayoutManager above or the gaps will not line up.
        val itemDecoration = GridSpacingItemDecoration(contextDpToPx(8f), 3, 0, false)

        mViewBinding.toolbar.setNavigationOnClickListener { finish() }

        mAdapter = PrivilegeAdapter2()
        // Taps on items that are not a UserLevelInfo.Privilege do nothing; a privilege tap opens a
        // custom XPopup built from that item.
        mAdapter.setOnItemClickListener { _, _, position ->
            val info = mAdapter.getItem(position) as? UserLevelInfo.Privilege ?: return@setOnItemClickListener
            val popup = XPopup.Builder(this).asCustom(UserLevelPrivilegesPopup(this, info))
            popup.show()
        }

        //
        // 填充默认内容
        //
        mViewBinding.valueText.text = getString(R.string.language_lp_required_activity_hint, "-")

        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.recyclerView.layoutManager = layoutManager
        mViewBinding.recyclerView.addItemDecoration(itemDecoration)

    }

    override fun setStatusBar() {
        // The toolbar gets the top system inset as margin so it sits below the status bar, and the
        // unlock panel gets the bottom inset as padding so its content stays clear of the
        // navigation bar.
        mViewBinding.toolbar.applyInsets { insetView, systemInsets ->
            insetView.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = systemInsets.top }
            mViewBinding.clUnlockPrivileges.updatePadding(bottom = systemInsets.bottom)
        }
    }

    override fun setStatusBarAndNavigationBar() {
        WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // false asks for light status bar icons, for a dark header, while true gives dark
            // navigation bar icons.
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = true
        }
    }

    override fun initData() {
        mViewModel.fetchUserLevelInfo()
    }

    override fun initViewModelObservable() {
        mViewModel.levelInfoLiveData.observeData(this, ::onUserLevelInfoData)
    }

    private fun onUserLevelInfoData(state: ResultState<UserLevelInfo>) {
        val loading = state.loading
        val error = state.error
        val data = state.data
        // Loading states leave every view as it is.
        if (loading) return
        when {
            // When a state carries both an error and data, the error wins and the data is not
            // shown.
            error != null -> {
                val message = when (error) {
                    is HttpException,
                    is UnknownHostException -> getString(R.string.language_lk_hint_2)
                    // 处理网络异常
                    is Errors.NetworkError -> {
                        // A NetworkError with ERROR_CODE gets the same generic hint as HTTP and
                        // unknown-host failures, and any other code shows its own message.
                        when (error.code) {
                            Errors.ErrorCodes.ERROR_CODE -> {
                                getString(R.string.language_lk_hint_2)
                            }
                            else -> error.message
                        }
                    }
                    else -> error.message
                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
            data != null -> {
                mAdapter.setList(data.privileges)
                val avatar = data.user
                mViewBinding.progressBar.max = 100
                // With no user, the privilege list is still updated but the header keeps its
                // defaults.
                if (avatar != null) {
                    mViewBinding.avatar.load(avatar.avatar_url)

                    mViewBinding.levelText.setUserLevel(avatar.level)

                    mViewBinding.nameText
                        .text = "LV${avatar.level}"

                    mViewBinding.countText
                        .text = "LV${avatar.level + 1}"

                    // Integer percent of the way to the next level: for 250 of 1000 exp,
                    // 250*100/1000 gives 25. A next_level_exp of zero or less shows a full bar
                    // instead of dividing by zero.
                    mViewBinding.progressBar.setProgress(
                        if (data.next_level_exp > 0) (avatar.cur_level_exp * 100 / data.next_level_exp).toInt() else 100
                    )

                    mViewBinding.subtitleText
                        .text = "${avatar.cur_level_exp}/${data.next_level_exp}"

                    val value = data.next_level_exp - avatar.cur_level_exp
                    // Below 1000 the plain number is shown, above it a short form with a unit suffix
                    val formatted = if (value < 1000L) {
                        value.toString()
                    } else {
                        val number = value.toDouble()
                        // Counts whole groups of three digits: 1500 has log10 about 3.18, giving
                        // 3/3 = 1, so "1.5 K". 2300000 has log10 about 6.36, giving 6/3 = 2, so
                        // "2.3 M".
                        val exponent = log10(number).toInt() / 3
                        val decimals = if (exponent == 0) 0 else 1
                        val units = arrayOf("", "K", "M", "G", "T", "P", "E", "Z", "Y")
                        String.format(
                            Locale.US,
                            "%." + decimals + "f " + units[exponent],
                            number / 10.0.pow(exponent * 3)
                        )
                    }
                    // Replaces the "-" placeholder from initView with the remaining amount.
                    mViewBinding.valueText
                        .text = getString(R.string.language_lp_required_activity_hint, formatted)

                }
            }
        }
    }

}
