/*
 * Shows one category of gifts as a four-column grid that pages in from a fragment-scoped
 * GiftViewModel2 and lets the user pick and send a gift, with a giftType of 1000 switching the
 * page into package mode, which shows owned counts instead of prices. A page load triggered
 * through PageRefreshLayout comes back through balanceStateLive into onGiftListStateChange, which
 * appends the data and then restores a selection, preferring an id requested earlier, then the
 * last checked id, then the first cell. Tapping a selected cell calls sendGift, which checks
 * balance or count and hands the send to the activity-scoped view model. The send result comes
 * back through balanceTask, observed only while resumed, and drives the count update, item removal
 * and combo animation.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import coil.imageLoader
import coil.load
import coil.request.ImageRequest

import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import retrofit2.HttpException

import java.net.UnknownHostException

import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.isLayoutRtl
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.Gift
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.databinding.LiveFragmentNewGiftListBinding
import tv.velnelin.live.live.databinding.LiveItemGiftBinding
import tv.velnelin.live.live.manager.LiveStateCollector
import tv.velnelin.live.live.ui.popup.LiveMagicBallGuidePopup
import tv.velnelin.live.live.ui.vm.GiftViewModel2

/**
 * Gift list page
 */
@AndroidEntryPoint
class LiveGiftListFragment : Hilt_LiveGiftListFragment<LiveFragmentNewGiftListBinding, GiftViewModel2>(R.layout.live_fragment_new_gift_list) {
    /**
     * Activity-scoped, so every fragment of the activity that asks for GiftViewModel2 through
     * activityViewModels gets this same instance; batch mode, balance, send results and refresh
     * requests come from it.
     */
    override val mViewBinding: LiveFragmentNewGiftListBinding by viewbind()
    override val mViewModel: GiftViewModel2 by activityViewModels()

    /**
     * Gift id requested through selectGiftById before the list had loaded; it is consumed and
     * cleared after the next successful load.
     */
    private var pendingGiftIdToSelect: Int? = null
    private val mGson: Gson by lazy { Gson() }
    /**
     * Becomes true only once a page of data has arrived; until then refresh requests are ignored
     * and id selection is deferred.
     */
    private var isInited = false

    /**
     * Adapter position of the gift most recently sent; -1 means none. The send-result handler uses
     * it to update that row's count and to place the combo animation.
     */
    private var lastPosition = -1
    private var mFrom = 0
    private var zhuBoId = 0
    /**
     * Batch size of the previous send; sendGift posts quick_gift_img only when the current batch
     * size differs from it.
     */
    private var lastGiftAmount = -1
    /**
     * Category key read from the arguments and passed to every page request; the value 1000
     * selects package mode in initView.
     */
    private var giftType = 1
    /**
     * Source code attached to each send: 2 for package gifts, otherwise derived from the gift's
     * giftType in sendGift.
     */
    private var giftSouce = 1
    private var isOwner = false
    private var magicBallGuidePopup: LiveMagicBallGuidePopup? = null
    private var isPackageGift = false
    /**
     * Id of the cell the user last checked; used to restore the selection after a reload.
     */
    private var currentSelectedGiftId: Int? = null

    /**
     * Fragment-scoped instance, separate from mViewModel, which loads this page's list; its
     * balanceStateLive feeds onGiftListStateChange.
     */
    private val giftListModel: GiftViewModel2 by viewModels()

