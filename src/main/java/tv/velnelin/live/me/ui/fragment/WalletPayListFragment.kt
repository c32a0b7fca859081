/*
 * Shows the wallet's recharge options: Google Play in-app products built from the passed
 * WalletInfo, plus payment channels for one country that come through the shared WalletViewModel.
 * The country comes from a saved preference, or else from a location-settings check, a permission
 * request, the last known location and the Geocoder. The device locale is the fallback when any of
 * those steps fails. LiveData observers join the results: priced Google items fill
 * googlePayWallet, country channels fill codeChannelList, and both are merged into payChannelList
 * for the adapter. Creating an order then either starts a Google Play purchase or opens the
 * returned pay URL.
 */
package tv.velnelin.live.me.ui.fragment

import app.adapter.WalletMultiAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.recycler.decor.GridSpacingItemDecoration
import java.net.UnknownHostException
import java.util.Locale
import app.tree.TreeNode
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.applyWindowInsetsPadding
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ktx.toMillions
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.ui.widget.LoadingText
import tv.velnelin.live.base.ui.widget.show
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.WalletInfo
import tv.velnelin.live.common.billing.GooglePayManager
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.CodaProductsData
import tv.velnelin.live.me.bean.OrderInfo
import tv.velnelin.live.me.bean.PaySuccessInfo
import tv.velnelin.live.me.bean.WalletItemEmptyNode
import tv.velnelin.live.me.bean.WalletItemNode
import tv.velnelin.live.me.bean.WalletTitleNode
import tv.velnelin.live.me.databinding.MeFragmentWalletPayListBinding
import tv.velnelin.live.me.ui.vm.FeedbackViewModel
import tv.velnelin.live.me.ui.vm.WalletViewModel
import tv.velnelin.live.me.widget.PayCountryPopup
import tv.velnelin.live.me.widget.PaySuccessPopup
import com.chad.library.adapter.base.BaseQuickAdapter

