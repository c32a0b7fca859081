package tv.velnelin.live.live.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The host application as the server keeps it (HostOnboarding getAnchorApplyInfo): the contact
 * details and the four photo URLs sent by submitAnchorApplyInfo, with the review [status] and the
 * rejection [reason]. Passed to the application screen as the "anchor_apply_info" extra.
 */
@Parcelize
data class AnchorApplyInfo(
    val name: String? = null,
    val countryCode: Int = 0,
    val phone: String? = null,
    val socialContact: String? = null,
    val socialContact2: String? = null,
    val IDNumber: String? = null,
    val imgIDNumber1: String? = null,
    val imgIDNumber2: String? = null,
    val imgSelfie: String? = null,
    val imgBody: String? = null,
    val country: String? = null,
    val status: Int = 0,
    val reason: String? = null
) : Parcelable