    companion object {
        private const val ARG_ZHUBO_ID = "zhuboId"
        private const val ARG_GIFT_TYPE = "gift_type"
        private const val ARG_IS_OWNER = "is_owner"
        private const val ARG_FROM = "from"

        // Packs the three values that onCreate reads back; passing 1000 as giftType produces the
        // package page.
        fun newInstance(zhuboId: Int, giftType: Int, from: Int): LiveGiftListFragment {
            return LiveGiftListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ZHUBO_ID, zhuboId)
                    putInt(ARG_GIFT_TYPE, giftType)
                    putInt(ARG_FROM, from)
                }
            }
        }

        // Static forms of the two posted runnables (the refresh action and the selection restore
        // after a page loads), for LiveGiftListRunnable.
        @JvmStatic
        fun refreshGiftListSelection(fragment: LiveGiftListFragment) = fragment.refreshGiftListSelection()

        @JvmStatic
        fun restoreGiftSelection(fragment: LiveGiftListFragment) {
            // A posted restore can run after the fragment was detached, so it does nothing then.
            if (!fragment.isAdded || fragment.activity == null) return
            // A pending id from selectGiftById wins over the last checked id.
            val targetGiftId = fragment.pendingGiftIdToSelect ?: fragment.currentSelectedGiftId
            if (targetGiftId != null) {
                if (!fragment.selectGiftByIdInternal(targetGiftId)) {
                    fragment.selectFirstGift()
                }
                // The pending id is cleared whether or not it was found, so a missing gift is not
                // retried on later loads.
                fragment.pendingGiftIdToSelect = null
            } else {
                fragment.selectFirstGift()
            }
        }
    }

    override fun initParam() {}

    private val giftLocation = IntArray(2)

    override fun initView() {
        // Relies on onCreate having read giftType before the view is set up.
        isPackageGift = giftType == 1000

        // The loading view gets a transparent background, and only the package page replaces the
        // empty view's text with the no-gift message.
        mViewBinding.pageRefreshLayout.onLoading { loadingView, _ ->
            loadingView.findViewById<ConstraintLayout>(R.id.loading_g)?.setBackgroundColor(Color.TRANSPARENT)
        }.onEmpty { emptyView, _ ->
            if (isPackageGift) {
                emptyView.findViewById<TextView>(R.id.main_tv)?.text = getString(R.string.no_gift)
            }
        }.onRefresh {
            // Both pull-to-refresh and load-more end up here; index is the page number kept by
            // PageRefreshLayout, and the result arrives later through balanceStateLive rather than
            // being returned.
            giftListModel.getGiftListByCategory(giftType, index, zhuBoId)
        }

        val mRecyclerView = mViewBinding.rvGift
        mRecyclerView.divider {
            orientation = DividerOrientation.GRID
            setDivider(8, true)
        }
        // Four columns; the adapter holds Gift models bound to live_item_gift.
        mRecyclerView.grid(4).setup {
            addType<Gift>(R.layout.live_item_gift)

            // At most one cell is checked; checking another unchecks the previous one, so
            // onChecked fires for both.
            singleMode = true
            // Rebinds one cell from its Gift; the selected state swaps the subtitle for an action
            // label, which reads send for giftType 13 and select otherwise.
            onBind {
                val model = getModel<Gift>()
                val binding = getBinding<LiveItemGiftBinding>()
                binding.subtitleText.text = model.name
                // A real image URL clears the placeholder background; with no URL the image is
                // emptied and the gift background shape is shown instead.
                if (model.imageUrl.isNotEmpty()) {
                    binding.firstImage.background = null
                }
                val imageUrl = model.imageUrl
                if (imageUrl.isNotEmpty()) {
                    binding.firstImage.load(imageUrl) {
                        placeholder(R.drawable.default_icon)
                    }
                } else {
                    binding.firstImage.setImageDrawable(null)
                    binding.firstImage.setBackgroundResource(R.drawable.shape_gift_bg)
                }
                binding.contentLayout.isSelected = model.selected
                if (model.selected) {
                    binding.subtitleText.hide()
                    binding.footerActionText.show()
                    val text = if (model.giftType == 13) {
                        getString(R.string.send)
                    } else {
                        getString(R.string.select)
                    }
                    binding.footerActionText.text = text
                    binding.secondImage.hide()
                } else {
                    binding.subtitleText.show()
                    binding.footerActionText.hide()
                    // The secondary image appears only on unselected cells whose giftFunc is 2.
                    if (model.giftFunc == 2) {
                        binding.secondImage.show()
                    } else {
                        binding.secondImage.hide()
                    }
                }
                // giftFunc 1 or 2 shows the naming user's avatar, falling back to a default
                // drawable when the gift has none.
                if (model.giftFunc == 1 || model.giftFunc == 2) {
                    binding.avatarImage.show()
                    val namingUserAvatar = model.namingUserAvatar
                    if (namingUserAvatar.isNullOrEmpty()) {
                        binding.avatarImage.setImageDrawable(
                            context.getDrawable(R.drawable.ic_default_avatar_for_gift)
                        )
                    } else {
                        binding.avatarImage.load(model.namingUserAvatar) {
                            placeholder(R.drawable.default_avatar)
                            error(R.drawable.default_avatar)
                        }
                    }
                } else {
                    binding.avatarImage.hide()
                }
                // Package cells show an owned count such as x5 instead of a price.
                val isPackageGift = isPackageGift
                if (isPackageGift) {
                    binding.nameText.show()
                    binding.badgeImageView.hide()
                    binding.nameText.text = "x" + model.amount
                    binding.firstActionText.hide()
                    // In batch mode a gift whose id is in the view model's giftList gets an
                    // overlay loaded from currentTab; every other case hides the overlay.
                    val isMultiple = mViewModel.batchFlow.value == true
                    if (isMultiple) {
                        if (mViewModel.giftList.isNullOrEmpty()) {
                            binding.thirdImage.hide()
                        } else if (mViewModel.giftList!!.contains(model.id)) {
                            val currentTab = mViewModel.currentTab
                            if (currentTab.isNullOrEmpty()) {
                                binding.thirdImage.hide()
                            } else {
                                binding.thirdImage.show()
                                // Hardware bitmaps are disabled for the drawable, and the result
                                // is applied in a post on the cell so its measured width and
                                // height exist when the overlay is sized to cover it.
                                val request = ImageRequest.Builder(context)
                                    .data(mViewModel.currentTab)
                                    .allowHardware(false)
                                    .target(onSuccess = { drawable ->
                                        binding.contentLayout.post {
                                            binding.thirdImage.updateLayoutParams<ViewGroup.LayoutParams> {
                                                width = binding.contentLayout.width
                                                height = binding.contentLayout.height
                                            }
                                            binding.thirdImage.setImageDrawable(drawable)
                                        }
                                    })
                                    .build()
                                context.imageLoader.enqueue(request)
                            }
                        } else {
                            binding.thirdImage.hide()
                        }
                    } else {
                        binding.thirdImage.hide()
                    }
                } else {
                    // Priced cells show the price badge; a labelUrl overlay hides both action
                    // labels, otherwise giftType 1 shows the first label, 3 or 4 the second, and
                    // anything else neither.
                    binding.nameText.hide()
                    binding.badgeImageView.show()
                    binding.badgeImageView.text = model.price.toString()
                    val labelUrl = model.labelUrl
                    if (!labelUrl.isNullOrEmpty()) {
                        binding.firstActionText.hide()
                        binding.secondActionText.hide()

                        binding.thirdImage.show()
                        val request = ImageRequest.Builder(context)
                            .data(model.labelUrl)
                            .allowHardware(false)
                            .target(onSuccess = { drawable ->
                                binding.contentLayout.post {
                                    binding.thirdImage.updateLayoutParams<ViewGroup.LayoutParams> {
                                        width = binding.contentLayout.width
                                        height = binding.contentLayout.height
                                    }
                                    binding.thirdImage.setImageDrawable(drawable)
                                }
                            })
                            .build()
                        context.imageLoader.enqueue(request)
                    } else {
                        binding.thirdImage.hide()
                        when (model.giftType) {
                            1 -> {
                                binding.firstActionText.show()
                                binding.secondActionText.hide()
                            }

                            3 -> {
                                binding.firstActionText.hide()
                                binding.secondActionText.show()
                            }

                            4 -> {
                                binding.firstActionText.hide()
                                binding.secondActionText.show()
                            }

                            else -> {
                                binding.firstActionText.hide()
                                binding.secondActionText.hide()
                            }
                        }
                    }

                    // Called for every bound priced cell; showMagicBallGuide itself decides
                    // whether a guide is shown.
                    showMagicBallGuide(binding, model)
                }
            }

            // Mirrors the adapter's checked state into model.selected so onBind can render it. The
            // id is recorded only on check, so unchecking keeps the last id for a later restore.
            onChecked { position, checked, _ ->
                val model = getModel<Gift>(position)
                model.selected = checked
                if (checked) {
                    currentSelectedGiftId = model.id
                }
                notifyItemChanged(position)
            }

            // The screen position of the cell's image is stored first so that a later send result
            // can start the combo animation from this cell.
            onClick(R.id.content_layout) {
                val findView = findView<ImageView>(R.id.image_view)
                findView.getLocationOnScreen(giftLocation)
                val model = getModel<Gift>()
                // A second tap on an already selected cell sends it; a first tap only selects it.
                if (model.selected) {
                    sendGift(model, modelPosition)
                } else {
                    // The position is checked against the item count because the row may no longer
                    // be in the adapter.
                    if (modelPosition >= 0 && modelPosition < bindingAdapter?.itemCount!!) {
                        setChecked(modelPosition, true)
                    }
                    if (!isPackageGift) {
                        // Priced gifts publish their description on giftDesc when selected;
                        // package gifts do not.
                        LiveEventBus.get<Gift>("giftDesc").post(model)
                    }
                }
            }
        }

        mViewBinding.rvGift.addOnScrollListener(LiveGiftScrollListener(this))
    }

    override fun initData() {}

    /**
     * Wires the list state, refresh requests from the shared view model, and update_money events,
     * which re-query account assets.
     */
    override fun initViewModelObservable() {
        giftListModel.balanceStateLive.observeData(this) {
            onGiftListStateChange(it)
        }

        mViewModel.refreshGiftList.observeData(this) { onRefreshGiftData(it) }

        LiveEventBus.get<Int>("update_money").observe(this) {
            mViewModel.accountAssets()
        }

        // isPackageGift is set in initView, so this collector is registered only if initView has
        // already run.
        if (isPackageGift) {
            lifecycleScope.launch {
                mViewModel.batchFlow.collect(LiveStateCollector(this@LiveGiftListFragment, 1))
            }
        }
    }

    override fun lazyInit() {}

    /**
     * Missing arguments fall back to 0; a giftType of 0 is then sent as the category and does not
     * select package mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            zhuBoId = getInt(ARG_ZHUBO_ID, 0)
            giftType = getInt(ARG_GIFT_TYPE)
            mFrom = getInt(ARG_FROM, 0)
        }
    }

    /**
     * The adapter is detached and the popup dismissed and nulled, so a recreated view starts clean
     * and can show the guide again.
     */
    override fun onDestroyView() {
        mViewBinding.rvGift.adapter = null
        if (mViewBinding.lottieGift.isAnimating) {
            mViewBinding.lottieGift.cancelAnimation()
        }
        magicBallGuidePopup?.dismiss()
        magicBallGuidePopup = null
        super.onDestroyView()
    }

    /**
     * Send results and balance warnings are observed only while resumed, so a paused page does not
     * react to a send made from the resumed page.
     */
    override fun onPause() {
        super.onPause()
        mViewModel.balanceTask.removeObserver(::onSendGiftState)
        mViewModel.insufficientBalance.removeObserver(::onShowInsufficientBalance)
    }

    override fun onResume() {
        super.onResume()
        // The first load is triggered when the page is first resumed while visible, not at
        // creation.
        if (!isInited && !isHidden) {
            refreshGiftData()
        }
        mViewModel.balanceTask.observe(this, ::onSendGiftState)
        mViewModel.insufficientBalance.observe(this, ::onShowInsufficientBalance)
    }

    /**
     * Before the first page has loaded the id is stored and applied by the post-load selection;
     * afterwards it is selected at once.
     */
    fun selectGiftById(giftId: Int) {
        if (!isInited || mViewBinding.rvGift.bindingAdapter == null) {
            pendingGiftIdToSelect = giftId
        } else {
            selectGiftByIdInternal(giftId)
        }
    }

    /**
     * Ignores loading states and detached fragments. An error shows the error view and a toast, a
     * non-null page is appended and followed by selection restore, and a null page clears the
     * models.
     */
    private fun onGiftListStateChange(uiState: ResultState<List<Gift>>) {
        if (!isAdded || activity == null) return
        if (uiState.loading) return

        val error = uiState.error
        val data = uiState.data
        if (error != null) {
            mViewBinding.pageRefreshLayout.showError()
            // Retrofit HTTP errors and DNS failures get a fixed network message; any other error
            // shows its own message.
            val message = if (error is HttpException || error is UnknownHostException) "network failure" else error.message
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }
        if (data != null) {
            isInited = true
            // The last lambda reports whether more pages may follow: a page of 20 or more keeps
            // load-more on, so 20 items allow another request and 13 end paging.
            mViewBinding.pageRefreshLayout.addData(
                data,
                mViewBinding.rvGift.bindingAdapter,
                { mViewBinding.rvGift.bindingAdapter.itemCount == 0 && uiState.data.isNullOrEmpty() },
                { uiState.data!!.size >= 20 }
            )
            // Posted so the adapter holds the new models before a cell is looked up and checked.
            mViewBinding.rvGift.post {
                if (!isAdded || activity == null) return@post

                val targetGiftId = pendingGiftIdToSelect ?: currentSelectedGiftId
                if (targetGiftId != null) {
                    if (!selectGiftByIdInternal(targetGiftId)) {
                        selectFirstGift()
                    }
                    pendingGiftIdToSelect = null
                } else {
                    selectFirstGift()
                }
            }
            // An empty first page shows the empty view; an empty later page only ends paging.
            if (data.isEmpty() && mViewBinding.pageRefreshLayout.index == 1) {
                mViewBinding.pageRefreshLayout.showEmpty()
            }
        } else {
            mViewBinding.rvGift.models = null
            if (mViewBinding.pageRefreshLayout.index == 1) {
                mViewBinding.pageRefreshLayout.showEmpty()
            }
        }
    }

    /**
     * Removing before posting collapses several refresh requests in one frame into a single
     * refresh; requests before the first load are dropped.
     */
    private fun onRefreshGiftData(unit: Unit?) {
        if (!isInited) return
        mViewBinding.pageRefreshLayout.removeCallbacks(getGiftListAction)
        mViewBinding.pageRefreshLayout.post(getGiftListAction)
    }

    private val getGiftListAction = Runnable {
        refreshGiftListSelection()
    }

    private fun refreshGiftListSelection() {
        // Skips while a load is already running. The checked id is captured first so that the
        // reload reselects the same gift.
        if (giftListModel.balanceStateLive.value?.loading == true) return
        val bindingAdapter = mViewBinding.rvGift.bindingAdapter
        currentSelectedGiftId = if (bindingAdapter != null && bindingAdapter.checkedCount > 0) {
            val selectedPosition = bindingAdapter.checkedPosition[0]
            bindingAdapter.getModel<Gift>(selectedPosition).id
        } else null
        mViewBinding.pageRefreshLayout.refresh()
    }

    /**
     * Handles the shared send result. Results with source 2 belong to the package page and all
     * others to the priced page, so each page ignores the other's.
     */
    private fun onSendGiftState(it: ResultState<SendGiftInfo>) {
        val error = it.error
        val giftBean = it.data
        if (error != null) {
            val message = if (error is HttpException || error is UnknownHostException) "network failure" else error.message
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }
        if (it.status == ResultState.Status.SUCCESS && giftBean != null) {
            if (isPackageGift && giftBean.source != 2) {
                return
            }
            if (!isPackageGift && giftBean.source == 2) {
                return
            }
            // Sends that start from chat are also forwarded as JSON on chat_send_gift.
            if (mFrom == 1) {
                val json = mGson.toJson(giftBean)
                LiveEventBus.get<String>("chat_send_gift").post(json)
            }
            if (isPackageGift) {
                // Package sends reduce the owned count at lastPosition: with 5 owned and 1 sent
                // the count becomes 4, the cell rebinds and the combo plays; with 1 owned it
                // reaches 0 and the row is removed.
                val giftModel = if (lastPosition >= 0 && lastPosition < mViewBinding.rvGift.bindingAdapter.itemCount) {
                    mViewBinding.rvGift.bindingAdapter.getModel<Gift>(lastPosition)
                } else null
                giftModel?.let { gift ->
                    gift.amount -= giftBean.amount
                    if (gift.amount > 0) {
                        mViewBinding.rvGift.bindingAdapter.notifyItemChanged(lastPosition)
                        showSendGiftCombo(lastPosition)
                    } else {
                        val bindingAdapter = mViewBinding.rvGift.bindingAdapter
                        if (bindingAdapter.checkedCount > 0) {
                            // The check is cleared before the row is removed so the adapter's
                            // checked state does not refer to the removed row.
                            bindingAdapter.setChecked(bindingAdapter.checkedPosition[0], false)
                        }
                        mViewBinding.rvGift.mutable.removeAt(lastPosition)
                        bindingAdapter.notifyItemRemoved(lastPosition)
                        // No row remains to animate or update, so the position is reset.
                        lastPosition = -1
                    }
                }
            } else {
                showSendGiftCombo(lastPosition)
            }
        }
    }

    private fun onShowInsufficientBalance(unit: Unit?) {
        showInsufficientBalanceDialog()
    }

    private fun refreshGiftData() {
        mViewBinding.pageRefreshLayout.autoRefresh()
    }

    /**
     * Checks position 0 if any items exist; priced pages also publish its description on giftDesc.
     */
    private fun selectFirstGift() {
        val mModels = mViewBinding.rvGift.bindingAdapter
        if (mModels == null || mModels.itemCount <= 0) {
            return
        }

        mModels.setChecked(0, true)
        if (!isPackageGift) {
            val firstModel = mModels.getModel<Gift?>(0)
            firstModel?.let {
                LiveEventBus.get<Gift>("giftDesc").post(it)
            }
        }
    }

    /**
     * Scans every row for the id, checks and scrolls to the match and returns true; it returns
     * false when no adapter is set or the id is absent.
     */
    private fun selectGiftByIdInternal(giftId: Int): Boolean {
        val bindingAdapter = mViewBinding.rvGift.bindingAdapter ?: return false
        for (position in 0 until bindingAdapter.itemCount) {
            val gift = bindingAdapter.getModel<Gift>(position)
            if (gift.id == giftId) {
                bindingAdapter.setChecked(position, true)
                mViewBinding.rvGift.scrollToPosition(position)
                if (!isPackageGift) {
                    LiveEventBus.get<Gift>("giftDesc").post(gift)
                }
                return true
            }
        }
        return false
    }

    /**
     * Priced gifts use the view model's batch size and need balance for price times batch, for
     * example 50 x 10 = 500; a null balance counts as insufficient. Package gifts send one at a
     * time at no price and need at least one owned.
     */
    private fun sendGift(gift: Gift, lastPosition: Int) {
        val batchSize = if (isPackageGift) 1 else mViewModel.packageGiftBatchSize
        val totalPrice: Int
        if (!isPackageGift) {
            if (lastGiftAmount != batchSize && mFrom != 1 && gift.giftType != 13) {
                LiveEventBus.get<Any>("quick_gift_img").post(gift)
            }
            totalPrice = gift.price * batchSize
            val assetsBalance = mViewModel.balanceValue.value
            if (assetsBalance == null || totalPrice > assetsBalance) {
                showInsufficientBalanceDialog()
                return
            }
            giftSouce = if (gift.giftType == 3 || gift.giftType == 5) {
                3
            } else {
                1
            }

            // giftType 3 maps to source 3, 4 to 4 and any other type to 1; this is the value sent.
            giftSouce = when (gift.giftType) {
                3 -> 3
                4 -> 4
                else -> 1
            }
        } else {
            if (gift.amount < 1) {
                Toast.makeText(context, resources.getString(R.string.tips_gift_nums_not_enough), Toast.LENGTH_SHORT).show()
                return
            }
            giftSouce = 2
            totalPrice = 0
        }
        // Stored before the send so the result handler can find the sent row and compare the next
        // batch size.
        this.lastPosition = lastPosition
        lastGiftAmount = batchSize
        // Sends from chat are tagged chat_im; other sends carry no tag.
        mViewModel.accumulateGiftCombo(zhuBoId, gift.id, batchSize, totalPrice, giftSouce,
            if (mFrom == 1) "chat_im" else null)
        // Naming gifts tell the parent dialog that a gallery needs refreshing: giftFunc 1 the live
        // gallery, 2 the global gallery.
        if (gift.giftFunc == 1) {
            (parentFragment as? GiftDialogFragment)?.markPendingRefreshLiveGallery()
        } else if (gift.giftFunc == 2) {
            (parentFragment as? GiftDialogFragment)?.markPendingRefreshGlobalGallery()
        }
    }

    private fun showInsufficientBalanceDialog() {
        // Button clicks go to DispatchingCallback with this fragment and the code 20.
        val confirmDialog = ConfirmDialog(requireActivity(), getString(R.string.insufficient_balance), getString(R.string.go_to_savings))
        confirmDialog.setOnButtonClickListener(DispatchingCallback(this, 20))
        confirmDialog.show()
    }

    /**
     * Shows the guide bubble at most once per view while the stored hide flag is unset, only for
     * giftType 4 and only when isOwner is false.
     */
    private fun showMagicBallGuide(binding: LiveItemGiftBinding, gift: Gift) {
        if (MmkvUtils.getBoolean("hide_gift_guide_popup", false) != false) {
            return
        }
        if (gift.giftType != 4 || magicBallGuidePopup != null || isOwner) {
            return
        }
        context?.let { context ->
            binding.contentLayout.post {
                magicBallGuidePopup = LiveMagicBallGuidePopup(
                    context,
                    gift.name
                )
                magicBallGuidePopup?.apply {
                    val popupInfo = PopupInfo().apply {
                        atView = binding.secondActionText
                        isDismissOnTouchOutside = false
                        keepScreenOn = true
                        offsetX = -(dipToPx(10f).toInt())
                        offsetY = dipToPx(1f).toInt()
                        popupPosition = PopupPosition.Top
                    }
                    setBubbleBgColor(Color.parseColor("#842D09"))
                        .setBubbleRadius(dipToPx(16f).toInt())
                        .apply {
                            this.popupInfo = popupInfo
                        }
                    show()
                }
            }
        }
    }

    /**
     * Moves the animation view by the gap between the tapped image and the view's current screen
     * position: an image at x 300 and the view at x 100 add 200 to the left margin, while
     * right-to-left layouts subtract it from the start margin. Position -1 plays nothing.
     */
    private fun showSendGiftCombo(selectedPosition: Int) {
        if (selectedPosition != -1) {
            val location = IntArray(2)
            mViewBinding.lottieGift.getLocationOnScreen(location)
            val offsetX = giftLocation[0] - location[0]
            val offsetY = giftLocation[1] - location[1]
            val lottieLayoutParams = mViewBinding.lottieGift.layoutParams as ViewGroup.MarginLayoutParams
            if (context.isLayoutRtl()) {
                lottieLayoutParams.marginStart = lottieLayoutParams.marginStart - offsetX
            } else {
                lottieLayoutParams.leftMargin = lottieLayoutParams.leftMargin + offsetX
            }
            lottieLayoutParams.topMargin = lottieLayoutParams.topMargin + offsetY
            mViewBinding.lottieGift.layoutParams = lottieLayoutParams
            mViewBinding.lottieGift.show()
            mViewBinding.lottieGift.playAnimation()
        }
    }

    /**
     * Opens the recharge dialog on the activity's fragment manager, then closes the enclosing gift
     * dialog without a state check.
     */
    fun gotoWallet() {
        activity?.apply {
            LiveRechargeDialogFragment().show(supportFragmentManager, LiveRechargeDialogFragment::class.java.simpleName)
        }
        (parentFragment as? GiftDialogFragment)?.dismissAllowingStateLoss()
    }
}
