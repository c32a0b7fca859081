/*
 * Shows user search results in a list where each row opens that user's profile or follows them.
 * initView wires the RecyclerView adapter and the refresh layout. A refresh sets userSearchPending
 * and calls searchUser on the SearchViewModel shared with the activity, and results come back
 * through hotWordsState into onSearchUserState, which fills the list and picks the loading, error,
 * empty or content view. A follow tap saves the row in mPosition before calling followUser, so the
 * result arriving on blockUserLiveData can find and redraw that row. onResume repeats the search
 * whenever userSearchPending is still true.
 */
package tv.velnelin.live.home.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.common.ui.vm.SearchViewModel
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeFragmentSearchUserBinding
import tv.velnelin.live.home.databinding.UserProfileBinding
import java.util.Locale

class SearchUserFragment :
    Hilt_SearchUserFragment<HomeFragmentSearchUserBinding, SearchViewModel>(R.layout.home_fragment_search_user) {

    override val mViewBinding: HomeFragmentSearchUserBinding by FragmentViewBinding(
        HomeFragmentSearchUserBinding::class.java,
        this
    )
    /**
     * Scoped to the host activity, so the search state and userSearchPending can be shared with
     * other fragments of that activity and outlive this fragment's view.
     */
    override val mViewModel: SearchViewModel by activityViewModels()
    /**
     * Scoped to this fragment alone, so follow results arrive only here.
     */
    private val userOperationViewModel: LiveUserOperationViewModel by viewModels()

    // Position of the item whose follow button was tapped last
    private var mPosition = -1

    override fun initParam() {

    }

    override fun initData() {

    }

    override fun initView() {
        // setup hands both the adapter and the RecyclerView to onSetupUserList, which registers
        // the row type, binding and clicks.
        mViewBinding.recyclerview.linear().setup { onSetupUserList(this, it) }

        // The error view gets a retry handler, and every refresh, pulled or started by
        // refreshData, runs onRefreshSearch.
        mViewBinding.refreshLayout.onError { view, throwable -> onRefreshError(view, throwable) }.onRefresh { onRefreshSearch(this) }
    }


    private fun onSetupUserList(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            addType<SimpleUserBean>(R.layout.item_hot_word_user)
            onBind { bindUserItem(this) }

            // The tapped row's uid is passed as "user_id" to the profile route.
            R.id.avatar.onClick {
                TheRouter.build("/module_me/PersonInfoActivity")
                    .withInt("user_id", getModel<SimpleUserBean>().uid)
                    .navigation()
            }

            R.id.secondImage.onClick { onFollowTap(this) }
        }
    }

    private fun bindUserItem(holder: BindingAdapter.BindingViewHolder) {
            with(holder) {
                val model = getModel<SimpleUserBean>()
                // A binding is built from the item view on each bind, and every field below is set
                // again because rows are recycled.
                val binding = UserProfileBinding.bind(itemView)
                binding.descriptionText.text = model.name
                binding.levelText.setUserLevel(model.level)
                binding.thirdImage.isVisible = model.reseller
                binding.fourthImage.isVisible = model.isVIP
                val imageIcon = model.avatar
                binding.avatar.setAvatar(imageIcon)
                binding.avatar.setAvatarFrame(model.avatarFrame, isVIP = model.isVIP)
                binding.avatar.setAvatarOrnaments(model.avatar_ornaments_url)
                // 0 hides the gender icon, 1 shows the male drawable unselected and 2 the female
                // drawable selected; any other value leaves the icon as the recycled row last had
                // it.
                when (model.gender) {
                    0 -> binding.blurImage.hide()

                    1 -> {
                        binding.blurImage.show()
                        binding.blurImage.load(R.drawable.male)
                        binding.blurImage.isSelected = false
                    }

                    2 -> {
                        binding.blurImage.show()
                        binding.blurImage.load(R.drawable.female)
                        binding.blurImage.isSelected = true
                    }

                }

                // Locale.US keeps the uid digits ASCII whatever the device locale.
                binding.nameText.text =
                    String.format(Locale.US, getString(R.string.live_id), model.uid)
                val uid = model.uid
                // Assumes a logged-in session user; the row matching it never gets a follow
                // button.
                val isCurrentUser = uid == UserSession.getUser()!!.uid
                // Example: another user with followStatus 0 shows the button, while followStatus 1
                // or the current user's own row hides it.
                if (!isCurrentUser && model.followStatus == 0) {
                    binding.secondImage.show()
                } else {
                    binding.secondImage.hide()
                }

                val userNobleInfo = model.nobleUserInfo
                // The noble icon appears only when nobleUserInfo exists and has a non-null icon.
                if (userNobleInfo?.icon != null) {
                    binding.firstImage.show()
                    binding.firstImage.load(model.nobleUserInfo?.icon)
                } else {
                    binding.firstImage.hide()
                }
            }
    }

    private fun onFollowTap(holder: BindingAdapter.BindingViewHolder) {
            with(holder) {
                // When this returns true the tap ends here, before mPosition or any request
                // changes.
                if (UserSession.ensureLoggedInWith(activity)) return

                // Saved before the request because the result comes back later without a position.
                mPosition = modelPosition
                val model = getModel<SimpleUserBean>()
                // Already-followed users send no request, though mPosition has still been updated.
                if (model.followStatus == 0) {
                    userOperationViewModel.followUser(model.uid, null)
                }

            }
    }

    private fun onRefreshError(view: View, throwable: Any?) {
            // If the error layout has no retryButton, nothing is wired and retry is impossible.
            view.findViewById<TextView>(R.id.retryButton)
                ?.setOnClickListener {
                    // Marks the search pending before showing loading and restarting the refresh.
                    mViewModel.userSearchPending = true
                    mViewBinding.refreshLayout.showLoading()
                    refreshData()
                }
    }

    private fun onRefreshSearch(layout: PageRefreshLayout) {
            // Set on every search so that onResume repeats it if the flag is still true.
            mViewModel.userSearchPending = true
            mViewModel.searchUser()
    }

    override fun initViewModelObservable() {
        // The state is cast unchecked to a list of SimpleUserBean before handling.
        mViewModel.hotWordsState.observeData(this) { onSearchUserState(it as ResultState<List<SimpleUserBean>>) }
        // Follow results arrive as a pair of code and message.
        userOperationViewModel.blockUserLiveData.observeData(this, ::onNewFollow)
    }

    private fun onSearchUserState(state: ResultState<List<SimpleUserBean>>) {
        val error = state.error
        val data = state.data
        // An error wins over any status; a state with no error and no SUCCESS status leaves the
        // list and layout unchanged.
        if (error != null) mViewBinding.refreshLayout.showError()
        else if (state.status == ResultState.Status.SUCCESS) {
            // A null list is assigned and then shows the empty view, while an empty non-null list
            // goes to showContent(false).
            mViewBinding.recyclerview.models = data
            if (data == null) mViewBinding.refreshLayout.showEmpty()
            else mViewBinding.refreshLayout.showContent(false)
        }
    }

    private fun onNewFollow(pair: Pair<Int, String>) {
        // Code 0 marks the stored row as followed and redraws it, so bindUserItem hides its follow
        // button; any other code shows the message instead.
        if (pair.first == 0) {
            mViewBinding.recyclerview.bindingAdapter.getModel<SimpleUserBean>(mPosition).followStatus =
                1
            mViewBinding.recyclerview.bindingAdapter.notifyItemChanged(mPosition)
            // context is null once the fragment is detached, and then no toast is shown.
            context?.let {
                Toast.makeText(it, R.string.follow_success, Toast.LENGTH_SHORT).show()
            }
        } else {
            context?.let {
                Toast.makeText(it, pair.second, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun lazyInit() {
        // The first search starts here through the refresh layout rather than by calling the view
        // model directly.
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        Log.i("searchFragment", "searchUserFragment.onResume")
        // Repeats the search when one was requested but is still flagged as pending.
        if (mViewModel.userSearchPending) refreshData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.i("searchFragment", "searchUserFragment.onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onPause() {
        super.onPause()
        Log.i("searchFragment", "searchUserFragment.onPause")
    }

    override fun onDetach() {
        super.onDetach()
        Log.i("searchFragment", "searchUserFragment.onDetach")
    }

    override fun onStop() {
        super.onStop()
        Log.i("searchFragment", "searchUserFragment.onStop")
    }

    private fun refreshData() {
        // Starts the layout's refresh, which runs the onRefresh block set in initView and so
        // onRefreshSearch.
        mViewBinding.refreshLayout.autoRefresh()
    }

    companion object {

        @JvmStatic
        fun newInstance(): SearchUserFragment {
            return SearchUserFragment()
        }

        /** Static forms of the result list's lambdas (SearchUserFragmentCallback1/2). */
        @JvmStatic fun bindItem(fragment: SearchUserFragment, holder: BindingAdapter.BindingViewHolder): Any = fragment.bindUserItem(holder)
        @JvmStatic fun onRefreshLayout(fragment: SearchUserFragment, layout: PageRefreshLayout): Any = fragment.onRefreshSearch(layout)
        /**
         * viewId is ignored, so every call goes to onFollowTap whichever view was tapped.
         */
        @JvmStatic fun onFollowClick(fragment: SearchUserFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = fragment.onFollowTap(holder)
        @JvmStatic fun setupAdapter(fragment: SearchUserFragment, adapter: BindingAdapter, recyclerView: RecyclerView): Any = fragment.onSetupUserList(adapter, recyclerView)
        @JvmStatic fun onErrorView(fragment: SearchUserFragment, view: View, throwable: Any?): Any = fragment.onRefreshError(view, throwable)
    }
}
