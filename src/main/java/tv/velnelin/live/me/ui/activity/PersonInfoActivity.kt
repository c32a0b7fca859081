/*
 * Shows a user profile screen, either the signed-in user's own (userID is -1 or equals the current
 * uid) or another user's. initData asks PersonInfoViewModel for the profile and honor medals and
 * builds the constellation lookup tables. initView wires the collapsing title bar, click handlers
 * and lists. initViewModelObservable then renders each profile emission into the header, stats,
 * gifts, background banner and follow button. Follow, block and unblock requests go through
 * LiveUserOperationViewModel, and each successful result or bus event reloads the profile, so the
 * follow button ends up matching server data.
 */
package tv.velnelin.live.me.ui.activity

import android.app.Activity
import app.adapter.GiftAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.appbar.AppBarLayout
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.noober.background.drawable.DrawableCreator
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.therouter.TheRouter
import com.youth.banner.util.BannerUtils
import dagger.hilt.android.AndroidEntryPoint
import app.floating.FloatingManager
import app.i18n.Translator
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatCompactFloat
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setHeight
import tv.velnelin.live.base.ktx.setMargins2
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.bean.UserProfile
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.ui.fragment.UserManagerDialogFragment
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.live.ui.activity.LiveWatchActivity
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.UserHonorMedal
import tv.velnelin.live.me.databinding.ItemPersonInfoMedalBinding
import tv.velnelin.live.me.databinding.MeActivityPersonInfoBinding
import tv.velnelin.live.me.ui.vm.PersonInfoViewModel
import kotlin.math.abs
import androidx.activity.result.ActivityResult

/**
 * 个人信息
 */
