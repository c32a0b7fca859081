/*
 * Shows the live room's gift tasks in a list view, driven by a GiftTaskViewModel that is shared
 * through the hosting activity's ViewModelStore. On construction it sets hintEnable from
 * isHorizontal and subscribes four handlers, using the context as lifecycle owner. The context
 * must therefore be a ComponentActivity that is also a LifecycleOwner, or the casts throw
 * ClassCastException. The list view comes from a ViewStub and is inflated only when a non-empty
 * filtered task list first arrives.
 */
package tv.velnelin.live.live.manager

import android.content.Context
import android.view.ViewStub
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.bean.gifttask.GiftTaskConfigInfo
import tv.velnelin.live.live.bean.gifttask.GiftTaskInfo
import tv.velnelin.live.live.ui.view.GiftTaskListView
import tv.velnelin.live.live.ui.vm.GiftTaskViewModel

class GiftTaskManager(
    val context: Context,
    private val isHorizontal: Boolean,
    private val viewStub: ViewStub,
) {

    var user: SimpleUserBean? = null
    var callback: ((GiftTaskInfo) -> Unit)? = null
    var visible: Boolean = false

    /**
     * Resolved against the activity's store, so every holder using the same activity and class
     * gets the same GiftTaskViewModel instance.
     */
    private val viewModelLazy = ViewModelLazy(
        GiftTaskViewModel::class,
        { (context as ComponentActivity).viewModelStore },
        { (context as ComponentActivity).defaultViewModelProviderFactory },
        { (context as ComponentActivity).defaultViewModelCreationExtras },
    )
    fun getViewModel(): GiftTaskViewModel {
        return this.viewModelLazy.value
    }

    private var giftTaskListView: GiftTaskListView? = null
    /**
     * A ViewStub can be inflated only once, so the result is cached and reused; the cast assumes
     * the stub's layout root is a GiftTaskListView.
     */
    fun getGiftTaskListView(): GiftTaskListView {
        if (this.giftTaskListView == null) {
            val inflateView = this.viewStub.inflate()
            this.giftTaskListView = inflateView as GiftTaskListView
        }
        return this.giftTaskListView!!
    }

    /**
     * viewModelLazy is declared above this block, so it is already initialized when getViewModel
     * runs here.
     */
    init {
        getViewModel().hintEnable = isHorizontal
        val owner = context as LifecycleOwner
        getViewModel().configInfo.observeData(owner, ::onGetGiftTaskConfigInfo)
        getViewModel().giftTaskListState.observeData(owner, ::onUpdateGiftTaskList)
        getViewModel().viewerVisibleLiveData.observeData(owner, ::onDisplayGiftTaskChangeEvent)
        getViewModel().sendErrorLiveData.observeData(owner, ::onGiftTaskAuditResultsEvent)
    }

    private fun onGetGiftTaskConfigInfo(configInfo: GiftTaskConfigInfo?) {
    }

    private fun onDisplayGiftTaskChangeEvent(display: Boolean) {
    }

    private fun onGiftTaskAuditResultsEvent(result: Int) {
    }

    // Only tasks with status 0 or 1 are listed; an empty result hides the list.
    fun onUpdateGiftTaskList(list: List<GiftTaskInfo>?) {
        // Example: statuses [0, 2, 1] keep two tasks and show the list, while [2, 3] yields an
        // empty list and takes the hide path.
        var activeTasks: ArrayList<GiftTaskInfo>?
        if (list != null) {
            activeTasks = ArrayList()
            for (task in list) {
                val status: Int = task.status
                if (status == 1 || status == 0) {
                    activeTasks.add(task)
                }
            }
        } else {
            activeTasks = null
        }
        // Null and empty are handled alike; if the view was never inflated, nothing happens and
        // the stub stays uninflated.
        if (activeTasks == null || activeTasks.isEmpty()) {
            val giftTaskListView = this.giftTaskListView
            if (giftTaskListView != null) {
                giftTaskListView.setData(null)
                giftTaskListView.hide()
                return
            }
            return
        }
        val listView = getGiftTaskListView()
        listView.setData(activeTasks)
        listView.show()
    }
}
