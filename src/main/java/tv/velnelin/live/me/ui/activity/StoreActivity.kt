/*
 * Runs the store screen. It loads product categories and a value package through StoreViewModel,
 * and the three observers registered in initViewModelObservable turn each ResultState into UI.
 * Categories become ViewPager pages built from router navigators, and a TabLayoutMediator adds
 * their tab titles. Non-null package data shows the package view and recolors the collapsing
 * header. A purchase starts only after the user confirms a dialog; buyResultLive then drives the
 * loading popup, an error toast or recharge prompt, or the success reset that hides the package.
 * The companion object holds static forms of the offset, inset, tab-title and reset logic.
 */
package tv.velnelin.live.me.ui.activity

import android.graphics.Color
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.TooltipCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import com.therouter.router.Navigator
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.interfaces.IRechareService
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.StoreProductCategory
import tv.velnelin.live.me.bean.StoreValuePackageInfo
import tv.velnelin.live.me.databinding.MeActivityStoreBinding
import tv.velnelin.live.me.ui.vm.StoreViewModel
import android.view.View
import androidx.core.graphics.Insets
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

@AndroidEntryPoint
class StoreActivity : Hilt_StoreActivity<MeActivityStoreBinding, StoreViewModel>() {
    override val mViewModel: StoreViewModel by viewModels()

    override val mViewBinding: MeActivityStoreBinding by ActivityViewBinding(MeActivityStoreBinding::class.java, this)

    override fun initParam() {
    }

