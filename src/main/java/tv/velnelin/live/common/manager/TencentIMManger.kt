/*
 * Holds the login callbacks for the chat SDK and logs the current user in. initLogin stores both
 * callbacks, reads the current user once and starts loginIfNeedFlow in the given scope. login
 * later reports failures through the stored loginCallback.
 */
package tv.velnelin.live.common.manager

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.tencent.qcloud.tuicore.TUILogin
import kotlinx.coroutines.launch
import tv.velnelin.live.common.repo.UserSession

object TencentIMManager {

    @JvmField
    var loginListener: (() -> Unit)? = null

    @JvmField
    var loginCallback: ((Int, String) -> Unit)? = null

    fun initLogin(
        context: Context,
        coroutineScope: LifecycleCoroutineScope,
        loginListener: (() -> Unit)?,
        callback: ((Int, String) -> Unit)?
    ) {
        this.loginCallback = callback
        this.loginListener = loginListener
        val current = UserSession.getCurrentUser()
        coroutineScope.launch {
            loginIfNeedFlow(current, loginListener, context, coroutineScope)
        }
    }

    fun login() {
        val user = UserSession.getCurrentUser() ?: return
        // With no im info, login reports code -1 to loginCallback, which is only set once
        // initLogin has run.
        val im = user.im ?: run {
            loginCallback?.invoke(-1, "user im info is null")
            return
        }

        TUILogin.login(
            user.uid.toString(),
            im.timUserSig,
            ConversationSubscribeCallback()
        )
    }
}
