/*
 * Turns the callback-based login and logout of the Tencent IM manager into suspend functions that
 * wait for the callback and return a Result. Success gives Result.success(true), and an error
 * gives a failure whose Throwable message is desc.
 */
package tv.velnelin.live.common.utils

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import tv.velnelin.live.common.bean.User

/**
 * The numeric uid is sent as a string; the signature is read from user.im and passed as null when
 * im is null.
 */
suspend fun V2TIMManager.login(user: User): Result<Boolean> = suspendCancellableCoroutine { cont ->
    login(
        user.uid.toString(),
        user.im?.timUserSig,
        object : V2TIMCallback {
            override fun onSuccess() {
                cont.resume(Result.success(true))
            }

            override fun onError(code: Int, desc: String?) {
                cont.resume(Result.failure(Throwable(desc)))
            }
        }
    )
}

suspend fun V2TIMManager.logout(): Result<Boolean> = suspendCancellableCoroutine { cont ->
    logout(
        object : V2TIMCallback {
            override fun onSuccess() {
                cont.resume(Result.success(true))
            }

            override fun onError(code: Int, desc: String?) {
                cont.resume(Result.failure(Throwable(desc)))
            }
        }
    )
}
