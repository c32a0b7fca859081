/*
 * Drives a search screen that switches one container between a waiting fragment, shown while the
 * query is typed or cleared, and a result fragment, added after a non-empty query is submitted.
 * The view model's searchEnabled flag records which fragment is showing. Text edits switch back to
 * the waiting fragment only while results are showing. The lock field keeps the activity's own
 * setText calls from counting as user edits.
 */
package tv.velnelin.live.home.ui.activity

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.hi.dhl.binding.viewbind
import com.tencent.qcloud.tuicore.util.SoftKeyBoardUtil
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.removeFragment
import tv.velnelin.live.base.ktx.showOnlyFragmentInActivity
import tv.velnelin.live.common.ui.vm.SearchViewModel
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeActivitySearchBinding
import tv.velnelin.live.home.ui.fragment.SearchResultFragment
import tv.velnelin.live.home.ui.fragment.WaitingSearchFragment

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<HomeActivitySearchBinding, SearchViewModel>() {
    override val mViewModel: SearchViewModel by viewModels()

    override val mViewBinding: HomeActivitySearchBinding by viewbind()

    // Suppresses the text watcher while the text is changed programmatically
    private var setEditTextLock = false

    override fun initParam() = Unit

    override fun initView() {
        // Checking the tag first means that, if the fragment manager already holds the waiting
        // fragment, as after the activity is recreated, no second copy is added.
        if (supportFragmentManager.findFragmentByTag("waitingSearchFragment") == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.searchFrame, WaitingSearchFragment(), "waitingSearchFragment")
            }.commitAllowingStateLoss()
        }
        mViewBinding.editText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        mViewBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only typing done while results show leads back to the waiting fragment; text set
                // while the lock is on is ignored.
                if (!setEditTextLock && mViewModel.searchEnabled) {
                    showWaitingSearchFragment()
                }
            }
        })
        mViewBinding.titleText.setOnClickListener { onBackClick(it) }
        mViewBinding.iconImage.setOnClickListener { onClearClick(it) }
        // Focus is requested only when no result is showing, such as a first open with
        // searchEnabled false.
        if (!mViewModel.searchEnabled) {
            mViewBinding.editText.requestFocus()
        }
    }

    override fun initData() = Unit

    override fun initViewModelObservable() {
        // Each history update rewrites the field with the view model's keyword; the list passed in
        // is not used by syncSearchText.
        mViewModel.historyState.observe(this) {
            syncSearchText(it)
        }
    }

    private fun syncSearchText(list: List<String>) {
        // The lock is set before setText and cleared after it because the watcher's
        // afterTextChanged check runs while the lock is set.
        setEditTextLock = true
        mViewBinding.editText.setText(mViewModel.searchKeyword)
        setEditTextLock = false
    }

    private fun onClearClick(view: View) {
        setEditTextLock = true
        mViewBinding.editText.setText("")
        setEditTextLock = false
        // Passing null takes the empty branch of search, so clearing the field always returns to
        // the waiting fragment.
        search(null)
    }

    private fun onEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchText = mViewBinding.editText.text?.toString()
            search(searchText)
        }
        // Returning false leaves the editor action unconsumed, so default handling of the action
        // can still run.
        return false
    }

    private fun onBackClick(view: View) {
        SoftKeyBoardUtil.hideKeyBoard(view.windowToken)
        finish()
    }

    private fun search(text: String?) {
        SoftKeyBoardUtil.hideKeyBoard(mViewBinding.editText.windowToken)
        mViewBinding.editText.clearFocus()
        // Null or empty text, such as submitting an empty field, records no history and shows the
        // waiting fragment.
        if (!text.isNullOrEmpty()) {
            mViewModel.addSearchHistory(text)
            showSearchResultFragment()
        } else {
            showWaitingSearchFragment()
        }
    }

    private fun showSearchResultFragment() {
        val tag = "searchResultFragment"
        val fragment: Fragment =
            supportFragmentManager.findFragmentByTag(tag) ?: SearchResultFragment()
        // A result fragment found by tag and already added is reused; otherwise it is added and
        // the waiting fragment hidden in the same transaction.
        if (fragment.isAdded) {
            showOnlyFragmentInActivity(fragment)
        } else {
            supportFragmentManager.beginTransaction().add(R.id.searchFrame, fragment, tag)
                .also {
                    val waiting =
                        supportFragmentManager.findFragmentByTag("waitingSearchFragment")
                    if (waiting != null) {
                        it.hide(waiting)
                    }
                }.commitAllowingStateLoss()
        }
        // Set after the switch, this flag is what afterTextChanged and initView read.
        mViewModel.searchEnabled = true
    }

    private fun showWaitingSearchFragment() {
        supportFragmentManager.findFragmentByTag("waitingSearchFragment")?.let {
            if (it.isAdded) {
                showOnlyFragmentInActivity(it)
            }
        }
        // The result fragment is removed rather than hidden, so the next search adds a new one.
        supportFragmentManager.findFragmentByTag("searchResultFragment")?.let {
            removeFragment(it)
        }
        mViewModel.searchEnabled = false
    }

    // Tapping outside the focused input clears its focus and hides the keyboard
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { focusView ->
                if (focusView is EditText) {
                    val rect = Rect()
                    focusView.getGlobalVisibleRect(rect)
                    // The raw touch point is checked against the input's global visible rect; a
                    // press outside it drops focus and hides the keyboard.
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        focusView.clearFocus()
                        SoftKeyBoardUtil.hideKeyBoard(focusView.windowToken)
                    }
                }
            }
        }
        // The event is passed on in every case, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(event)
    }

    companion object {
        /** Static forms of the back and clear clicks (SearchClickListener). */
        @JvmStatic fun onBackClick(activity: SearchActivity, view: View) = activity.onBackClick(view)
        @JvmStatic fun onClearClick(activity: SearchActivity, view: View) = activity.onClearClick(view)
    }
}
