// Stand-in for the reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha), which Maven does not serve.
package com.google.android.recaptcha

/** Failure of a reCAPTCHA call; the stand-in client never raises it. */
class RecaptchaException(
    val errorCode: RecaptchaErrorCode,
    val errorMessage: String = errorCode.errorMessage,
) : Exception(errorMessage)
