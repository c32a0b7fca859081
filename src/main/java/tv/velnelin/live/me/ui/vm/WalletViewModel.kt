package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sahooz.library.countrypicker.Country
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.live.AppState
import tv.velnelin.live.common.ResultState
import app.message.MessageCenter
import app.message.MessageListener
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import result.Success
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.common.bean.ResellerInfo
import tv.velnelin.live.common.bean.WalletBalance
import tv.velnelin.live.common.bean.WalletInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.bean.AgencyRecommendInfo
import tv.velnelin.live.me.bean.CodaProductsData
import tv.velnelin.live.me.bean.PaySuccessInfo
import tv.velnelin.live.me.bean.UserWithDrawInfo
import tv.velnelin.live.me.bean.WalletItemNode
import tv.velnelin.live.me.bean.WithdrawRecordDetails
import tv.velnelin.live.me.repo.AgencySettlementRepository
import tv.velnelin.live.me.repo.WalletRemoteDataSource

/**
 * Receives message code 103 from MessageCenter between init and onCleared, which is how a
 * completed payment reaches paySuccess.
 *
 * One instance serves the wallet and every withdrawal screen of an activity (the fragments share it
 * through activityViewModels), so several states below carry a second name under which another
 * screen reads the same instance.
 */
class WalletViewModel @Inject constructor(private val mRepo: AgencySettlementRepository) :
    BaseViewModel(), MessageListener {
    var selectedNode: WalletItemNode ?= null

    /** The recharge item the user picked; the same value as selectedNode. */
    var selectedItem: WalletItemNode?
        get() = selectedNode
        set(value) {
            selectedNode = value
        }

    /** Set once the wallet screen has placed its recharge list, so reloads do not add it again. */
    var isPayListAdded: Boolean = false

    /**
     * Becomes true only when a code 103 message for the current user arrives; createOrder and
     * onCleared reset it to false.
     */
    private var paymentSucceeded: Boolean = false
    private var isProcessing: Boolean = false

    private val source: WalletRemoteDataSource
        get() = mRepo.remoteDataSource as WalletRemoteDataSource

    val errorEvent = AppState.errorEvent

    /** Balance and payout card of the user; null until loaded or after a failed load. */
    val walletBalanceState = MutableLiveData<WalletBalance?>()
    /**
     * Same object as walletBalanceState, not a copy, so a value posted to either reaches the same
     * observers.
     */
    val walletBalance = walletBalanceState

    val paySuccessLive: ValueTrackingLiveData<PaySuccessInfo> = ValueTrackingLiveData()
    /**
     * Same object as paySuccessLive, exposed under a second name.
     */
    val paySuccess = paySuccessLive
    /** Same object again, under the name the recharge list observes. */
    val payStatusState = paySuccessLive

    /** Diamond and coin accounts, recharge countries and banners of the wallet screen. */
    val walletInfoState = MutableLiveData<ResultState<WalletInfo>>()

    /** Withdrawal page data (coins, limits, agent, recent records) of the withdraw screen. */
    val walletInfo = MutableLiveData<UserWithDrawInfo?>()

    /** The recharge country the user picked. */
    val payCountryState = MutableLiveData<WalletInfo.CodaPaymentCountries>()

    /** Same object as payCountryState, under the name the recharge item rows read. */
    val codaPaymentCountries = payCountryState

    /** Recharge channels and products of the picked country. */
    val codaProductsState = MutableLiveData<ResultState<Any?>>()

    /** A recharge order being created, then the order (OrderInfo) or the failure. */
    val createOrderState = MutableLiveData<ResultState<Any?>>()

    val agencyRecommendList = MutableLiveData<ResultState<List<AgencyRecommendInfo>>>()

    val bindAgencyResult = ValueTrackingLiveData<ResultState<*>>()

    /** Result of a withdrawal request. */
    val withdrawResult = ValueTrackingLiveData<ResultState<*>>()

    /** One page of the withdrawal records of a status. */
    val recordList = MutableLiveData<ResultState<*>>()

    /** Detail of one withdrawal; null after a failed load. */
    val detailsData = MutableLiveData<WithdrawRecordDetails?>()

    val urgeState = ValueTrackingLiveData<ResultState<*>>()
    /** Same object as urgeState, under the names the record list and the detail screen read. */
    val urgeResult = urgeState
    val urgeData = urgeState

    val disputeState = ValueTrackingLiveData<ResultState<*>>()
    val disputeResult = disputeState
    val disputeData = disputeState

    val completeState = ValueTrackingLiveData<ResultState<*>>()
    val completeResult = completeState
    val completeData = completeState

    /** Payout methods offered in the picked area (1 bank, others e-wallets such as GCash). */
    val withdrawalAccountOptions = MutableLiveData<List<Int>?>()

    /** (0, the number saved: bank account, else e-wallet account) after the payout account was saved, the failure code and message otherwise. */
    val bindBankState = MutableLiveData<Pair<Int, String>?>()

    /** Country of the payout account being edited. */
    val selectedCountry = MutableLiveData<Country?>()
    /** Same object as selectedCountry, under the name the bank account form reads. */
    val country = selectedCountry

    /** Step of the payout account flow: 0 choose the method, 1 fill in the account. */
    val selectedIndex = MutableLiveData(0)
    val withdrawalStep = selectedIndex

    /** The payout method picked in the first step. */
    val selectedWay = MutableLiveData<Int>()
    val selectedWithdrawalMethod = selectedWay

    /** Same object as selectedIndex, under the name the account form's cancel button resets. */
    val wayType = selectedIndex

    /** The coin-to-diamond exchange rates and limits. */
    val coinExchangeConf = MutableLiveData<ResultState<*>>()
    /** Result of an exchange. */
    val coinExchangeSubmit = ValueTrackingLiveData<ResultState<*>>()
    /** Accounts (the user or an agency) that can receive exchanged diamonds. */
    val exchangeAccounts = MutableLiveData<ResultState<*>>()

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

    private fun launch(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }

    private val token: String
        get() = UserSession.getToken()

    /** Loads the wallet screen's data and the withdraw screen's data. */
    fun loadWalletInfo() = launch {
        walletInfoState.postValue(source.getWalletInfo(token).typed())
        val withdraw = source.getUserWithDrawInfo(token)
        walletInfo.postValue((withdraw as? Success<*>)?.data as? UserWithDrawInfo)
    }

    fun getWalletInfo() = loadWalletInfo()

    /** The recharge popup's names for loadWalletInfo, walletInfoState and isPayListAdded. */
    fun load() = loadWalletInfo()

    val walletInfoResult = walletInfoState

    var payListShown: Boolean
        get() = isPayListAdded
        set(value) {
            isPayListAdded = value
        }

    /** Set false by the in-room recharge dialog, which places its own pay list for each result. */
    var autoLoad: Boolean = true

    /** The reseller (other recharge channel) entry; a failed load posts null. */
    val resellerInfo = MutableLiveData<ResellerInfo?>()

    fun fetchPayChannels() = launch {
        resellerInfo.postValue((source.getResellerInfo(token) as? Success<*>)?.data as? ResellerInfo)
    }

    /** Reloads after a payment or a failed load. */
    fun reload() = loadWalletInfo()

    /** Balance and payout card; a failed load posts null. */
    fun loadWalletBalance() = launch {
        val outcome = source.getWalletBalance(token)
        walletBalanceState.postValue((outcome as? Success<*>)?.data as? WalletBalance)
    }

    fun getWalletBalance() = loadWalletBalance()

    /** Whether the picked country's recharge list leaves Google Play out. */
    fun isHideGooglePay(): Boolean =
        (codaProductsState.value?.data as? CodaProductsData)?.closeGooglePay ?: false

    /** Picks the recharge country and loads its channels and products. */
    fun selectPayCountry(info: WalletInfo.CodaPaymentCountries) {
        payCountryState.postValue(info)
        launch {
            codaProductsState.postValue(ResultState.loading())
            codaProductsState.postValue(source.getCodaProducts(token, info.country).typed())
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
        createOrderState.postValue(ResultState.loading())
        launch {
            val uid = UserSession.getCurrentUser()?.uid ?: 0
            createOrderState.postValue(
                source.createOrder(token, skuId, num, currency, saleType, vat, uid, name, email).typed()
            )
        }
    }

    /**
     * Starts a recharge: creates the order for the item with its pay way and fee; country and
     * channel name the picked country and the payment channel (empty for Google Play).
     */
    fun pay(skuId: String, num: Int, currency: String, payWay: Int, payFee: Float, country: String?, channel: String?) =
        createOrder(skuId, num, currency, payWay, payFee, country, channel)

    fun fetchAgencyRecommendList() = launch {
        agencyRecommendList.postValue(source.getAgencyRecommendList(token).typed())
    }

    /**
     * Both arguments default to 0 when omitted.
     */
    fun bindAgency(id: Int = 0, bind: Int = 0) {
        bindAgencyResult.value = ResultState.loading()
        launch {
            bindAgencyResult.postValue(source.bindAgency(token, id, bind).toResultState())
        }
    }

    /** Asks for a withdrawal of the amount; a null amount is not sent. */
    fun withdraw(num: BigDecimal?) {
        num ?: return
        withdrawResult.value = ResultState.loading()
        launch {
            withdrawResult.postValue(source.submitWithDraw(token, num).toResultState())
        }
    }

    fun loadRecords(status: Int, pageId: Int) = launch {
        recordList.postValue(source.userWithDrawRecordList(token, status, pageId).toResultState())
    }

    fun loadDetails(id: Int) = launch {
        val outcome = source.getUserWithDrawDetails(token, id)
        detailsData.postValue((outcome as? Success<*>)?.data as? WithdrawRecordDetails)
    }

    /** Asks the agency to hurry a withdrawal. */
    fun urgeWithdraw(id: Int) = launch {
        val outcome = source.userWithDrawUrge(token, id)
        // A success carries the urged record's id: the records lists find its row by it.
        urgeState.postValue(if (outcome is Success<*>) ResultState.success(id) else outcome.toResultState())
    }

    fun withDrawUrge(id: Int) = urgeWithdraw(id)

    /** Reports a withdrawal as not received. */
    fun disputeWithdraw(id: Int) = launch {
        disputeState.postValue(source.userWithDrawDispute(token, id).toResultState())
    }

    fun submitDispute(id: Int) = disputeWithdraw(id)
    fun confirmNotReceive(id: Int) = disputeWithdraw(id)

    /** Confirms a withdrawal was received. */
    fun completeWithdraw(id: Int) = launch {
        completeState.postValue(source.userWithDrawComplete(token, id).toResultState())
    }

    fun confirmReceipt(id: Int) = completeWithdraw(id)

    /** The records list's confirm dialog (kind 0 of its listener): confirms receipt like confirmReceipt. */
    fun dispute(id: Int) = completeWithdraw(id)

    /** Loads the payout methods offered in an area. */
    fun setBankArea(area: String) = launch {
        val outcome = source.getWithdrawalAccountOptions(token, area)
        @Suppress("UNCHECKED_CAST")
        withdrawalAccountOptions.postValue((outcome as? Success<*>)?.data as? List<Int>)
    }

    /**
     * Saves the payout account. accountType is the payout method; area is the account's country
     * code. The outcome reaches bindBankState, and a success reloads the balance and its card.
     */
    fun submitBankAccount(
        receiverName: String,
        middleName: String,
        surname: String,
        bankName: String,
        bankAccount: String,
        otherAccount: String,
        accountType: Int,
        area: String,
        contact: String,
        contact2: String
    ) = launch {
        val body = JSONObject().apply {
            put("account_type", accountType)
            put("receiver_name", receiverName)
            put("middle_name", middleName)
            put("surname", surname)
            put("bank_name", bankName)
            put("bank_account", bankAccount)
            put("other_account", otherAccount)
            put("area", area)
            put("contact", contact)
            put("contact2", contact2)
        }.toString().toRequestBody()
        val outcome = source.bindBankAccount(token, body)
        bindBankState.postValue(if (outcome is Success<*>) 0 to bankAccount.ifEmpty { otherAccount } else outcome.toCodeMessage())
        if (outcome is Success<*>) loadWalletBalance()
    }

    fun getCoinExchangeDiamondConf(exchangeType: Int, orgId: Int) = launch {
        coinExchangeConf.postValue(source.getCoinExchangeDiamondConf(token, exchangeType, orgId).toResultState())
    }

    fun coinExchangeDiamondSubmit(exchangeType: Int, orgId: Int, amount: Int) {
        coinExchangeSubmit.value = ResultState.loading()
        launch {
            coinExchangeSubmit.postValue(
                source.coinExchangeDiamondSubmit(token, exchangeType, orgId, amount).toResultState()
            )
        }
    }

    /** The exchange screen's name for coinExchangeDiamondSubmit. */
    fun exchangeDiamonds(exchangeType: Int, orgId: Int, amount: Int) =
        coinExchangeDiamondSubmit(exchangeType, orgId, amount)

    fun getExchangeAccountList() = launch {
        exchangeAccounts.postValue(source.getExchangeAccountList(token).toResultState())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.typed(): ResultState<T> = toResultState() as ResultState<T>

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
}
