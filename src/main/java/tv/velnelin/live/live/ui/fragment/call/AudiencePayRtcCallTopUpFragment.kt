/*
 * Runs a top-up screen where the audience buys more paid call time, either by picking a preset SKU
 * from a four-column grid or by typing a custom number of minutes. lazyInit fills the screen from
 * the navigation argument, preselects the SKU at index 2 and stores the unit price that custom
 * minutes are multiplied by. The grid click, the keyboard listener and the text watcher all write
 * the shared currentSkuId, currentDuration and currentPayFee fields and set the pay button's
 * state. The pay button sends those three fields to the activity-scoped view model. rechargeResult
 * drives a loading popup, a toast and, on success, a pop back.
 */
package tv.velnelin.live.live.ui.fragment.call

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.noober.background.drawable.DrawableCreator
import com.tencent.qcloud.tuicore.util.SoftKeyBoardUtil

import dagger.hilt.android.AndroidEntryPoint

import tv.velnelin.live.common.ResultState

import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.call.AudienceRtcCallRechargeInfo
import tv.velnelin.live.live.databinding.LiveFragmentAudiencePayRtcCallTopUpBinding
import tv.velnelin.live.live.databinding.LiveItemRtcCallTopUpBinding
import tv.velnelin.live.live.ui.fragment.LiveRechargeDialogFragment
import tv.velnelin.live.live.ui.view.KeyboardStatePopupWindow
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel

/**
 * The purchase fields follow one pattern: a preset SKU sets currentSkuId to the SKU id and
 * currentDuration to 0, while a valid custom entry sets currentSkuId to 0 and currentDuration to
 * the typed minutes.
 */
