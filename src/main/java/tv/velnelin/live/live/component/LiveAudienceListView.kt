/*
 * Shows a horizontal strip of top-user avatars and an online-user count, both fed by LiveData once
 * bind is called. List updates are diffed into the BRV adapter while keeping the first visible
 * position, and count updates reveal and set the text. Tapping an avatar opens a user info dialog
 * and tapping the count opens the online-user dialog, each only after the login check lets it
 * through. Avatar URLs that failed to load are remembered across row binds until clear empties the
 * set.
 */
package tv.velnelin.live.live.component

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.binding.FadingListBinding2
import diff.ModelItemCallback
import diff.ModelListDiffCallback
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.isVisible
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.common.ui.widget.UserAvatar
import tv.velnelin.live.live.ui.fragment.AnchorOnlineUserDialogFragment
import tv.velnelin.live.live.ui.fragment.AudienceUserInfoFragment
import tv.velnelin.live.live.ui.vm.LiveOnlineUserViewModel

class LiveAudienceListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mContext: Context = context
    private val binding: FadingListBinding2
    /**
     * bindUserItem shows no avatar for any URL in this set, and only clear empties it, so a URL
     * that failed once stays blank until then.
     */
    private val topUserAvatarUrlErrorSet = mutableSetOf<String>()

    init {
        // Inflating with attachToRoot false and then calling addView makes the layout this frame's
        // single child before the binding is built from it.
        val view = LayoutInflater.from(context).inflate(R.layout.fading_list, this, false)
        addView(view)
        binding = FadingListBinding2.bind(view)
        // Must come after binding is assigned, because initAdapter reads it.
        initAdapter()
    }

    /**
     * Each call registers new observers, so calling it twice for the same owner would apply every
     * update twice.
     */
    fun bind(
        viewModel: LiveOnlineUserViewModel,
        liveDataSharedViewModel: AdminPermissionViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        viewModel.topListData.observe(lifecycleOwner) { updateAudienceList(this, it) }
        viewModel.onlineCountData.observe(lifecycleOwner) { updateUserCount(this, it) }
        binding.sendText.setOnClick { showAnchorOnlineUsers(this@LiveAudienceListView, liveDataSharedViewModel) }
    }

    /**
     * Returns to the empty, hidden state; observers added by bind stay registered, so the next
     * emission shows the list and count again.
     */
    fun clear() {
        binding.messageList.hide()
        binding.messageList.models = emptyList()
        binding.sendText.text = ""
        binding.sendText.hide()
        topUserAvatarUrlErrorSet.clear()
    }

    private fun initAdapter() {
        // setup hands the new adapter and this RecyclerView to setupAdapter.
        binding.messageList.linear(RecyclerView.HORIZONTAL).setup(::setupAdapter)
    }

    private fun setupAdapter(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<SimpleUserBean>(R.layout.live_user_top_avatar_item)
        adapter.onBind(::bindUserItem)
        // Only taps on the avatar view inside a row open the user card.
        adapter.onClick(R.id.userAvatar) { onUserClick(this, it) }
    }

    private fun onUserClick(viewHolder: BindingAdapter.BindingViewHolder, position: Int) {
        // When the login check returns true, nothing opens; the cast requires the view's context
        // to be a FragmentActivity.
        if (UserSession.ensureLoggedInWith(mContext as FragmentActivity)) return

        val user = viewHolder.getModel<SimpleUserBean>()
        val fragment = AudienceUserInfoFragment.newInstance(user.uid, 0, true)
        fragment.show((mContext as FragmentActivity).supportFragmentManager, "AudienceUserInfoFragment")
    }

    private fun bindUserItem(viewHolder: BindingAdapter.BindingViewHolder) {
        val user = viewHolder.getModel<SimpleUserBean>()
        val userAvatar = viewHolder.findView<UserAvatar>(R.id.userAvatar)

        // Remember avatar URLs that failed to load so they are not requested again
        userAvatar.getErrorAvatar()?.let {
            if (it.isNotEmpty()) {
                topUserAvatarUrlErrorSet.add(userAvatar.getErrorAvatar()!!)
                // Clearing the error here stops the same failure from being added again on the
                // next bind of this recycled view.
                userAvatar.setErrorAvatar(null)
            }
        }

        // Prefers the 72 size, then the 120 size, then the base avatar.
        val avatarUrl = user.avatar_url_72 ?: user.avatar_url_120 ?: user.avatar
        // For example, if a user's avatar_url_72 failed on an earlier bind, every later bind of
        // that user passes null instead of retrying the URL.
        val finalAvatar = if (topUserAvatarUrlErrorSet.contains(avatarUrl)) null else avatarUrl

        userAvatar.setAvatar(finalAvatar)
        userAvatar.setAvatarFrame(user.avatarFrame, true, user.isVIP)
        userAvatar.setAvatarOrnaments(user.avatar_ornaments_url)
    }

    /**
     * These functions take the view explicitly; bind's observers and click handler reach the list,
     * count and dialog helpers through them.
     */
    companion object {
        /** Static forms AudienceItemCallback and AudienceListCallback call. */
        @JvmStatic fun onUserClick(view: LiveAudienceListView, viewHolder: BindingAdapter.BindingViewHolder, position: Int): Any =
            view.onUserClick(viewHolder, position)
        @JvmStatic fun setupAdapter(view: LiveAudienceListView, adapter: BindingAdapter, recyclerView: RecyclerView): Any =
            view.setupAdapter(adapter, recyclerView)
        @JvmStatic fun bindUserItem(view: LiveAudienceListView, viewHolder: BindingAdapter.BindingViewHolder): Any =
            view.bindUserItem(viewHolder)
        @JvmStatic fun onAudienceList(view: LiveAudienceListView, newList: List<SimpleUserBean?>): Any = updateAudienceList(view, newList)
        @JvmStatic fun onAudienceCount(view: LiveAudienceListView, count: Int?): Any = updateUserCount(view, count)

        /**
         * Swaps in the new list, animates the difference and scrolls back to the row that was
         * first visible before; any exception is printed and swallowed.
         */
        private fun updateAudienceList(view: LiveAudienceListView, newList: List<SimpleUserBean?>) {
            try {
                val adapter = view.binding.messageList.bindingAdapter
                // The cast holds because initAdapter installed a linear layout manager.
                val layoutManager = view.binding.messageList.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                // Read before the models are replaced, so the diff can compare the old list with
                // the new one.
                val currentList = adapter.models
                view.binding.messageList.bindingAdapter.models = newList
                view.binding.messageList.show()

                // Move detection is off, so a reordered user shows as a removal plus an insert.
                val diffResult = DiffUtil.calculateDiff(ModelListDiffCallback(newList, currentList, ListDiffCallback()), false)
                diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))

                // findFirstVisibleItemPosition returns -1 when no row is visible, as on a first
                // load, and then no scroll happens.
                if (firstVisibleItem >= 0) {
                    view.binding.messageList.scrollToPosition(firstVisibleItem)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun updateUserCount(view: LiveAudienceListView, count: Int?) {
            // A null count leaves the text unchanged, while 0 is shown as "0".
            count?.let {
                if (!view.binding.sendText.isVisible()) {
                    view.binding.sendText.show()
                }
                view.binding.sendText.text = it.toString()
            }
        }

        internal fun showAnchorOnlineUsers(view: LiveAudienceListView, liveDataSharedViewModel: AdminPermissionViewModel) {
            if (UserSession.ensureLoggedInWith(view.mContext as FragmentActivity)) return

            // With no selectedIndex value no dialog opens; a missing loadingFlag or pageNumber
            // falls back to false or 0.
            val roomId = liveDataSharedViewModel.selectedIndex.value ?: return
            val isOwner = liveDataSharedViewModel.loadingFlag.value ?: false
            val anchorId = liveDataSharedViewModel.pageNumber.value ?: 0

            val fragment = AnchorOnlineUserDialogFragment().apply {
                // The dialog receives these three keys as its arguments.
                arguments = Bundle().apply {
                    putBoolean("owner", isOwner)
                    putInt("room_id", roomId)
                    putInt("zhuBo_id", anchorId)
                }
            }
            fragment.show((view.mContext as FragmentActivity).supportFragmentManager, "AnchorOnlineUserDialog")
        }
    }

    /**
     * Item comparison comes entirely from ModelItemCallback; updateAudienceList wraps it in
     * ModelListDiffCallback.
     */
    class ListDiffCallback : ModelItemCallback()
}
