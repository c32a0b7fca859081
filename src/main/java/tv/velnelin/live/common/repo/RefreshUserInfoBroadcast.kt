package tv.velnelin.live.common.repo

import android.content.Context

import com.tencent.qcloud.tuicore.TUIConfig

import entrypoint.EntryPointHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.c
import kotlinx.coroutines.e

import message.MessageClient

import org.json.JSONObject

import result.ApiResult

import tv.velnelin.live.base.net.Errors

object RefreshUserInfoBroadcast : MessageClient.MessageListener {

    private var userSocialInfo: UserSocialInfoRepository? = null

    // Command 50 asks for the user info to be refreshed.
    fun register(context: Context) {
        // Resolved once from the application context so this singleton does not hold the caller's
        // context; later calls reuse it.
        if (userSocialInfo == null) {
            userSocialInfo = EntryPointHelper.get(context.applicationContext, UserSocialInfoEntryPoint::class.java)
                .userSocialInfoReposition()
        }
        MessageClient.getInstance().addMessageListener(50, this)
    }

    fun unregister() {
        MessageClient.getInstance().removeMessageListener(50, this)
    }

    private val scope = CoroutineScope(c())
    override fun onMessage(cmd: Int, message: Any?) {
        if (cmd == 50) {
            // Messages that are not a JSONObject, or that have no "args" object, are ignored.
            val m = message as? JSONObject?
            if (m?.optJSONObject("args") != null) {
                refreshUserInfo()
            }
        }
    }

    fun refreshUserInfo() {
        scope.e {
            var user = UserSession.getUser()
            // If register() never ran, the repository is null, the result is null and nothing
            // happens.
            val result = userSocialInfo?.refreshUserInfo(user!!.token, MessageClient.getInstance().getUserId())
            if (result is ApiResult.Failure) {
                val error = result.error as? Errors.NetworkError
                // Only error code 1001 ends the session; other failures are dropped.
                if (error != null && error.errorCode == 1001) {
                    SessionExpiredHandler.onSessionExpired()
                }
            } else if (result is ApiResult.Success) {
                user = result.data
                TUIConfig.forbidSendMessage =
                    result.data.forbidSendMessage
                // The IM connection is renewed only when the refreshed user carries an IM token.
                user?.im?.token?.let {
                    MessageClient.getInstance()
                        .setToken(it)
                        .connect()
                }
            }

        }
    }
}
