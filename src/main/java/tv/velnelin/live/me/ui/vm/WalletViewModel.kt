package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.live.AppState
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import app.message.MessageCenter
import app.message.MessageListener
import org.json.JSONObject
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.common.bean.WalletInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.bean.PaySuccessInfo
import tv.velnelin.live.me.bean.WalletItemNode
import tv.velnelin.live.me.repo.AgencySettlementRepository

/**
 * Receives message code 103 from MessageCenter between init and onCleared, which is how a
 * completed payment reaches paySuccess.
 */
class WalletViewModel @Inject constructor(private val mRepo: AgencySettlementRepository) :
    BaseViewModel(), MessageListener {
    var selectedNode: WalletItemNode ?= null

    /**
     * Becomes true only when a code 103 message for the current user arrives; createOrder and
     * onCleared reset it to false.
     */
    private var paymentSucceeded: Boolean = false
    private var isProcessing: Boolean = false

    val agencyLiveData = MutableLiveData<ResultState<UserAgency>>()

    val bankAccountState = ValueTrackingLiveData<BankAccount>()

    val orderState = ValueTrackingLiveData<CodaPaymentOrderBean>()

    val recommendList: MutableLiveData<ResultState<ArrayList<UserAgencyRecommend>>> =
        MutableLiveData()
    val exchangeAccounts: MutableLiveData<ResultState<ArrayList<DiamondExchangeAccount>>> =
        MutableLiveData()

    val errorEvent = AppState.errorEvent

    val walletBalanceState = MutableLiveData<Result<CountryWallet>>()
    /**
     * Same object as walletBalanceState, not a copy, so a value posted to either reaches the same
     * observers.
     */
    val walletBalance = walletBalanceState

    val withdrawDetailsLive: ValueTrackingLiveData<ArrayList<WithDrawModelLevelBillConfig>> =
        ValueTrackingLiveData()
    /**
     * Same object as withdrawDetailsLive, exposed under a second name.
     */
    val withdrawDetails = withdrawDetailsLive
    val paySuccessLive: ValueTrackingLiveData<PaySuccessInfo> = ValueTrackingLiveData()
    /**
     * Same object as paySuccessLive, exposed under a second name.
     */
    val paySuccess = paySuccessLive

    val withdrawRecords = ValueTrackingLiveData<ArrayList<WithdrawRecord>>()

    val withdrawInfo = ValueTrackingLiveData<WithdrawInfo>()

    val codaProducts = ValueTrackingLiveData<ArrayList<CodaProduct>>()
    val coinExchangeConf = ValueTrackingLiveData<DiamondExchangeRate>()

    val resellerState = ValueTrackingLiveData<ResellerInfo>()
    val walletInfoState = MutableLiveData<WalletInfo>()


    val agencyRecommend = ValueTrackingLiveData<ArrayList<UserAgencyRecommend>>()
    val withdrawAccountOptions = ValueTrackingLiveData<WithDrawAccountConfig>()


    val bindAgencyResult = ValueTrackingLiveData<Boolean>()

    val userWithdrawResult = ValueTrackingLiveData<String>()

    val coinExchangeSubmit = ValueTrackingLiveData<String>()

    val userWithDrawDetailState = ValueTrackingLiveData<ArrayList<WithDrawModelLevelBillConfig>>()

    val bankAccountResult = MutableLiveData<Result<AgencyBindBankAccount>>()

    val submitWithdrawResult = MutableLiveData<Result<String>>()

    val walletActionResult = MutableLiveData<Result<String>>()

    init {
        // Must stay paired with the removeListener in onCleared, with the same code and instance,
        // so the registration does not outlive this view model.
        MessageCenter.getInstance().addListener(103, this)
    }

    override fun onCleared() {
        super.onCleared()
        paymentSucceeded = false
        MessageCenter.getInstance().removeListener(103, this)
    }

    fun getWalletBalance() {
        viewModelScope.launch {
            getWalletBalanceRequest()
        }
    }

    fun getWithdrawalAccountOptions(area: String) {
        viewModelScope.launch {
            getWithdrawalAccountOptionsRequest(area)
        }
    }

    /**
     * Both arguments default to 0 when omitted.
     */
    fun bindAgency(id: Int = 0, bind: Int = 0) {
        bindAgencyResult.value = ResultState.loading()
        viewModelScope.launch {
            bindAgencyRequest(id, bind)
        }
    }

    fun getResellerInfo() {
        viewModelScope.launch {
            getResellerInfoRequest()
        }
    }

    fun getCoinExchangeDiamondConf(coin: Int, diamond: Int) {
        viewModelScope.launch {
            getCoinExchangeDiamondConfRequest(coin, diamond)
        }
    }

    fun coinExchangeDiamondSubmit(coin: Int, coupon: Int, result: Int) {
        coinExchangeSubmit.value = ResultState.loading()
        viewModelScope.launch {
            coinExchangeDiamondSubmitRequest(coin, coupon, result)
        }
    }

    fun getAgencyRecommendList() {
        viewModelScope.launch {
            getAgencyRecommendListRequest()
        }
    }

    fun getExchangeAccountList() {
        viewModelScope.launch {
            getExchangeAccountListRequest()
        }
    }

    fun getWalletInfo() {
        viewModelScope.launch {
            getWalletInfoRequest()
        }
    }

    fun bindBankAccount(
        receiver_name: String,
        bankName: String?,
        surName: String,
        branch: String?,
        address: String?,
        accountNumber: String?,
        accountType: Int,
        reAccountNumber: String?,
        contact: String,
        contact2: String
    ) {
        viewModelScope.launch {
            // accountType moves to the first argument here; the request takes it before the name
            // fields, unlike this method's own parameter order.
            bindBankAccountRequest(
                accountType, receiver_name, bankName, surName, branch, address,
                accountNumber, reAccountNumber, contact, contact2
            )
        }
    }

    fun createOrder(
        skuId: String,
        num: Int,
        currency: String,
        saleType: Int,
        vat: Float,
        name: String?,
        email: String?
    ) {
        // Cleared before each new order so the flag only reflects a success message received after
        // this call.
        paymentSucceeded = false
        // Loading is posted before the request is launched, so observers see the order as pending
        // first.
        orderState.postValue(ResultState.loading())
        viewModelScope.launch {
            createOrderRequest(
                skuId,
                num,
                currency,
                saleType,
                vat,
                name,
                email
            )
        }
    }

    fun getCodaProducts(countries: WalletInfo.CodaPaymentCountries?) {
        viewModelScope.launch {
            getCodaProductsRequest(countries)
        }
    }

    fun getUserWithDrawInfo() {
        viewModelScope.launch {
            getUserWithDrawInfoRequest()
        }
    }

    fun submitWithDraw(num: BigDecimal?) {
        viewModelScope.launch {
            submitWithDrawRequest(num)
        }
    }

    fun userWithDrawDispute(id: Int) {
        viewModelScope.launch {
            userWithDrawDisputeRequest(id)
        }
    }

    fun userWithDrawUrge(id: Int) {
        viewModelScope.launch {
            userWithDrawUrgeRequest(id)
        }
    }

    fun userWithDrawRecordList(id: Int, id1: Int) {
        viewModelScope.launch {
            userWithDrawRecordListRequest(id, id1)
        }
    }

    fun userWithDrawComplete(id: Int) {
        viewModelScope.launch {
            userWithDrawCompleteRequest(id)
        }
    }

    fun getUserWithDrawDetails(id: Int) {
        viewModelScope.launch {
            getUserWithDrawDetailsRequest(id)
        }
    }


    override fun onMessage(msgCode: Int, msgData: Any?) {
        when (msgCode) {
            // payment success message for the current user
            103 -> {
                // Anything other than a JSONObject holding an object under "args" is ignored,
                // because both the safe cast and optJSONObject yield null.
                val args = (msgData as? JSONObject)?.optJSONObject("args")
                args?.let {
                    val gson = Gson()
                    // The args object is turned back into text and parsed by Gson; a null result
                    // is skipped below.
                    val paySuccessInfo = gson.fromJson(args.toString(), PaySuccessInfo::class.java)
                    paySuccessInfo?.let {
                        val user = UserSession.getCurrentUser()
                        user?.let {
                            // A success for another user, or one arriving when getCurrentUser
                            // returns null, leaves the flag and paySuccess untouched.
                            if (paySuccessInfo.user_id == user.uid) {
                                paymentSucceeded = true
                                // postValue may be called from any thread, so this works whichever
                                // thread delivers the message.
                                paySuccessLive.postValue(paySuccessInfo)
                            }
                        }
                    }
                }

            }

            else -> {}
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
