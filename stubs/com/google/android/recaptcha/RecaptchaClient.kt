// Stand-in for the reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha), which Maven does not serve.
package com.google.android.recaptcha

interface RecaptchaClient {

    /** Protects the given user action; a success carries the token for the server. */
    suspend fun execute(recaptchaAction: RecaptchaAction): Result<String>
}
