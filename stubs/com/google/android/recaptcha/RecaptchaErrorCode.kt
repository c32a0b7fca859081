// Stand-in for the reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha), which Maven does not serve.
package com.google.android.recaptcha

/** Cause of a RecaptchaException, with a readable message. */
enum class RecaptchaErrorCode(val errorMessage: String) {
    UNKNOWN_ERROR("Unknown error"),
}
