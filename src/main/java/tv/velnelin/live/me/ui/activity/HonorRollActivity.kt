/*
 * Shows a user's honor medals from values passed in through the route: avatar, name, and a
 * three-column grid of medals. No data is loaded here, so the list shown is exactly
 * userHonorMedalList. A null or empty list switches the state layout to its empty view. It also
 * sets its own system bar behavior and icon appearance.
 */
package tv.velnelin.live.me.ui.activity

import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import coil.load
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.setMargins2
import tv.velnelin.live.base.ui.BaseActivity
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.base.utils.DisplayUtils
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.UserHonorMedal
import app.ui.binding.ImageTwoTextBinding
import tv.velnelin.live.me.databinding.MeActivityHonorRollBinding

@AndroidEntryPoint
class HonorRollActivity : Hilt_HonorRollActivity<MeActivityHonorRollBinding, BaseViewModel2>() {
    override val mViewModel: BaseViewModel2 by viewModels()
    override val mViewBinding: MeActivityHonorRollBinding by viewbind()

    /**
     * Routed display name; null leaves the name text empty.
     */
    @JvmField
    @Autowired
    var userName: String? = null

    @JvmField
    @Autowired
    var userAvatarUrl: String? = null

    /**
     * Medals to show; null and an empty list are treated alike as "no medals".
     */
    @JvmField
    @Autowired
    var userHonorMedalList: List<UserHonorMedal>? = null

    override fun initParam() {
    }

    override fun initView() {
        // Adds a top margin equal to the status bar height, so the toolbar sits below the status
        // bar.
        mViewBinding.toolbar.setMargins2(top = DisplayUtils.getStatusBarHeight(this))
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // With a null URL, setAvatar is skipped and the avatar keeps whatever it showed before.
        userAvatarUrl?.let {
            mViewBinding.avatar.setAvatar(it)
        }
        mViewBinding.nameText.text = userName
        // Registered before showEmpty can be called below, so the empty state uses the no-medal
        // layout.
        mViewBinding.stateLayout.setEmptyLayout(R.layout.view_empty_no_medal)
        // Each cell uses item_user_medal and is bound through ImageTwoTextBinding.
        mViewBinding.resultList.grid(
            spanCount = 3,
        ).setup {
            addType<UserHonorMedal>(R.layout.item_user_medal)

            onBind {
                val itemBinding = ImageTwoTextBinding.bind(itemView)
                val model = getModel<UserHonorMedal>()
                // A null icon skips loading, leaving the image view as the layout defines it.
                if (model.icon != null) {
                    itemBinding.icon.load(model.icon)
                }
                itemBinding.titleText.text = model.name
                // The count is shown with an "x" prefix, e.g. times 3 gives "x3".
                itemBinding.subtitleText.text = "x${model.times}"
            }
        }
        // Models are set only when there is at least one medal; otherwise the list stays unset and
        // the empty view is shown.
        if (userHonorMedalList.isNullOrEmpty()) {
            mViewBinding.stateLayout.showEmpty()
        } else {
            mViewBinding.resultList.setModels(userHonorMedalList)
            mViewBinding.stateLayout.showContent()
        }
    }

    override fun initData() {

    }

    override fun initViewModelObservable() {

    }

    /**
     * Swiping reveals hidden bars for a short time; false requests light status bar icons, while
     * true requests dark navigation bar icons.
     */
    override fun setStatusBarAndNavigationBar() {
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = true
    }
}
