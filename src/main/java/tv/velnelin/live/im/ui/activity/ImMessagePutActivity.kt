/*
 * Shows the user's say-hi intros in a list, lets the user add, edit, delete or mark an intro as in
 * use, and toggles automatic say-hi. Taps call the view model (fetchSayHiIntroList, switchSayHi,
 * deleteIntro, saveSayHiIntro). Results come back through the observers set up in
 * initViewModelObservable, and each handler shows or dismisses a loading popup and updates the
 * list in place. Before a request, tap handlers store the row position in a field so the matching
 * result handler knows which row to remove or flip. Adding and editing open the edit page through
 * getResult, and a saved result reloads the whole list. messagePutList keeps the last loaded list
 * and gates the say-hi switch.
 */
package tv.velnelin.live.im.ui.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.graphics.Insets
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.therouter.TheRouter

import dagger.hilt.android.AndroidEntryPoint

import retrofit2.HttpException

import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.onClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.BaseActivity
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.AlertDialog
import tv.velnelin.live.common.ui.popup.BubblePopupGuide
import tv.velnelin.live.im.R
import tv.velnelin.live.im.bean.MessagePutList
import tv.velnelin.live.im.databinding.ImActivityMessagePutListBinding
import tv.velnelin.live.im.databinding.ImItemMessagePutBinding
import tv.velnelin.live.im.ui.vm.ImMessagePutViewModel

@AndroidEntryPoint
class ImMessagePutActivity : Hilt_ImMessagePutActivity<ImActivityMessagePutListBinding, ImMessagePutViewModel>() {

    override val mViewBinding: ImActivityMessagePutListBinding by ActivityViewBinding(ImActivityMessagePutListBinding::class.java, this)
    override val mViewModel: ImMessagePutViewModel by viewModels()

    /**
     * Holds the modelPosition of the row whose delete request is pending, and -1 until a row is
     * tapped. Each delete tap overwrites it, and onDeleteSayHi removes that index on success.
     */
    private var currentDeletePosition = -1
    /**
     * Holds the modelPosition of the row whose use state is being saved. onUseIntro flips the
     * model at this index on success.
     */
    private var currentCheckPosition = -1

    /**
     * Holds the last list loaded by onSayHiIntroList. checkIfChangeIsAllowed reads its lock and
     * intro fields, and onDeleteSayHi reads its maxLen. It is null until the first load, and while
     * null the switch stays blocked.
     */
    private var messagePutList: MessagePutList? = null

    /**
     * Holds the switch state from before the pending switchSayHi request, which onSwitchSayHi
     * restores when that request fails.
     */
    private var sayHiBeforeRequest = false

    override fun setStatusBar() {
        mViewBinding.toolbar.applyInsets { stsBarView, statusBarInsets -> applyStatusBarInsets(stsBarView, statusBarInsets) }
    }