@AndroidEntryPoint
class WalletPayListFragment :
    Hilt_WalletPayListFragment<MeFragmentWalletPayListBinding, WalletViewModel>(R.layout.me_fragment_wallet_pay_list) {

    /**
     * Scoped to the host activity, so this fragment and its host share one WalletViewModel. The
     * same instance is handed to PayCountryPopup, and its payCountryState, codaProductsState and
     * createOrderState are observed here.
     */
    override val mViewModel: WalletViewModel by activityViewModels()
    override val mViewBinding: MeFragmentWalletPayListBinding by viewbind()

    private var cancellationTokenSource: CancellationTokenSource? = null

    /**
     * Product ids for the Google Play details query, rebuilt from deposit_config.google_pay in
     * initView. The same list is reused whenever a retry asks for the product list again.
     */
    private val productList = mutableListOf<QueryProductDetailsParams.Product>()

    lateinit var walletAdapter: WalletMultiAdapter

    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Title node for the Google Play section. It starts with a single WalletItemEmptyNode child,
     * and setGoogleProdustList replaces its children with the priced items once product details
     * arrive.
     */
    private var googlePayWallet: WalletTitleNode? = null

    /**
     * Static forwarders that take the fragment as their first argument, so code outside the class
     * can reach its private callbacks and fields. Each one delegates to the instance method of the
     * matching purpose.
     */
    companion object {
        @JvmStatic fun onPermissionResult(fragment: WalletPayListFragment, permissions: Map<String, Boolean>) = fragment.onPermissionResult(permissions)
        @JvmStatic fun onSettingsFailure(fragment: WalletPayListFragment, exception: Exception) = fragment.onCheckLocationFailure(exception)
        @JvmStatic fun onLocationFailure(fragment: WalletPayListFragment, exception: Exception) = fragment.onLocationFailure(exception)
        @JvmStatic fun onLocationSettingsResult(fragment: WalletPayListFragment, response: LocationSettingsResponse): Any = fragment.onLocationSettingsResult(response)
        @JvmStatic fun onLocationResult(fragment: WalletPayListFragment, location: Location?): Any = fragment.onLocationResult(location)
        @JvmStatic fun onItemChildClick(fragment: WalletPayListFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The context check only makes sure the fragment is still attached. The query reuses
            // productList, and its result arrives through onQuerySkuDetailsState.
            fragment.context?.let { GooglePayManager.queryProductDetails(fragment.productList) }
        }
        @JvmStatic fun onRechargeClick(fragment: WalletPayListFragment, view: View) {
            LoadingPopup.show(fragment.requireContext())
            fragment.mViewModel.reload()
        }
        @JvmStatic fun onPayButtonClick(fragment: WalletPayListFragment, view: View) {
            // Does the same as the container click listener in initView: it returns silently when
            // the wallet data or the context is missing, and otherwise opens the country picker.
            val walletInfo = fragment.walletInfo ?: return
            val context = fragment.context ?: return
            XPopup.Builder(context)
                .setPopupCallback(object : SimpleCallback() {})
                .isLightNavigationBar(true)
                .asCustom(PayCountryPopup(context, walletInfo.paymentCountries!!, fragment.mViewModel))
                .show()
        }
        /** Static form WalletPayGeocodeListener calls. */
        @JvmStatic
        fun onGeocodeResult(fragment: WalletPayListFragment, addresses: List<Address>) = fragment.onAddressesResult(addresses)

        /**
         * MMKV key of a string set holding the "code|message" keys of billing errors that were
         * already reported, so each pair is sent through feedback only once.
         */
        private const val REPORTED_BILLING_CODES_KEY = "reported_billing_codes"
        private const val ARG_WALLET_DATA = "walletData"
        private const val ARG_SHOW_TITLE = "showTitle"
        /**
         * Packs the wallet data and the title flag into the arguments Bundle, which onCreate reads
         * back before initView runs.
         */
        fun newInstance(walletInfo: WalletInfo, showTitle: Boolean): WalletPayListFragment {
            val fragment = WalletPayListFragment()
            val args = Bundle()
            args.putParcelable(ARG_WALLET_DATA, walletInfo)
            args.putBoolean(ARG_SHOW_TITLE, showTitle)
            fragment.arguments = args
            return fragment
        }
    }

    private var walletInfo: WalletInfo? = null
    private var firstDeposit: Int = 0
    /**
     * Chooses the branch in onCreateOrderState: true starts a Google Play purchase, false opens
     * the order's pay URL.
     */
    var isGooglePay: Boolean = false
    /**
     * When true, the pay URL skips the in-app WebView and goes to an external ACTION_VIEW intent;
     * the flag is also passed to the WebView route.
     */
    var isHasSchema: Boolean = false
    private var isShowTitle: Boolean = false

    /**
     * Scoped to this fragment, unlike mViewModel. It is used only to send billing error reports.
     */
    private val feedbackViewModel: FeedbackViewModel by viewModels()
    /**
     * Holds the report key while a feedback call is in flight. onFeedbackReportState stores it on
     * success and clears it on error.
     */
    private var pendingBillingErrorKey: String? = null

    /**
     * The list actually handed to the adapter: the country channels first, then the Google Play
     * section when it is not hidden.
     */
    val payChannelList = mutableListOf<TreeNode>()
    /**
     * Country channel nodes from the last codaProductsState success. The list is kept so
     * setGoogleProdustList can rebuild payChannelList without asking for them again.
     */
    private val codeChannelList = mutableListOf<TreeNode>()
    /**
     * WalletItemNode entries, one per configured Google SKU. They are priced in place by
     * setGoogleProdustList.
     */
    private val payGoodsList = mutableListOf<TreeNode>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            walletInfo = it.getParcelable(ARG_WALLET_DATA)
            isShowTitle = it.getBoolean(ARG_SHOW_TITLE)
        }
    }

    override fun initData() {
    }

    override fun initParam() {

    }


    override fun initView() {
        if (isShowTitle) {
            mViewBinding.subtitle.show()
            // With a subtitle, the top padding is fixed at 16dp. Without one, the padding is reset
            // to 0 and window insets padding is applied instead.
            mViewBinding.root.setPadding(
                mViewBinding.root.paddingLeft,
                16f.dipToPx().toInt(),
                mViewBinding.root.paddingRight,
                mViewBinding.root.paddingBottom
            )
        } else {
            mViewBinding.root.setPadding(
                mViewBinding.root.paddingLeft,
                0,
                mViewBinding.root.paddingRight,
                mViewBinding.root.paddingBottom
            )
            mViewBinding.root.applyWindowInsetsPadding()
            mViewBinding.subtitle.hide()
        }
        // Must run before any use of walletAdapter below, because the field is lateinit and is
        // only assigned here.
        initAdapter()
        walletInfo?.let {
            firstDeposit = it.first_deposit
            payGoodsList.clear()
            productList.clear()
            // Each configured SKU yields two things in the same order: a display node in
            // payGoodsList and an INAPP product entry in productList. Both lists are cleared
            // first, so calling initView again does not duplicate entries.
            it.deposit_config.google_pay!!.forEach { sku ->
                val node = WalletItemNode(sku.amount.toString(), sku.sku, "", "", 3, 0f)
                payGoodsList.add(node)
                productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku.sku)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            }
            val logoUrls = WalletTitleNode(
                listOf(WalletItemEmptyNode()), "Google pay",
                it.payWayLogoConfig?.google
            )
            googlePayWallet = logoUrls
            // Starts the asynchronous price lookup. The results arrive through
            // queryProductDetailsStateLiveData, observed in initViewModelObservable.
            GooglePayManager.queryProductDetails(productList)
        }

        mViewBinding.container.setOnClickListener {
            walletInfo?.let { walletInfo ->
                this.context?.let { context ->
                    XPopup.Builder(context)
                        .setPopupCallback(object : SimpleCallback() {})
                        .isLightNavigationBar(true)
                        .asCustom(
                            PayCountryPopup(
                                context,
                                walletInfo.paymentCountries!!,
                                mViewModel
                            )
                        ).show()
                }
            }
        }
        // BaseQuickAdapter only sends child clicks for view ids registered here, so without this
        // call the retry listener below would never fire.
        walletAdapter.addChildClickViewIds(R.id.retry)
        // Retry reloads the Google Play product list
        walletAdapter.setOnItemChildClickListener { _, _, _ ->
            context?.let {
                GooglePayManager.queryProductDetails(productList)
            }
        }
        walletAdapter.titleProvider.listener = WalletPayHolder(this@WalletPayListFragment)
        walletAdapter.itemProvider.listener = WalletPayOwner(this@WalletPayListFragment)

        // Country channels are only used when the channel is not 0 and the wallet lists payment
        // countries. Otherwise the country selector is hidden and only the Google Play section is
        // shown.
        if (ChannelUtils.getChannel(mViewBinding.root.context) != 0
            && !walletInfo?.paymentCountries.isNullOrEmpty()
        ) {
            // A saved country skips the whole location lookup. Only when nothing is saved does
            // checkLocation start the settings, permission and location chain.
            MmkvUtils.getString("pay_country", null)?.let { country ->
                initCodaProducts(country)
            } ?: checkLocation()
        } else
            mViewBinding.container.hide()
    }


    override fun initViewModelObservable() {
        // All observers are bound to this fragment, so callbacks only arrive while it is in an
        // active lifecycle state.
        GooglePayManager.queryProductDetailsStateLiveData.observeData(this@WalletPayListFragment) {
            onQuerySkuDetailsState(it)
        }
        GooglePayManager.purchaseStateLiveData.observeData(this@WalletPayListFragment) {
            onBuyState(it)
        }
        mViewModel.createOrderState.observeData(this@WalletPayListFragment) {
            onCreateOrderState(it)
        }
        mViewModel.codaProductsState.observeData(this@WalletPayListFragment) {
            onCodaProductsState(it)
        }
        mViewModel.payCountryState.observeData(this@WalletPayListFragment) {
            onPayCountrySelect(it)
        }

        mViewModel.payStatusState.observeData(this@WalletPayListFragment) {
            onCodaPayStatus(it)
        }
        feedbackViewModel.feedbackState.observeData(this@WalletPayListFragment) {
            onFeedbackReportState(it)
        }
    }

    /**
     * Only a report that actually went out gets recorded. Example: pending key "3|timeout" and
     * non-null data add "3|timeout" to the stored set, so the same failure is not reported again.
     * An error drops the pending key without storing it, and a loading state changes nothing.
     */
    fun onFeedbackReportState(state: ResultState<Any?>) {
        val success = state.data != null
        if (success && pendingBillingErrorKey != null) {
            val existing = MMKV.defaultMMKV()?.decodeStringSet(
                REPORTED_BILLING_CODES_KEY,
                emptySet()
            ) ?: emptySet()
            val updated = existing.toMutableSet()
            updated.add(pendingBillingErrorKey!!)
            MmkvUtils.putStringSet(REPORTED_BILLING_CODES_KEY, updated)
            pendingBillingErrorKey = null
        } else if (state.error != null) {
            pendingBillingErrorKey = null
        }
    }

    override fun lazyInit() {
    }

    /**
     * Registered as a field initializer because Activity Result launchers must be registered
     * before the fragment reaches STARTED. The callback funnels into onPermissionResult.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onPermissionResult(permissions)
    }

    /**
     * Builds a settings request around a location request with a 1000 ms interval. Success
     * continues to the permission check, and failure (for example, location turned off) falls back
     * to the locale country.
     */
    private fun checkLocation() {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(1000).build())
            .build()
        val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
        client.checkLocationSettings(request)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(request)
        task.addOnSuccessListener { locationSettingsResponse ->
            onLocationSettingsResult(locationSettingsResponse)
        }
        task.addOnFailureListener { exception ->
            onCheckLocationFailure(exception)
        }
    }

    /**
     * Location is only requested when at least one of fine or coarse permission is already held.
     * Otherwise both are requested, and the answer continues in onPermissionResult.
     */
    private fun onLocationSettingsResult(locationSettingsResponse: LocationSettingsResponse) {
        // 判断是否已获取权限
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 权限尚未授予，请求权限
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            // 已获取权限，可以访问定位服务
            getLocation()
        }
    }

    private fun onCheckLocationFailure(exception: Exception) {
        initCodaProducts(getLocalCountry())
    }

    /**
     * On API 24 and later the first entry of the user's locale list is used. The country name is
     * rendered in English, for example a DE region gives "Germany", so it can match the English
     * country names and the English Geocoder results. A locale without a region yields an empty
     * string.
     */
    private fun getLocalCountry(): String {
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault().get(0)
        } else {
            Locale.getDefault()
        }
        return locale.getDisplayCountry(Locale.ENGLISH)
    }

    /**
     * Precondition: paymentCountries must be non-empty, which holds on every path here because
     * initView only starts this chain behind that check. The match ignores case: "germany" selects
     * an entry named "Germany". A null, empty or unmatched name falls back to the first country.
     */
    private fun initCodaProducts(country: String?) {
        walletInfo ?: return
        mViewBinding.container.show()
        val info = if (country.isNullOrEmpty()) {
            walletInfo!!.paymentCountries!![0]
        } else {
            walletInfo!!.paymentCountries?.firstOrNull {
                it.country.lowercase() == country.lowercase()
            } ?: walletInfo!!.paymentCountries!![0]
        }
        // Records the chosen country under the pay_country key through MmkvUtils.put.
        MmkvUtils.put(info.country, "pay_country")
        // The selection goes through the view model, whose payCountryState and codaProductsState
        // observers then update the title and the channel list.
        mViewModel.selectPayCountry(info)
    }

    /**
     * The lint warning is suppressed because every caller reaches this only after a permission
     * check or a granted permission request.
     */
    @SuppressLint("MissingPermission")
    private fun getLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        fusedLocationClient?.let {
            // lastLocation reports a cached fix that may be null. onLocationResult then uses the
            // locale country instead of failing.
            it.lastLocation?.addOnSuccessListener { location ->
                onLocationResult(location)
            }?.addOnFailureListener { exception ->
                onLocationFailure(exception)
            }
        }
    }

    /**
     * A present location goes on to reverse geocoding. A null location, meaning no cached fix,
     * falls back to the device locale country.
     */
    private fun onLocationResult(location: Location?) {
        location?.let {
            getAddresse(it)
        } ?: run {
            initCodaProducts(getLocalCountry())
        }
    }

    private fun onLocationFailure(exception: Exception) {
        Log.i("location", "failure," + exception.message)
        initCodaProducts(getLocalCountry())
    }

    private fun getAddresse(location: Location) {
        // An English Geocoder keeps countryName in the same language as getLocalCountry, so the
        // case-insensitive match in initCodaProducts works for both sources.
        val geocoder = Geocoder(requireContext(), Locale.ENGLISH)
        try {
            // API 33 and later use the asynchronous listener form. Older APIs call the blocking
            // overload, which may return null, and orEmpty turns that into the empty-list path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            onAddressesResult(addresses)
                        }

                        override fun onError(errorMessage: String?) {
                            // Unlike the other failure paths, Geocoder errors pass null rather
                            // than the locale country, so the first payment country is selected.
                            initCodaProducts(null)
                        }
                    })
            } else {
                val address =
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                onAddressesResult(address.orEmpty())
            }
        } catch (e: Exception) {
            // Any thrown exception, from either API path, also lands on the first payment country.
            initCodaProducts(null)
            e.printStackTrace()
        }
    }

    /**
     * Only the first address is used. An empty list, or a null countryName, selects the first
     * payment country.
     */
    private fun onAddressesResult(addresses: List<Address>) {
        if (addresses.isNotEmpty()) {
            val country = addresses[0].countryName
            initCodaProducts(country)
        } else {
            initCodaProducts(null)
        }
    }

    /**
     * A three-column grid with 16dp spacing. The decoration's last argument asks for edge spacing
     * as well.
     */
    private fun initAdapter() {
        walletAdapter = WalletMultiAdapter()
        mViewBinding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3)

        mViewBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                16f.dipToPx().toInt(),
                3,
                16f.dipToPx().toInt(), true
            )
        )
        // Shown while the adapter has no items. Its retry button reloads the wallet data through
        // the view model.
        walletAdapter.setEmptyView(getEmptyDataView())
        mViewBinding.recyclerView.adapter = walletAdapter
        mViewBinding.recyclerView.scheduleLayoutAnimation()
        mViewBinding.recyclerView.isNestedScrollingEnabled = true
    }

    private fun getEmptyDataView(): View {
        val emptyDataView: View = layoutInflater.inflate(
            R.layout.layout_error,
            mViewBinding.recyclerView,
            false
        )
        emptyDataView.findViewById<TextView>(R.id.retry)!!
            .setOnClickListener {
                LoadingPopup.show(requireContext())
                mViewModel.reload()
            }
        return emptyDataView
    }


    /**
     * The isAdded guard stops late callbacks from touching a detached fragment. The wallet is
     * reloaded and "update_money" is posted before the success popup opens.
     */
    fun onCodaPayStatus(info: PaySuccessInfo) {
        if (!isAdded) return
        LoadingPopup.dismiss()
        mViewModel.reload()
        LiveEventBus.get<Int>("update_money").post(1)
        context?.let { ctx ->
            XPopup.Builder(ctx)
                .setPopupCallback(object : SimpleCallback() {})
                .asCustom(PaySuccessPopup(ctx, info.amount))
                .show()

            if (info.reportAF) {
                info.channelName.contains("google")
            }
        }

    }

    /**
     * Loading and error states change nothing, so the previous list stays on screen. On success
     * the channels are rebuilt from scratch.
     */
    fun onCodaProductsState(state: ResultState<Any?>) {
        when {
            state.isLoading -> {
            }

            state.error != null -> {
            }

            else -> {
                val info = state.data ?: return
                payChannelList.clear()
                codeChannelList.clear()
                (info as CodaProductsData).channels?.forEach {
                    val data = WalletTitleNode(
                        childList = it.items, title = it.channel,
                        logo = it.logo, custom_schema = it.custom_schema
                    )
                    // A channel payWay above 0 is copied to each of its items; otherwise each item
                    // gets 6.
                    it.items.forEach { codaData ->
                        codaData.payWay = if (it.payWay > 0) it.payWay else 6
                    }
                    codeChannelList.add(data)
                }
                payChannelList.addAll(codeChannelList)
                // Example: channels A and B with closeGooglePay false give [A, B, Google pay],
                // with only A expanded.
                if (!info.closeGooglePay) {
                    googlePayWallet?.let {
                        payChannelList.add(it)
                    }
                }

                // Exactly one section, the first, is expanded after each rebuild.
                payChannelList.forEachIndexed { index, item ->
                    (item as WalletTitleNode).isExpanded = index == 0
                }
                walletAdapter.setList(payChannelList)
            }
        }
    }


    /**
     * Loading shows the popup. On an error the popup is dismissed with a delay and a toast is
     * built from the exception, and a success prices the Google items.
     */
    fun onQuerySkuDetailsState(state: ResultState<Any?>) {
        when {
            state.isLoading -> {
                context?.let {
                    LoadingPopup.show(it)
                }
            }

            state.error != null -> {
                LoadingPopup.dismissDelayed()
                val exception = state.error
                var errorTip: String? = null
                errorTip = when (exception) {
                    is Errors.NetworkError -> {
                        // The special ERROR_CODE maps to a string resource. Every other
                        // NetworkError code produces "error code=<code>:<message>".
                        if (exception.code == Errors.ErrorCodes.ERROR_CODE) {
                            getString(R.string.billing_user_id_length)
                        } else {
                            when (exception.code) {
                                -2, -1, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                                    val logMessage =
                                        " load google play SKU list failed,code=${exception.code},message=${exception.message}"
                                    val reportedBillingCodes =
                                        MMKV.defaultMMKV()?.decodeStringSet(
                                            REPORTED_BILLING_CODES_KEY,
                                            emptySet()
                                        )
                                            ?: emptySet()
                                    // Example: code 3 with message " timeout " gives the key
                                    // "3|timeout", because the message is trimmed and a null
                                    // message becomes empty.
                                    val reportKey =
                                        "${exception.code}|${exception.message?.trim().orEmpty()}"
                                    if (!reportedBillingCodes.contains(reportKey)) {
                                        pendingBillingErrorKey = reportKey
                                        feedbackViewModel.feedback(logMessage, null, null)
                                    }
                                }
                            }
                            "error code=${exception.code}:${exception.message}"
                        }
                    }

                    is HttpException -> getString(R.string.billing_user_id_length)
                    is UnknownHostException -> getString(R.string.billing_user_id_length)
                    else ->
                        exception?.message
                }
                // A null or empty tip, for example an exception with no message, shows no toast.
                if (!errorTip.isNullOrEmpty()) {
                    Toast.makeText(context, errorTip, Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                LoadingPopup.dismissDelayed()
                // A state that is neither loading nor an error still needs SUCCESS status and
                // non-null data before the list is touched.
                if (state.status == ResultState.Status.SUCCESS) {
                    val data = state.data ?: return
                    setGoogleProdustList(data as List<ProductDetails>)
                }

            }
        }

    }

    /**
     * Every requested permission must be granted; a single denial selects the first payment
     * country. An empty result map counts as granted.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        var permissionGranted = true
        permissions.entries.forEach {
            if (!it.value) permissionGranted = false
        }
        if (permissionGranted) {
            getLocation()
        } else {
            initCodaProducts(null)
        }
    }

    /**
     * Prices each configured SKU in place from the first detail entry with the same productId. A
     * match without one-time offer details keeps its old values, and SKUs with no match stay
     * unpriced.
     */
    private fun setGoogleProdustList(productDetail: List<ProductDetails>) {
        val googleList = payGoodsList
        googleList.forEach { item ->
            for (det in productDetail) {
                if ((item as WalletItemNode).sku == det.productId) {
                    det.oneTimePurchaseOfferDetails?.let {
                        item.itemPrice = it.formattedPrice
                        item.itemCurrency = it.priceCurrencyCode
                        // The amount in micros is converted with toMillions before being stored as
                        // a Float.
                        item.payFee = it.priceAmountMicros.toDouble().toMillions().toFloat()
                    }
                    break
                }
            }
        }
        // The priced nodes become the Google section's children, replacing the initial empty node.
        googlePayWallet?.setData(googleList)

        if (ChannelUtils.getChannel(mViewBinding.root.context) != 0
            && !walletInfo?.paymentCountries.isNullOrEmpty()
        ) {
            // The list is only rebuilt when the adapter already shows rows. If the country
            // channels have not arrived yet, onCodaProductsState will add googlePayWallet when
            // they do.
            if (walletAdapter.itemCount > 0) {
                payChannelList.clear()
                payChannelList.addAll(codeChannelList)
                // Here the view model's isHideGooglePay decides, where onCodaProductsState uses
                // the response's closeGooglePay flag.
                if (!mViewModel.isHideGooglePay()) {
                    googlePayWallet?.let {
                        payChannelList.add(it)
                    }
                }

                payChannelList.forEachIndexed { index, item ->
                    (item as WalletTitleNode).isExpanded = index == 0
                }
                walletAdapter.setList(payChannelList)
            }
        } else {
            // Without country channels the adapter shows only the Google Play section.
            payChannelList.clear()
            googlePayWallet?.let {
                payChannelList.add(it)
            }
            walletAdapter.setList(payChannelList)
        }
    }


    /**
     * The loading popup follows the purchase state, and errors are then handled after that.
     */
    fun onBuyState(state: ResultState<Any?>) {
        if (state.isLoading) {
            LoadingPopup.show(requireContext(), LoadingText.PAYMENT)
        } else {
            LoadingPopup.dismiss()
        }
        state.error?.let { exception ->
            if (exception is Errors.NetworkError) {
                // NetworkError code 1 returns without a toast. Code 7 shows the processing dialog
                // instead of a toast.
                when (exception.code) {
                    1 -> {
                        return
                    }

                    7 -> {
                        // 订单处理中，显示确认对话框
                        showOrderProcessingDialog()
                        return
                    }
                }
            }

            // 显示错误提示
            val errorTip = when (exception) {
                is HttpException -> if (exception.code() == 401) "username or password failure." else "network failure"
                is UnknownHostException -> "network failure"
                else -> exception.message
            }
            // Example: an HTTP 401 shows "username or password failure.", other HTTP errors show
            // "network failure".
            Toast.makeText(requireContext(), errorTip, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * 显示订单处理中的确认对话框
     */
    private fun showOrderProcessingDialog() {
        // The dialog only shows the order-processing message; neither button adds any further
        // action.
        ConfirmDialog(
            requireContext(),
            getString(R.string.billing_order_processing)
        ).apply {
            setOnButtonClickListener(object : ConfirmDialogListener {
                override fun onCancelClick() {
                }

                override fun onConfirmClick() {
                }
            })
            show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the token source if one was assigned; when none was, the safe call makes this a
        // no-op.
        cancellationTokenSource?.cancel()
    }


    /**
     * Runs on every state, including loading. A missing selectedItem toasts, dismisses the popup
     * and stops, even while the order is still loading.
     */
    fun onCreateOrderState(state: ResultState<Any?>) {
        if (state.isLoading) {
            LoadingPopup.show(requireContext(), LoadingText.PAYMENT)
        }
        if (mViewModel.selectedItem == null) {
            Toast.makeText(
                requireContext(),
                R.string.billing_product_id_error,
                Toast.LENGTH_SHORT
            ).show()
            LoadingPopup.dismiss()
            return
        }

        state.error?.let {
            LoadingPopup.dismiss()

            // 显示错误提示
            val errorTip = when (it) {
                is HttpException -> if (it.code() == 401) "username or password failure." else "network failure"
                is UnknownHostException -> "network failure"
                else -> it.message
            }
            Toast.makeText(requireContext(), errorTip, Toast.LENGTH_SHORT).show()
            return
        }
        // Past the error check, a successful state must carry an OrderInfo; a null payload ends
        // the method silently.
        val data = state.data ?: return
        val info = data as OrderInfo
        if (isGooglePay) {
            val user = UserSession.getCurrentUser()
            val activity = requireActivity()
            // On channel 0 an Adjust event tagged with the order id and the selected SKU is
            // tracked before the purchase starts.
            if (ChannelUtils.getChannel(activity) == 0) {
                val event = AdjustEvent("ADJUST_EVENT_TOKEN")
                event.setOrderId(info.orderId)
                event.setProductId(mViewModel.selectedItem!!.sku)
                Adjust.trackEvent(event)
            }
            // The purchase is started with the user's uid as a string and the server order id,
            // which links the Google Play purchase to the order just created.
            GooglePayManager.purchase(
                requireActivity(), mViewModel.selectedItem!!.sku,
                user?.uid.toString(), info.orderId
            )
        } else {
            LoadingPopup.dismiss()
            // URLs outside the payment host, when no schema flag is set, open in the in-app
            // WebView route. Payment-host URLs, or any URL when isHasSchema is true, go to an
            // external ACTION_VIEW intent.
            info.pay_url?.let { payUrl ->
                if (!isHasSchema
                    && !payUrl.startsWith("https://cashier-n-uat.payermax.com") &&
                    !payUrl.startsWith("http://cashier-n-uat.payermax.com") &&
                    !payUrl.contains("payermax.com")
                ) {
                    TheRouter
                        .build("/module_common/WebViewActivity")
                        .withString("webview_title", "Pay")
                        .withString("webview_url", payUrl)
                        .withBoolean("webview_source", true)
                        .withBoolean("webview_schema", isHasSchema)
                        .navigation()
                    return
                }
                val uri = Uri.parse(payUrl)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    /**
     * Only updates the selector label; the channel list for the new country arrives separately
     * through codaProductsState.
     */
    fun onPayCountrySelect(it: WalletInfo.CodaPaymentCountries) {
        mViewBinding.title.text = it.countryStr
    }


}
