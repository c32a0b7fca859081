/*
 * Shows one store category's products as a paged two-column grid inside a pull-to-refresh layout,
 * and opens a specification or preview dialog when a product's views are tapped. lazyInit starts
 * the first load, or shows the error page when there is no network. Refresh and load-more move the
 * view model's page counter and call loadProductList, and onFetchProductListData consumes the
 * results from productListLive. Error handling rolls the page back so a retried load-more asks for
 * the same page. The companion's static functions repeat the same refresh, load-more, binding and
 * click logic, with the fragment passed in explicitly.
 */
package tv.velnelin.live.me.ui.fragment

import tv.velnelin.live.base.ui.BaseFragment
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import coil.load
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.kongqw.network.monitor.util.NetworkStateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeWith
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.StoreProductInfo
import tv.velnelin.live.me.databinding.MeFragmentStoreCategoryBinding
import tv.velnelin.live.me.databinding.MeItemStoreProductBinding
import tv.velnelin.live.me.ui.vm.StoreViewModel
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Hilt injects this fragment through its generated Hilt_ base class, which carries the binding and
 * view model types.
 */
@AndroidEntryPoint
class StoreCategoryFragment :
    Hilt_StoreCategoryFragment<MeFragmentStoreCategoryBinding, StoreViewModel>(R.layout.me_fragment_store_category) {
    /**
     * viewModels() scopes the view model to this fragment, so each category fragment keeps its own
     * page counter and selected category.
     */
    override val mViewModel: StoreViewModel by viewModels()
    override val mViewBinding: MeFragmentStoreCategoryBinding by viewbind()
    /**
     * Refresh reads this value, so it must be set before the first refresh if a category other
     * than 1 is wanted.
     */
    var categoryId = 1

    override fun initView() {
        mViewBinding.refreshLayout
            .onError {
                // The retry button is part of the error layout, so it is looked up inside the
                // error callback rather than through the fragment binding.
                findViewById<View>(R.id.btn_retry)!!.setOnClick {
                    mViewBinding.refreshLayout.autoRefresh()
                }
            }
            .onRefresh {
                // Refresh records the category and resets paging; load-more then reuses the
                // recorded id rather than reading categoryId again.
                mViewModel.selectedCategoryId = categoryId
                mViewModel.singleEvent.page = 1
                mViewModel.loadProductList(categoryId)
            }
            .onLoadMore {
                // Until a refresh has stored a category, selectedCategoryId stays null and
                // load-more requests nothing.
                mViewModel.selectedCategoryId?.let {
                    mViewModel.singleEvent.page += 1
                    mViewModel.loadProductList(it)
                }
            }
        mViewBinding.recyclerview
            .divider {
                orientation = DividerOrientation.GRID
                // A 16 spacing on a GRID divider with startVisible and endVisible puts gaps on the
                // outer edges as well as between cells.
                setDivider(16, true)
                startVisible = true
                endVisible = true
            }
            .grid(2)
            .setup {
                addType<StoreProductInfo>(R.layout.me_item_store_product)
                onBind {
                    val model = getModel<StoreProductInfo>()
                    getBinding<MeItemStoreProductBinding>().apply {
                        typeImage.load(model.imageUrl)
                        priceText.text = model.name
                        labelView.text = model.price.toString()
                        model.priceOriginal?.apply {
                            // The original price is shown struck through only when it is higher,
                            // e.g. price 80 and original 100 shows "100"; an equal or lower value,
                            // or null, hides it.
                            if (this.toDouble() > model.price.toDouble()) {
                                statusText.text = this.toString()
                                statusText.paintFlags = statusText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                statusText.show()
                            } else {
                                statusText.hide()
                            }
                        } ?: statusText.hide()
                        // expiredNum 0 shows the unit alone; expiredNum 7 shows "7" followed by a
                        // space and the unit.
                        nameText.text = if (model.expiredNum == 0) model.expiredUnit else model.expiredNum.toString() + " " + model.expiredUnit
                        model.tag?.takeIf { it.isNotEmpty() }?.apply {
                            thumbnail.show()
                            // Tags are matched case-insensitively, so "HOT" and "hot" both load
                            // the hot badge; a null or empty tag hides the badge.
                            when (this.lowercase()) {
                                "hot" -> {
                                    thumbnail.load(R.drawable.shop_icon_badge_hot)
                                }
                                "new" -> {
                                    thumbnail.load(R.drawable.shop_icon_badge_new)
                                }
                                "discount" -> {
                                    thumbnail.load(R.drawable.shop_icon_badge_discount)
                                }
                            }
                        } ?: thumbnail.hide()
                    }
                }
                onClick(R.id.status_text) {
                    val model = getModel<StoreProductInfo>()
                    StoreProductSpecificationDialogFragment().apply {
                        // The whole product is passed as a Parcelable under "data" for the dialog
                        // to read.
                        arguments = Bundle().apply { putParcelable("data", model) }
                        show(this@StoreCategoryFragment.childFragmentManager,
                            "StoreProductSpecificationDialogFragment")
                    }
                }
                onClick(R.id.type_image) {
                    val model = getModel<StoreProductInfo>()
                    // Only type 1 opens an avatar frame preview and type 3 a mount effect preview,
                    // each given effectUrl under "data"; taps on other types do nothing.
                    when (model.type) {
                        1 -> AvatarFramePreviewDialogFragment().apply {
                            arguments = Bundle().apply { putString("data", model.effectUrl) }
                            show(this@StoreCategoryFragment.childFragmentManager,
                                "AvatarFramePreviewDialogFragment")
                        }
                        3 -> MountEffectPreviewDialogFragment().apply {
                            arguments = Bundle().apply { putString("data", model.effectUrl) }
                            show(this@StoreCategoryFragment.childFragmentManager,
                                "MountEffectPreviewDialogFragment")
                        }
                    }
                }
            }
    }

    override fun initParam() {
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
        // Every result, including loading states, reaches onFetchProductListData.
        mViewModel.productListLive.observeWith(this, ::onFetchProductListData)
    }

    override fun lazyInit() {
        // Without a network the error page is shown straight away and no request is sent; its
        // retry button triggers autoRefresh.
        if (NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            mViewBinding.refreshLayout.autoRefresh()
        } else {
            mViewBinding.refreshLayout.showError()
        }
    }

    /// 处理产品列表数据
    // A full page means more may follow, e.g. pageSize 20 and 20 items keeps load-more enabled,
    // while 12 items ends it. addData's hasMore check, also its static form lambda\$initUI\$0.
    private fun hasMorePages(result: ResultState<List<StoreProductInfo>>) = (result.data?.size ?: 0) >= mViewModel.singleEvent.pageSize

    private fun onFetchProductListData(result: ResultState<List<StoreProductInfo>>) {
        // Loading states carry no data, so they change nothing in the list.
        if (result.isLoading) return
        result.error?.let {
            // Transport failures and NetworkError with ERROR_CODE get the generic network message;
            // other errors show their own message.
            val errMsg = if (it is HttpException || it is UnknownHostException) {
                getString(R.string.network_error_message)
            } else if (it is Errors.NetworkError) {
                if (it.code == Errors.ErrorCodes.ERROR_CODE) getString(R.string.network_error_message)
                else it.message
            } else it.message
            errMsg.let { msg ->
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
            // A failed first page swaps in the error page, while a failed later page steps the
            // counter back, e.g. from 3 to 2, so the next load-more asks for page 3 again.
            if (mViewModel.singleEvent.page == 1) {
                mViewBinding.refreshLayout.showError()
            } else {
                mViewModel.singleEvent.page -= 1
                mViewBinding.refreshLayout.finishLoadMore(false)
            }
            return
        }
        if (result.status == ResultState.Status.SUCCESS) {
            // The empty check is true only when the adapter holds nothing and this batch is null
            // or empty.
            mViewBinding.refreshLayout.addData(result.data, mViewBinding.recyclerview.bindingAdapter, {
                mViewBinding.recyclerview.bindingAdapter.itemCount == 0 && result.data.isNullOrEmpty()
            }) { hasMorePages(result) }
            // An empty first page shows the empty page; an empty later page just ends paging
            // through hasMorePages.
            if ((result.data.isNullOrEmpty()) && mViewModel.singleEvent.page == 1) {
                mViewBinding.refreshLayout.showEmpty()
            }
        }
    }

    companion object {
        /**
         * Returns the boolean from the instance hasMorePages as Any; the adapter argument is not
         * read.
         */
        @JvmStatic @JvmName("lambda\$initUI\$0")
        fun hasMorePages(result: ResultState<List<StoreProductInfo>>, fragment: StoreCategoryFragment, adapter: BindingAdapter): Any = fragment.hasMorePages(result)
        /**
         * Matches the onError lambda in initView: the retry button inside the given error view
         * triggers autoRefresh on the fragment's layout.
         */
        @JvmStatic fun bindErrorView(fragment: StoreCategoryFragment, view: View, value: Any?): Any =
            view.findViewById<View>(R.id.btn_retry)!!.setOnClick {
                fragment.mViewBinding.refreshLayout.autoRefresh()
            }
        /**
         * Matches the onRefresh lambda, but returns whatever loadProductList returns; the layout
         * argument is not read.
         */
        @JvmStatic fun onRefreshProducts(fragment: StoreCategoryFragment, layout: PageRefreshLayout): Any {
            fragment.mViewModel.selectedCategoryId = fragment.categoryId
            fragment.mViewModel.singleEvent.page = 1
            return fragment.mViewModel.loadProductList(fragment.categoryId)
        }
        /**
         * Matches the onLoadMore lambda, including doing nothing while selectedCategoryId is null,
         * and always returns Unit.
         */
        @JvmStatic fun onLoadMoreProducts(fragment: StoreCategoryFragment, layout: PageRefreshLayout): Any {
            fragment.mViewModel.selectedCategoryId?.let {
                fragment.mViewModel.singleEvent.page += 1
                fragment.mViewModel.loadProductList(it)
            }
            return Unit
        }
        /**
         * Reads the product from the tapped holder and returns the dialog after showing it in the
         * fragment's child fragment manager.
         */
        @JvmStatic fun openSpecificationDialog(fragment: StoreCategoryFragment, holder: BindingAdapter.BindingViewHolder, id: Int): Any {
            val model = holder.getModel<StoreProductInfo>()
            return StoreProductSpecificationDialogFragment().apply {
                arguments = Bundle().apply { putParcelable("data", model) }
                show(fragment.childFragmentManager, "StoreProductSpecificationDialogFragment")
            }
        }
        /**
         * Same type rules as the type_image handler in initView: 1 opens the avatar frame preview,
         * 3 the mount effect preview, anything else nothing.
         */
        @JvmStatic fun openPreviewDialog(fragment: StoreCategoryFragment, holder: BindingAdapter.BindingViewHolder, id: Int): Any {
            val model = holder.getModel<StoreProductInfo>()
            when (model.type) {
                1 -> AvatarFramePreviewDialogFragment().apply {
                    arguments = Bundle().apply { putString("data", model.effectUrl) }
                    show(fragment.childFragmentManager, "AvatarFramePreviewDialogFragment")
                }
                3 -> MountEffectPreviewDialogFragment().apply {
                    arguments = Bundle().apply { putString("data", model.effectUrl) }
                    show(fragment.childFragmentManager, "MountEffectPreviewDialogFragment")
                }
            }
            return Unit
        }
        /**
         * Registers the same item type and binding as the setup block in initView, and returns the
         * adapter.
         */
        @JvmStatic fun setupProductAdapter(fragment: StoreCategoryFragment, adapter: BindingAdapter, recyclerView: RecyclerView): Any = adapter.run {
            addType<StoreProductInfo>(R.layout.me_item_store_product)
            onBind {
                val model = getModel<StoreProductInfo>()
                getBinding<MeItemStoreProductBinding>().apply {
                    typeImage.load(model.imageUrl)
                    priceText.text = model.name
                    labelView.text = model.price.toString()
                    model.priceOriginal?.apply {
                        if (this.toDouble() > model.price.toDouble()) {
                            statusText.text = this.toString()
                            statusText.paintFlags = statusText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            statusText.show()
                        } else {
                            statusText.hide()
                        }
                    } ?: statusText.hide()
                    nameText.text = if (model.expiredNum == 0) model.expiredUnit else model.expiredNum.toString() + " " + model.expiredUnit
                    model.tag?.takeIf { it.isNotEmpty() }?.apply {
                        thumbnail.show()
                        when (this.lowercase()) {
                            "hot" -> thumbnail.load(R.drawable.shop_icon_badge_hot)
                            "new" -> thumbnail.load(R.drawable.shop_icon_badge_new)
                            "discount" -> thumbnail.load(R.drawable.shop_icon_badge_discount)
                        }
                    } ?: thumbnail.hide()
                }
            }
            // Inside these handlers `this` is the clicked view holder and `it` the clicked view
            // id, both passed on to the dialog helpers.
            onClick(R.id.status_text) { openSpecificationDialog(fragment, this, it) }
            onClick(R.id.type_image) { openPreviewDialog(fragment, this, it) }
        }
    }
}