@AndroidEntryPoint
class PersonInfoActivity : Hilt_PersonInfoActivity<MeActivityPersonInfoBinding, PersonInfoViewModel>() {
    override val mViewModel: PersonInfoViewModel by viewModels()
    override val mViewBinding: MeActivityPersonInfoBinding by ActivityViewBinding(
        MeActivityPersonInfoBinding::class.java,
        this
    )
    /**
     * Separate view model that sends follow, unfollow, block and unblock requests; its result
     * streams are observed in initViewModelObservable and each success triggers a profile reload.
     */
    val userOperationViewModel: LiveUserOperationViewModel by viewModels()
    /**
     * -1 means no user id was supplied, and the screen shows the signed-in user's own profile;
     * every loadUserProfile call turns -1 into a null id.
     */
    @JvmField
    var userID: Int = -1
    @JvmField
    var roomId: Int = -1
    @JvmField
    var switchAccounts = false
    @JvmField
    var lastIntent: Parcelable? = null
    @JvmField
    var lastBackgroundUrl: String? = null
    /**
     * Filled from each profile emission; the message button does nothing until the first profile
     * has arrived and set it.
     */
    private var userName: String? = null
    /**
     * True only for follow codes 1 and 2 (following, mutual), as set by the set*Status helpers;
     * passed to UserManagerDialogFragment.
     */
    private var isFollow = false
    /**
     * Last follow code passed to changeFollowStatus: 0 and 4 use the not-followed style, 1
     * following, 2 mutual, 3 and 5 blacklisted; the follow button's click branches on it.
     */
    private var followStatus = 0
    /**
     * True while the gift grid shows the full list; the tvGiftFolding click flips it and swaps the
     * adapter list and arrow icon.
     */
    internal var giftFoldingSwitch = false
    /**
     * Full gift list from the latest profile, with translated names; closeGiftList holds at most
     * its first eight entries.
     */
    internal var openGiftList: List<UserProfile.Gift>? = null
    internal var closeGiftList: List<UserProfile.Gift>? = null
    internal val giftAdapter = GiftAdapter()
    /**
     * Names and icons for constellation codes 1 to 12, stored at index code - 1; the profile
     * observer reads them, so initData must fill them before the first profile value is rendered.
     */
    private lateinit var constellation: List<String>
    private lateinit var constellationImg: List<Drawable?>

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started; a RESULT_OK from the edit screen re-reads the profile from
     * cache instead of reloading it.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            mViewModel.refreshProfileFromCache()
        }
    }

    override fun initParam() {}

    /**
     * Starts both profile and medal loads first, then builds the lookup lists; the requests only
     * queue work, and their results are rendered later by the observers.
     */
    override fun initData() {
        mViewModel.loadUserProfile(userId = if (userID == -1) null else userID)
        mViewModel.loadUserHonorRank(userId = if (userID != -1) userID else null)

        // Order must stay aries through pisces, matching constellationImg, because a profile
        // constellation of 1 maps to index 0 in both lists.
        constellation = listOf(
            getString(R.string.aries),
            getString(R.string.taurus),
            getString(R.string.gemini),
            getString(R.string.cancer),
            getString(R.string.leo),
            getString(R.string.virgo),
            getString(R.string.libra),
            getString(R.string.scorpio),
            getString(R.string.sagittarius),
            getString(R.string.capricorn),
            getString(R.string.aquarius),
            getString(R.string.pisces)
        )
        constellationImg = listOf(
            ContextCompat.getDrawable(this, R.drawable.ic_aries),
            ContextCompat.getDrawable(this, R.drawable.ic_taurus),
            ContextCompat.getDrawable(this, R.drawable.ic_gemini),
            ContextCompat.getDrawable(this, R.drawable.ic_cancer),
            ContextCompat.getDrawable(this, R.drawable.ic_leo),
            ContextCompat.getDrawable(this, R.drawable.ic_virgo),
            ContextCompat.getDrawable(this, R.drawable.ic_libra),
            ContextCompat.getDrawable(this, R.drawable.ic_scorpio),
            ContextCompat.getDrawable(this, R.drawable.ic_sagittarius),
            ContextCompat.getDrawable(this, R.drawable.ic_capricorn),
            ContextCompat.getDrawable(this, R.drawable.ic_aquarius),
            ContextCompat.getDrawable(this, R.drawable.ic_pisces)
        )
    }

    /**
     * Sets up the collapsing header, picks own versus other-user controls, and attaches every
     * click handler and list adapter on the page.
     */
    override fun initView() {
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            val absOffset = abs(verticalOffset).toFloat()
            // Fraction of the collapse, 0 when fully expanded and 1 when fully collapsed; for
            // example an offset of -150 with a scroll range of 300 gives 0.5, which fades the
            // title and bar background to half alpha.
            val fraction = absOffset / appBarLayout.totalScrollRange

            mViewBinding.titleBar.tvTitle.alpha = fraction
            mViewBinding.titleBar.tvTitleBus.alpha = fraction
            mViewBinding.viewTitleBackground.alpha = fraction

            // 阈值 0.5
            if (fraction > 0.5f) { // TitleBar 完全显示
                // Above one half the title background is mostly opaque, so dark 16dp back and 24dp
                // action icons replace the white 32dp ones; exactly 0.5 still counts as expanded.
                val ivBack = mViewBinding.titleBar.ivBack
                val ivEdit = mViewBinding.titleBar.ivEdit
                val ivManage = mViewBinding.titleBar.ivManage
                ivBack.setImageResource(R.drawable.ic_back_black)
                ivBack.layoutParams.width = dipToPx(16f).toInt()
                ivBack.layoutParams.height = dipToPx(16f).toInt()
                // Another user's page shows the manage icon, and the own page shows the edit icon,
                // so only the visible one is restyled.
                if (userID != -1 && userID != UserSession.getCurrentUserOrNull()?.uid) {
                    ivManage.setImageResource(R.drawable.ic_subscriber)
                    ivManage.layoutParams.width = dipToPx(24f).toInt()
                    ivManage.layoutParams.height = dipToPx(24f).toInt()
                } else {
                    ivEdit.setImageResource(R.drawable.ic_ellipsis_horizontal)
                    ivEdit.layoutParams.width = dipToPx(24f).toInt()
                    ivEdit.layoutParams.height = dipToPx(24f).toInt()
                }
            } else { // TitleBar 悬浮未露出
                // Expanded state: restores the white icons at 32dp for both the back button and
                // whichever action icon is visible.
                val ivBack = mViewBinding.titleBar.ivBack
                val ivEdit = mViewBinding.titleBar.ivEdit
                val ivManage = mViewBinding.titleBar.ivManage
                ivBack.setImageResource(R.drawable.ic_back)
                ivBack.layoutParams.width = dipToPx(32f).toInt()
                ivBack.layoutParams.height = dipToPx(32f).toInt()
                if (userID != -1 && userID != UserSession.getCurrentUserOrNull()?.uid) {
                    ivManage.setImageResource(R.drawable.ic_subscriber_white)
                    ivManage.layoutParams.width = dipToPx(32f).toInt()
                    ivManage.layoutParams.height = dipToPx(32f).toInt()
                } else {
                    ivEdit.setImageResource(R.drawable.ic_ellipsis)
                    ivEdit.layoutParams.width = dipToPx(32f).toInt()
                    ivEdit.layoutParams.height = dipToPx(32f).toInt()
                }
            }
        })
        // Extra header info and the live-room entry start hidden; the profile observer shows
        // llLiveRoom again only for another user who has a room.
        mViewBinding.layoutUserHeader.llExtraInfo.hide()
        // 隐藏主播直播预览
        mViewBinding.llLiveRoom.hide()
        // 设置title状态
        if (userID != -1 && userID != UserSession.getCurrentUserOrNull()?.uid) {
            // Viewing someone else: show the manage icon and follow/message actions, hide balance,
            // income and the gift grid; the profile observer can show the gifts again when the
            // list is non-empty.
            mViewBinding.titleBar.ivEdit.hide()
            mViewBinding.titleBar.ivManage.show()

            mViewBinding.layoutUserStats.llBalance.hide()
            mViewBinding.layoutUserStats.llIncome.hide()
            mViewBinding.tvGiftFolding.hide()
            mViewBinding.rvGift.hide()
            mViewBinding.llBottomAction.show()
        } else {
            // Own profile: the edit icon appears only when logged in, since editing needs an
            // account.
            if (!UserSession.isLoggedIn()) {
                mViewBinding.titleBar.ivEdit.hide()
            } else {
                mViewBinding.titleBar.ivEdit.show()
            }
            mViewBinding.titleBar.ivManage.hide()

            mViewBinding.layoutUserStats.llBalance.show()
            mViewBinding.layoutUserStats.llIncome.show()
            mViewBinding.tvGiftFolding.show()
            mViewBinding.rvGift.show()
            mViewBinding.llBottomAction.hide()
        }
        // 返回
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }
        // 编辑
        mViewBinding.titleBar.ivEdit.setOnClickListener {
            // A true result from ensureLoggedIn stops the click, so the action runs only when it
            // returns false; the same guard is used on each account-only action below.
            if (UserSession.ensureLoggedIn(this, intent)) {
                return@setOnClickListener
            }
            // Launched through startForResult, so returning with RESULT_OK refreshes the profile
            // from cache.
            startForResult.launch(Intent(this, PersonInfoEditActivity::class.java))
        }
        // 用户管理
        mViewBinding.titleBar.ivManage.setOnClickListener {
            if (UserSession.ensureLoggedIn(this, intent)) {
                return@setOnClickListener
            }
            // Gives the dialog the target user, the current follow code and isFollow, so it can
            // offer the matching actions; its results come back through getUserActionDialog.
            UserManagerDialogFragment.create(
                0,
                userID,
                followStatus,
                "come_from_profile",
                isFollow
            ).show(supportFragmentManager, "UserManagerDialogFragment")
        }
        // 关注
        mViewBinding.llFollow.setOnClickListener {
            if (UserSession.ensureLoggedIn(this, intent)) {
                return@setOnClickListener
            }

            // Codes 0 and 4 follow directly, 1 and 2 first ask to confirm unfollowing, 3 and 5
            // unblock; any other code does nothing.
            when (followStatus) {
                0 -> {
                    userOperationViewModel.followUser(userID, null)
                }

                1,
                2,
                -> {
                    showUnFollowConfirmDialog()
                }

                3,
                -> {
                    userOperationViewModel.unBlockUser(userID, 0)
                }

                4,
                -> {
                    userOperationViewModel.followUser(userID, null)
                }

                5,
                -> {
                    userOperationViewModel.unBlockUser(userID, 0)
                }
            }
        }
        // 拷贝userID
        mViewBinding.layoutUserHeader.tvCopyId.setOnClickListener {
            val cm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // On the own profile (userID -1) the signed-in user's uid from the view model is
            // copied instead.
            val mClipData = ClipData.newPlainText(
                "",
                if (userID == -1) mViewModel.getCurrentUserOrNull()!!.uid.toString() else userID.toString()
            )
            cm.setPrimaryClip(mClipData)
            Toast.makeText(this@PersonInfoActivity, R.string.copy_success, Toast.LENGTH_SHORT)
                .show()
        }
        // 关注列表
        mViewBinding.layoutUserStats.llFollows.setOnClickListener {
            if (UserSession.ensureLoggedIn(this, intent)) {
                return@setOnClickListener
            }
            // userID is passed unchanged, so on the own profile FriendActivity receives -1.
            TheRouter
                .build("/module_me/FriendActivity")
                .withString("friend_type", "follows")
                .withInt("user_id", userID)
                .navigation()
        }
        // 粉丝
        mViewBinding.layoutUserStats.llFans.setOnClickListener {
            if (UserSession.ensureLoggedIn(this, intent)) {
                return@setOnClickListener
            }
            TheRouter
                .build("/module_me/FriendActivity")
                .withString("friend_type", "fans")
                .withInt("user_id", userID)
                .navigation()
        }
        // 初始化礼物列表
        initGiftAdapter()

        // message
        mViewBinding.llMessage.setOnClickListener {
            if (UserSession.ensureLoggedIn(this, intent)) {
                return@setOnClickListener
            }

            // Chat needs the instant-messaging login as well as the app login; without it only a
            // toast is shown.
            if (!TUILogin.isUserLogined()) {
                Toast.makeText(this, getString(R.string.c2c_tencent_im_error), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            // Opens a one-to-one chat (chatType 1) keyed by the target userID as text and titled
            // with the loaded user name.
            if (userName != null) {
                // 跳转到消息页面
                val bundle = Bundle()
                bundle.putInt("chatType", 1)
                bundle.putString("chatId", userID.toString())
                bundle.putString("chatName", userName)
                TUICore.startActivity("TUIC2CChatActivity", bundle)
            }
        }
        // 点击头像放大
        mViewBinding.layoutUserHeader.userAvatar.setOnClickListener {
            // Opens the photo pager with the single avatar URL; it does nothing when the avatar
            // view has none.
            val avatar = mViewBinding.layoutUserHeader.userAvatar.getAvatar()
            if (avatar != null) {
                TheRouter.build("/base/PhotoPagerActivity")
                    .withObject("imageUrlList", listOf(avatar))
                    .navigation()
            }
        }
        // 更多荣誉
        val onHonorRollClick: (View) -> Unit = {
            val userProfile = mViewModel.userProfileLive.value
            val data = mViewModel.honorRankLive.value?.data
            if (data != null) {
                // Passes the full medal list from honorRankLive, not the three shown in the row,
                // plus the profile name and avatar for the header.
                TheRouter.build("/module_me/HonorRollActivity")
                    .withObject("user_honor_medal_list", data)
                    .withString("user_name", userProfile?.name)
                    .withString("user_avatar", userProfile?.avatar)
                    .navigation()
            }
        }
        // Horizontal medal row; both a medal click and tvMoreHonor open the same honor screen.
        mViewBinding.rvHonorRoll
            .linear(RecyclerView.HORIZONTAL)
            .setup {
                addType<UserHonorMedal>(R.layout.item_person_info_medal)
                onBind {
                    val model = getModel<UserHonorMedal>()
                    val binding = ItemPersonInfoMedalBinding.bind(itemView)
                    // A medal without an icon keeps whatever the recycled item view last showed.
                    if (model.icon != null) {
                        binding.ivItem.load(model.icon)
                    }
                }
                onClick(R.id.imageView) {
                    onHonorRollClick(itemView)
                }
            }

        // 荣誉墙
        mViewBinding.tvMoreHonor.setOnClickListener {
            onHonorRollClick(it)
        }

        // 进入直播间
        mViewBinding.llLiveRoom.setOnClickListener {
            val userProfile = mViewModel.userProfileLive.value
            // Enters the room only for another user whose profile has a positive roomId; on the
            // own profile this does nothing.
            if (userProfile != null && userProfile.roomId > 0 && userID != -1 &&
                userID != UserSession.getCurrentUserOrNull()?.uid
            ) {
                try {
                    // Closes any open watch screen first so only one remains; a failure there is
                    // ignored and navigation still runs.
                    ActivityStack.finishActivity(LiveWatchActivity::class.java)
                } catch (_: Exception) {
                }
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withInt("room_id", userProfile.roomId)
                    .withString("video_list_type", "hot")
                    .withInt("page_index", 1)
                    .navigation()
                // This page finishes after opening the room, so going back returns to what was
                // below it.
                finish()
            }
        }

        mViewBinding.tvGiftFolding.setOnClick {
            // Example: collapsed with 12 gifts shows 8; one click shows all 12 with an up arrow,
            // and the next click returns to 8.
            giftFoldingSwitch = !giftFoldingSwitch
            if (giftFoldingSwitch) {
                val arrow = ContextCompat.getDrawable(this@PersonInfoActivity, R.drawable.ic_arrow_up_grey)
                // setCompoundDrawables draws a drawable at the bounds it already has, so the
                // intrinsic size is set first or the arrow would have zero size.
                arrow?.setBounds(0, 0, arrow.intrinsicWidth, arrow.intrinsicHeight)
                if (arrow != null) {
                    mViewBinding.tvGiftFolding.setCompoundDrawables(null, null, arrow, null)
                }
                giftAdapter.setList(openGiftList)
            } else {
                val arrow = ContextCompat.getDrawable(this@PersonInfoActivity, R.drawable.ic_chevron_down_grey)
                arrow?.setBounds(0, 0, arrow.intrinsicWidth, arrow.intrinsicHeight)
                if (arrow != null) {
                    mViewBinding.tvGiftFolding.setCompoundDrawables(null, null, arrow, null)
                }
                giftAdapter.setList(closeGiftList)
            }
        }
    }

    /**
     * Connects every result stream to the UI; the profile observer re-renders the whole page on
     * each emission, so repeated reloads are expected.
     */
    override fun initViewModelObservable() {
        // Tells the view model whether this is the own profile, before any profile value is
        // observed.
        mViewModel.setSelfProfile(userID == -1)
        // Runs for each loaded profile; each branch below sets both the shown and hidden state, so
        // a later emission fully replaces an earlier one.
        mViewModel.userProfileLive.observeData(this) {
            mViewBinding.layoutUserHeader.apply {
                userName = it.name
                userNameTv.text = it.name
                uidTv.text = getString(R.string.id_format, "${it.uid}")
                // 性别和等级
                when (it.gender) {
                    // 男性
                    1 -> {
                        ivGender.show()
                        ivGender.load(R.drawable.icon_gender_male)
                        ivGender.setBackgroundColor(Color.parseColor("#C8ECFF"))
                    }

                    // 女性
                    2 -> {
                        ivGender.show()
                        ivGender.load(R.drawable.icon_gender_female)
                        ivGender.setBackgroundColor(Color.parseColor("#FFD2FF"))
                    }

                    // 未知
                    else -> {
                        ivGender.hide()
                    }
                }
                // A role equal to 12 shows the ivBus badge, and the same check drives tvTitleBus
                // in the title bar further down.
                if (it.role == 12) {
                    ivBus.show()
                } else {
                    ivBus.hide()
                }
                llUserLevel.setUserLevel(it.level)
                // The live-level view depends only on the reseller flag, while llUserLevel always
                // receives the level.
                llLiveLevel.visibility = if (it.reseller) View.VISIBLE else View.GONE
                // 标签
                tagView.setTags(it.userTags)
                tagView.visibility = if (it.userTags.isNullOrEmpty()) View.GONE else View.VISIBLE
                // 国家
                if (it.country.isNullOrEmpty()) {
                    ivNational.hide()
                } else {
                    // Country codes the country picker cannot resolve hide the flag, like an empty
                    // code does.
                    val country = com.sahooz.library.countrypicker.Country.getCountryByLocale(it.country)
                    if (country != null) {
                        ivNational.show()
                        ivNational.setImageResource(country.flag)
                    } else {
                        ivNational.hide()
                    }
                }
                // vip标识
                ivVip.visibility = if (it.isVIP) View.VISIBLE else View.GONE
                // Signature
                if (it.signature.isNullOrEmpty()) {
                    // With no signature, the placeholder text depends on whether the view model is
                    // in editing mode, and both use the same grey text color.
                    if (mViewModel.isEditing) {
                        mViewBinding.tvPersonalSignature.text = getString(R.string.no_signture)
                    } else {
                        mViewBinding.tvPersonalSignature.text = getString(R.string.default_signature)
                    }
                    mViewBinding.tvPersonalSignature.setTextColor(Color.parseColor("#BDBBC2"))
                } else {
                    mViewBinding.tvPersonalSignature.text = it.signature
                    mViewBinding.tvPersonalSignature.setTextColor(Color.WHITE)
                }
                // 梯队标识
                if (it.nobleUserInfo?.icon != null) {
                    ivPosition.show()
                    ivPosition.load(it.nobleUserInfo?.icon)
                } else {
                    ivPosition.hide()
                }
            }

            mViewBinding.layoutUserStats.apply {
                it.fans?.let {
                    // Counts are shown as whole numbers through toInt; a null field leaves the
                    // previous text in place.
                    tvFans.text = it.toInt().toString()
                }
                it.follow?.let {
                    tvFollows.text = it.toInt().toString()
                }
                it.balance?.let {
                    tvBalance.text = it.toFloat().formatCompactFloat()
                }
                it.incomeTotal?.let {
                    tvIncome.text = it.toFloat().formatCompactFloat()
                }
            }
            // 标题
            mViewBinding.titleBar.tvTitle.text = it.name
            // 用户
            if (it.role == 12) {
                mViewBinding.titleBar.tvTitleBus.show()
            } else {
                mViewBinding.titleBar.tvTitleBus.hide()
            }
            // 星座
            if (it.constellation != null && it.constellation!! >= 1 && it.constellation!! <= 12) {
                // Example: constellation 3 reads index 2, gemini, with its icon on the left;
                // values outside 1 to 12 or null show "none".
                mViewBinding.tvConstellation.text = constellation[it.constellation!! - 1]
                val arrow = constellationImg[it.constellation!! - 1]
                // Bounds are set so the icon shows at its intrinsic size; a missing drawable
                // leaves the text with its previous icon.
                arrow?.setBounds(0, 0, arrow.intrinsicWidth, arrow.intrinsicHeight)
                if (arrow != null) {
                    mViewBinding.tvConstellation.setCompoundDrawables(arrow, null, null, null)
                }
            } else {
                mViewBinding.tvConstellation.text = getString(R.string.none)
                mViewBinding.tvConstellation.setCompoundDrawables(null, null, null, null)
            }
            // 国家
            if (it.country.isNullOrEmpty()) {
                mViewBinding.tvCountry.text = getString(R.string.none)
                mViewBinding.tvCountry.isEnabled = false
            } else {
                // Same country lookup as the flag; the text view is disabled whenever no country
                // name can be shown.
                val country = com.sahooz.library.countrypicker.Country.getCountryByLocale(it.country)
                if (country != null) {
                    mViewBinding.tvCountry.text = country.name
                    mViewBinding.tvCountry.isEnabled = true
                } else {
                    mViewBinding.tvCountry.text = getString(R.string.none)
                    mViewBinding.tvCountry.isEnabled = false
                }
            }
            // 头像
            mViewBinding.layoutUserHeader.userAvatar.setAvatar(it.avatar)
            mViewBinding.layoutUserHeader.userAvatar.setAvatarFrame(
                it.avatarFrame,
                isVIP = it.isVIP
            )
            mViewBinding.layoutUserHeader.userAvatar.setAvatarOrnaments(it.avatar_ornaments_url)
            // 关注状态
            changeFollowStatus(it.follow_status ?: 0)
            // 礼物
            it.gift?.forEach {
                // Gift names are replaced in place with translated names before the folded and
                // full lists are built from them.
                it.name = Translator.getGiftName(it.id, it.name)
            }
            it.gift?.let { gift ->
                closeGiftList = if (gift.size >= 8) {
                    gift.take(8)
                } else {
                    gift
                }
            }
            // Example: 12 gifts make closeGiftList the first 8 and openGiftList all 12; 5 gifts
            // make both the same five.
            openGiftList = it.gift
            // Every emission shows the folded list.
            giftAdapter.setList(closeGiftList)

            // Only shows the gift views; for another user initView hid them, so they appear only
            // when that user has gifts.
            if (!it.gift.isNullOrEmpty()) {
                mViewBinding.rvGift.show()
                mViewBinding.tvGiftFolding.show()
            }

            // 背景
            if (!it.background.isNullOrEmpty()) {
                // Custom background: the header gets a 16dp bottom margin and the content a -16dp
                // top margin, so the content overlaps the banner by that amount.
                mViewBinding.layoutUserHeader.apply {
                    userNameTv.isSelected = true
                    uidTv.isSelected = true
                    tvCopyId.isSelected = true
                    root.setMargins2(bottom = dipToPx(16f).toInt())
                }
                (mViewBinding.layoutContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The layout params are written back so the changed margin takes effect.
                    topMargin = -dipToPx(16f).toInt()
                    mViewBinding.layoutContent.layoutParams = this
                }
                mViewBinding.ivDefaultBackground.hide()
                mViewBinding.bannerBackground.show()
                mViewBinding.viewGradient.show()
                val banner = mViewBinding.bannerBackground
                // Only the first image's URL is marked, so the gradient is first colored from it
                // once loadBannerImage finishes loading it.
                it.background!![0].url?.let { url -> pendingColorUpdate.add(url) }
                // The adapter and page listener get this activity, so they can reach
                // loadBannerImage, imageLoadStatus and pendingColorUpdate.
                banner.adapter = PersonInfoBannerAdapter(this, it.background!!)
                banner.addOnPageChangeListener(PersonInfoBackgroundListener(this, it))
                banner.isAutoLoop(false)
                banner.addBannerLifecycleObserver(this)
                mViewBinding.bannerIndicator.show()
                banner.setIndicator(mViewBinding.bannerIndicator, false)
                banner.setIndicatorNormalColor(Color.parseColor("#66ffffff"))
                banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"))
                banner.setIndicatorWidth(BannerUtils.dp2px(8f), BannerUtils.dp2px(8f))
                // URLs for the full-screen pager; a null url becomes an empty string so positions
                // still match the banner pages.
                val urls: List<String>? = it.background?.map { it.url.orEmpty() }
                if (urls != null) {
                    banner.setOnBannerListener { _, position ->
                        TheRouter.build("/base/PhotoPagerActivity")
                            .withObject("imageUrlList", urls)
                            .withInt("index", position)
                            .navigation()
                    }
                }
            } else {
                // No background: default image, no banner or gradient, and both margins reset to
                // zero.
                mViewBinding.ivDefaultBackground.show()
                mViewBinding.bannerBackground.hide()
                mViewBinding.viewGradient.hide()
                mViewBinding.layoutUserHeader.apply {
                    userNameTv.isSelected = true
                    uidTv.isSelected = true
                    tvCopyId.isSelected = true
                    root.setMargins2(bottom = 0)
                }
                (mViewBinding.layoutContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 0
                    mViewBinding.layoutContent.layoutParams = this
                }
            }

            // Status 1 shows the banned label and disables the message button.
            if (it.status == 1) {
                mViewBinding.tvBanned.show()
                mViewBinding.llMessage.isEnabled = false
            } else {
                mViewBinding.tvBanned.hide()
                mViewBinding.llMessage.isEnabled = true
            }

            // 用户是否开播 && 且不为当前用户
            if (it.roomId > 0 && userID != -1 && userID != UserSession.getCurrentUserOrNull()?.uid) {
                // Same room rule as the llLiveRoom click: positive roomId and not the own profile.
                mViewBinding.llLiveRoom.show()
            } else {
                mViewBinding.llLiveRoom.hide()
            }
            // 用户工会
            if (it.hostInfo != null && !it.hostInfo?.orgName.isNullOrEmpty()) {
                // The org label shows only when hostInfo has a non-empty orgName.
                mViewBinding.tvOrgName.show()
                mViewBinding.tvOrgName.text = it.hostInfo?.orgName
            } else {
                mViewBinding.tvOrgName.hide()
            }
        }

        // Block result: code 0 sets follow code 1 and reloads, so the reloaded follow_status
        // decides the final button; any other code shows the returned message.
        userOperationViewModel.blockUserLiveData.observeData(this) {
            if (it.first == 0) {
                changeFollowStatus(1)
                mViewModel.loadUserProfile(userId = if (userID == -1) null else userID)
            } else {
                Toast.makeText(this, it.second, Toast.LENGTH_SHORT).show()
            }
        }
        // Follow result: code 0 sets follow code 0 and reloads, and the reloaded profile's
        // follow_status then replaces it; failures show the message.
        userOperationViewModel.followLiveData.observeData(this) {
            if (it.first == 0) {
                changeFollowStatus(0)
                mViewModel.loadUserProfile(userId = if (userID == -1) null else userID)
            } else {
                Toast.makeText(this, it.second, Toast.LENGTH_SHORT).show()
            }
        }
        userOperationViewModel
            .getUserActionDialog()
            .observeData(this) {
                // Results from the user management dialog: codes 0 and 1 both reload the profile,
                // other codes show the message.
                if (it.first == 0 || it.first == 1) {
                    mViewModel.loadUserProfile(userId = if (userID == -1) null else userID)
                } else {
                    Toast.makeText(this, it.second, Toast.LENGTH_SHORT).show()
                }
                lifecycleScope
            }

        // Errors are only printed; on success at most three medals are shown, and null data clears
        // the row.
        mViewModel.honorRankLive.observeData(this) {
            if (it.error != null) {
                it.error?.printStackTrace()
            } else if (it.status == ResultState.Status.SUCCESS) {
                if (it.data != null) {
                    // Example: five medals give slice(0..2), the first three; three or fewer are
                    // shown as they are.
                    val collection = if (it.data!!.size > 3) it.data!!.slice(0..2) else it.data!!
                    mViewBinding.rvHonorRoll.models = collection
                } else {
                    mViewBinding.rvHonorRoll.models = null
                }
            }
        }

        // Follow changes posted on the event bus restyle the button at once and then reload the
        // profile.
        LiveEventBus
            .get<Int>("follow_status")
            .observe(this) {
                changeFollowStatus(it)
                mViewModel.loadUserProfile(userId = if (userID == -1) null else userID)
            }

        // Blacklist changes on the bus only reload; the new profile's follow_status restyles the
        // button.
        LiveEventBus
            .get<Int>("black_status")
            .observe(this) {
                mViewModel.loadUserProfile(userId = if (userID == -1) null else userID)
            }
    }

    /**
     * Lays the page under the system bars: the root is padded for the bottom inset, and the title
     * bar and its background are pushed down by the top inset.
     */
    override fun setStatusBar() {
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { view, insets ->
            val systemInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.ime()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            // 应用底部padding（适应导航栏/键盘）
            view.updatePadding(bottom = systemInsets.bottom)
            mViewBinding.viewTitleBackground.updatePadding(top = systemInsets.top)
            // The title background covers the status bar plus the 56dp bar; for example a 24dp top
            // inset gives 80dp.
            mViewBinding.viewTitleBackground.setHeight(dipToPx(56f).toInt() + systemInsets.top)
            mViewBinding.titleBar.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemInsets.top
            }
            // Insets are returned rather than consumed, so child views still receive them.
            insets
        }
    }

    /**
     * Both flags false ask for light system bar icons, which suits the dark header.
     */
    override fun setStatusBarAndNavigationBar() {
        WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            isAppearanceLightStatusBars = false // 状态栏使用浅色文字
            isAppearanceLightNavigationBars = false // 导航栏使用浅色图标
        }
    }

    /**
     * Before leaving, removes the floating window when a watch screen is still in the activity
     * stack; any error in that check is ignored.
     */
    override fun onBackPressed() {
        try {
            // The watch screen class is found by name and is only used to test ActivityStack
            // membership.
            val clazz = Class.forName("tv.velnelin.live.live.ui.activity.LiveWatchActivity")
            if (ActivityStack.containsActivity(clazz as Class<out Activity>)) {
                val fxControl = FloatingManager.getDefaultControl()
                if (fxControl != null) {
                    fxControl.detach(this)
                    fxControl.cancel()
                }
            }
        } catch (_: Exception) {
        }
        // After an account switch with a saved Intent, closes the activity that Intent targets,
        // starts it again with that Intent, and finishes this page instead of the normal back
        // behavior.
        if (switchAccounts && lastIntent is Intent) {
            // 跳转上页
            val intent = lastIntent as Intent
            val clazz = Class.forName(intent.component?.className)
            ActivityStack.finishActivity(clazz as Class<out Activity>)
            startActivity(intent)
            finish()
            return
        }
        super.onBackPressed()
    }

    /**
     * Drawable loaded for each background URL, filled on every successful loadBannerImage.
     */
    @JvmField
    val imageLoadStatus: MutableMap<String, Drawable> = mutableMapOf()  // 存储URL → 加载结果
    /**
     * URLs whose load should recolor the gradient; each entry is used at most once because the
     * success callback removes it.
     */
    @JvmField
    val pendingColorUpdate: MutableSet<String> = mutableSetOf()

    /**
     * 加载背景图，加载完成后按需更新渐变背景
     */
    fun loadBannerImage(view: ImageView, url: String) {
        // Hardware bitmaps are turned off because Palette must read pixels, which hardware bitmaps
        // do not allow.
        val request = ImageRequest.Builder(view.context)
            .data(url)
            .allowHardware(false)
            .target(
                onSuccess = { result ->
                    view.setImageDrawable(result)
                    imageLoadStatus[url] = result
                    if (pendingColorUpdate.remove(url)) {
                        // remove returns true only if the URL was pending, so the gradient updates
                        // once per mark even if the image loads again.
                        updateGradientBackground(result)
                    }
                }
            )
            .build()
        view.context.imageLoader.enqueue(request)
    }

    /**
     * Only bitmap-backed drawables are sampled; any other drawable or a null bitmap leaves the
     * gradient unchanged.
     */
    fun updateGradientBackground(drawable: Drawable?) {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap != null) {
                // Palette works off the main thread and calls back with the result; a null palette
                // falls back to fixed colors.
                Palette.from(bitmap).generate { palette ->
                    applyPaletteGradient(palette)
                }
            }
        }
    }

    private fun applyPaletteGradient(palette: Palette?) {
        // Light-muted, muted and dark-muted swatches give top, middle and bottom colors; each
        // missing swatch uses its own fixed fallback.
        val topColor = palette?.getSwatchForTarget(Target.LIGHT_MUTED)?.rgb ?: -9474193
        val middleColor = palette?.getSwatchForTarget(Target.MUTED)?.rgb ?: -10265507
        val bottomColor = palette?.getSwatchForTarget(Target.DARK_MUTED)?.rgb ?: -12243408

        applyGradientBackground(
            targetView = mViewBinding.viewGradient,
            startColor = topColor,
            endColor = middleColor,
            lastColor = bottomColor
        )
    }

    /**
     * Builds a top-to-bottom gradient from transparent to opaque and sets it as the view
     * background, replacing the previous one.
     */
    private fun applyGradientBackground(
        targetView: View,
        startColor: Int,
        endColor: Int,
        lastColor: Int
    ) {
        // 创建支持透明度的颜色对象
        val transparentStart = withAlpha(startColor, 0f)
        // Scales each color's own alpha: fully clear at the top, 40% in the middle, unchanged at
        // the bottom.
        val transparentMiddle = withAlpha(endColor, 0.4f)
        val transparentLast = withAlpha(lastColor, 1f)

        // 创建渐变对象
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, // 方向：上→下
            intArrayOf(
                transparentStart,   // 起始颜色
                transparentMiddle,   // 中间颜色
                transparentLast      // 结束颜色
            )
        )

        // 设置渐变位置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q the middle color sits 30% down; older versions keep the constructor's
            // even spacing, with the middle at 50%.
            gradientDrawable.setColors(
                intArrayOf(
                    transparentStart,
                    transparentMiddle,
                    transparentLast
                ),
                floatArrayOf(0f, 0.3f, 1f)
            )
        }

        // 应用到目标视图
        targetView.background = gradientDrawable
    }

    /**
     * Multiplies the existing alpha by the factor and truncates; for example alpha 255 times 0.4
     * gives 102, and factor 0 gives a fully clear color with the same RGB.
     */
    private fun withAlpha(color: Int, alpha: Float): Int {
        val originalAlpha = Color.alpha(color)
        val newAlpha = (originalAlpha * alpha).toInt()
        return Color.argb(newAlpha, Color.red(color), Color.green(color), Color.blue(color))
    }

    /**
     * Four-column gift grid with a header view added before the adapter is attached.
     */
    private fun initGiftAdapter() {
        mViewBinding.rvGift.grid(4)
        val headerView = layoutInflater.inflate(R.layout.gift_header, mViewBinding.rvGift, false)
        giftAdapter.addHeaderView(headerView)
        mViewBinding.rvGift.adapter = giftAdapter
    }

    /**
     * 根据关注状态切换 UI 样式
     */
    private fun changeFollowStatus(status: Int) {
        // Stores the code first, because the follow click and the manage dialog read followStatus.
        followStatus = status
        when (status) {
            // Codes outside 0 to 5 store the value but leave the button's look unchanged.
            0, 4, -> setUnFollowStatus()
            1, -> setFollowingStatus()
            2, -> setFriendStatus()
            3, 5, -> setBlackStatus()
        }
    }

    /**
     * 未关注
     */
    private fun setUnFollowStatus() {
        // Not followed: gradient button labelled follow.
        isFollow = false
        mViewBinding.ivFollow.load(R.drawable.ic_unfollow_white)
        mViewBinding.tvFollow.text = getString(R.string.follow)
        mViewBinding.llFollow.background = DrawableCreator
            .Builder()
            .setCornersRadius(dipToPx(20f))
            .setGradientColor(Color.parseColor("#FFD84B"), Color.parseColor("#FF0FF3"))
            .setGradientAngle(180)
            .build()
    }

    /**
     * 已关注
     */
    private fun setFollowingStatus() {
        // Following: grey button whose label offers to unfollow.
        isFollow = true
        mViewBinding.ivFollow.load(R.drawable.ic_unsubscribed)
        mViewBinding.tvFollow.text = getString(R.string.unfollow)
        mViewBinding.llFollow.background = DrawableCreator
            .Builder()
            .setCornersRadius(dipToPx(20f))
            .setSolidColor(Color.parseColor("#BDBBC2"))
            .build()
    }

    /**
     * 互相关注
     */
    private fun setFriendStatus() {
        // Mutual follow: solid pink button labelled as mutual.
        isFollow = true
        mViewBinding.ivFollow.load(R.drawable.ic_follow_us)
        mViewBinding.tvFollow.text = getString(R.string.followus)
        mViewBinding.llFollow.background = DrawableCreator
            .Builder()
            .setCornersRadius(dipToPx(20f))
            .setSolidColor(Color.parseColor("#FE2BFF"))
            .build()
    }

    /**
     * 黑名单
     */
    private fun setBlackStatus() {
        // Blacklisted: grey button labelled with the unblock text; its click unblocks.
        isFollow = false
        mViewBinding.ivFollow.load(R.drawable.ic_unfollow)
        mViewBinding.tvFollow.text = getString(R.string.unblocked)
        mViewBinding.llFollow.background = DrawableCreator
            .Builder()
            .setCornersRadius(dipToPx(20f))
            .setSolidColor(Color.parseColor("#BDBBC2"))
            .build()
    }

    /**
     * 取消关注确认弹窗
     */
    private fun showUnFollowConfirmDialog() {
        // Confirming sends the unfollow request; cancel does nothing, and the button stays as it
        // is until a result arrives.
        val dialog = ConfirmDialog(this, getString(R.string.if_unfollow))
        dialog.show()
        // 监听按钮点击事件
        dialog.setOnButtonClickListener(object : ConfirmDialogListener {
            override fun onCancelClick() {}
            override fun onConfirmClick() {
                userOperationViewModel.unFollowUser(userID)
            }
        })
    }

    /** The follow result PersonInfoNewFollowFunction forwards; same handling as the followLiveData observer. */
    internal fun onNewFollow(pair: Pair<Int, String>) {
        if (pair.first == 0) {
            changeFollowStatus(0)
            mViewModel.loadUserProfile(userId = if (userID == -1) null else userID)
        } else {
            Toast.makeText(this, pair.second, Toast.LENGTH_SHORT).show()
        }
    }

    /** The block result PersonInfoNewBlockDataFunction forwards; same handling as the blockUserLiveData observer. */
    internal fun onNewBlockData(pair: Pair<Int, String>) {
        if (pair.first == 0) {
            changeFollowStatus(1)
            mViewModel.loadUserProfile(userId = if (userID == -1) null else userID)
        } else {
            Toast.makeText(this, pair.second, Toast.LENGTH_SHORT).show()
        }
    }

    /** The user-action result PersonInfoNewUnFollowFunction forwards; same handling as the getUserActionDialog observer. */
    internal fun onNewUnFollow(pair: Pair<Int, String>) {
        if (pair.first == 0 || pair.first == 1) {
            mViewModel.loadUserProfile(userId = if (userID == -1) null else userID)
        } else {
            Toast.makeText(this, pair.second, Toast.LENGTH_SHORT).show()
        }
    }

    /** The honor medal state PersonInfoNewUserHonorMedalFunction forwards; same handling as the honorRankLive observer. */
    internal fun onNewUserHonorMedal(state: ResultState<out List<UserHonorMedal>?>) {
        if (state.error != null) {
            state.error?.printStackTrace()
        } else if (state.status == ResultState.Status.SUCCESS) {
            val data = state.data
            // Example: four medals show the first three; null data clears the row.
            mViewBinding.rvHonorRoll.models = if (data == null) null else if (data.size > 3) data.slice(0..2) else data
        }
    }

    /**
     * Static entry points taking the activity explicitly; each repeats the handling of the
     * matching lambda or observer above.
     */
    companion object {
        /** The "follow_status" bus observer (PersonInfoLiveDataObserver kind 0). */
        @JvmStatic fun onCoinsChanged(activity: PersonInfoActivity, status: Int) {
            // Restyles the button with the bus value, then reloads using the same -1 to null rule.
            activity.changeFollowStatus(status)
            activity.mViewModel.loadUserProfile(userId = if (activity.userID == -1) null else activity.userID)
        }
        /** The "black_status" bus observer (PersonInfoLiveDataObserver kind 1). */
        @JvmStatic fun onLevelChanged(activity: PersonInfoActivity, status: Int?) {
            activity.mViewModel.loadUserProfile(userId = if (activity.userID == -1) null else activity.userID)
        }
        /**
         * Same handling as startForResult: only RESULT_OK refreshes from cache.
         */
        @JvmStatic fun onActivityResult(activity: PersonInfoActivity, result: ActivityResult) {
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                activity.mViewModel.refreshProfileFromCache()
            }
        }
        /**
         * Same inset handling as setStatusBar, returning the insets unconsumed.
         */
        @JvmStatic fun onApplyInsets(activity: PersonInfoActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.displayCutout()
            )
            view.updatePadding(bottom = systemInsets.bottom)
            activity.mViewBinding.viewTitleBackground.updatePadding(top = systemInsets.top)
            activity.mViewBinding.viewTitleBackground.setHeight(dipToPx(56f).toInt() + systemInsets.top)
            activity.mViewBinding.titleBar.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemInsets.top
            }
            return insets
        }
        /**
         * Opens the full-screen pager over the banner URLs at the tapped position.
         */
        @JvmStatic fun onBannerClick(urls: ArrayList<*>, data: Any?, position: Int) {
            TheRouter.build("/base/PhotoPagerActivity")
                .withObject("imageUrlList", urls)
                .withInt("index", position)
                .navigation()
        }
        @JvmStatic fun onAppBarOffsetChanged(activity: PersonInfoActivity, appBarLayout: AppBarLayout, verticalOffset: Int) {
            // Example: an offset of -240 with a range of 300 gives 0.8, so the bar is collapsed
            // and the icons are dark.
            val fraction = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            val b = activity.mViewBinding
            b.titleBar.tvTitle.alpha = fraction
            b.titleBar.tvTitleBus.alpha = fraction
            b.viewTitleBackground.alpha = fraction
            val collapsed = fraction > 0.5f
            // Same own-versus-other test as in initView; it decides which action icon is restyled.
            val other = activity.userID != -1 && activity.userID != UserSession.getCurrentUserOrNull()?.uid
            b.titleBar.ivBack.setImageResource(if (collapsed) R.drawable.ic_back_black else R.drawable.ic_back)
            val backSize = dipToPx(if (collapsed) 16f else 32f).toInt()
            b.titleBar.ivBack.layoutParams.width = backSize
            b.titleBar.ivBack.layoutParams.height = backSize
            // Only one action icon is visible on a page, so only that one gets a new image and
            // size.
            val icon = if (other) b.titleBar.ivManage else b.titleBar.ivEdit
            icon.setImageResource(
                when {
                    // Branch order matters: other-user cases are checked first, then collapse
                    // alone picks the own-profile icons.
                    other && collapsed -> R.drawable.ic_subscriber
                    other -> R.drawable.ic_subscriber_white
                    collapsed -> R.drawable.ic_ellipsis_horizontal
                    else -> R.drawable.ic_ellipsis
                }
            )
            // Collapsed action icons are 24dp and expanded ones 32dp, while the back icon uses
            // 16dp and 32dp.
            val iconSize = dipToPx(if (collapsed) 24f else 32f).toInt()
            icon.layoutParams.width = iconSize
            icon.layoutParams.height = iconSize
        }
    }
}
