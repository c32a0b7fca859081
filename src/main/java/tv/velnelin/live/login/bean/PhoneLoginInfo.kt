package tv.velnelin.live.login.bean

/**
 * Reply of LoginApiService.getPhoneLoginInfo (POST /v1/user/info). No caller reads a field of it
 * yet, so it holds none.
 */
class PhoneLoginInfo
