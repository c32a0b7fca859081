/*
 * Shows an anchor's PK matching screen: one outer list holds a random-match header row plus
 * friends and recommended rows, and each of those rows hosts its own nested RecyclerView of
 * anchors. Data comes from the activity-scoped AnchorPkViewModel. lazyInit asks it to load the
 * match list, matchListState fills the outer adapter, randomUserInfo adds the header,
 * refreshMatchListEvent updates one row's matching state in place, and pkInviteState opens the
 * matching dialog. Every invite or send button uses isSelected as its state: selected means a
 * match is running, so a tap cancels; otherwise a tap starts matching. The header's avatar
 * carousel is scrolled by a coroutine held in autoScrollJob, which is cancelled before each new
 * fill and in onDestroyView.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.imageview.ShapeableImageView
import com.hi.dhl.binding.viewbind
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.CoverFlowLayoutManger
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.pk.LocalMatchPKAnchorListInfo
import tv.velnelin.live.live.bean.pk.MatchPKAnchorInfo
import tv.velnelin.live.live.bean.pk.PkRandomUserInfo
import tv.velnelin.live.live.databinding.LiveFragmentPkManagerBinding
import tv.velnelin.live.live.databinding.LiveItemFriendsPkBinding
import tv.velnelin.live.live.databinding.LiveItemFriendsPkRecyclerviewBinding
import tv.velnelin.live.live.databinding.LiveItemPkListHeaderBinding
import tv.velnelin.live.live.databinding.LiveItemPkRandomAvatarBinding
import tv.velnelin.live.live.databinding.LiveItemRecommendPkBinding
import tv.velnelin.live.live.databinding.LiveItemRecommendPkRecyclerviewBinding
import tv.velnelin.live.live.ui.fragment.AnchorUserInfoFragment
import tv.velnelin.live.live.ui.vm.AnchorPkViewModel

class PKManagerFragment : BaseFragment<LiveFragmentPkManagerBinding, AnchorPkViewModel>(R.layout.live_fragment_pk_manager) {

    /**
     * The one running carousel scroll loop, or null. It is replaced only when the header carousel
     * is first filled, and it is cancelled and cleared in onDestroyView.
     */
    private var autoScrollJob: Job? = null

    override val mViewBinding: LiveFragmentPkManagerBinding by viewbind()

    /**
     * The ViewModel is scoped to the activity, so its state, such as pkSetting and the match
     * lists, is shared with the screens this fragment navigates to and survives those trips.
     */
    override val mViewModel: AnchorPkViewModel by activityViewModels()

    /**
     * Only userInfoClickable is read from this model. It decides whether tapping an anchor opens
     * their profile.
     */
    private val liveDataSharedViewModel by activityViewModels<AdminPermissionViewModel>()


    override fun initParam() {

    }

    override fun initView() {

        mViewBinding.btnPkOpen.setOnClick {
            findNavController().navigate(R.id.action_PKManagerFragment_to_PKOpenFragment, null)
        }

        mViewBinding.btnPkHistory.setOnClick {
            findNavController().navigate(R.id.action_PKManagerFragment_to_PKHistoryFragment, null)
        }

        mViewBinding.btnPkInvite.setOnClick {
            // The invite screen opens only after pkSetting has been loaded. Before that, the tap
            // is ignored with no message.
            if (mViewModel.pkSetting == null) return@setOnClick

            findNavController().navigate(R.id.action_PKManagerFragment_to_PKInviteFragment, null)
        }

        mViewBinding.recyclerview.setup {

            // one list model type, shown as friends list or recommended list depending on its type
            addType<LocalMatchPKAnchorListInfo> {
                // Only the exact value "friends" picks the friends layout. Any other value goes to
                // the recommended layout.
                if (type == "friends") {
                    R.layout.live_item_friends_pk_recyclerview
                } else {
                    R.layout.live_item_recommend_pk_recyclerview
                }
            }
            addType<PkRandomUserInfo>(R.layout.live_item_pk_list_header)

            // onCreate runs once for each outer view holder. Each nested adapter is therefore
            // built once per holder, and onBind later only swaps its models.
            onCreate {
                when (itemViewType) {
                    R.layout.live_item_friends_pk_recyclerview -> {
                        getBinding<LiveItemFriendsPkRecyclerviewBinding>().rvFriends.setup {
                            addType<MatchPKAnchorInfo>(R.layout.live_item_friends_pk)

                            onBind {
                                val model = getModel<MatchPKAnchorInfo>()
                                val binding = LiveItemFriendsPkBinding.bind(itemView)
                                val tvAnchorLevel = binding.tvAnchorLevel
                                val tvInvite = binding.tvInvite
                                // Avatar, name and gender are set only when userInfo is present.
                                model.userInfo?.let { userInfo ->
                                    binding.avatar.setAvatar(userInfo.avatar)
                                    binding.tvName.text = userInfo.name
                                    setGender(binding.ivGender, userInfo.gender)
                                }
                                tvAnchorLevel.text = model.anchorInfo?.desc
                                tvAnchorLevel.show()
                                // matchingEndTime gives three states. Null means idle: the button
                                // shows the invite text and is not selected. A positive value is
                                // shown as whole seconds, so 15500 shows 15. Zero or below shows
                                // the matching text. The selected flag set here is what the click
                                // handler reads.
                                if (model.matchingEndTime == null) {
                                    tvInvite.isSelected = false
                                    tvInvite.text = getString(R.string.live_invite)
                                } else {
                                    tvInvite.isSelected = true
                                    tvInvite.text = if (model.matchingEndTime!! > 0) {
                                        getString(
                                            R.string.request_pk_again_countdown,
                                            (model.matchingEndTime!! / 1000).toInt()
                                        )
                                    } else {
                                        getString(R.string.pk_matching)
                                    }
                                }
                            }

                            onClick(R.id.tv_invite) {
                                // The decision to cancel or start comes from the view's selected
                                // state, not from the model. That state was set by the last bind
                                // or by onRefreshMathList.
                                val inviteView: TextView? = findView(R.id.tv_invite)
                                if (inviteView != null && inviteView.isSelected) {
                                    mViewModel.cancelMatching()
                                } else {
                                    // The second argument tags where the request came from: 1 for
                                    // friends rows here, 2 for recommended rows, and 0 for the
                                    // random header.
                                    mViewModel.startMatching(getModel<MatchPKAnchorInfo>(), 1, mViewModel.pkMode())
                                }
                            }

                            onClick(R.id.layout_anchor_info) {
                                // Only an explicit false blocks the tap. A null value lets it
                                // through.
                                if (liveDataSharedViewModel.userInfoClickable.value == false) return@onClick
                                val model = getModel<MatchPKAnchorInfo>()
                                // When the anchor has no userInfo, the click ends without showing
                                // anything.
                                AnchorUserInfoFragment.newInstance((model.userInfo ?: return@onClick).uid)
                                    .show(childFragmentManager, "AnchorUserInfoFragment")
                            }
                        }
                    }

                    // The recommended rows repeat the friends binding exactly, except for request
                    // code 2. Changes to one usually belong in the other as well.
                    R.layout.live_item_recommend_pk_recyclerview -> {
                        getBinding<LiveItemRecommendPkRecyclerviewBinding>().rvRecommend.setup {
                            addType<MatchPKAnchorInfo>(R.layout.live_item_recommend_pk)

                            onBind {
                                val model = getModel<MatchPKAnchorInfo>()
                                val binding = LiveItemRecommendPkBinding.bind(itemView)
                                val tvAnchorLevel = binding.tvAnchorLevel
                                val tvInvite = binding.tvInvite
                                model.userInfo?.let { userInfo ->
                                    binding.avatar.setAvatar(userInfo.avatar)
                                    binding.tvName.text = userInfo.name
                                    setGender(binding.ivGender, userInfo.gender)
                                }
                                tvAnchorLevel.text = model.anchorInfo?.desc
                                tvAnchorLevel.show()
                                if (model.matchingEndTime == null) {
                                    tvInvite.isSelected = false
                                    tvInvite.text = getString(R.string.live_invite)
                                } else {
                                    tvInvite.isSelected = true
                                    tvInvite.text = if (model.matchingEndTime!! > 0) {
                                        getString(
                                            R.string.request_pk_again_countdown,
                                            (model.matchingEndTime!! / 1000).toInt()
                                        )
                                    } else {
                                        getString(R.string.pk_matching)
                                    }
                                }
                            }

                            onClick(R.id.tv_invite) {
                                val inviteView: TextView? = findView(R.id.tv_invite)
                                if (inviteView != null && inviteView.isSelected) {
                                    mViewModel.cancelMatching()
                                } else {
                                    mViewModel.startMatching(getModel<MatchPKAnchorInfo>(), 2, mViewModel.pkMode())
                                }
                            }

                            onClick(R.id.layout_anchor_info) {
                                if (liveDataSharedViewModel.userInfoClickable.value == false) return@onClick
                                val model = getModel<MatchPKAnchorInfo>()
                                AnchorUserInfoFragment.newInstance((model.userInfo ?: return@onClick).uid)
                                    .show(childFragmentManager, "AnchorUserInfoFragment")
                            }
                        }
                    }

                    R.layout.live_item_pk_list_header -> {
                        getBinding<LiveItemPkListHeaderBinding>().rvRandomAvatar.apply {
                            // This is a starting layout manager. onBind replaces it once it knows
                            // how many avatars there are.
                            layoutManager = CoverFlowLayoutManger(false)
                            isNestedScrollingEnabled = false
                            setup {
                                addType<SimpleUserBean>(R.layout.live_item_pk_random_avatar)
                                onBind {
                                    val model = getModel<SimpleUserBean>()
                                    val binding = LiveItemPkRandomAvatarBinding.bind(itemView)
                                    binding.avatar.setAvatar(model.avatar)
                                }
                            }
                        }
                    }
                }
            }

            onBind {
                when (itemViewType) {
                    R.layout.live_item_friends_pk_recyclerview -> {
                        val model = getModel<LocalMatchPKAnchorListInfo>()
                        val binding = getBinding<LiveItemFriendsPkRecyclerviewBinding>()
                        val rvFriends = binding.rvFriends
                        // Only the friends row has its own empty state, shown when the list is
                        // null or empty.
                        if (!model.list.isNullOrEmpty()) {
                            // Models are reassigned only when they differ. Assigning them again on
                            // every rebind would reload every nested row.
                            if (rvFriends.models != model.list) {
                                rvFriends.models = model.list
                            }
                        } else {
                            binding.stateFriends.showEmpty()
                        }
                    }

                    R.layout.live_item_recommend_pk_recyclerview -> {
                        val model = getModel<LocalMatchPKAnchorListInfo>()
                        val rvRecommend = getBinding<LiveItemRecommendPkRecyclerviewBinding>().rvRecommend
                        // Unlike friends, the recommended row takes the list even when it is null
                        // or empty, and shows no empty state.
                        if (rvRecommend.models != model.list) {
                            rvRecommend.models = model.list
                        }
                    }

                    R.layout.live_item_pk_list_header -> {
                        val binding = getBinding<LiveItemPkListHeaderBinding>()
                        val sendRequest = binding.sendRequest
                        val rvRandomAvatar = binding.rvRandomAvatar
                        val model = getModel<PkRandomUserInfo>()
                        // With no current user, the user's own avatar is left as it is.
                        UserSession.currentUser()?.let {
                            binding.avatarMine.setAvatar(it.avatar)
                        }

                        // the avatar carousel is only filled once
                        if (rvRandomAvatar.models.isNullOrEmpty()) {
                            // Any earlier loop is cancelled first, so at most one job scrolls the
                            // carousel.
                            autoScrollJob?.cancel()
                            val size = model.userList?.size ?: 0
                            // Two or more users, say 3, get CoverFlowLayoutManger(true) and
                            // auto-scrolling. Zero or one user gets false and stays still.
                            if (size >= 2) {
                                rvRandomAvatar.layoutManager = CoverFlowLayoutManger(true)
                            } else {
                                rvRandomAvatar.layoutManager = CoverFlowLayoutManger(false)
                            }
                            rvRandomAvatar.models = model.userList
                            if (size >= 2) {
                                startAutoScrollRandomAvatarList(rvRandomAvatar)
                            }
                        }

                        // The header follows the same three states as the invite buttons, but
                        // shows the random-matching text when idle.
                        if (model.matchingEndTime == null) {
                            sendRequest.isSelected = false
                            sendRequest.text = getString(R.string.random_matching)
                        } else {
                            sendRequest.isSelected = true
                            sendRequest.text = if (model.matchingEndTime!! > 0) {
                                getString(
                                    R.string.request_pk_again_countdown,
                                    (model.matchingEndTime!! / 1000).toInt()
                                )
                            } else {
                                getString(R.string.pk_matching)
                            }
                        }
                    }
                }
            }

            // The header button cancels while selected. Otherwise it starts matching with no
            // target anchor and code 0.
            onClick(R.id.send_request) {
                val button: TextView? = findView(R.id.send_request)
                if (button != null && button.isSelected) {
                    mViewModel.cancelMatching()
                } else {
                    mViewModel.startMatching(null, 0, mViewModel.pkMode())
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initViewModelObservable() {


        if (isDetached) return

        // Loading shows the loading state and stops. An error shows the error state and a toast.
        // Null data or an empty list shows the empty state. Anything else replaces the outer
        // models.
        mViewModel.matchListState.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                mViewBinding.stateLayout.showLoading()
                return@observe
            }
            val error = state.error
            if (error != null) {
                mViewBinding.stateLayout.showError()
                val message =
                    if (error !is HttpException && error !is UnknownHostException) error.message else "network failure"
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            } else if (state.data == null) {
                mViewBinding.stateLayout.showEmpty()
            } else {
                // The outer list holds mixed models, and each element's class picks its row layout
                // through addType.
                val list = state.data as List<Any?>
                if (list.isEmpty()) {
                    mViewBinding.stateLayout.showEmpty()
                    return@observe
                }
                mViewBinding.stateLayout.showContent()
                mViewBinding.recyclerview.bindingAdapter.models = list
            }
        }

        // The header is added only while there is none. Later emissions do not change it here;
        // updates to it go through onRefreshMathList.
        mViewModel.randomUserInfo.observe(viewLifecycleOwner) { info ->
            val bindingAdapter = mViewBinding.recyclerview.bindingAdapter
            if (bindingAdapter.headerCount == 0) {
                bindingAdapter.addHeader(info)
            }
        }

        mViewModel.pkInviteState.observeData(this, ::onPkInvite)

        mViewModel.refreshMatchListEvent.observeData(this, ::onRefreshMathList)
    }

    /**
     * On loading it shows the popup, skipped when there is no context. Every other state closes
     * the popup first. An error then ends in a toast. On success, the userList of every
     * PkRandomUserInfo is merged into one list, with null lists counted as empty: lists of 3 users
     * and null give 3 users. That list is passed to PKMatchingDialogFragment as
     * "matchingUserList".
     */
    internal fun onPkInvite(f: ResultState<List<PkRandomUserInfo>>) {

        if (f.isLoading) {
            (context ?: return).let { LoadingPopup.show(it) }
            return
        }

        LoadingPopup.dismiss()

        f.error?.let {
            val a = if (it is HttpException || it is UnknownHostException) "network failure" else it.message
            Toast.makeText(context ?: return, a, Toast.LENGTH_SHORT).show()
            return
        }

        if (f.status == ResultState.Status.SUCCESS) {
            (activity ?: return).run {
                PKMatchingDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("matchingUserList", ArrayList(f.data!!.flatMap { it.userList.orEmpty() }))
                    }
                }.show(
                    supportFragmentManager,
                    "PKMatchingDialogFragment"
                )

                supportFragmentManager.findFragmentByTag("PKManagerDialogFragment")
                    ?.let {
                        if (it is DialogFragment) {
                            // dismissAllowingStateLoss does not throw if the activity's state has
                            // already been saved.
                            it.dismissAllowingStateLoss()
                        }
                    }
            }
        }
    }

    // first: 0 = random match header, 1 = friends list, other = recommended list;
    // second: matching end time of the header; third: list position and item position to refresh
    internal fun onRefreshMathList(triple: Triple<Int, Long?, Pair<Int, Int>?>?) {

        // The whole event is ignored when it is null.
        if (triple == null) return

        val type = triple.first

        // Type 0 targets the header, which is always at adapter position 0.
        if (type == 0) {

            val matchEndTime = triple.second

            val bindingAdapter = mViewBinding.recyclerview.bindingAdapter

            if (bindingAdapter.headerCount > 0) {

                // The header model is updated as well as the view, so later rebinds of the header
                // show the same state. If the first header is not a PkRandomUserInfo, no model
                // value is set, but the visible button below is still updated.
                val headerItem = (bindingAdapter.headers as MutableList<Any?>)[0] as? PkRandomUserInfo
                headerItem?.matchingEndTime = matchEndTime

                // The button is updated directly on the visible holder, without rebinding the row,
                // so the carousel is left alone. If the header is off screen, only the model
                // changes, and the next bind reads it.
                val itemViewHolder =
                    mViewBinding.recyclerview.findViewHolderForAdapterPosition(0) as? BindingAdapter.BindingViewHolder
                val button = itemViewHolder?.findView<TextView>(R.id.send_request)

                if (matchEndTime == null) {
                    button?.isSelected = false
                    button?.text = getString(R.string.random_matching)

                } else {
                    button?.isSelected = true

                    button?.text = if (matchEndTime > 0) {
                        getString(
                            R.string.request_pk_again_countdown,
                            (matchEndTime / 1000).toInt()
                        )
                    } else {
                        getString(R.string.pk_matching)
                    }
                }

            } else {

                // With no header yet, it is added from randomUserInfo, which carries its own
                // matchingEndTime. The time in the event is not used in this branch.
                mViewModel.randomUserInfo?.value?.let {
                    bindingAdapter.addHeader(it)
                }

                mViewBinding.recyclerview.adapter?.notifyItemChanged(0)
            }

        } else {

            val pair = triple.third ?: return

            val listViewHolderPosition = pair.first

            // pair.first is an index among the outer models, so the header count is added to get
            // the adapter position. With one header, the friends row at index 0 is at position 1.
            val positionStart =
                listViewHolderPosition + mViewBinding.recyclerview.bindingAdapter.headerCount

            val refreshPosition = pair.second

            // If that outer row is not on screen, the holder is null and nothing is refreshed.
            val holder =
                mViewBinding.recyclerview.findViewHolderForAdapterPosition(positionStart) as? BindingAdapter.BindingViewHolder

            // Type 1 looks up rvFriends, every other type rvRecommend.
            if (type == 1) {
                holder?.findView<RecyclerView>(R.id.rv_friends)
            } else {
                holder?.findView<RecyclerView>(R.id.rv_recommend)
            }?.let {
                // This re-runs the nested onBind for that one row, which reads matchingEndTime
                // from its model again.
                it.adapter?.notifyItemChanged(refreshPosition)
            }
        }
    }


    /**
     * Value 1 shows the boy icon and value 2 the girl icon, each with its own fixed background
     * color. Any other value, such as 0, hides the view.
     */
    private fun setGender(view: ShapeableImageView, i: Int) {
        if (i == 1) {
            view.show()
            view.load(R.drawable.gender_boy_icon)

            view.setBackgroundColor(Color.parseColor("#C8ECFF"))

        } else if (i == 2) {
            view.show()
            view.load(R.drawable.gender_girl_icon)

            view.setBackgroundColor(Color.parseColor("#FFD2FF"))

        } else {
            view.hide()
        }
    }


    companion object {

        @JvmStatic
        fun newInstance(): PKManagerFragment {
            return PKManagerFragment()
        }

    }

    /**
     * Loading the match list here means results arrive through the matchListState observer.
     */
    override fun lazyInit() {
        mViewModel.loadMatchList()
    }


    /**
     * Scrolling starts only when the adapter has at least 2 items and the layout manager is a
     * CoverFlowLayoutManger. Otherwise no job is created.
     */
    private fun startAutoScrollRandomAvatarList(
        recyclerView: RecyclerView,
    ) {

        val itemCount = (recyclerView.bindingAdapter.itemCount >= 2)

        if (itemCount) {
            (recyclerView.layoutManager as? CoverFlowLayoutManger)?.run {
                val manager = this
                // lifecycleScope belongs to the fragment, not its view, so the job would outlive
                // the view. That is why onDestroyView cancels it.
                autoScrollJob = lifecycleScope.launch {
                    // Every 3 seconds the position moves on by one and wraps around. With 3 items
                    // it scrolls to 1, 2, 0, 1 and so on.
                    var position = 0
                    while (isActive) {
                        delay(3000L)
                        // The count is read on every tick, so a changed list is followed. A tick
                        // with zero items does nothing.
                        val count = manager.itemCount
                        if (count > 0) {
                            position = (position + 1) % count
                            recyclerView.smoothScrollToPosition(position)
                        }
                    }
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling here stops the loop from scrolling a RecyclerView whose view has been
        // destroyed.
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

}
