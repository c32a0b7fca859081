package tv.velnelin.live.base.ui

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Fragment that defers its data load until the user first sees it: lazyInit runs on a resume,
 * or on becoming unhidden while resumed, when the fragment is not yet loaded. Subclasses clear
 * mIsLoaded to have it run again the next time the fragment is shown (e.g. after an account
 * switch), and read mUserVisible to act only while shown.
 */
abstract class BaseLazyFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * True once lazyInit has run for the current load.
     */
    var mIsLoaded = false

    /**
     * True while the fragment is resumed and not hidden.
     */
    var mUserVisible = false
        private set

    /**
     * 延迟初始化
     */
    open fun lazyInit() {}

    override fun onResume() {
        super.onResume()
        mUserVisible = !isHidden
        loadIfVisible()
    }

    override fun onPause() {
        super.onPause()
        mUserVisible = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mUserVisible = !hidden && isResumed
        loadIfVisible()
    }

    private fun loadIfVisible() {
        if (mUserVisible && !mIsLoaded) {
            lazyInit()
            mIsLoaded = true
        }
    }
}
