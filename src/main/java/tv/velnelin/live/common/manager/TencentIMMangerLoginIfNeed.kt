/*
 * Makes sure the Tencent IM account from the given User is signed in. If TUILogin already holds
 * the same sdkAppId and user id, it only runs successAction. Without IM data it reports -1 to
 * loginCallback and clears the pending callback and listener. Otherwise it either initializes
 * TUILogin for the user's sdkAppId with an IMConnectionListener or calls login directly.
 */
package tv.velnelin.live.common.manager

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.velnelin.live.common.bean.User

internal suspend fun TencentIMManager.loginIfNeedFlow(user: User?, successAction: (() -> Unit)?, context: Context, lifecycleScope: LifecycleCoroutineScope) {
    // Only isUserLogined is read on the IO dispatcher; the other getters run on the caller's
    // dispatcher.
    val isLogin = withContext(Dispatchers.IO) { TUILogin.isUserLogined() }
    val lastTUILoginSdkAppId = TUILogin.getSdkAppId()
    val lastTUILoginUserId = TUILogin.getUserId()

    val hasSdkAppId = TUILogin.getSdkAppId() != 0
    // TUILogin keeps the user id as a String, so uid is compared as text; a null user or null im
    // never counts as the same user.
    val isSameUser = user != null && user.im != null && user.im.sdkAppId == lastTUILoginSdkAppId && user.uid.toString() == lastTUILoginUserId

    if (isLogin && hasSdkAppId && isSameUser) {
        successAction?.invoke()
        return
    }

    if (user?.im == null) {
        loginCallback?.invoke(
            -1,
            "user im info is null"
        )
        loginCallback = null
        loginListener = null
        return
    }

    // The SDK is re-initialized when it has not reached CONNECT_SUCCESS or the user belongs to
    // another sdkAppId; otherwise the live connection is reused.
    if (TUILogin.getStatus() < TUILogin.CONNECT_SUCCESS || user.im.sdkAppId != TUILogin.getSdkAppId()) {
        val applicationContext = context.applicationContext
        val scope = lifecycleScope
        val sdkAppId = user.im.sdkAppId
        withContext(Dispatchers.IO) {
            val v2TIMSDKConfig = V2TIMSDKConfig().apply {
                logLevel = V2TIMSDKConfig.V2TIM_LOG_NONE
            }
            TUILogin.init(
                applicationContext,
                sdkAppId,
                v2TIMSDKConfig,
                IMConnectionListener(scope, applicationContext)
            )

            // Read receipts are hidden in the chat UI.
            TUIChatConfigs.getConfigs().generalConfig.isShowRead = false
        }
    } else {
        login()
    }
}
