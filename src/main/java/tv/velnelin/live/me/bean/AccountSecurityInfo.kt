/*
 * Holds an account's security state: Facebook and Google link flags, a password flag, and phone
 * details.
 */
package tv.velnelin.live.me.bean

data class AccountSecurityInfo(
    val oauth: Oauth,
    val password: Boolean,
    val phone_country_code: Int,
    val phone_country_key: String,
    val phone: String
) {
    data class Oauth(
        val facebook: Boolean,
        val google: Boolean
    )
}
