/*
 * Listens for message-center command 50 and, when its JSON payload holds an "args" object,
 * refetches the signed-in user's info in a background coroutine. register resolves the repository
 * through the Hilt entry point; until then it is null, so a refresh gets no result and changes
 * nothing. A successful refresh updates the chat send-ban flag and may re-login the message
 * center.
 */
package tv.velnelin.live.common.repo

import android.content.Context

import com.tencent.qcloud.tuicore.TUIConfig

import app.di.AppComponent
import app.message.MessageCenter
import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONObject

import result.ResultFactory

import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.User

object RefreshUserInfoBroadcast : MessageCenter.MessageListener {

    private var userSocialInfo: UserSocialInfoRepository? = null

    // Command 50 asks for the user info to be refreshed.
    fun register(context: Context) {
        // The repository is resolved only once; later calls just add the listener again.
        if (userSocialInfo == null) {
            userSocialInfo = EntryPointAccessors.fromApplication(context.applicationContext, AppComponent::class.java)
                .provideUserSocialRepository()
        }
        MessageCenter.getInstance().addListener(50, this)
    }

    fun unregister() {
        MessageCenter.getInstance().removeListener(50, this)
    }

    /**
     * The SupervisorJob keeps one failed refresh from cancelling later refreshes launched on this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob())
    override fun onMessage(cmd: Int, message: Any?) {
        if (cmd == 50) {
            val m = message as? JSONObject?
            if (m?.optJSONObject("args") != null) {
                refreshUserInfo()
            }
        }
    }

    fun refreshUserInfo() {
        scope.launch {
            // With no signed-in user, the coroutine stops without calling the repository.
            var user: User? = UserSession.getUser() ?: return@launch
            val result = userSocialInfo?.refreshUserInfo(user!!.token, MessageCenter.getInstance().roomId)
            if (result is ResultFactory.Failure) {
                val error = result.error as? Errors.NetworkError
                // Only network error code 1001 counts as an expired session; any other failure is
                // ignored.
                if (error != null && error.code == 1001) {
                    SessionExpiredHandler.onSessionExpired()
                }
            } else if (result is ResultFactory.Success) {
                user = result.data as User?
                TUIConfig.forbidSendMessage =
                    user?.forbidSendMessage == true
                // Relogin happens only when the refreshed user has an IM token, and only after
                // that token is stored.
                user?.im?.token?.let {
                    MessageCenter.getInstance().token = it
                    MessageCenter.getInstance().relogin()
                }
            }

        }
    }
}