    /**
     * Starts the app bar collapsed without animation and wires the listeners; the package view
     * stays hidden and the header white until package data arrives.
     */
    override fun initView() {
        mViewBinding.appBarLayout.run {
            setExpanded(false, false)
            // Posted so the scrim is shown once the collapsing layout has been laid out, which
            // matches the collapsed start state.
            post {
                mViewBinding.collapsingLayout.setScrimsShown(true, false)
            }
            addOnOffsetChangedListener { v, verticalOffset ->
                val maxScroll = v.totalScrollRange
                // The scrim appears only when the bar is fully collapsed: with totalScrollRange
                // 300, an offset of -300 shows it and -120 hides it.
                if (kotlin.math.abs(verticalOffset)==maxScroll) {
                    mViewBinding.collapsingLayout.setScrimsShown(true)
                } else mViewBinding.collapsingLayout.setScrimsShown(false)
            }
        }
        mViewBinding.storeValuePackage.hide()
        mViewBinding.collapsingLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        mViewBinding.tabLayout.addOnTabSelectedListener(StoreActivityTabListener(this))
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }
        // A null info is ignored. Otherwise the purchase runs only after the user confirms the
        // dialog, and its outcome comes back through buyResultLive.
        mViewBinding.storeValuePackage.onBuyListener = buy@{ info ->
            info ?: return@buy
            // 显示购买的确认弹窗
            ConfirmDialog(this, getString(R.string.are_you_sure_buy)).apply {
                setOnButtonClickListener(object : ConfirmDialogListener {
                    override fun onCancelClick() {}
                    override fun onConfirmClick() {
                        //确认购买商城商品
                        mViewModel.confirmBuyValuePackage(info)
                    }
                })
            }.show()
        }
        // When the package countdown ends, the header goes back to white and the package view is
        // hidden, the same reset used after a successful purchase.
        mViewBinding.storeValuePackage.onCountdownEndListener = {
            mViewBinding.collapsingLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            mViewBinding.storeValuePackage.hide()
        }
    }

    /**
     * Both loads are started here, and their results arrive independently through the observers
     * below.
     */
    override fun initData() {
        mViewModel.loadProductCategories()
        mViewModel.loadValuePackageInfo()
    }

    override fun initViewModelObservable() {
        observeData(
            liveData = mViewModel.productCategoriesLive, owner = this, onChangeAction = ::onNewProductCategories
        )
        observeData(liveData = mViewModel.valuePackagesLive, owner = this, onChangeAction = ::onNewValuePackageInfo)
        observeData(liveData = mViewModel.buyResultLive, owner = this, onChangeAction = ::onBuyResult)
    }

    override fun setStatusBar() {
        // Sets the pager's bottom padding to the system bar inset and keeps its other padding, so
        // page content clears the bottom system bar.
        mViewBinding.viewPager.applyInsets { v, systemBarsInsets ->
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBarsInsets.bottom)
        }
    }

    /**
     * 根据获取到的礼包信息初始化状态和ui
     */
    private fun initStoreValuePackage(result: StoreValuePackageInfo?) {
        mViewBinding.storeValuePackage.show()
        // With a non-null result, the package info is bound and the header switches from white to
        // the package background color; the countdown-end and purchase-success paths reset it.
        mViewBinding.storeValuePackage.setValuePackageInfo(result ?: return)
        mViewBinding.collapsingLayout.setBackgroundColor(Color.parseColor("#FFE8F8"))
    }


    /**
     * 购买价值礼包的结果
     */
    fun onBuyResult(result: ResultState<*>) {
        // Branch order matters. Loading is checked first, so a state that is loading and also has
        // an error only shows the popup; every other branch dismisses it.
        when {
            result.loading -> {
                LoadingPopup.show(this)
            }
            result.error != null -> {
                LoadingPopup.dismiss()
                val error = result.error
                when (error) {
                    is Errors.NetworkError-> {
                        when (error.code) {
                            // 余额不足
                            3001 -> {
                                // Gets the recharge service through TheRouter; if the lookup
                                // returns null, no dialog is shown.
                                val rechargeService =
                                    TheRouter.get(IRechareService::class.java)
                                rechargeService?.showInsufficientBalanceDialog(
                                    this@StoreActivity
                                )
                            }

                            else -> {
                                val error = result.error
                                // HTTP and unknown-host failures get a fixed message, and any
                                // other error shows its own message.
                                val errorMsg = when (error) {
                                    is HttpException -> "network failure"
                                    is UnknownHostException -> "network failure"
                                    else -> {
                                        error?.message
                                    }
                                }
                                Toast.makeText(this@StoreActivity, errorMsg, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }

                    else -> {
                        val error = result.error
                        val errorMsg = when (error) {
                            is HttpException -> "network failure"
                            is UnknownHostException -> "network failure"
                            else -> {
                                error?.message
                            }
                        }
                        Toast.makeText(this@StoreActivity, errorMsg, Toast.LENGTH_SHORT)
                            .show()
                    }
                }

            }
            result.status == ResultState.Status.SUCCESS -> {
                LoadingPopup.dismiss()
                // On success, the header is reset to white and the package view is hidden before
                // the success toast appears.
                mViewBinding.collapsingLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                mViewBinding.storeValuePackage.hide()
                Toast.makeText(this, getString(R.string.purchase_success), Toast.LENGTH_SHORT)
                    .show()
            }

            else -> {
                // Any other state, such as a finished request with no error and no success status,
                // only closes the popup.
                LoadingPopup.dismiss()
            }
        }
    }


    /**
     * Turns the category list into pages. Each category becomes a router navigator that carries
     * its type, added in the same order as its tab title.
     */
    fun onNewProductCategories(categories: ResultState<*>) {
        when {
            categories.loading -> {
            }

            categories.error != null -> {
                val error = categories.error
                val errorMsg = when (error) {
                    is HttpException -> getString(R.string.network_failure)
                    is UnknownHostException -> getString(R.string.network_failure)
                    is Errors.NetworkError -> {
                        when (error.code) {
                            // Errors.ErrorCodes.ERROR_CODE shows the generic network-failure text,
                            // and other network codes show the error's own message.
                            Errors.ErrorCodes.ERROR_CODE -> getString(R.string.network_failure)
                            else -> error.message
                        }

                    }

                    else -> error!!.message
                }
                Toast.makeText(this@StoreActivity, errorMsg, Toast.LENGTH_SHORT).show()
            }

            categories.data != null -> {
                // The data is cast to a list of StoreProductCategory; elements of another type
                // fail when they are read below.
                val categories = categories.data as List<StoreProductCategory>
                val fragmentPathList = mutableListOf<Navigator>()
                val tabTitleList = mutableListOf<String>()
                categories.forEach { category ->
                    fragmentPathList.add(
                        TheRouter.build("/module_me/StoreCategoryFragment")
                            .withInt("StoreCategoryType", category.type)
                    )
                    tabTitleList.add(category.name)
                }
                // Positions in fragmentPathList and tabTitleList line up, so tab N gets
                // tabTitleList[N]; an empty list gives no pages and no tabs.
                mViewBinding.viewPager.adapter =
                    NavigatorFragmentAdapter(this@StoreActivity, fragmentPathList)

                // attach() fills the tabs from the adapter and keeps tab and page selection in
                // step. Each delivery of data builds a new adapter and a new mediator.
                TabLayoutMediator(
                    mViewBinding.tabLayout,
                    mViewBinding.viewPager
                ) { tab, position ->
                    tab.text = tabTitleList[position]
                    // 去掉长按tab时的提示
                    TooltipCompat.setTooltipText(tab.view, null)
                }.also { mediator -> mediator.attach() }
            }

            else -> {
            }
        }
    }


    /**
     * Only non-null data is acted on; loading, errors and empty results leave the package view as
     * it is.
     */
    fun onNewValuePackageInfo(valuePackage: ResultState<*>) {
        when {
            valuePackage.loading -> {
            }

            valuePackage.data != null -> {
                val value = valuePackage.data as StoreValuePackageInfo
                initStoreValuePackage(value)
            }

            else -> {
            }
        }

    }

    companion object {
        /**
         * Same rule as the offset listener in initView: the scrim is on only when the offset's
         * magnitude equals the full scroll range.
         */
        @JvmStatic fun handleAppBarOffset(activity: StoreActivity, appBarLayout: AppBarLayout, verticalOffset: Int) {
            activity.mViewBinding.collapsingLayout.setScrimsShown(kotlin.math.abs(verticalOffset) == appBarLayout.totalScrollRange)
        }
        @JvmStatic fun applyInsetPadding(v: View, systemBarsInsets: Insets): Any {
            // Keeps the left, top and right padding and sets the bottom padding to the system bar
            // inset; Unit is returned as Any for callers that need a value.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBarsInsets.bottom)
            return Unit
        }
        @JvmStatic fun bindTabText(tabTitleList: ArrayList<String>, tab: TabLayout.Tab, position: Int) {
            // The list must have an entry at position. The long-press tooltip is cleared as well.
            tab.text = tabTitleList[position]
            TooltipCompat.setTooltipText(tab.view, null)
        }
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun resetStoreStyle(activity: StoreActivity) {
            // Restores the look used when no package is shown: a white header and a hidden package
            // view.
            activity.mViewBinding.collapsingLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            activity.mViewBinding.storeValuePackage.hide()
        }
    }
}
