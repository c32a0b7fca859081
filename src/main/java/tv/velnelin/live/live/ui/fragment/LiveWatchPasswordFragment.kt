/*
 * Shows a screen for entering a live room's password, with a blurred cover image, the host's name
 * and avatar, a follow button and a shortcut to a private chat with the host. newInstance stores
 * the host, cover URL and push id as arguments, onCreate copies them into fields, and initView
 * reads those fields to fill the views and wire the clicks. Confirm sends the typed password,
 * together with the shared LivePullViewModel's initInfo, to startLiveInit. Follow results come
 * back through LiveUserOperationViewModel's blockUserLiveData, and both view models are scoped to
 * the host activity.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import blur.BlurTransformation
import coil.load
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentLiveWatchPasswordBinding
import tv.velnelin.live.live.ui.vm.LivePullViewModel

class LiveWatchPasswordFragment :
    BaseFragment<LiveFragmentLiveWatchPasswordBinding, LivePullViewModel>(R.layout.live_fragment_live_watch_password) {

    override val mViewBinding: LiveFragmentLiveWatchPasswordBinding by FragmentViewBinding(
        LiveFragmentLiveWatchPasswordBinding::class.java,
        this
    )

    /**
     * Scoped to the activity, so initInfo is read from the shared instance, and confirm does
     * nothing while initInfo is null.
     */
    override val mViewModel: LivePullViewModel by activityViewModels()

    private val userOperationViewModel by activityViewModels<LiveUserOperationViewModel>()

    /**
     * Holds the latest text from passwordView's listener and stays null until the first callback.
     */
    private var livePassword: String? = null

    override fun initParam() {

    }

    override fun initView() {

        mViewBinding.secondIcon.setOnClickListener {
            //关闭
            activity?.finish()
        }

        mCoverUrl?.let { coverUrl ->
            mViewBinding.firstIcon.load(coverUrl) {
                // When context is null, the early return skips the transformation, so the cover
                // loads without blur.
                transformations(BlurTransformation(context ?: return@load, 5f))
            }
        }
        mZhuboInfo?.let { zhuboInfo ->
            mViewBinding.hintText.text = zhuboInfo.name

            zhuboInfo.avatar?.let { avatar ->
                if (avatar.isNotEmpty()) {
                    mViewBinding.avatar.load(avatar)
                }
            }

            // A followStatus of 0 shows the follow button, and any other value hides it.
            if (zhuboInfo.followStatus == 0) {
                mViewBinding.ivFollow.show()
            } else {
                mViewBinding.ivFollow.hide()
            }

        }
        mViewBinding.ivFollow.setOnClickListener {
            // A follow is requested only when ensureLoggedInReturning returns false, and the
            // activity's intent is passed along to it.
            if (!UserSession.ensureLoggedInReturning(activity, activity?.intent)) {
                mZhuboInfo?.let { zhuboInfo ->
                    userOperationViewModel.followUser(zhuboInfo.uid, null)
                }
            }
        }
        // Confirm is enabled only while isCompleted is true, so startLiveInit receives a completed
        // password.
        mViewBinding.passwordView.setListener { passwordText, isCompleted ->
            livePassword = passwordText
            //输入满了启用确认按钮
            mViewBinding.confirmButton.isEnabled = isCompleted
        }

        mViewBinding.nameText.setOnClickListener {
            //打开私信
            //联系主播
            if (!UserSession.ensureLoggedInWith(activity)) {


                // Chat needs the IM login as well as the app session check above, so without it a
                // toast is shown and nothing opens.
                if (!TUILogin.isUserLogined()) {
                    Toast.makeText(activity, getString(R.string.chat_unlogin_no_im), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                mZhuboInfo?.let { zhubo ->
                    val bundle = Bundle()
                    // Opens a one-to-one conversation keyed by the host's uid as a string, with
                    // the name as title.
                    bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
                    bundle.putString("chatId", zhubo.uid.toString())
                    bundle.putString("chatName", zhubo.name)
                    TUICore.startActivity("TUIC2CChatActivity", bundle)

                }
            }
        }
        mViewBinding.confirmButton.setOnClickListener {
            //发起直播初始化并监听状态
            mViewModel.initInfo?.let { initInfo ->
                mViewModel.startLiveInit(
                    initInfo.user.uid,
                    livePassword,
                    initInfo.live.roomId,
                    initInfo.live.liveId,
                    pushId ?: 0
                )
            }
        }
    }

    override fun initData() {


    }

    override fun initViewModelObservable() {
        // Observing with this fragment ties the follow results to its lifecycle.
        userOperationViewModel.blockUserLiveData.observeData(this, ::onFollow)
    }

    // A result code of 0 means the follow succeeded, so the follow button is no longer needed
    private fun onFollow(pair: Pair<Int, String>) {
        // Any other code leaves the button visible, and the message in second is not shown.
        if (pair.first == 0) {
            mViewBinding.ivFollow.hide()
        }
    }

    override fun lazyInit() {

    }

    private var mCoverUrl: String? = null
    private var mZhuboInfo: SimpleUserBean? = null
    private var pushId: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, cover and host stay null and pushId stays 0, so initView skips
        // those sections.
        arguments?.let { bundle ->
            mCoverUrl = bundle.getString(ARG_COVER_URL)
            mZhuboInfo = bundle.getParcelable(ARG_ZHUBO_INFO)
            // getInt returns 0 when the key is absent.
            pushId = bundle.getInt(ARG_PUSH_ID)

        }
    }

    companion object {


        private const val ARG_COVER_URL = "coverUrl"
        private const val ARG_ZHUBO_INFO = "zhuboInfo"
        private const val ARG_PUSH_ID = "pushId"
        @JvmStatic
        fun newInstance(zhuboInfo: SimpleUserBean?, coverUrl: String?, pushId: Int?) =
            LiveWatchPasswordFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ZHUBO_INFO, zhuboInfo)
                    putString(ARG_COVER_URL, coverUrl)
                    // A null pushId is stored as 0, matching the fallback used at confirm.
                    putInt(ARG_PUSH_ID, pushId ?: 0)
                }
            }
    }

}
