// Stand-in for the reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha), which Maven does not serve.
package com.google.android.recaptcha

/** The user action to protect, named by action. */
class RecaptchaAction private constructor(val action: String) {

    override fun toString(): String = action

    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")

        @JvmField
        val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}
