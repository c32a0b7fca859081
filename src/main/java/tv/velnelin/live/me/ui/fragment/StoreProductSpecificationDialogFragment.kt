/*
 * Shows a product's specifications as a single-choice list and lets the user buy the chosen one.
 * newInstance puts the product into the arguments, onCreate reads it back, and lazyInit asks
 * StoreViewModel for the specification list, which arrives through productSpecificationLive and
 * fills the RecyclerView. Each row's StoreProductInfo.selected flag follows the adapter's checked
 * state: onChecked sets it and the row binding reads it. The action button opens a confirm dialog
 * for the first checked row, whose confirm calls buyProduct; the outcome comes back through
 * buyResultLive to onBuyResult, which shows progress, errors or success and closes the dialog.
 */
package tv.velnelin.live.me.ui.fragment

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.invisible
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.interfaces.IRechareService
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.StoreProductInfo
import tv.velnelin.live.me.databinding.MeFragmentStoreProductSpecificationBinding
import tv.velnelin.live.me.databinding.MeItemStoreProductSpecificationBinding
import tv.velnelin.live.me.ui.vm.StoreViewModel
import androidx.recyclerview.widget.RecyclerView

/**
 * 规格选择对话框，
 *
 * @see StoreProductInfo/selected 作为是否选中标志位
 */
@AndroidEntryPoint
class StoreProductSpecificationDialogFragment : Hilt_StoreProductSpecificationDialogFragment() {

