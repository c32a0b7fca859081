/*
 * Holds a user record that Gson fills from JSON, accepting alternate key spellings for several
 * fields, and that Android passes between components as a Parcelable written and read by hand.
 * Most display getters read a top-level backing field first and fall back to the nested Attrs
 * object when that field is unset, null or empty. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, and nullable values carry a leading 0/1 presence flag.
 * equals, hashCode and toString use the backing fields, not the derived getters.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SimpleUserBean(
    @SerializedName(value = "avatar_url", alternate = ["avatar"])
    private var _avatar: String,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "user_id", alternate = ["userID"])
    val uid: Int,
    @SerializedName(value = "gender")
    val gender: Int = 0,
    @SerializedName(value = "fans_count")
    val fansCount: Int? = null,
    @SerializedName(value = "follow_count")
    val followCount: Int? = null,
    @SerializedName(value = "follow_status", alternate = ["followStatus"])
    var followStatus: Int? = null,
    @SerializedName(value = "like_count")
    val likeCount: Int? = null,
    @SerializedName(value = "rank")
    val rank: Int? = null,
    val isBlock: Boolean? = null,
    @SerializedName(value = "robot")
    val robot: Int? = 0,
    @SerializedName(value = "avatar_frame", alternate = ["avatarFrame"])
    private val _avatar_frame: String? = null,
    @SerializedName(value = "avatar_frame_svga", alternate = ["avatarFrameSVGA"])
    private val _avatar_frame_svga: String? = null,
    val lucky_star_rank: Int = 0,
    val hot_rank: Int = 0,
    val attrs: Attrs? = null,
    val reseller: Boolean = false,
    @SerializedName(value = "level")
    private var _level: Int = 0,
    @SerializedName(value = "avatar_ornaments_url")
    private var _avatar_ornaments_url: String? = null,
    @SerializedName(value = "avatar_url_72_x_72")
    val avatar_url_72: String? = null,
    @SerializedName(value = "avatar_url_120_x_120")
    val avatar_url_120: String? = null,
    @SerializedName(value = "is_vip", alternate = ["isVip"])
    private var _isVIP: Boolean = false,
    var isManager: Boolean = false,
    val country: String? = null,
    @SerializedName(alternate = ["noble"], value = "nobleInfo")
    private var internalNobleUserInfo: NobleUserInfo? = null,
    @SerializedName(value = "identifications")
    val userTags: List<UserTag>? = null,
    @SerializedName("live_cover_frame")
    val liveCoverFrame: String? = null,
) : Parcelable {

    // Has no fallback: it always returns the constructor value, unlike the frame, level and VIP
    // getters below.
    val avatar: String
        get() {
            return _avatar
        }

    // Declared in the body, not the constructor, so writeToParcel does not write it and a parcel
    // round trip leaves it null. equals, hashCode and toString also ignore it.
    var contrib: Int? = null

    // Only null falls back to attrs. An empty string is returned as it is, unlike
    // avatar_frame_svga below.
    val avatar_frame: String?
        get() = _avatar_frame ?: attrs?.avatar_frame

    // Both null and empty fall back to attrs. With no attrs, the own value is returned even when
    // it is empty.
    val avatar_frame_svga: String?
        get() = if (_avatar_frame_svga.isNullOrEmpty() && attrs != null) attrs.avatar_frame_svga else _avatar_frame_svga

    val avatar_ornaments_url: String?
        get() {
            var avatar_ornaments_url = _avatar_ornaments_url
            // Falls back only when the own value is null. If attrs is also null, the result stays
            // null.
            if (avatar_ornaments_url == null) {
                attrs?.let {
                    avatar_ornaments_url = it.avatar_ornaments_url
                }
            }
            return avatar_ornaments_url
        }

    // Prefers the SVGA frame when one is set, otherwise the static frame
    val avatarFrame: String?
        get() {
            // Example: with svga "" and avatar_frame "a.png", the result is "a.png". With svga
            // "f.svga", the static frame is ignored.
            val frame = if (avatar_frame_svga.isNullOrEmpty()) avatar_frame else avatar_frame_svga
            return frame
        }
    // Zero stands for "no entry effect" both when attrs is missing and when it carries the
    // default.
    val entryEffectId: Int
        get() = attrs?.entry_effect_id ?: 0

    val entryEffectSVGAUrl: String?
        get() = attrs?.entry_effect_svga


    var level: Int
        get() {
            // Zero means unset. With _level 0 and attrs.level 12 the result is 12. Assigning level
            // = 0 does not hide attrs.level, so it still returns 12.
            return if (_level != 0) _level else attrs?.level ?: 0
        }
        set(value) {
            _level = value
        }

    var nobleUserInfo: NobleUserInfo?
        get() {
            // The first read that finds attrs.noble copies it into internalNobleUserInfo. That
            // read therefore changes what equals, hashCode and writeToParcel see for this object.
            return (if (internalNobleUserInfo != null) internalNobleUserInfo
            else (attrs?.let { it.noble }?.also { internalNobleUserInfo = it }))
        }
        set(value) {
            // Writes both copies so the getter and attrs stay in step. When attrs is null, only
            // the top-level field holds the value.
            internalNobleUserInfo = value
            attrs?.noble = value
        }
    val role: Int
        get() = attrs?.role ?: 0

    var isVIP: Boolean
        get() {
            // A false own flag defers to attrs.isVIP. Setting isVIP = false cannot override an
            // attrs value of true.
            val isVIP = if (_isVIP) _isVIP else attrs?.isVIP ?: false
            return isVIP
        }
        set(value) {
            _isVIP = value;
        }

    // A null robot and any value other than 1 both count as not a robot.
    val isRobot: Boolean
        get() = robot == 1

    // Nested attributes used as the fallback source for frames, ornaments, level, role, VIP and
    // noble info. Only isVIP has a JSON rename; the other fields match keys spelled like their
    // names.
    @Keep
    data class Attrs(
        val anchor_room: Int,
        val avatar_frame: String? = null,
        val avatar_ornaments_url: String? = null,
        val avatar_frame_svga: String? = null,
        var entry_effect_id: Int = 0,
        var entry_effect_svga: String? = null,
        val level: Int = 0,
        val role: Int = 0,
        @SerializedName(value = "is_vip")
        val isVIP: Boolean = false,
        var noble: NobleUserInfo? = null
    ) : Parcelable {

        @Keep
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order here must match the argument order in CREATOR.createFromParcel.
            // Adding or reordering a field means changing both places.
            parcel.writeInt(anchor_room)
            parcel.writeString(avatar_frame)
            parcel.writeString(avatar_ornaments_url)
            parcel.writeString(avatar_frame_svga)
            parcel.writeInt(entry_effect_id)
            parcel.writeString(entry_effect_svga)
            parcel.writeInt(level)
            parcel.writeInt(role)
            // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any
            // non-zero value as true.
            parcel.writeInt(if (isVIP) 1 else 0)
            // The presence flag lets the reader know whether a NobleUserInfo follows, so a null
            // noble is not read as data.
            if (noble == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                noble?.writeToParcel(parcel, flags)
            }
        }

        @Keep
        override fun describeContents(): Int {
            return 0
        }

        @Keep
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Uses the exact runtime class rather than an instanceof check, so a subclass instance
            // never equals an Attrs.
            if (other == null || this::class != other::class) return false

            other as Attrs

            if (anchor_room != other.anchor_room) return false
            if (avatar_frame != other.avatar_frame) return false
            if (avatar_ornaments_url != other.avatar_ornaments_url) return false
            if (avatar_frame_svga != other.avatar_frame_svga) return false
            if (entry_effect_id != other.entry_effect_id) return false
            if (entry_effect_svga != other.entry_effect_svga) return false
            if (level != other.level) return false
            if (role != other.role) return false
            if (isVIP != other.isVIP) return false
            if (noble != other.noble) return false
            return true
        }

        @Keep
        override fun hashCode(): Int {
            // Each step folds in one field as 31 * result + value, with null fields adding 0.
            // Example: anchor_room 2 and a null avatar_frame give 31 * 2 + 0 = 62 before the next
            // field.
            var result = anchor_room
            result = 31 * result + (avatar_frame?.hashCode() ?: 0)
            result = 31 * result + (avatar_ornaments_url?.hashCode() ?: 0)
            result = 31 * result + (avatar_frame_svga?.hashCode() ?: 0)
            result = 31 * result + entry_effect_id
            result = 31 * result + (entry_effect_svga?.hashCode() ?: 0)
            result = 31 * result + level
            result = 31 * result + role
            result = 31 * result + isVIP.hashCode()
            result = 31 * result + (noble?.hashCode() ?: 0)
            return result
        }

        @Keep
        override fun toString(): String {
            return "Attrs(anchor_room=$anchor_room, avatar_frame=$avatar_frame, avatar_ornaments_url=$avatar_ornaments_url, avatar_frame_svga=$avatar_frame_svga, entry_effect_id=$entry_effect_id, entry_effect_svga=$entry_effect_svga, level=$level, role=$role, isVIP=$isVIP, noble=$noble)"
        }

        companion object CREATOR : Parcelable.Creator<Attrs> {
            @Keep
            override fun createFromParcel(parcel: Parcel): Attrs {
                // Arguments follow the constructor's positional order, which is also the order
                // writeToParcel uses. The last argument reads the presence flag first and builds
                // the noble only when that flag is non-zero.
                return Attrs(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else NobleUserInfo.CREATOR.createFromParcel(parcel)
                )
            }

            @Keep
            override fun newArray(size: Int): Array<Attrs?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order is the wire format shared with createFromParcel below. Any edit must be
        // mirrored there step by step.
        parcel.writeString(_avatar)
        parcel.writeString(name)
        parcel.writeInt(uid)
        parcel.writeInt(gender)
        // Each nullable Int is written as a presence flag followed by the value only when present.
        // For example, null writes a single 0, and 15 writes 1 then 15.
        if (fansCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fansCount)
        }
        if (followCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followCount)
        }
        if (followStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // followStatus is a var, so Kotlin cannot smart-cast it after the null check, and the
            // non-null assertion is needed here.
            parcel.writeInt(followStatus!!)
        }
        if (likeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeCount)
        }
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        if (isBlock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean takes two ints: the presence flag, then 1 or 0 for the value.
            parcel.writeInt(if (isBlock) 1 else 0)
        }
        if (robot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(robot)
        }
        parcel.writeString(_avatar_frame)
        parcel.writeString(_avatar_frame_svga)
        parcel.writeInt(lucky_star_rank)
        parcel.writeInt(hot_rank)
        // attrs writes its own fields inline right after the flag, so the reader must call
        // Attrs.CREATOR at the same point.
        if (attrs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attrs.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (reseller == true) 1 else 0)
        parcel.writeInt(_level)
        parcel.writeString(_avatar_ornaments_url)
        parcel.writeString(avatar_url_72)
        parcel.writeString(avatar_url_120)
        parcel.writeInt(if (_isVIP == true) 1 else 0)
        parcel.writeInt(if (isManager == true) 1 else 0)
        parcel.writeString(country)
        // The backing field is written, not the nobleUserInfo getter. A value that was only ever
        // inside attrs travels inside the attrs block instead.
        if (internalNobleUserInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            internalNobleUserInfo?.writeToParcel(parcel, flags)
        }

        // A list is written as a presence flag, then the element count, then each UserTag in
        // order. An empty list writes 1 then 0.
        if (userTags == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userTags.size)
            userTags.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(liveCoverFrame)
    }

    @Keep
    override fun describeContents(): Int {
        return 0
    }

    // Compares every constructor field, including private backing fields, so two users whose
    // getters return the same values can still differ. contrib is not compared.
    @Keep
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SimpleUserBean

        if (_avatar != other._avatar) return false
        if (name != other.name) return false
        if (uid != other.uid) return false
        if (gender != other.gender) return false
        if (fansCount != other.fansCount) return false
        if (followCount != other.followCount) return false
        if (followStatus != other.followStatus) return false
        if (likeCount != other.likeCount) return false
        if (rank != other.rank) return false
        if (isBlock != other.isBlock) return false
        if (robot != other.robot) return false
        if (_avatar_frame != other._avatar_frame) return false
        if (_avatar_frame_svga != other._avatar_frame_svga) return false
        if (lucky_star_rank != other.lucky_star_rank) return false
        if (hot_rank != other.hot_rank) return false
        // Delegates to Attrs.equals, which compares all of its fields, including noble.
        if (attrs != other.attrs) return false
        if (reseller != other.reseller) return false
        if (_level != other._level) return false
        if (_avatar_ornaments_url != other._avatar_ornaments_url) return false
        if (avatar_url_72 != other.avatar_url_72) return false
        if (avatar_url_120 != other.avatar_url_120) return false
        if (_isVIP != other._isVIP) return false
        if (isManager != other.isManager) return false
        if (country != other.country) return false
        if (internalNobleUserInfo != other.internalNobleUserInfo) return false
        if (userTags != other.userTags) return false
        if (liveCoverFrame != other.liveCoverFrame) return false
        return true
    }

    // Follows the same 31-multiplier folding as Attrs.hashCode and covers exactly the fields that
    // equals compares, so equal objects always produce equal hashes.
    @Keep
    override fun hashCode(): Int {
        var result = _avatar.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + uid
        result = 31 * result + gender
        result = 31 * result + (fansCount?.hashCode() ?: 0)
        result = 31 * result + (followCount?.hashCode() ?: 0)
        result = 31 * result + (followStatus?.hashCode() ?: 0)
        result = 31 * result + (likeCount?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (isBlock?.hashCode() ?: 0)
        result = 31 * result + (robot?.hashCode() ?: 0)
        result = 31 * result + (_avatar_frame?.hashCode() ?: 0)
        result = 31 * result + (_avatar_frame_svga?.hashCode() ?: 0)
        result = 31 * result + lucky_star_rank
        result = 31 * result + hot_rank
        result = 31 * result + (attrs?.hashCode() ?: 0)
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this step
        // matches the _isVIP and isManager lines below.
        result = 31 * result + (if (reseller) 1231 else 1237)
        result = 31 * result + _level
        result = 31 * result + (_avatar_ornaments_url?.hashCode() ?: 0)
        result = 31 * result + (avatar_url_72?.hashCode() ?: 0)
        result = 31 * result + (avatar_url_120?.hashCode() ?: 0)
        result = 31 * result + _isVIP.hashCode()
        result = 31 * result + isManager.hashCode()
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (internalNobleUserInfo?.hashCode() ?: 0)
        result = 31 * result + (userTags?.hashCode() ?: 0)
        result = 31 * result + (liveCoverFrame?.hashCode() ?: 0)
        return result
    }

    @Keep
    override fun toString(): String {
        return "SimpleUserBean(_avatar=$_avatar, name=$name, uid=$uid, gender=$gender, fansCount=$fansCount, followCount=$followCount, followStatus=$followStatus, likeCount=$likeCount, rank=$rank, isBlock=$isBlock, robot=$robot, _avatar_frame=$_avatar_frame, _avatar_frame_svga=$_avatar_frame_svga, lucky_star_rank=$lucky_star_rank, hot_rank=$hot_rank, attrs=$attrs, reseller=$reseller, _level=$_level, _avatar_ornaments_url=$_avatar_ornaments_url, avatar_url_72=$avatar_url_72, avatar_url_120=$avatar_url_120, _isVIP=$_isVIP, isManager=$isManager, country=$country, internalNobleUserInfo=$internalNobleUserInfo, userTags=$userTags, liveCoverFrame=$liveCoverFrame)"
    }

    // Named CREATOR so the Android framework finds it when rebuilding a SimpleUserBean from a
    // Parcel.
    companion object CREATOR : Parcelable.Creator<SimpleUserBean> {
        @Keep
        override fun createFromParcel(parcel: Parcel): SimpleUserBean {
            // Reads in exactly the order writeToParcel wrote. The first two strings are asserted
            // non-null, so rebuilding fails if avatar or name was written as null.
            return SimpleUserBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Attrs.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else NobleUserInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else arrayListOf<UserTag>().apply {
                    // The count written before the elements controls the loop. For example, a size
                    // of 2 reads two UserTag entries, and a size of 0 reads none, giving an empty
                    // list.
                    var size = parcel.readInt()
                    val creator = UserTag.CREATOR
                    while (size-- != 0) {
                        add(creator.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )
        }

        @Keep
        override fun newArray(size: Int): Array<SimpleUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
