/*
 * Holds the app's start-up configuration, mapped from JSON by Gson (the @SerializedName keys) and
 * made Parcelable so Android components can pass it between each other. Each nested type writes
 * its own fields in a fixed order and reads them back in that same order through a secondary
 * constructor reached via its CREATOR. The outer writeToParcel calls the nested writers in turn,
 * and the outer Parcel constructor calls the matching CREATOR.createFromParcel at the same
 * positions. A Parcel stores no field names, so a change to one side's order must be made on the
 * other side too.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The default values are Kotlin constructor defaults only. The Parcel constructor below passes
 * every argument by position, so none of them apply when unparceling.
 */
data class InitDataInfo(
    val im_config: ImConfig,
    val localExpireTime: Int,
    val menu: Menu,
    val oauth: Oauth,
    val recordScreenWhiteList: List<Int>? = null,
    val preloadGifts: List<Gift>? = null,
    @SerializedName("init_adv") val initAdv: InitAdv? = null,
    @SerializedName("live_modify_limit") val liveModifyLimit: Int = 1,
    @SerializedName("index_tags") val liveTags: List<LiveTag>? = null,
    @SerializedName("chat_level_limit") val chatLevelLimit: Int = 1,
    val articleCats: Map<String, Int>? = null,
    val preloadSvgas: List<String>? = null,
    val preloadMp4: List<String>? = null,
    val rankPage: String? = null,
    val loginMethods: List<LoginMethod>? = null,
    @SerializedName("report_FB_purchase") val reportFBPurchaseEvent: Boolean = false, //是否上报fb的ecommerce事件
    @SerializedName("login") val login: Login,
    val guestCanWatch: Boolean = false,
    val randomLive: RandomLive? = null
) : Parcelable {

    data class LoginMethod(
        val available: Boolean,
        val method: Int,
        val msg: String?,
        val translationKey: String,
    ) : Parcelable {
        /**
         * The companion is named CREATOR, so Android finds it as the static CREATOR field that
         * every Parcelable must expose.
         */
        companion object CREATOR : Parcelable.Creator<LoginMethod> {
            override fun createFromParcel(parcel: Parcel): LoginMethod {
                return LoginMethod(parcel)
            }

            override fun newArray(size: Int): Array<LoginMethod?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads back exactly what writeToParcel writes: an int flag that becomes available when it
         * is non-zero, then method, msg and translationKey. msg may come back null. The !! on
         * translationKey turns a null read into a NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt()!=0,
            parcel.readInt(), parcel.readString(),parcel.readString()!!)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The boolean goes into the Parcel as an int, 1 for true and 0 for false.
            parcel.writeInt(if (available)1 else 0)
            parcel.writeInt(method)
            parcel.writeString(msg)
            parcel.writeString(translationKey)
        }
    }

    data class ImConfig(
        val host: String,
        val logic_url: String,
        val port: Int,
        val tcp_addr: String,
        val ws_url: String,
        val wss_url: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ImConfig> {
            override fun createFromParcel(parcel: Parcel): ImConfig {
                return ImConfig(parcel)
            }

            override fun newArray(size: Int): Array<ImConfig?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The arguments are in the same order as writeToParcel below: host, logic_url, port,
         * tcp_addr, ws_url, wss_url. Five of these are strings, so swapping two of them would not
         * fail. It would quietly exchange the values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(host)
            parcel.writeString(logic_url)
            parcel.writeInt(port)
            parcel.writeString(tcp_addr)
            parcel.writeString(ws_url)
            parcel.writeString(wss_url)
        }
    }

    data class Login(
        val last_login_type: Int,
        val logged: Boolean
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Login> {
            override fun createFromParcel(parcel: Parcel): Login {
                return Login(parcel)
            }

            override fun newArray(size: Int): Array<Login?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads last_login_type first, then the logged flag, which is true for any non-zero int.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(last_login_type)
            parcel.writeInt(if (logged) 1 else 0)
        }


    }

    data class Menu(
        val activity: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Menu> {
            override fun createFromParcel(parcel: Parcel): Menu {
                return Menu(parcel)
            }

            override fun newArray(size: Int): Array<Menu?> {
                return arrayOfNulls(size)
            }
        }

        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(activity)
        }
    }

    data class Oauth(
        val facebook: String,
        val google: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Oauth> {
            override fun createFromParcel(parcel: Parcel): Oauth {
                return Oauth(parcel)
            }

            override fun newArray(size: Int): Array<Oauth?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads facebook before google, matching writeToParcel. Both are strings, so reversing the
         * order would swap the values silently.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(facebook)
            parcel.writeString(google)
        }
    }

    data class RandomLive(
        val ID: Int,
        val userID: Int,
        val roomID: Int
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<RandomLive> {
            override fun createFromParcel(parcel: Parcel): RandomLive {
                return RandomLive(parcel)
            }

            override fun newArray(size: Int): Array<RandomLive?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads ID, userID and roomID as three ints in that order. A mismatch with writeToParcel
         * would give swapped numbers, not an error.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(ID)
            parcel.writeInt(userID)
            parcel.writeInt(roomID)
        }
    }

    data class InitAdv(
        val title: String,
        val image_url: String?,
        val direct_type: Int,
        val direct: String?,
        val event_key: String,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<InitAdv> {
            override fun createFromParcel(parcel: Parcel): InitAdv {
                return InitAdv(parcel)
            }

            override fun newArray(size: Int): Array<InitAdv?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * title and event_key are asserted non-null. image_url and direct stay nullable, because
         * writeString can record null and readString returns it.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(image_url)
            parcel.writeInt(direct_type)
            parcel.writeString(direct)
            parcel.writeString(event_key)
        }
    }

    /**
     * Outer entry point for unparceling. It hands the whole Parcel to the secondary constructor,
     * which uses up the stream in the order writeToParcel filled it.
     */
    companion object CREATOR : Parcelable.Creator<InitDataInfo> {
        override fun createFromParcel(parcel: Parcel): InitDataInfo {
            return InitDataInfo(parcel)
        }

        override fun newArray(size: Int): Array<InitDataInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a 0/1 presence flag, collections also by their size
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        ImConfig.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        Menu.CREATOR.createFromParcel(parcel),
        Oauth.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // For recordScreenWhiteList [3, 7] the stream holds 1, 2, 3, 7: the flag, the size,
            // then each value. A null list holds only 0, and no size follows it.
            val size = parcel.readInt()
            ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // Each element is read by Gift.CREATOR, which must take up exactly the bytes that
            // Gift.writeToParcel produced, or every later field is read from the wrong offset.
            ArrayList<Gift>(size).apply { repeat(size) { add(Gift.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else InitAdv.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // LiveTag elements work the same way: each must read back exactly what its
            // writeToParcel wrote.
            ArrayList<LiveTag>(size).apply { repeat(size) { add(LiveTag.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // readString returns a nullable type, so the map is built as String? keys and then
            // cast unchecked. LinkedHashMap keeps the written order. For {"a"=1,"b"=2} the stream
            // holds 1, 2, "a", 1, "b", 2.
            val map = LinkedHashMap<String?, Int>(size)
            repeat(size) { map.put(parcel.readString(), parcel.readInt()) }
            map as Map<String, Int>
        },
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // LoginMethod entries are read one after another. Each uses up one int flag, one int,
            // and two strings.
            ArrayList<LoginMethod>(size).apply { repeat(size) { add(LoginMethod.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt() != 0,
        Login.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else RandomLive.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the Parcel layout. The secondary constructor above reads every
     * item at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        im_config.writeToParcel(parcel, flags)
        parcel.writeInt(localExpireTime)
        menu.writeToParcel(parcel, flags)
        oauth.writeToParcel(parcel, flags)
        // This writes the presence flag, then the size, then each int. It is the pattern the
        // constructor expects for recordScreenWhiteList.
        if (recordScreenWhiteList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recordScreenWhiteList.size)
            recordScreenWhiteList.forEach { parcel.writeInt(it) }
        }
        if (preloadGifts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(preloadGifts.size)
            preloadGifts.forEach { it.writeToParcel(parcel, flags) }
        }
        if (initAdv == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            initAdv.writeToParcel(parcel, flags)
        }
        // liveModifyLimit is written between initAdv and liveTags, so it is read at that same
        // point.
        parcel.writeInt(liveModifyLimit)
        if (liveTags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(liveTags.size)
            liveTags.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(chatLevelLimit)
        // Entries are written in the map's own iteration order, key then value for each. The
        // reader rebuilds them in that order.
        if (articleCats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(articleCats.size)
            articleCats.forEach {
                parcel.writeString(it.key)
                parcel.writeInt(it.value)
            }
        }
        // writeStringList records a null list by itself, and createStringArrayList returns null
        // for it. So these two lists need no separate presence flag.
        parcel.writeStringList(preloadSvgas)
        parcel.writeStringList(preloadMp4)
        // rankPage may be null. writeString stores that and readString restores it.
        parcel.writeString(rankPage)
        if (loginMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(loginMethods.size)
            loginMethods.forEach { it.writeToParcel(parcel, flags) }
        }
        // Stored as an int 1 or 0, and read back as the comparison != 0.
        parcel.writeInt(if (reportFBPurchaseEvent) 1 else 0)
        login.writeToParcel(parcel, flags)
        parcel.writeInt(if (guestCanWatch) 1 else 0)
        // The method returns early when randomLive is null, so any field written after this block
        // would be skipped for those objects. A new field belongs before this check.
        if (randomLive == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        randomLive.writeToParcel(parcel, flags)
    }
}