    /**
     * Moves the toolbar below the status bar by the top inset and pads the bottom of the scroll
     * view by the bottom inset from the same insets.
     */
    private fun applyStatusBarInsets(stsBarView: View, statusBarInsets: Insets) {
            stsBarView.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = statusBarInsets.top }
            mViewBinding.nestedScrollView.updatePadding(bottom = statusBarInsets.bottom)
    }

    override fun initParam() {}

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { this.finish() }

        // Sets up a vertical list with spacing between rows; setupIntroList registers the row type
        // and the tap handlers.
        mViewBinding.recyclerView.linear()
            .divider { setDivider(8, true) }
            .setup { setupIntroList(this, it) }

        // Opens the edit page with no data attached, and its result comes back to getResult.
        mViewBinding.btnAdd.onClick {
            val intent = TheRouter.build("/module_im/ImMessagePushEditActivity").createIntent(this@ImMessagePutActivity)
            getResult.launch(intent)
        }

        // The guide shows on each visit until it has been dismissed once, because
        // DismissGuideListener sets this flag on dismiss.
        if (MmkvUtils.getBoolean("showed_im_message_put_add_guide", false) == false) {
            showGuide()
        }

        mViewBinding.switchAutoSayHi.onClick {
            // When this runs the switch has already flipped, so isChecked is the requested state
            // and !isChecked the previous one. Example: the switch is off and the user taps it, so
            // isChecked is true, sayHiBeforeRequest becomes false and switchSayHi(true) is sent.
            // If the change is not allowed, the switch is put back to off.
            val isAllowed = checkIfChangeIsAllowed()
            val isChecked = mViewBinding.switchAutoSayHi.isChecked
            if (isAllowed) {
                sayHiBeforeRequest = !isChecked
                mViewModel.switchSayHi(isChecked)
            } else {
                mViewBinding.switchAutoSayHi.isChecked = !isChecked
            }
        }
    }

    /**
     * Binds MessagePutList.UserIntros models to im_item_message_put and connects the row, delete
     * and status taps to their handlers.
     */
    private fun setupIntroList(adapter: BindingAdapter, recyclerView: RecyclerView) {
            with(adapter) {
                addType<MessagePutList.UserIntros>(R.layout.im_item_message_put)

                onBind { bindUserIntro(this) }

                R.id.cl_user_intro.onClick { onUserIntroEditTap(this) }

                R.id.tv_delete.onClick { onUserIntroDeleteTap(this) }

                R.id.itv_status.onClick { onUserIntroCheckTap(this) }
            }
    }

    private fun bindUserIntro(holder: BindingAdapter.BindingViewHolder) {
                with(holder) {
                    val model = getModel<MessagePutList.UserIntros>()
                    val binding = ImItemMessagePutBinding.bind(itemView)
                    val articleIv = binding.ivPic
                    val articleNameTv = binding.tvIntroduce
                    val statusTv = binding.tvStatus

                    // Both branches set visibility, so a recycled row does not keep the text or
                    // picture of a previous model.
                    if (!model.introduce.isNullOrEmpty()) {
                        articleNameTv.show()
                        articleNameTv.text = model.introduce
                    } else {
                        articleNameTv.hide()
                    }

                    if (!model.pic.isNullOrEmpty()) {
                        articleIv.show()
                        articleIv.load(model.pic) { transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f)) }
                    } else {
                        articleIv.hide()
                    }

                    // The selected state, the label text and the label colour all follow
                    // model.show, and both branches set them so a recycled row is fully reset.
                    binding.statusIndicator.isSelected = model.show
                    if (model.show) {
                        statusTv.text = getString(R.string.im_already_used)
                        statusTv.setTextColor(android.graphics.Color.parseColor("#FE2BFF"))
                    } else {
                        statusTv.text = getString(R.string.im_use)
                        statusTv.setTextColor(android.graphics.Color.parseColor("#76737E"))
                    }
                }
    }

    private fun onUserIntroEditTap(holder: BindingAdapter.BindingViewHolder) {
                with(holder) {
                    val model = getModel<MessagePutList.UserIntros>()
                    // Passes the row's model under the "data" extra, and the outcome comes back
                    // through getResult, as it does for adding.
                    val intent = TheRouter.build("/module_im/ImMessagePushEditActivity").withParcelable("data", model).createIntent(this@ImMessagePutActivity)
                    getResult.launch(intent)
                }
    }

    private fun onUserIntroDeleteTap(holder: BindingAdapter.BindingViewHolder) {
                with(holder) {
                    val model = getModel<MessagePutList.UserIntros>()
                    // Stores the position before the request, because the result handler only
                    // receives the ResultState.
                    currentDeletePosition = modelPosition
                    mViewModel.deleteIntro(model.id)
                }
    }

    private fun onUserIntroCheckTap(holder: BindingAdapter.BindingViewHolder) {
                with(holder) {
                    val model = getModel<MessagePutList.UserIntros>()
                    // useIntro asks for the opposite of model.show, and onUseIntro flips the local
                    // model only when that request succeeds.
                    currentCheckPosition = modelPosition
                    useIntro(model)
                }
    }

    override fun initData() {
        // Loads the list once here; getResult reloads it after a save.
        mViewModel.fetchSayHiIntroList()
    }

    override fun initViewModelObservable() {
        // The list observer receives the whole ResultState. The other three handlers each check
        // loading first, then error, then data.
        mViewModel.sayHiIntroList.observe(this) { rs -> onSayHiIntroList(rs) }

        mViewModel.switchSayHiResult.observeData(this, this::onSwitchSayHi)
        mViewModel.deleteIntroResult.observeData(this, this::onDeleteSayHi)
        mViewModel.saveSayHiIntroResult.observeData(this, this::onUseIntro)
    }

    private fun onSayHiIntroList(rs: ResultState<MessagePutList>?) {
            // A null rs changes nothing. A null data sets the adapter models to null.
            if (rs != null) {
                val data = rs.data
                messagePutList = data
                mViewBinding.recyclerView.bindingAdapter.models = data?.userIntros
                // Builds the count label; for example, 3 intros with maxLen 5 shows (3/5).
                mViewBinding.tvCount.text = "(${data?.userIntros?.size}/${data?.maxLen})"
                // The switch and the tip text follow autoSayHi, and a null value is treated as
                // off.
                mViewBinding.switchAutoSayHi.isChecked = data?.autoSayHi ?: false
                if (data?.autoSayHi == true) {
                    mViewBinding.tvSayHiTip.text = getString(R.string.im_auto_say_hi_tip_open)
                } else {
                    mViewBinding.tvSayHiTip.text = getString(R.string.im_auto_say_hi_tip)
                }
            }
    }

    private fun onSwitchSayHi(result: ResultState<*>) {
        // The loading popup stays up only while the request is loading, and any other state
        // dismisses it; the delete and use handlers follow the same pattern.
        if (result.loading) {
            LoadingPopup.show(this)
        } else {
            LoadingPopup.dismiss()
        }

        val error = result.error
        if (error != null) {
            // Error code 2061 shows the empty-list tip and forces the switch off, instead of
            // restoring sayHiBeforeRequest.
            if (error is Errors.NetworkError && error.code == 2061) {
                showTipDialog(getString(R.string.im_message_put_empty_tip))
                mViewBinding.switchAutoSayHi.isChecked = false
                return
            }

            // HTTP 401 maps to the credential message, other HTTP errors map to a generic network
            // message, and any other error uses its own message. A null or empty message shows no
            // toast.
            val errorMsg = when (error) {
                is HttpException -> {
                    if (error.code() == 401) "username or password failure." else "network failure"
                }
                else -> {
                    error.message
                }
            }

            if (!TextUtils.isEmpty(errorMsg)) {
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
            }
            // On any other failure, the switch again shows the state from before the request.
            mViewBinding.switchAutoSayHi.isChecked = sayHiBeforeRequest
        } else {
            // The returned data picks the tip: true gives the open tip, any other non-null value
            // gives the default tip, and null leaves the tip unchanged.
            result.data?.let { data ->
                if (data == true) {
                    mViewBinding.tvSayHiTip.text = getString(R.string.im_auto_say_hi_tip_open)
                } else {
                    mViewBinding.tvSayHiTip.text = getString(R.string.im_auto_say_hi_tip)
                }
            }
        }
    }

    private fun onDeleteSayHi(it: ResultState<*>) {
        if (it.loading) {
            LoadingPopup.show(this)
        } else {
            LoadingPopup.dismiss()
        }

        val error = it.error
        if (error != null) {
            val errorMsg = when (error) {
                is HttpException -> {
                    if (error.code() == 401) "username or password failure." else "network failure"
                }
                else -> {
                    error.message
                }
            }

            if (!TextUtils.isEmpty(errorMsg)) {
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
            }
        } else {
            // The row is removed only on SUCCESS, so a loading state without an error changes
            // nothing.
            if (it.status == ResultState.Status.SUCCESS) {
                val adapter = mViewBinding.recyclerView.bindingAdapter
                // Removes the row stored by onUserIntroDeleteTap, and the count then comes from
                // the adapter; for example, deleting one row at (3/5) shows (2/5).
                mViewBinding.recyclerView.mutable.removeAt(currentDeletePosition)
                adapter.notifyItemRemoved(currentDeletePosition)
                mViewBinding.tvCount.text = "(${adapter.modelCount}/${this.messagePutList?.maxLen})"
            }
        }
    }

    private fun onUseIntro(result: ResultState<*>) {
        if (result.loading) {
            LoadingPopup.show(this)
        } else {
            LoadingPopup.dismiss()
        }
        val error = result.error
        if (error != null) {
            val errorMsg = when (error) {
                is HttpException -> {
                    if (error.code() == 401) "username or password failure." else "network failure"
                }
                else -> {
                    error.message
                }
            }

            if (!TextUtils.isEmpty(errorMsg)) {
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
            }
        } else {
            if (result.status == ResultState.Status.SUCCESS) {
                val adapter = mViewBinding.recyclerView.bindingAdapter
                // Flips the stored row locally instead of reloading the list. The request asked
                // for !show, so after success the model matches what was saved.
                val item = adapter.getModel<MessagePutList.UserIntros>(currentCheckPosition)
                item.show = !item.show
                adapter.notifyItemChanged(currentCheckPosition)
                Toast.makeText(this, getString(R.string.common_message_success), Toast.LENGTH_SHORT).show()
                // Example: intro A is in use and B is not. Tapping A saves show=false, A flips to
                // false, and since no intro is now in use, updateMainToggle turns auto say-hi off.
                updateMainToggle()
            }
        }
    }

    // Turns auto say-hi off once no intro is in use any more.
    private fun updateMainToggle() {
        val adapter = mViewBinding.recyclerView.bindingAdapter
        // A null model list counts as empty, which also leads to switching auto say-hi off.
        val models = adapter.models ?: emptyList<MessagePutList.UserIntros>()
        val hasEnabled = models.filterIsInstance<MessagePutList.UserIntros>().any { it.show }
        if (hasEnabled) return

        // Saves the current state first, so a failed switchSayHi(false) puts the switch back.
        sayHiBeforeRequest = mViewBinding.switchAutoSayHi.isChecked
        mViewModel.switchSayHi(false)
        mViewBinding.switchAutoSayHi.isChecked = false
    }

    // Reloads the list when the edit page reports a change.
    private val getResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The launcher is registered in a property initializer, so it exists before the activity
        // starts, as the activity result API requires. A missing data intent, or a false or absent
        // "key" extra, leaves the list as it is.
        if (it.resultCode == RESULT_OK) {
            val data = it.data
            val isSave = data?.getBooleanExtra("key", false)
            isSave?.let {
                if (isSave) {
                    mViewModel.fetchSayHiIntroList()
                }
            }
        }
    }

    private fun showGuide() {
        // Anchors the bubble below btnAdd with no dim background and destroys it on dismiss, which
        // is when DismissGuideListener marks the guide as shown.
        val popupInfo = PopupInfo()
        popupInfo.atView = mViewBinding.btnAdd
        popupInfo.hasShadowBg = false
        popupInfo.popupPosition = PopupPosition.Bottom
        popupInfo.isDestroyOnDismiss = true
        popupInfo.xPopupCallback = DismissGuideListener()
        val guidePopup = BubblePopupGuide(this, getString(R.string.im_message_put_add_guide_tip))
        guidePopup.popupInfo = popupInfo
        guidePopup.show()
    }

    /**
     * Blocks the switch without any dialog until a list has loaded. A locked list shows its unlock
     * notice, and an empty list shows the empty tip. Only an unlocked list with at least one intro
     * returns true.
     */
    private fun checkIfChangeIsAllowed(): Boolean {
        messagePutList?.let {
            if (!it.unlocked) {
                showTipDialog(it.unlockNotice ?: "")
                return false
            }
            if (it.userIntros.isNullOrEmpty()) {
                showTipDialog(getString(R.string.im_message_put_empty_tip))
                return false
            }
            return true
        }
        return false
    }

    private fun showTipDialog(string: String) {
        AlertDialog(this, content = string).show()
    }

    private fun useIntro(intro: MessagePutList.UserIntros) {
        // Sends the intro's own id, text and picture with the opposite show flag, so each tap
        // toggles its use state.
        mViewModel.saveSayHiIntro(intro.id, intro.introduce, intro.pic, !intro.show)
    }

    /** Static forms of initView's add-intro and say-hi switch click lambdas (PutActivityAction). */
    companion object {
        // Static form of the getResult launcher's callback, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun handleActivityResult(activity: ImMessagePutActivity, result: androidx.activity.result.ActivityResult) {
            // Follows the same rule as getResult: only RESULT_OK with a true "key" extra reloads
            // the list.
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                val isSave = result.data?.getBooleanExtra("key", false)
                if (isSave == true) {
                    activity.mViewModel.fetchSayHiIntroList()
                }
            }
        }

        /**
         * Returns whatever launch returns, and the edit page's result still arrives through
         * getResult.
         */
        @JvmStatic fun onAddIntroClick(a: ImMessagePutActivity): Any =
            a.getResult.launch(TheRouter.build("/module_im/ImMessagePushEditActivity").createIntent(a))
        /**
         * Runs the same steps as the switch tap in initView, including the revert when the change
         * is not allowed.
         */
        @JvmStatic fun onSayHiSwitchClick(a: ImMessagePutActivity): Any {
            val isAllowed = a.checkIfChangeIsAllowed()
            val isChecked = a.mViewBinding.switchAutoSayHi.isChecked
            if (isAllowed) { a.sayHiBeforeRequest = !isChecked; a.mViewModel.switchSayHi(isChecked) } else a.mViewBinding.switchAutoSayHi.isChecked = !isChecked
            return Unit
        }

        /** Static forms of the insets, intro list and list observer lambdas (PutActivityListener, PutActivityClickHandler). */
        @JvmStatic fun applyStatusBarInsets(a: ImMessagePutActivity, view: View, insets: Insets): Any = a.applyStatusBarInsets(view, insets)
        /**
         * These delegate to the private handlers, which the companion object can reach as members
         * of the enclosing class.
         */
        @JvmStatic fun onUserIntroDelete(a: ImMessagePutActivity, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = a.onUserIntroDeleteTap(holder)
        @JvmStatic fun onUserIntroCheck(a: ImMessagePutActivity, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = a.onUserIntroCheckTap(holder)
        @JvmStatic fun onUserIntroEdit(a: ImMessagePutActivity, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = a.onUserIntroEditTap(holder)
        @JvmStatic fun setupAdapter(a: ImMessagePutActivity, adapter: BindingAdapter, recyclerView: RecyclerView): Any = a.setupIntroList(adapter, recyclerView)
        @JvmStatic fun onMessagePutListChanged(a: ImMessagePutActivity, rs: ResultState<MessagePutList>?): Any = a.onSayHiIntroList(rs)
        @JvmStatic fun bindUserIntroItem(a: ImMessagePutActivity, holder: BindingAdapter.BindingViewHolder): Any = a.bindUserIntro(holder)
    }
}