@AndroidEntryPoint
class AudiencePayRtcCallTopUpFragment :
    Hilt_AudiencePayRtcCallTopUpFragment<LiveFragmentAudiencePayRtcCallTopUpBinding, AudienceRtcViewModel>(R.layout.live_fragment_audience_pay_rtc_call_top_up) {

    // 当前SKU ID
    private var currentSkuId = 0

    //画面数据
    private var currentRechargeInfo: AudienceRtcCallRechargeInfo? = null

    // 当前selectedMinutes
    private var currentDuration = 0

    // 当前单价价格
    private var currentPrice = 0

    // 当前支付金额
    private var currentPayFee = 0

    // 是否点击了时长列表项
    private var isItemClicked = false

    //键盘状态监听的PopupWindow
    private var keyboardStatePopupWindow: KeyboardStatePopupWindow? = null

    /**
     * Scoped to the activity, so the recharge call and rechargeResult go through the view model
     * instance the host activity holds.
     */
    override val mViewModel: AudienceRtcViewModel by activityViewModels()

    override val mViewBinding: LiveFragmentAudiencePayRtcCallTopUpBinding by FragmentViewBinding(
        LiveFragmentAudiencePayRtcCallTopUpBinding::class.java,
        this
    )

    override fun initParam() {

    }

    override fun initData() {

    }

    /**
     * Must run before any custom input is priced, because calculatePrice returns 0 while
     * currentPrice is still 0.
     */
    override fun lazyInit() {
        val arguments by navArgs<AudiencePayRtcCallTopUpFragmentArgs>()
        //  接收到的在线视频通话充值结构体信息
        val audienceRtcCallRechargeInfo = arguments.audienceRtcCallRechargeInfo
        // Kept in a field so the first-charge banner code below reads the same object.
        currentRechargeInfo = audienceRtcCallRechargeInfo
        // 设置初始时长文本
        mViewBinding.tvDuration.text =
            getString(R.string.live_call_top_up_page_time_max, audienceRtcCallRechargeInfo.duration / 60)
        //  用户余额
        mViewBinding.tvBalance.text = audienceRtcCallRechargeInfo.balance.toString()
        //  加载 recyclerView 增加skus列表
        val recyclerView = mViewBinding.recyclerView
        // The SKU list from the argument becomes the grid's models; if productInfo is null the
        // grid has no items.
        recyclerView.models = audienceRtcCallRechargeInfo.productInfo?.skus
        //  初始状态设置默认时长项被选中
        recyclerView.bindingAdapter.setChecked(2, true)
        //更新支付费用，有折扣时使用折扣价
        audienceRtcCallRechargeInfo.productInfo?.skus?.getOrNull(2)?.let { sku ->
            updatePayButton(sku.payFee, sku.discounts)
            // Index 2 is both the default checked item and the SKU whose fee, id and zero duration
            // seed the purchase fields; if the list has fewer than three SKUs this block is
            // skipped and the fields keep their zero defaults.
            currentSkuId = sku.id
            currentDuration = 0
        }
        // 设置单价
        currentPrice = audienceRtcCallRechargeInfo.productInfo?.price ?: 0
        //页面的价格文本更新
        mViewBinding.tvPrice.text = getString(
            R.string.live_call_top_up_page_new_price_text,
            audienceRtcCallRechargeInfo.productInfo?.price
        )
        //加载首充折扣提示图片
        currentRechargeInfo?.let { rechargeInfo ->
            rechargeInfo.productInfo?.let { productInfo ->
                productInfo.firstChargeDiscounts?.let { discount ->
                    if (discount.enable) {
                        // The banner is shown only when a firstChargeDiscounts object exists with
                        // enable true; when it is null the banner keeps its layout visibility.
                        mViewBinding.ivFirstChargeBanner.show()
                        mViewBinding.ivFirstChargeBanner.load(discount.banner)
                    } else {
                        mViewBinding.ivFirstChargeBanner.hide()
                    }
                }
            }
        }
    }

    /**
     * originalPadding is read once here, so every insets callback adds the inset to the same base
     * instead of piling onto padding set by an earlier callback.
     */
    override fun initView() {
        //窗口内边距变化监听器实现，
        val originalPadding = mViewBinding.layoutContent.paddingBottom
        // 设置 OnApplyWindowInsetsListener
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.layoutContent) { view, insets ->
            applyBottomInsets(originalPadding, view, insets)
        }
        // 返回按钮
        mViewBinding.toolbar.setNavigationOnClickListener { navigateBack(this) }
        // 支付按钮
        mViewBinding.btnPay.setOnClick { rechargeDurationAction(this) }
        // 钱包区域点击
        mViewBinding.tvBalance.setOnClick { openWalletAction(this) }
        // RecyclerView设置
        setupRecyclerView()
        // 键盘状态监听设置
        setupKeyboardListener()
        // 自定义分钟数EditText设置
        setupCustomMinutesInput()
    }

    override fun initViewModelObservable() {
        // Each emitted state goes through handleRechargeState, which shows the loading popup,
        // toasts and pops back.
        mViewModel.rechargeResult.observe(this) { state -> handleRechargeState(this, state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup was created on mViewBinding.root, so it is dismissed and dropped together with
        // the view it watches.
        keyboardStatePopupWindow?.dismiss()
        keyboardStatePopupWindow = null
    }


    /**
     * 处理键盘打开事件
     */
    fun handleKeyboardOpened() {
        // 取消RecyclerView中的选择状态，以示清晰
        mViewBinding.recyclerView.bindingAdapter.checkedAll(false)
        // 当切换到自定义输入框被选中时，isItemClicked 设置为 false
        isItemClicked = false
        // 从EditText获取文本
        val inputText = mViewBinding.etCustomMinutes.text.toString()
        // 尝试将文本转换为整数
        val inputMinutes = inputText.toIntOrNull() ?: 0
        // 计算现价
        val payPrice = calculatePrice(inputMinutes)
        // 切换为自定义输入的时长和费用
        currentSkuId = 0
        // The custom amount replaces the SKU purchase even when the text is empty or out of range;
        // in that case the pay button below is disabled, so these values cannot be sent.
        currentPayFee = payPrice
        currentDuration = inputMinutes
        // Highlights the custom box in the theme pink while it is being edited.
        changeInputStrokeColor("#FE2BFF")
        // 按输入框中的分钟数设置支付按钮可用状态和金额，与输入监听的范围相同
        changePayBtnEnable(inputMinutes in 1..10_000, payPrice)
    }

    /**
     * 处理键盘关闭事件
     */
    fun handleKeyboardClosed() {
        // 当键盘关闭时，清除EditText的焦点
        mViewBinding.etCustomMinutes.clearFocus()
        // 检查是否有选定的时长项或EditText是否有输入
        when {
            // 如果用户未点击任何RecyclerView项且EditText非空，则将颜色设置为提示色
            !isItemClicked && mViewBinding.etCustomMinutes.text.isNotEmpty() -> changeInputStrokeColor("#FE2BFF")
            // 如果用户选择了RecyclerView中的某一页或EditText为空，则保持浅灰色
            else -> changeInputStrokeColor("#D6D0E9")
        }
    }

    /**
     * 设置键盘状态监听
     */
    private fun setupKeyboardListener() {
        // Without a context no popup is made, and neither keyboard handler is ever called.
        context?.let { ctx ->
            keyboardStatePopupWindow = KeyboardStatePopupWindow(ctx, mViewBinding.root)
            // Opening the keyboard switches the purchase to the custom minutes; closing it only
            // resets focus and the box's stroke colour.
            keyboardStatePopupWindow?.setOnKeyboardStateListener { isOpened ->
                if (isOpened) handleKeyboardOpened() else handleKeyboardClosed()
            }
        }
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        // Four SKUs per row, with spacing from configureGridDivider and binding and click wiring
        // from setupRecyclerViewAdapter.
        mViewBinding.recyclerView.grid(4)
            .divider { configureGridDivider(this) }
            .setup { setupRecyclerViewAdapter(this@AudiencePayRtcCallTopUpFragment, this, it) }
    }

    /**
     * 配置网格分隔符
     */
    private fun configureGridDivider(divider: DefaultDecoration) {
        // Sets an 8-unit divider with the flag set to true, uses setMargin with default arguments
        // and spaces items on both axes through GRID orientation.
        divider.setDivider(8, true)
        divider.setMargin()
        divider.orientation = DividerOrientation.GRID
    }

    /**
     * 设置RecyclerView的适配器
     */
    private fun setupRecyclerViewAdapter(
        fragment: AudiencePayRtcCallTopUpFragment,
        adapter: BindingAdapter,
        view: RecyclerView,
    ) {
        // 维护model类型
        adapter.addType<AudienceRtcCallRechargeInfo.Sku>(R.layout.live_item_rtc_call_top_up)
        // 设置 RecyclerView 为单选模式
        adapter.singleMode = true
        // In single mode, the checked callback writes each model's selected flag, and bindSkuItem
        // copies that flag onto the item's checkbox.
        adapter.onBind { bindSkuItem(fragment, this) }
        // 设置 checked 事件
        adapter.onChecked { position, checked, allChecked ->
            updateSkuSelection(adapter, position, checked, allChecked)
        }
        // 绑定点击事件
        adapter.onClick(R.id.checkBox) { onSkuItemClick(adapter, fragment, this, it) }
    }


    /**
     * 绑定SKU项的UI元素并更新UI
     */
    private fun bindSkuItem(
        fragment: AudiencePayRtcCallTopUpFragment,
        holder: BindingViewHolder,
    ) {
        val model = holder.getModel<AudienceRtcCallRechargeInfo.Sku>()
        val itemBinding = holder.getBinding<LiveItemRtcCallTopUpBinding>()
        val payPriceTextView = itemBinding.priceText
        val imageView = itemBinding.ivLimitedDeal
        // The SKU duration is put into the item string as it is, without the division by 60 used
        // for the header text.
        itemBinding.durationText.text = fragment.getString(R.string.live_call_top_up_page_time_item, model.duration)
        // 币价
        if (model.payFee != model.discounts) {
            // 有优惠
            imageView.show()
            // A SKU is treated as discounted when discounts differs from payFee; for example,
            // payFee 100 and discounts 80 show 80 with the limited-deal image.
            payPriceTextView.text = model.discounts.toString()

        } else {
            // 无优惠
            imageView.hide()
            payPriceTextView.text = model.payFee.toString()
        }
        // Shows the selection through isSelected instead of the checked state, following
        // model.selected set in updateSkuSelection.
        itemBinding.checkBox.isSelected = model.selected
    }

    /**
     * Called by the adapter for each item whose checked state changes, so switching items in
     * single mode updates both the old and the new item; the last argument is not used.
     */
    private fun updateSkuSelection(
        adapter: BindingAdapter,
        position: Int,
        isChecked: Boolean,
        isFromClick: Boolean,
    ) {
        // 更新特定索引下的 SKU 模型数据
        val selectedSku = adapter.getModel<AudienceRtcCallRechargeInfo.Sku>(position)
        selectedSku.selected = isChecked
        // Rebinding the item makes bindSkuItem redraw its checkbox from the new selected value.
        adapter.notifyItemChanged(position)
    }

    /**
     * 处理RecyclerView项的点击事件
     */
    private fun onSkuItemClick(
        adapter: BindingAdapter,
        fragment: AudiencePayRtcCallTopUpFragment,
        holder: BindingViewHolder,
        position: Int,
    ) {
        // 处理SKU项的点击事件，并设置当前时长
        adapter.setChecked(holder.bindingAdapterPosition, true)
        // 获取被点击项的模型
        val modelList = adapter.getModel<AudienceRtcCallRechargeInfo.Sku>(holder.bindingAdapterPosition)
        // 更新支付按钮和UI
        fragment.updatePayButton(modelList.payFee, modelList.discounts)
        // 当RecyclerView中的SKU项被点击时，隐藏键盘并清除EditText中的焦点
        SoftKeyBoardUtil.hideKeyBoard(fragment.mViewBinding.etCustomMinutes.windowToken)
        // Clearing focus and hiding the keyboard stop the custom input from staying active; the
        // keyboard-closed callback then follows the isItemClicked flag set below.
        fragment.mViewBinding.etCustomMinutes.clearFocus()
        // SKU按钮时间项被点击时，EditText颜色设置为浅灰色——主题底色。
        fragment.changeInputStrokeColor("#D6D0E9")
        // 更新充值页面所需参数
        fragment.currentSkuId = modelList.id
        // 选中列表项时，将currentDuration置为 0
        fragment.currentDuration = 0
        // 标记已点击列表项
        fragment.isItemClicked = true
    }

    /**
     * 更新支付按钮的文本和UI状态
     */
    private fun updatePayButton(newPayFee: Int, newDiscountFee: Int) {
        // Both branches give the discounts value, which equals payFee when there is no discount;
        // for example, 100 and 80 gives 80.
        val fee = if (newPayFee == newDiscountFee) newPayFee else newDiscountFee
        // A preset SKU always enables the button, whatever the fee is.
        changePayBtnEnable(true, fee)
        currentPayFee = fee
    }

    /**
     * 设置自定义分钟数EditText
     */
    private fun setupCustomMinutesInput() {
        mViewBinding.etCustomMinutes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Parses the trimmed text; anything that is not an Int, including overflowing
                // input such as "99999999999", becomes 0 and lands in the disabled branch without
                // the range error.
                if (s == null) return
                // 从EditText获取文本并移除开头和结尾的空格
                val inputText = s.toString().trim()
                if (inputText.isNotEmpty()) {
                    // 尝试将文本转换为整数
                    val inputMinutes = inputText.toIntOrNull() ?: 0
                    // 计算现价
                    val payPrice = calculatePrice(inputMinutes)
                    // Only 1..10000 minutes enable payment; for example, 30 minutes at a unit
                    // price of 5 shows 150 on the button and stores 150 as currentPayFee.
                    when {
                        // 如果输入的分钟数小于等于0，则支付按钮被禁用
                        inputMinutes <= 0 -> changePayBtnEnable(false, payPrice)

                        // 如果输入的分钟数大于最大值10000，则更新UI以指示错误。支付按钮被禁用
                        inputMinutes > 10_000 -> {
                            // Above 10000 minutes the error text is shown and the box turns red,
                            // while the purchase fields keep their earlier values.
                            mViewBinding.tvInputError.show()
                            // 当自定义分钟数中的输入发生变化时，将EditText颜色设置为红色
                            changeInputStrokeColor("#FF4948")
                            changePayBtnEnable(false, payPrice)
                        }

                        // 如果输入的是有效金额，则支付按钮可用并更新显示的总金额。
                        else -> {
                            // 隐藏错误文字
                            mViewBinding.tvInputError.hide()
                            // 当自定义分钟数中有文本输入时，将EditText颜色设置为主题粉色
                            changeInputStrokeColor("#FE2BFF")
                            // 启用支付按钮
                            changePayBtnEnable(true, payPrice)
                            // Only valid input switches the purchase to custom minutes; other
                            // branches leave the fields as they were and only disable the button.
                            currentSkuId = 0
                            currentDuration = inputMinutes
                            currentPayFee = payPrice
                        }
                    }
                } else {
                    // 当EditText输入为空的情况下，禁用支付按钮
                    changePayBtnEnable(false, 0)
                    // 隐藏报错文字
                    mViewBinding.tvInputError.hide()
                    // 将EditText颜色恢复为主题粉色
                    changeInputStrokeColor("#FE2BFF")
                }
            }
        })
    }

    /**
     * 更改支付按钮状态。按钮文本和可用性。
     */
    private fun changePayBtnEnable(isEnable: Boolean, price: Int = 0) {
        mViewBinding.btnPay.isEnabled = isEnable
        // A price of 0 or less leaves the button text as it was, so disabling with a price of 0
        // keeps the last amount shown.
        if (price > 0) {
            mViewBinding.btnPay.text = getString(R.string.live_call_top_up_page_pay_btn_text, price)
        }
    }

    /**
     *  选择自定义时长输入框时，输入框颜色变化
     */
    private fun changeInputStrokeColor(color: String) {
        // Skips the redraw once the fragment has been detached.
        if (isDetached) return
        // Builds a new rounded outline with a 6 dp corner and a 1 dp stroke each time, replacing
        // the layout's background.
        mViewBinding.layoutCustomInput.background = DrawableCreator.Builder()
            .setCornersRadius(dipToPx(6f))
            .setStrokeColor(Color.parseColor(color))
            .setStrokeWidth(dipToPx(1f))
            .build()
    }

    /**
     * 充值通话时长
     */
    private fun rechargeRtcCallDuration() {
        // Sends the three purchase fields exactly as the last selection or valid input left them.
        mViewModel.rechargeRtcCallDuration(currentDuration, currentSkuId, currentPayFee)
    }

    /**
     * 计算总费用
     */
    private fun calculatePrice(totalDuration: Int): Int {
        // When the unit price is missing or 0, every custom amount prices to 0, which keeps the
        // button text unchanged.
        return if (currentPrice > 0) {
            totalDuration * currentPrice
        } else {
            0
        }
    }

    private fun navigateBack(fragment: AudiencePayRtcCallTopUpFragment) {
        fragment.findNavController().popBackStack()
    }

    private fun applyBottomInsets(
        bottomPadding: Int,
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Uses the larger of the navigation bar and keyboard bottom insets; for example, a base
        // padding of 16 with a 48 px bar gives 64, and with a 900 px keyboard gives 916.
        val systemBarsInsets = insets.getInsets(
            WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()
        )
        val bottomInset = systemBarsInsets.bottom
        // 调整视图的底部填充以适应系统栏和IME的安全区域
        val newPadding = bottomPadding + bottomInset
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, newPadding)
        // Returning CONSUMED stops these insets from being passed on to the layout's children.
        return WindowInsetsCompat.CONSUMED
    }

    private fun rechargeDurationAction(f: AudiencePayRtcCallTopUpFragment) {
        f.rechargeRtcCallDuration()
    }

    private fun openWalletAction(f: AudiencePayRtcCallTopUpFragment) {
        f.gotoWallet()
    }

    private fun gotoWallet() {
        activity?.let {
            // Opens the wallet recharge dialog on the host activity's fragment manager; nothing
            // happens if the fragment has no activity.
            LiveRechargeDialogFragment().show(it.supportFragmentManager, "liveRechargeDialog")
        }
    }

    /**
     * Returns early without a context, so the loading popup is neither shown nor dismissed.
     */
    private fun handleRechargeState(f: AudiencePayRtcCallTopUpFragment, result: ResultState<*>) {
        // 检查上下文是否可用
        val context = f.context ?: return

        // 显示或隐藏加载指示器
        if (result.loading) {
            LoadingPopup.show(context)
        } else {
            // Any state that is not loading dismisses the popup before the toast, including error
            // and success.
            LoadingPopup.dismiss()
        }

        // 根据result的状态显示Toast消息
        when {
            // 错误状态
            result.error != null -> Toast.makeText(context, result.error?.message, Toast.LENGTH_SHORT).show()
            // 成功状态
            result.data != null -> {
                // 显示成功Toast
                Toast.makeText(context, context.getString(R.string.live_call_minute_add_success),
                    Toast.LENGTH_SHORT).show()
                // 返回上一页
                f.findNavController().popBackStack()
            }
            // 加载状态已在顶部处理
        }
    }

    /**
     * Each function passes its fragment as both the receiver and the argument to the matching
     * private method and returns its Unit result.
     */
    companion object {
        // Static forms of the fragment's lambdas, for CallTopUpCallback and CallTopUpProvider.
        @JvmStatic
        @JvmName("handleRechargeState\$lambda\$4")
        fun handleRechargeStateStatic(fragment: AudiencePayRtcCallTopUpFragment, result: ResultState<*>): Unit? =
            fragment.handleRechargeState(fragment, result)

        @JvmStatic
        @JvmName("bindSkuItem\$lambda\$6")
        fun bindSkuItemStatic(fragment: AudiencePayRtcCallTopUpFragment, holder: BindingViewHolder): Unit? =
            fragment.bindSkuItem(fragment, holder)

        @JvmStatic
        @JvmName("openWalletAction\$lambda\$8\$lambda\$7")
        fun openWalletActionStatic(fragment: AudiencePayRtcCallTopUpFragment): Unit? = fragment.openWalletAction(fragment)

        @JvmStatic
        @JvmName("rechargeDurationAction\$lambda\$11")
        fun rechargeDurationActionStatic(fragment: AudiencePayRtcCallTopUpFragment): Unit? =
            fragment.rechargeDurationAction(fragment)
    }
}
