/*
 * A Parcelable data class that holds a signed-in user's account fields. Gson fills it using the
 * SerializedName keys, and it is passed between Android components in a Parcel. Role, level and
 * VIP state are not constructor fields. They are decoded lazily, once, from the JWT payloads of
 * the user token and the IM token. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order, and each nullable nested object is preceded by a 1 or 0 presence int.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import tv.velnelin.live.base.utils.JwtUtil

data class User(
    @SerializedName("user_id")
    val uid: Int,
    var name: String,
    val phone: String?,

    @SerializedName("phone_country_code")
    val phoneCountryCode: String?,

    @SerializedName("phone_country_key")
    var phoneCountryKey: String?,

    var gender: Int,

    @SerializedName("avatar_url")
    private var _avatar: String?,

    val token: String,

    val im: ImInfo?,

    var register: Boolean? = false,

    val contentFilter: Int = 0,

    @SerializedName("forbid_send_msg")
    val forbidSendMessage: Boolean = false,

    @SerializedName("pop_up_box")
    val popupTopUp: Boolean = false,

    @SerializedName("luckyRankingRewardInfo")
    val luckyRankingRewardInfo: LuckyRewardInfo? = null,

    @SerializedName("guest_watch_times_limit")
    val guestWatchTimesLimit: Int = 10,

    @SerializedName("compliment")
    var compliment: Map<String, NoviceGiftItem>? = null,

    @SerializedName(value = "ShowGame", alternate = ["showGame"])
    var showGame: Boolean,

    var showBindPhoneTips: Boolean,

    val noble: NobleUserInfo? = null,

    var firstDeposit: Int = 0,

    var firstDepositUrl: String? = null,

    var showGameRTP:Boolean,

    var country:String?

) : Parcelable {

    /**
     * These are declared in the body, not the constructor, so they are left out of equals,
     * hashCode, copy and the parcel; a User rebuilt from a Parcel decodes its tokens again.
     */
    private var _inited: Boolean = false
    private var _isVIP: Boolean = false
    private var _level: Int = 0
    private var _role: Int = -1

    var avatar: String?
        get() = _avatar
        set(value) {
            _avatar = value
        }

    // Role, level and VIP flag are read lazily from the token payloads.
    private fun initInternal() {
        _inited = true
        try {
            // If decoding fails or the payload has no "Role" key, _role stays -1; exceptions are
            // swallowed so the getters never throw.
            _role = JwtUtil.decodePayload(token).optInt("Role", -1)
        } catch (ex: Exception) {}

        try {
            // Level and VIP come from the "attrs" object in the IM token payload; a null im, a
            // failed decode or a missing attrs object leaves 0 and false.
            val attrs = im?.let { JwtUtil.decodePayload(it.token) }
                ?.optJSONObject("attrs")
            _level = attrs?.optInt("level", 0) ?: 0
            _isVIP = attrs?.optBoolean("is_vip", false) ?: false
        } catch (ex: Exception) {}
    }

    val level: Int
        get() {
            if (!_inited) {
                initInternal()
            }
            return _level
        }

    val role: Int
        get() {
            // Unlike level and isVIP, role decodes again while it is still -1, so a token without
            // a usable Role claim is decoded on every read.
            if (!_inited || _role == -1) {
                initInternal()
            }
            return _role
        }

    val isVIP: Boolean
        get() {
            if (!_inited) {
                initInternal()
            }
            return _isVIP
        }

    fun isAnchor(): Boolean {
        // True only when the decoded Role claim equals 1; a failed decode gives -1 and so false.
        return role == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(phoneCountryCode)
        parcel.writeString(phoneCountryKey)
        parcel.writeInt(gender)
        parcel.writeString(_avatar)
        parcel.writeString(token)
        // For a nullable object, write 1 followed by the object, or only 0, so the reader knows
        // whether nested data follows.
        im?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // The nullable Boolean takes a presence int and then a value int: false writes 1,0, true
        // writes 1,1 and null writes 0.
        register?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeInt(contentFilter)

        parcel.writeInt(if (forbidSendMessage) 1 else 0)

        parcel.writeInt(if (popupTopUp) 1 else 0)

        luckyRankingRewardInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeInt(guestWatchTimesLimit)

        // The map is written as a presence int, the entry count, then a key string and value
        // object for each entry in iteration order.
        compliment?.let { map ->
            parcel.writeInt(1)
            parcel.writeInt(map.size)
            map.entries.forEach {
                parcel.writeString(it.key)
                it.value.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (showGame) 1 else 0)
        parcel.writeInt(if (showBindPhoneTips) 1 else 0)

        noble?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeInt(firstDeposit)

        parcel.writeString(firstDepositUrl)
        parcel.writeInt(if (showGameRTP) 1 else 0)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Arguments are read positionally in writeToParcel's order, and any mismatch shifts
            // every later field; !! on name and token relies on them having been written non-null.
            return User(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.let {
                    if (it.readInt() != 0) it.let { ImInfo.CREATOR.createFromParcel(it) } else null
                },
                parcel.let {
                    // Reads the presence int first: 1,0 becomes false, 1,1 becomes true and 0
                    // becomes null.
                    if (it.readInt() != 0) it.readInt() != 0 else null
                },
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.let {
                    if (it.readInt() != 0) it.let { LuckyRewardInfo.CREATOR.createFromParcel(it) } else null
                },
                parcel.readInt(),
                parcel.let {
                    if (it.readInt() != 0) it.let {
                        val size = it.readInt()
                        // LinkedHashMap keeps entries in the order they were written.
                        val map = LinkedHashMap<String, NoviceGiftItem>(size)
                        repeat(size) { _ ->
                            map[parcel.readString()!!] = NoviceGiftItem.CREATOR.createFromParcel(parcel)
                        }
                        map
                    } else null
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.let {
                    if (it.readInt() != 0) it.let { NobleUserInfo.CREATOR.createFromParcel(it) } else null
                },
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
