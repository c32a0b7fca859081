/*
 * Hosts a search box above two child fragments: an admin user list, added once at setup, and a
 * search result list, added on each search. Submitting a non-empty keyword records it and shows
 * the result list; clearing the box or editing after a search shows the admin list again. The
 * searchEnabled flag on the activity-scoped view model tracks which child is showing, and the text
 * watcher reads it to decide whether an edit should leave the result view. Tearing down the view
 * resets that shared state and removes both children.
 */
package tv.velnelin.live.common.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tencent.qcloud.tuicore.util.SoftKeyBoardUtil
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.removeChildFragment
import tv.velnelin.live.base.ktx.showOnlyFragment
import tv.velnelin.live.common.R
import tv.velnelin.live.common.databinding.CommonFragmentSetupAdminBinding
import tv.velnelin.live.common.ui.vm.SearchViewModel

@AndroidEntryPoint
class SetupAdminFragment : Hilt_SetupAdminFragment<CommonFragmentSetupAdminBinding, SearchViewModel>(R.layout.common_fragment_setup_admin) {
    companion object {
        /**
         * Tags used to find the two children again in childFragmentManager.
         */
        private const val ADMIN_USER_FRAGMENT = "adminUserFragment"
        private const val SEARCH_ADMIN_RESULT_FRAGMENT = "SearchAdminResultFragment"
    }

    override val mViewBinding: CommonFragmentSetupAdminBinding by FragmentViewBinding(CommonFragmentSetupAdminBinding::class.java, this)
    /**
     * Scoped to the activity, so searchEnabled and searchKeyword outlive this fragment and are
     * reset by hand on destroy.
     */
    override val mViewModel: SearchViewModel by activityViewModels()

    // Keeps the text watcher quiet while the search text is cleared from code
    private var setEditTextLock = false

    override fun initParam() {
    }

    override fun initView() {
        val adminUserFragment = AdminUserListFragment().apply {
            arguments = Bundle().apply {
                putBoolean("search", true)
            }
        }
        val transaction = childFragmentManager.beginTransaction().apply {
            add(mViewBinding.searchContainer.id, adminUserFragment, ADMIN_USER_FRAGMENT)
        }
        // The admin list goes into searchContainer, while results go into R.id.container.
        transaction.commitAllowingStateLoss()
        mViewBinding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mViewBinding.searchEditText.text?.toString())
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        }
        mViewBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Example: after searching for "abc", searchEnabled is true, so typing one more
                // character shows the admin list and sets it false; further typing does nothing
                // until the next search.
                if (!setEditTextLock && mViewModel.searchEnabled) {
                    showAdminUserListFragment()
                }
            }
        })
        mViewBinding.clearIcon.setOnClickListener {
            // The lock must be set before setText, because setText triggers afterTextChanged at
            // once; search(null) then shows the list anyway.
            setEditTextLock = true
            mViewBinding.searchEditText.setText("")
            setEditTextLock = false
            search(null)
        }
    }

    override fun initViewModelObservable() {
    }

    override fun initData() {
    }

    override fun lazyInit() {
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Clears search text put back by state restore, before super runs; the watcher is not
        // locked here, so a true searchEnabled switches to the admin list.
        if (mViewBinding.searchEditText.text?.isNotEmpty() == true) {
            mViewBinding.searchEditText.setText("")
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onDestroyView() {
        // Reset first so the shared view model does not report a search for a view that no longer
        // exists.
        mViewModel.searchEnabled = false
        mViewModel.searchKeyword = null
        childFragmentManager.findFragmentByTag(ADMIN_USER_FRAGMENT)?.let {
            removeChildFragment(it)
        }
        childFragmentManager.findFragmentByTag(SEARCH_ADMIN_RESULT_FRAGMENT)?.let {
            removeChildFragment(it)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        mViewModel.searchKeyword = null
        super.onDestroy()
    }

    private fun search(keyword: String?) {
        // Hides the keyboard and drops focus for both blank and real keywords; blank or null only
        // returns to the admin list.
        SoftKeyBoardUtil.hideKeyBoard(mViewBinding.searchEditText.windowToken)
        mViewBinding.searchEditText.clearFocus()
        if (keyword.isNullOrEmpty()) {
            showAdminUserListFragment()
        } else {
            mViewModel.addSearchHistory(keyword)
            showSearchResultFragment()
        }
    }

    private fun showAdminUserListFragment() {
        childFragmentManager.findFragmentByTag(ADMIN_USER_FRAGMENT)?.let {
            // The list is shown only if already added; the result fragment is removed rather than
            // hidden, so the next search adds a fresh one.
            if (it.isAdded) childFragmentManager.showOnlyFragment(it)
        }
        childFragmentManager.findFragmentByTag(SEARCH_ADMIN_RESULT_FRAGMENT)?.let {
            removeChildFragment(it)
        }
        mViewModel.searchEnabled = false
    }

    private fun showSearchResultFragment() {
        val fragment = childFragmentManager.findFragmentByTag(SEARCH_ADMIN_RESULT_FRAGMENT)
            ?: SearchAdminResultFragment()
        if (fragment.isAdded) {
            childFragmentManager.showOnlyFragment(fragment)
        } else {
            val transaction = childFragmentManager.beginTransaction().apply {
                add(R.id.container, fragment, SEARCH_ADMIN_RESULT_FRAGMENT)
                childFragmentManager.findFragmentByTag(ADMIN_USER_FRAGMENT)?.let {
                    hide(it)
                }
            }
            transaction.commitAllowingStateLoss()
        }
        // Arms the text watcher so the next edit returns to the admin list.
        mViewModel.searchEnabled = true
    }
}