    /**
     * 产品信息
     */
    private var mData: StoreProductInfo? = null
    /**
     * Scoped to this fragment, so the specification list and the purchase result share one
     * ViewModel instance while the dialog lives.
     */
    val mViewModel by viewModels<StoreViewModel>()
    val mViewBinding by FragmentViewBinding(MeFragmentStoreProductSpecificationBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mData stays null when no arguments were set; every later use goes through a null-safe
        // call, so the header stays empty and lazyInit requests nothing.
        arguments?.apply {
            // From API 33 the typed getParcelable overload is used; older releases only have the
            // untyped one.
            mData = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable(ARG_DATA, StoreProductInfo::class.java)
            } else {
                getParcelable(ARG_DATA)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 等布局完成后再读取高度
        mViewBinding.itemLayout.post {
            adjustContentInsets()
        }

        initView()
        initViewModelObservable()
    }


    private fun initView() {
        with(mViewBinding) {
            checkIcon.load(mData?.imageUrl)
            labelText.text = mData?.name

            // Rows are StoreProductInfo models; bindSpecificationItem draws them,
            // updateSelectionState keeps their selected flag in step with the adapter, and a tap
            // on action_button checks that row.
            recyclerview.linear().divider { setupDivider() }.setup {
                addType<StoreProductInfo>(R.layout.me_item_store_product_specification)
                // Single mode keeps at most one row checked, so showConfirmDialog can take the
                // first checked model as the user's choice.
                singleMode = true

                onBind { bindSpecificationItem(this) }
                onChecked { position, checked, allChecked ->
                    updateSelectionState(position, checked, allChecked)
                }
                onClick(R.id.action_button) {
                    setCheckedOnClick(this)
                }
            }

            actionButton.setOnClick {
                showConfirmDialog()
            }
        }
    }


    private fun initViewModelObservable() {
        with(mViewModel) {
            // Both observers are tied to this fragment, so results only arrive while it is alive
            // to handle them.
            productSpecificationLive.observeData(this@StoreProductSpecificationDialogFragment) {
                onGetProdutSpecification(it)
            }
            buyResultLive.observeData(this@StoreProductSpecificationDialogFragment) {
                onBuyResult(it)
            }
        }
    }

    /**
     * 购买响应回调
     */
    private fun onBuyResult(result: ResultState<*>) {
        // A result can arrive after the fragment is detached; the requireContext calls below would
        // throw then, so the result is dropped.
        if (context == null) return

        val loading = result.loading
        val error = result.error

        // While the request runs the popup is shown and nothing else happens; any later
        // non-loading state dismisses it before being handled.
        if (loading) {
            LoadingPopup.show(requireContext())
            return
        } else {
            LoadingPopup.dismiss()
        }

        when (error) {
            null -> {
                val status = result.status
                // With no error but a status other than SUCCESS, nothing is shown and the dialog
                // stays open.
                if (status == ResultState.Status.SUCCESS) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.me_store_combined_purchase_success),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    dismissAllowingStateLoss()
                }
            }

            is Errors.NetworkError -> {
                // Server error codes come through NetworkError; only 3001 goes to the recharge
                // service's dialog, all others show the server's message.
                when (error.code) {
                    // 余额不足
                    3001 -> {
                        // The router may return no service, in which case the safe call shows
                        // nothing.
                        TheRouter.get(IRechareService::class.java)
                            ?.showInsufficientBalanceDialog(requireActivity())
                    }

                    else -> {
                        Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            else -> {
                // Transport failures get a fixed text instead of the exception message; other
                // errors show their own message, which may be null.
                val msg = when (error) {
                    is HttpException,
                    is UnknownHostException -> {
                        "network failure"
                    }

                    else -> error.message
                }

                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * 规格列表请求响应回调
     */
    @Suppress("UNCHECKED_CAST")
    private fun onGetProdutSpecification(result: ResultState<*>) {
        when (val error = result.error) {
            null -> {
                val data = result.data
                // A success with null data leaves the current list as it is; otherwise the whole
                // list is replaced with the models from the ViewModel.
                if (data != null) {
                    mViewBinding.recyclerview.models = data as List<Any?>
                }
            }

            else -> {
                val msg = when (error) {
                    is HttpException,
                    is UnknownHostException -> {
                        "network failure"
                    }

                    else -> error.message
                }

                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * 显示购买对话框
     */
    internal fun showConfirmDialog() {
        // Nothing happens until a row has been checked, because the adapter then returns no
        // checked models.
        val checkedModels = mViewBinding.recyclerview.bindingAdapter.getCheckedModels<StoreProductInfo>()
        if (checkedModels.isEmpty()) return

        val data = checkedModels[0]

        // Example: expiredNum 3 and expiredUnit "months" give "3 months"; expiredNum 0 shows the
        // unit alone. The row title in bindSpecificationItem uses the same rule.
        val period = if (data.expiredNum == 0) {
            data.expiredUnit
        } else {
            "${data.expiredNum} ${data.expiredUnit}"
        }
        val name = data.name
        val price = data.price
        val content = "<font color='#FC1AEB'>${name}<br>${price} diamond / $period</font>"

        // The flags overload of Html.fromHtml exists only from API 24 (N); older releases fall
        // back to the single-argument form.
        val c = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(content)
        }

        // The fragment may already be detached when this runs; without an activity the dialog
        // cannot be built, so nothing is shown.
        val activity = activity ?: return
        val title = getString(R.string.me_store_confirm_purchase)

        ConfirmDialog(
            activity,
            title,
            content = c
        ).apply {
            setOnButtonClickListener(object : ConfirmDialogListener {
                override fun onCancelClick() {}
                override fun onConfirmClick() {
                    // The purchase result comes back asynchronously through buyResultLive to
                    // onBuyResult.
                    mViewModel.buyProduct(data)
                }
            })

            show()
        }
    }

    private fun DefaultDecoration.setupDivider() {
        // A 16 dp gap between rows, also drawn before the first row and after the last.
        setDivider(16, true)
        startVisible = true
        endVisible = true
    }

    /**
     * 绑定数据
     * @param holder BindingViewHolder
     */
    private fun bindSpecificationItem(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.getModel<StoreProductInfo>()
        val binding = holder.getBinding<MeItemStoreProductSpecificationBinding>()

        with(binding) {
            val image = ivSelected
            val subtitle = tvOriginalPrice

            labelView.text = data.price.toString()
            val originalPrice = data.priceOriginal
            // The old price is shown struck through only when it is present and higher than the
            // current price; for example, priceOriginal 120 against price 99 shows "120" struck
            // through, while equal prices hide it.
            if (originalPrice != null && originalPrice.toDouble() > data.price.toDouble()) {
                subtitle.text = originalPrice.toString()
                // 中划线
                subtitle.paintFlags = subtitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                subtitle.show()
            } else {
                subtitle.invisible()
            }

            titleText.text = if (data.expiredNum == 0) {
                data.expiredUnit
            } else {
                "${data.expiredNum} ${data.expiredUnit}"
            }


            // Both the row's selected state and the check icon come from the model's selected
            // flag, which updateSelectionState sets.
            root.isSelected = data.selected
            if (data.selected) {
                image.show()
            } else {
                image.hide()
            }
        }
    }

    /**
     * 更新当前项目的选择状态
     * @param position Int
     * @param checked Boolean
     * @param isFromClick Boolean
     */
    @Suppress("UNUSED_PARAMETER")
    private fun BindingAdapter.updateSelectionState(
        position: Int,
        checked: Boolean,
        isFromClick: Boolean
    ) {
        (getModel<StoreProductInfo>(position)).selected = checked
        // Rebinding the row makes bindSpecificationItem redraw it with the new selected flag.
        notifyItemChanged(position)
    }

    /**
     * 点击后会把当前的item的选中状态设为true，且其他的设为false
     * @param holder BindingViewHolder
     */
    private fun BindingAdapter.setCheckedOnClick(holder: BindingAdapter.BindingViewHolder) {
        // Only checks; no uncheck path exists here, so tapping the row that is already checked
        // keeps it checked.
        setChecked(holder.bindingAdapterPosition, true)
    }

    /**
     * 适配边界
     */
    private fun adjustContentInsets() {
        // The height is read once, after layout, and kept in the closure, so each time the insets
        // are applied the view is set to the original height plus the inset and does not grow.
        val height = mViewBinding.itemLayout.height
        mViewBinding.itemLayout
            .applyInsets { view: View, insets: Insets ->
                applyContentInsets(
                    height,
                    view, insets
                )
            }
    }

    override fun lazyInit() {
        // Requests the specifications for the product's id; with no product passed in, the list
        // stays empty.
        mData?.apply {
            mViewModel.loadProductSpecification(id)
        }
    }


    companion object {
        /** Static form of the row click's setCheckedOnClick (explore.ui.fragment.ExploreAdapterDispatcher). */
        @JvmStatic fun setCheckedOnClick(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = adapter.setChecked(holder.bindingAdapterPosition, true)
        /**
         * Sets up the given adapter with the same row type, single mode, row binding, check
         * handling and click handling that initView applies to this fragment's list.
         */
        @JvmStatic fun setupAdapter(adapter: BindingAdapter, recyclerView: RecyclerView): Any = adapter.run {
            addType<StoreProductInfo>(R.layout.me_item_store_product_specification)
            singleMode = true
            onBind {
                val data = getModel<StoreProductInfo>()
                getBinding<MeItemStoreProductSpecificationBinding>().run {
                    labelView.text = data.price.toString()
                    val originalPrice = data.priceOriginal
                    if (originalPrice != null && originalPrice.toDouble() > data.price.toDouble()) {
                        tvOriginalPrice.text = originalPrice.toString()
                        tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvOriginalPrice.show()
                    } else {
                        tvOriginalPrice.invisible()
                    }
                    titleText.text = if (data.expiredNum == 0) data.expiredUnit else "${data.expiredNum} ${data.expiredUnit}"
                    root.isSelected = data.selected
                    if (data.selected) ivSelected.show() else ivSelected.hide()
                }
            }
            onChecked { position, checked, _ ->
                getModel<StoreProductInfo>(position).selected = checked
                notifyItemChanged(position)
            }
            onClick(R.id.action_button) { setChecked(bindingAdapterPosition, true) }
        }
        @JvmStatic fun adjustContentInsets(fragment: StoreProductSpecificationDialogFragment) = fragment.adjustContentInsets()
        /**
         * Same steps as the instance applyContentInsets; the return value is just what
         * updatePadding returns.
         */
        @JvmStatic @JvmName("applyContentInsets") fun applyContentInsetsStatic(height: Int, clContent: View, insets: Insets): Any {
            val layoutParams = clContent.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = height + insets.bottom
            clContent.layoutParams = layoutParams
            return clContent.updatePadding(bottom = insets.bottom)
        }
        /**
         * Key shared by newInstance, which writes the product, and onCreate, which reads it back.
         */
        private const val ARG_DATA = "data"

        /**
         * 创建对话框
         * @param data StoreProductInfo
         * @return StoreProductSpecificationDialogFragment
         */
        @JvmStatic
        fun newInstance(
            data: StoreProductInfo
        ): StoreProductSpecificationDialogFragment {
            // Arguments are kept by the fragment manager and restored when the fragment is
            // recreated, so onCreate can read the product again.
            return StoreProductSpecificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DATA, data)
                }
            }
        }
    }

    /**
     * 当视图布局发生改变，应用更新
     * @param height Int 弹窗原始高度
     * @param clContent View
     * @param insets Insets
     */
    private fun applyContentInsets(height: Int, clContent: View, insets: Insets) {
        val bottomInset = insets.bottom
        // 需要修改的是MarginParams
        val layoutParams = clContent.layoutParams as ViewGroup.MarginLayoutParams
        // 固定高度为原始高度加底部距离
        layoutParams.height = height + bottomInset
        clContent.layoutParams = layoutParams

        // The padding pushes the content up by the inset, into the height that was added above.
        clContent.updatePadding(bottom = bottomInset)
    }
}
