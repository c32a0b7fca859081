/*
 * Wraps a reCAPTCHA client behind callbacks: init fetches the client asynchronously on a
 * main-thread scope, and execute can request tokens only after that fetch succeeds. Calls to
 * execute made before then, or after a failed fetch, are rejected at once through onFailure.
 */
package tv.velnelin.live.common.utils

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tv.velnelin.live.base.utils.LongLogUtil

object RecaptchaHelper {

    private lateinit var recaptchaClient: RecaptchaClient
    private var initialized = false
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later init or execute
     * calls still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun init(application: Application) {
        if (initialized) return
        scope.launch {
            try {
                recaptchaClient = Recaptcha.fetchClient(
                    application = application,
                    siteKey = "YOUR_RECAPTCHA_SITE_KEY" // 你的 Site Key
                )
                // This is set only after fetchClient returns, so execute never reads
                // recaptchaClient before it is assigned.
                initialized = true
            } catch (e: Exception) {
                // 初始化失败时保持未初始化状态
                LongLogUtil.logLong("init failed: ${e.stackTraceToString()}")
            }
        }
    }

    /**
     * 执行验证
     *
     * @param action 动作标识，如 RecaptchaAction.LOGIN / SIGNUP / CUSTOM
     * @param onSuccess 成功回调，返回 token
     * @param onFailure 失败回调，返回异常
     */
    fun execute(action: RecaptchaAction, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) {
        if (!initialized) {
            onFailure(Exception("RecaptchaHelper has not been initialized"))
            return
        }
        scope.launch {
            try {
                // A failed Result and a thrown exception both end in onFailure, so errors reach
                // the caller only through that callback.
                recaptchaClient.execute(action)
                    .onSuccess { token ->
                        LongLogUtil.logLong("execute success: $token")
                        onSuccess(token)
                    }
                    .onFailure { e ->
                        onFailure(e)
                    }
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }
}
