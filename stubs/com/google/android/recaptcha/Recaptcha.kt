// Stand-in for the reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha), which Maven does not serve.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {

    /** Returns a client for siteKey at once; fetching never fails. */
    @JvmStatic
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient =
        StandInClient(siteKey)

    /** Accepts every action: the token is built from the site key and the action name. */
    private class StandInClient(private val siteKey: String) : RecaptchaClient {
        override suspend fun execute(recaptchaAction: RecaptchaAction): Result<String> =
            Result.success("recaptcha-$siteKey-${recaptchaAction.action}")
    }
}
