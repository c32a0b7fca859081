/*
 * Holds account balances, deposit options and related payment settings decoded from JSON through
 * Gson key names, and lets the whole tree move between Android components by flattening it into a
 * Parcel. WalletInfo nests account records, deposit SKU lists, gifts, countries, a logo setting,
 * reseller data and slide shows. Each nested type writes its own fields and rebuilds itself from
 * the same Parcel in the same order. A Parcel stores no field names, so every read simply takes
 * the next value, and writer and reader must walk fields in the same sequence. Nullable objects
 * and lists get a 0/1 presence int first, and lists then carry their element count.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class WalletInfo(
    val account: Account?,
    val profit_account: ProfitAccount?,
    val invite_account: InviteAccount?,
    val deposit_config: DepositConfig,
    val first_deposit: Int,
    val gifts: List<Gift>?,
    val deposit_activity_url: String?,
    @SerializedName("event_key")
    val eventKey: String? = null,
    @SerializedName("coda_payment_countries")
    val paymentCountries:List<CodaPaymentCountries>?,

    @SerializedName("pay_way_logo_config")
    val payWayLogoConfig:PayWayLogoConfig?,
    @SerializedName("reseller")
    val reseller: Reseller?,
    @SerializedName("slide_shows")
    val slideShows: List<SlideShow>?,
    @SerializedName("withdraw_v2_open")
    val withdrawV2Open: Boolean = false
): Parcelable {
    // Nullable values and lists are prefixed with a presence flag; lists then carry their size.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A 0 flag means the writer saw a null account and wrote nothing more for it, so no
            // Account values are consumed here.
            if (it == 0) {
                null
            } else {
                // Reads Account's fields straight from the shared Parcel, leaving the position
                // just after them for the profit_account flag.
                Account(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                ProfitAccount(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                InviteAccount(parcel)
            }
        },
        DepositConfig(parcel),
        parcel.readInt(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The size comes right after the 1 flag. For gifts [a, b] the writer emitted 1, 2,
                // then a's fields and b's fields, so this reads 2 and loops twice.
                val size = parcel.readInt()
                // An empty list arrives as flag 1 then size 0 and gives an empty, non-null list,
                // which stays distinct from null.
                ArrayList<Gift>(size).apply {
                    repeat(size) { add(Gift.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // Same flag, count and elements framing as gifts, with each element read by the
                // CodaPaymentCountries creator.
                val size = parcel.readInt()
                ArrayList<CodaPaymentCountries>(size).apply {
                    repeat(size) { add(CodaPaymentCountries.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
               // PayWayLogoConfig is wrapped in a flag here even though its own content is a
               // single nullable string.
               PayWayLogoConfig(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                Reseller(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // Slide shows use the same list framing, and they are the last flagged value
                // before the boolean.
                val size = parcel.readInt()
                ArrayList<SlideShow>(size).apply {
                    repeat(size) { add(SlideShow.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readInt() != 0
    )

    /**
     * Mirror of the Parcel constructor: each write here pairs one-to-one, in order, with a read
     * there. Adding a field means inserting both at the same position, or every later value shifts
     * and is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested writers add no flag of their own. The 1 written above is what tells the
            // reader to call Account(parcel).
            account.writeToParcel(parcel, flags)
        }
        if (profit_account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            profit_account.writeToParcel(parcel, flags)
        }
        if (invite_account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invite_account.writeToParcel(parcel, flags)
        }
        // No flag because deposit_config is non-null; the reader calls DepositConfig(parcel)
        // unconditionally.
        deposit_config.writeToParcel(parcel, flags)
        parcel.writeInt(first_deposit)
        if (gifts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows exactly how many Gift records
            // to consume.
            parcel.writeInt(gifts.size)
            gifts.forEach { it.writeToParcel(parcel, flags) }
        }
        // Nullable strings need no flag: writeString records a null itself and readString returns
        // it.
        parcel.writeString(deposit_activity_url)
        parcel.writeString(eventKey)
        if(paymentCountries == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(paymentCountries.size)
            paymentCountries.forEach { it.writeToParcel(parcel, flags) }
        }
        if(payWayLogoConfig == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            payWayLogoConfig.writeToParcel(parcel, flags)
        }
        if(reseller == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            reseller.writeToParcel(parcel, flags)
        }
        if(slideShows == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(slideShows.size)
            slideShows.forEach { it.writeToParcel(parcel, flags) }
        }
        // The boolean is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (withdrawV2Open) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Balance is an exact BigDecimal and income a Float. The layout is the same as InviteAccount.
     */
    data class Account(
        val balance: BigDecimal,
        val income: Float,
        val exchangeUrl: String
    ):Parcelable {
        /**
         * Parcel has no BigDecimal method, so balance travels through Java serialization and is
         * cast back. exchangeUrl is asserted non-null, so a null string at this position throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as BigDecimal,
            parcel.readFloat(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(balance)
            parcel.writeFloat(income)
            parcel.writeString(exchangeUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                // Reads inline in the same order as the secondary constructor, so the two must be
                // changed together.
                return Account(parcel.readSerializable() as BigDecimal,parcel.readFloat(),parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcelled as amount, image_url, name, then price. Both strings are read back with non-null
     * assertions.
     */
    data class Gift(
        val amount: Int,
        val image_url: String,
        val name: String,
        val price: Float
    ):Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(amount)
            parcel.writeString(image_url)
            parcel.writeString(name)
            parcel.writeFloat(price)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Gift> {
            override fun createFromParcel(parcel: Parcel): Gift {
                return Gift(parcel)
            }

            override fun newArray(size: Int): Array<Gift?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two independent nullable SKU lists, keyed in JSON by coda_pay and google_pay.
     */
    data class DepositConfig(
        val coda_pay: List<Pay>?,
        val google_pay: List<Pay>?
    ):Parcelable{
        constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                // Same framing as the outer lists: flag 0 for null, otherwise a count and then
                // that many Pay records.
                if (it == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Pay>(size).also {list->
                        repeat(size) { list.add(Pay.CREATOR.createFromParcel(parcel)) }
                    }
                }
            },
            parcel.readInt().let {
                if (it == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Pay>(size).also {list->
                        repeat(size) { list.add(Pay.CREATOR.createFromParcel(parcel)) }
                    }
                }
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(coda_pay == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(coda_pay.size)
                coda_pay.forEach { it.writeToParcel(parcel, flags) }
            }
            // google_pay follows coda_pay directly. Swapping these writes without swapping the
            // reads would load one list's items into the other.
            if(google_pay == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(google_pay.size)
                google_pay.forEach { it.writeToParcel(parcel, flags) }
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DepositConfig> {
            override fun createFromParcel(parcel: Parcel): DepositConfig {
                return DepositConfig(parcel)
            }

            override fun newArray(size: Int): Array<DepositConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * An amount paired with an sku string, written int first and read back in the same order.
     */
    data class Pay(
        val amount: Int,
        val sku: String
    ):Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(amount)
            parcel.writeString(sku)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Pay> {
            override fun createFromParcel(parcel: Parcel): Pay {
                return Pay(parcel)
            }

            override fun newArray(size: Int): Array<Pay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * country_str is the JSON key for countryStr. All four strings are written in declaration
     * order and read back with non-null assertions.
     */
    data class CodaPaymentCountries(
        val country: String,
        val currency: String,
        val logo: String,
        @SerializedName("country_str")
        val countryStr:String
    ):Parcelable{
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(country)
            parcel.writeString(currency)
            parcel.writeString(logo)
            parcel.writeString(countryStr)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CodaPaymentCountries> {
            override fun createFromParcel(parcel: Parcel): CodaPaymentCountries {
                return CodaPaymentCountries(parcel)
            }

            override fun newArray(size: Int): Array<CodaPaymentCountries?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Holds a single nullable string, written bare with no flag; a null google survives the round
     * trip.
     */
    data class PayWayLogoConfig(
        val google:String?
    ):Parcelable{
        constructor(parcel: Parcel) : this(parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(google)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PayWayLogoConfig> {
            override fun createFromParcel(parcel: Parcel): PayWayLogoConfig {
                return PayWayLogoConfig(parcel)
            }

            override fun newArray(size: Int): Array<PayWayLogoConfig?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * show travels as an int 1/0 ahead of list_url. list_url defaults to null when left out of a
     * Kotlin call.
     */
    data class Reseller(
        val show: Boolean,
        val list_url:String? = null
    ):Parcelable{
        /**
         * Reads show as any non-zero int, then the nullable list_url, matching the write order
         * below.
         */
        constructor(parcel: Parcel) : this(parcel.readInt() != 0,parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (show) 1 else 0)
            parcel.writeString(list_url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Reseller> {
            override fun createFromParcel(parcel: Parcel): Reseller {
                return Reseller(parcel)
            }

            override fun newArray(size: Int): Array<Reseller?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Same layout as Account: a serialized BigDecimal, a Float and a non-null String.
     */
    data class InviteAccount(
        val balance: BigDecimal,
        val income: Float,
        val exchangeUrl: String
    ):Parcelable{
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as BigDecimal,
            parcel.readFloat(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(balance)
            parcel.writeFloat(income)
            parcel.writeString(exchangeUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InviteAccount> {
            override fun createFromParcel(parcel: Parcel): InviteAccount {
                return InviteAccount(parcel)
            }

            override fun newArray(size: Int): Array<InviteAccount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Adds a trailing Double USD to the Account layout, so its Parcel record holds four values.
     * WalletInfo's reader depends on this record consuming exactly those four before the
     * invite_account flag.
     */
    data class ProfitAccount(
        val balance: BigDecimal,
        val income: Float,
        val exchangeUrl: String,
        val USD: Double
    ):Parcelable{
        /**
         * The read order is balance, income, exchangeUrl, then USD, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as BigDecimal,
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(balance)
            parcel.writeFloat(income)
            parcel.writeString(exchangeUrl)
            parcel.writeDouble(USD)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProfitAccount> {
            override fun createFromParcel(parcel: Parcel): ProfitAccount {
                return ProfitAccount(parcel)
            }

            override fun newArray(size: Int): Array<ProfitAccount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Creator Android calls to rebuild a WalletInfo from a Parcel. It delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<WalletInfo> {
        override fun createFromParcel(parcel: Parcel): WalletInfo {
            return WalletInfo(parcel)
        }

        /**
         * Supplies a typed array of nulls for Parcel array reads.
         */
        override fun newArray(size: Int): Array<WalletInfo?> {
            return arrayOfNulls(size)
        }
    }
}
