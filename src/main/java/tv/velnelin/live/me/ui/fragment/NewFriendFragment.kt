/*
 * Shows a paged list of other users for the list kind held in type, and lets the viewer follow or
 * unfollow them from each row. initView wires the RecyclerView adapter and the PageRefreshLayout
 * callbacks. lazyInit starts an auto refresh, whose page callback asks FriendViewModel for the
 * page matching type, and friendsData hands the result to onNewFriendData to append it or show the
 * error or empty state. A follow tap stores its row in mPosition and calls
 * LiveUserOperationViewModel, and the result LiveData then edits that stored row in place. After a
 * successful change the fragment posts its type to the activity-scoped MeStateViewModel so that
 * sibling lists of another type reload.
 */
package tv.velnelin.live.me.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.UserProfileBinding
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.FriendInfo
import tv.velnelin.live.common.bean.FriendInfo.FriendInfoItem
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.ui.vm.FriendViewModel
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeFragmentFriendNewBinding
import tv.velnelin.live.me.ui.vm.MeStateViewModel
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description 新的关注与朋友
 */
@AndroidEntryPoint
class NewFriendFragment :
    Hilt_NewFriendFragment<MeFragmentFriendNewBinding, FriendViewModel>(R.layout.me_fragment_friend_new) {

    /**
     * Zero by default. When positive it is sent as the uid for follows and fans requests. After an
     * unfollow it also keeps the row in the list with status 0 instead of removing it.
     */
    var userId: Int = 0

    /**
     * Adapter position of the row whose follow button was tapped last. onFollowClick writes it and
     * both result handlers read it, so each result is applied to whichever row was tapped most
     * recently.
     */
    private var mPosition: Int = 0

    /**
     * Page index the current request was made for, copied from the refresh layout in
     * onRefreshPage. The value 1 marks the first page, the only page allowed to switch to the
     * empty view.
     */
    private var currentIndex = 0

    /**
     * Refresh layout index as it stood after the last successful addData. On an error it is
     * written back to the layout if it is ahead of currentIndex.
     */
    private var nextIndex = 0

    override val mViewModel: FriendViewModel by viewModels()

    override val mViewBinding: MeFragmentFriendNewBinding by FragmentViewBinding(
        MeFragmentFriendNewBinding::class.java, this
    )

    /**
     * Shared by fragments of the same activity. It carries Pair(changed, type), so a follow change
     * in one list can trigger reloads in the others.
     */
    private val activityViewModel by activityViewModels<MeStateViewModel>()

    val userOperationViewModel: LiveUserOperationViewModel by viewModels()

    /**
     * Selects the list kind. onRefreshPage, bindEmptyView and onNewUnFollow compare it with
     * "follows", "fans" and "friends". Any other value requests nothing and keeps the empty
     * layout's own label.
     */
    var type: String = "follows"

    @Override
    override fun initView() {
        // Rows are FriendInfoItem values bound into user_profile. The bind and click handlers live
        // in the companion.
        mViewBinding.recyclerview.linear().setup {
            setupAdapter(this@NewFriendFragment, this)
        }

        // These callbacks are registered before any load starts, because the first autoRefresh
        // from lazyInit goes through onRefresh.
        mViewBinding.refreshLayout.onEmpty {
            bindEmptyView(this@NewFriendFragment, this)
        }.onError {
            bindErrorView(this@NewFriendFragment, this)
        }.onRefresh {
            onRefreshPage(this@NewFriendFragment, this)
        }
    }

    @Override
    override fun initParam() {}

    @Override
    override fun initData() {}

    @Override
    override fun initViewModelObservable() {
        // Results of the page requests made in onRefreshPage arrive here.
        mViewModel.friendsData.observeData(this) { onNewFriendData(it as ResultState<FriendInfo>) }

        userOperationViewModel.blockUserLiveData.observeData(this, ::onNewFollow)
        userOperationViewModel.followLiveData.observeData(this, ::onNewUnFollow)

        // Reload signals posted by sibling fragments arrive here; onNewRefresh decides whether to
        // act on them.
        activityViewModel.liveData.observeData(this, ::onNewRefresh)
    }

    @Override
    override fun lazyInit() {
        // The first load runs when the fragment is lazily shown, not in initData, by triggering
        // autoRefresh.
        refreshData()
    }

    /**
     * Reloads only when the flag is true and the sender's type differs, so a fragment ignores the
     * signal it posted itself. For example, Pair(true, "fans") reloads a "follows" list but not
     * the "fans" one.
     */
    internal fun onNewRefresh(pair: Pair<Boolean, String>) {
        pair.apply {
            if (first && second != type) {
                refreshData()
            }
        }
    }

    /**
     * Code 0 means success. The tapped row becomes status 1, which changeFollowStatus shows as
     * following, and siblings are told to reload. Any other code shows second as a toast, but only
     * while the fragment still has a context.
     */
    internal fun onNewFollow(pair: Pair<Int, String>) {
        pair.apply {
            if (first == 0) {
                activityViewModel.liveData.postValue(Pair(true, type))

                mViewBinding.recyclerview.bindingAdapter.let {
                    val item = it.getModel<FriendInfoItem>(mPosition)
                    item.status = 1
                    // Rebinding the row makes bindFriendItem apply the new status to the button.
                    mViewBinding.recyclerview.bindingAdapter.notifyItemChanged(mPosition)
                }

            } else {
                context?.let {
                    Toast.makeText(it, second, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * On success, what happens to the row depends on the list. Another user's list (userId > 0)
     * keeps it with status 0. The viewer's own follows or friends list removes it. The fans list
     * keeps it with status 0, so the follow button comes back.
     */
    internal fun onNewUnFollow(pair: Pair<Int, String>) {
        pair.apply {
            if (first == 0) {
                activityViewModel.liveData.postValue(Pair(true, type))

                mViewBinding.recyclerview.bindingAdapter.let {
                    val item = it.getModel<FriendInfoItem>(mPosition)
                    // 如果是关注的页面，删除
                    if (userId > 0) {
                        item.status = 0
                        it.notifyItemChanged(mPosition)
                    } else {
                        if (type == "follows" || type == "friends") {
                            it.mutable.removeAt(mPosition)
                            it.notifyItemRemoved(mPosition)
                            // Removing the last row would leave a blank list, so the empty view
                            // with its type-specific label is shown explicitly.
                            if (it.mutable.isEmpty()) {
                                mViewBinding.refreshLayout.showEmpty()
                            }

                        } else {
                            item.status = 0
                            it.notifyItemChanged(mPosition)
                        }
                    }
                }
            } else {
                context?.let {
                    Toast.makeText(it, second, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // A full page means more may follow. With pageSize 20, a page of 20 allows loading more,
    // while a page of 12 ends the list. addData's hasMore check, also its static form
    // lambda\$initUI\$0.
    private fun hasMorePages(state: ResultState<FriendInfo>) = state.data!!.size >= mViewModel.pageSize

    /**
     * Does nothing while state.loading is true. On error it shows the error view; if nextIndex,
     * recorded after the last success, is larger than the index the failed request used, the
     * layout's index is set back to it. A non-null list is appended through addData.
     */
    internal fun onNewFriendData(state: ResultState<FriendInfo>) {
        val isRefresh = state.loading
        val listData = state.data

        if (!isRefresh) {
            if (state.error != null) {
                mViewBinding.refreshLayout.showError()
                if (nextIndex > currentIndex) {
                    mViewBinding.refreshLayout.index = nextIndex
                }
            } else if (listData != null) {
                // 添加数据到adapter
                mViewBinding.refreshLayout.addData(
                    listData, mViewBinding.recyclerview.bindingAdapter, {
                        // The empty check handed to addData is true only when the adapter holds no
                        // rows and this page brought none, such as a first page of zero items.
                        mViewBinding.recyclerview.bindingAdapter.itemCount == 0 &&
                            state.data.isNullOrEmpty()
                    }, { hasMorePages(state) })
                nextIndex = mViewBinding.refreshLayout.index
                // Only an empty first page (currentIndex 1) forces the empty view. An empty later
                // page keeps the rows already shown.
                if (listData.isEmpty() && currentIndex == 1) {
                    mViewBinding.refreshLayout.showEmpty()
                }
            } else if (listData == null && currentIndex == 1) {
                mViewBinding.refreshLayout.showEmpty()
            }
        }
    }

    /**
     * autoRefresh runs the onRefresh callback set in initView, so every reload passes through
     * onRefreshPage.
     */
    private fun refreshData() = mViewBinding.refreshLayout.autoRefresh()

    /**
     * Unfollowing always asks for confirmation first. Only the confirm button sends unFollowUser,
     * after dismissing the dialog; the cancel callback does nothing.
     */
    private fun showDialog(id: Int) {
        val dialog = ConfirmDialog(requireActivity(), getString(R.string.text_unfollow))
        dialog.show()
        dialog.setOnButtonClickListener(object : ConfirmDialogListener {
            override fun onCancelClick() {}
            override fun onConfirmClick() {
                dialog.dismiss()
                userOperationViewModel.unFollowUser(id)
            }
        })
    }

    /**
     * Changes only the follow button's text, text color and rounded outline. The cell view is read
     * just for its context.
     */
    private fun changeFollowStatus(listItem: UserProfileBinding, status: Int?) {
        val itemCellView = listItem.contentLayout
        val attentionTextView = listItem.followButton

        val mContext = itemCellView.context
        // Statuses 0, 3, 4 and 5 all show the follow button, 1 shows following, and 2 shows
        // friends. Any other value leaves the recycled view's previous text and
        // background in place.
        if (status == 0 || status == 3 || status == 4 || status == 5) {
            // unfollow
            attentionTextView.text = mContext.getString(R.string.text_follow)
            attentionTextView.setTextColor(Color.parseColor("#FE2BFF"))
            attentionTextView.background = DrawableCreator.Builder()
                .setCornersRadius(14f.dipToPx())
                .setStrokeColor(Color.parseColor("#FE2BFF"))
                .setStrokeWidth(1f.dipToPx())
                .build()
        } else if (status == 1) {
            // follow
            attentionTextView.text = mContext.getString(R.string.text_following)
            attentionTextView.setTextColor(Color.parseColor("#C8C7CD"))
            attentionTextView.background = DrawableCreator.Builder()
                .setCornersRadius(14f.dipToPx())
                .setStrokeColor(Color.parseColor("#C8C7CD"))
                .setStrokeWidth(1f.dipToPx())
                .build()
        } else if (status == 2) {
            // unfollow
            attentionTextView.text = mContext.getString(R.string.text_follow_me)
            attentionTextView.setTextColor(Color.parseColor("#FE2BFF"))
            attentionTextView.background = DrawableCreator.Builder()
                .setCornersRadius(14f.dipToPx())
                .setStrokeColor(Color.parseColor("#FE2BFF"))
                .setStrokeWidth(1f.dipToPx())
                .build()
        }
    }

    /**
     * The public functions are static forms of the handlers. Those with extra parameters ignore
     * them and delegate to the private versions or to the fragment, returning the result as Any.
     */
    companion object {
        @JvmStatic @JvmName("lambda\$initUI\$0")
        fun hasMorePages(state: ResultState<FriendInfo>, fragment: NewFriendFragment, adapter: BindingAdapter): Any = fragment.hasMorePages(state)
        @JvmStatic fun openUserInfo(holder: BindingAdapter.BindingViewHolder, position: Int): Any = openUserInfo(holder)
        @JvmStatic @JvmName("onRefreshPage") fun onRefreshPageStatic(fragment: NewFriendFragment, layout: PageRefreshLayout): Any = onRefreshPage(fragment, layout)
        @JvmStatic @JvmName("bindFriendItem") fun bindFriendItemStatic(fragment: NewFriendFragment, holder: BindingAdapter.BindingViewHolder): Any = bindFriendItem(fragment, holder)
        @JvmStatic fun setupAdapter(fragment: NewFriendFragment, adapter: BindingAdapter, recyclerView: RecyclerView): Any = setupAdapter(fragment, adapter)
        @JvmStatic fun bindEmptyView(fragment: NewFriendFragment, view: View, value: Any?): Any = bindEmptyView(fragment, view)
        @JvmStatic fun bindErrorView(fragment: NewFriendFragment, view: View, value: Any?): Any = bindErrorView(fragment, view)
        @JvmStatic fun onFollowClick(fragment: NewFriendFragment, holder: BindingAdapter.BindingViewHolder, position: Int): Any = onFollowClick(fragment, holder)

        @JvmStatic
        fun onRetryClick(fragment: NewFriendFragment, it: View) {
            fragment.refreshData()
        }

        /**
         * Opens the tapped user's profile by route path, passing user_id as an Int extra.
         */
        private fun openUserInfo(bindingAdapter: BindingAdapter.BindingViewHolder) {
            val item = bindingAdapter.getModel<FriendInfoItem>()
            TheRouter.build("/module_me/PersonInfoActivity")
                .withInt("user_id", item.user_id).navigation()
        }

        private fun onFollowClick(
            fragment: NewFriendFragment, bindingAdapter: BindingAdapter.BindingViewHolder
        ) {
            // Stored before the request is sent, so the result handlers know which row to change.
            fragment.mPosition = bindingAdapter.modelPosition
            val item = bindingAdapter.getModel<FriendInfoItem>()
            // Statuses 0, 3, 4 and 5 show the follow label and follow straight away. Every other
            // status goes through the unfollow confirmation.
            if (item.status == 0 || item.status == 3 || item.status == 4 || item.status == 5) {
                fragment.userOperationViewModel.followUser(item.user_id, null)
            } else {
                fragment.showDialog(item.user_id)
            }
        }

        /**
         * currentIndex is captured before the request so that onNewFriendData can recognise the
         * first page. "friends" fetches the viewer's own list and ignores userId, while the other
         * two send userId as text, so 0 is sent as "0".
         */
        private fun onRefreshPage(fragment: NewFriendFragment, it: PageRefreshLayout) {
            fragment.currentIndex = it.index
            when (fragment.type) {
                "follows" -> {
                    val uid = fragment.userId.toString()
                    fragment.mViewModel.getNewFollowList(it.index, uid)
                }
                "fans" -> {
                    val uid = fragment.userId.toString()
                    fragment.mViewModel.getNewFanList(it.index, uid)
                }
                "friends" -> {
                    fragment.mViewModel.getFriendsList(it.index)
                }
            }
        }

        private fun bindFriendItem(
            fragment: NewFriendFragment, model: BindingAdapter.BindingViewHolder
        ) {
            model.apply {
                val bdUserItem = model.getModel<FriendInfoItem>()
                // A new binding is made over the recycled itemView on every bind. A field left
                // unset in some branch keeps whatever the previous row put there.
                val listItem = UserProfileBinding.bind(itemView)
                val attentionTextView = listItem.followButton
                val vipImageView = listItem.vipIcon
                val avatarView = listItem.avatar

                val coverImage = listItem.coverImage

                listItem.apply {
                    nameText.text = bdUserItem.name
                    levelText.setUserLevel(bdUserItem.level)
                    badgeImage.visibility =
                        if (bdUserItem.reseller) View.VISIBLE else View.GONE

                    avatarView.setAvatar(bdUserItem.avatar_url)
                    avatarView.setAvatarFrame(bdUserItem.getAvatarFrame(), isVIP = bdUserItem.isVIP)
                    avatarView.setAvatarOrnaments(bdUserItem.avatar_ornaments_url)

                    if (bdUserItem.isVIP) {
                        vipImageView.show()
                    } else {
                        vipImageView.hide()
                    }

                    // Gender 0 hides the cover. Values 1 and 2 show it with their own drawable and
                    // background. Any other value leaves what the recycled view last showed.
                    when (bdUserItem.gender) {
                        0 -> coverImage.hide()
                        1 -> {
                            coverImage.show()
                            coverImage.load(R.drawable.layoutdrawer7)
                            coverImage.background = DrawableCreator.Builder()
                                .setCornersRadius(8f.dipToPx())
                                .setSolidColor(Color.parseColor("#C8ECFF"))
                                .build()
                        }
                        2 -> {
                            coverImage.show()
                            coverImage.load(R.drawable.layoutdrawer8)
                            coverImage.background = DrawableCreator.Builder()
                                .setCornersRadius(8f.dipToPx())
                                .setSolidColor(Color.parseColor("#FFD2FF"))
                                .build()
                        }
                    }

                    // The viewer's own row hides the follow button, though its status is still
                    // applied to the hidden view.
                    if (bdUserItem.user_id == UserSession.getCurrentUser()!!.uid) {
                        attentionTextView.hide()
                    } else {
                        attentionTextView.show()
                    }
                    fragment.changeFollowStatus(listItem, bdUserItem.status)
                }
            }
        }

        /**
         * Retry goes through onRetryClick, which reloads via autoRefresh and so restarts from
         * onRefreshPage.
         */
        private fun bindErrorView(fragment: NewFriendFragment, it: View) {
            it.findViewById<TextView>(R.id.btnRetry)!!.setOnClickListener {
                onRetryClick(fragment, it)
            }
        }

        /**
         * Each known type gets its own label. An unknown type leaves the layout's default text.
         */
        private fun bindEmptyView(fragment: NewFriendFragment, it: View) {
            when (fragment.type) {
                "follows" -> {
                    it.findViewById<TextView>(R.id.emptyLabel)!!
                        .text = (fragment.getString(R.string.text_no_follows_5))
                }
                "fans" -> {
                    it.findViewById<TextView>(R.id.emptyLabel)!!
                        .text = (fragment.getString(R.string.text_no_fans))
                }
                "friends" -> {
                    it.findViewById<TextView>(R.id.emptyLabel)!!
                        .text = (fragment.getString(R.string.text_no_friends))
                }
            }
        }

        /**
         * Registers a single item type. Taps on contentLayout open the profile, and taps on
         * attentionLayout start a follow or unfollow.
         */
        private fun setupAdapter(fragment: NewFriendFragment, bindingAdapter: BindingAdapter) {
            bindingAdapter.addType<FriendInfoItem>(R.layout.user_profile)
            bindingAdapter.onBind {
                bindFriendItem(fragment, this)
            }
            bindingAdapter.onClick(R.id.contentLayout) {
                openUserInfo(this)
            }
            bindingAdapter.onClick(R.id.attentionLayout) {
                onFollowClick(fragment, this)
            }
        }
    }
}
