package callbacks

import app.adapter.listener.OnItemChildLongClickCallback

import app.login.GoogleSignInHelper

import android.content.Intent
import android.util.Pair
import android.view.View

import androidx.activity.result.ActivityResultCallback

import com.adjust.sdk.Adjust
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zalrerex.share.ui.fragment.InviteFriendsFragment

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import com.scwang.smart.refresh.layout.api.RefreshLayout

import tv.velnelin.live.activity.ui.fragment.ActivityFragment
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ApplicationLifecycleImpl
import tv.velnelin.live.common.bean.WalletInfo
import tv.velnelin.live.common.thirdpush.PushTokenManager
import tv.velnelin.live.common.thirdpush.PushTokenManager2
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.me.widget.PayCountryPopup

/**
 * Shared callback implementation; [mode] selects which behaviour is used when an
 * interface is backed by more than one target type.
 *
 * The other interfaces and modes were bodies of library lambdas (date picker, CameraX, concurrent
 * futures, fragment-ktx result listener, WorkManager database factory, Facebook, datatransport,
 * material, Crashlytics, floatingx, country picker, TUIKit, Twitter, OkHttp) that the served
 * libraries run themselves.
 */
class DispatchingCallback(val target: Any, val mode: Int) :
    OnItemChildLongClickCallback, OnCompleteListener<Any?>, ActivityResultCallback<Any?>, OnRefreshListener {
    /**
     * Each override casts target to the single type it serves, so this callback must be built with
     * a target matching the interface it is registered under; a mismatch throws ClassCastException
     * on first call.
     */
    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Remember the chosen country and pass it to the view model, as the popup's item click does.
        val receiver = target as PayCountryPopup
        val bean = adapter.data[position] as WalletInfo.CodaPaymentCountries
        MmkvUtils.put(bean.country, "pay_country")
        receiver.viewModel.selectPayCountry(bean)
        receiver.dismiss()
    }

    /**
     * Mode 3 expects a Pair of a Number and a nullable Intent; every other mode expects a
     * String-keyed Map and an InviteFriendsFragment target.
     */
    override fun onActivityResult(value: Any?) {
        when (mode) {
            3 -> {
                val receiver = target as GoogleSignInHelper
                val result = value as Pair<*, *>
                (result.first as Number).toInt()
                val data = result.second as Intent?
                try {
                    // An ApiException from reading the sign-in result or from handleSignInResult
                    // goes to loginCallbacks with its status code and message.
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)!!
                    receiver.handleSignInResult(task)
                } catch (e: ApiException) {
                    e.message!!
                    // With no listener set, the failure is dropped and nothing else reports it.
                    val listener = receiver.loginCallbacks
                    if (listener != null) {
                        listener.handleLoginError(e.statusCode, e.message!!)
                    }
                }
            }
            else -> {
                val receiver = target as InviteFriendsFragment
                value as Map<*, *>
                // The storage permission result itself is not read; the save runs either way.
                receiver.saveBitmap2Gallery()
            }
        }
    }

    /**
     * The push token fetch of ApplicationLifecycleImpl: a failed fetch stores and uploads nothing.
     */
    override fun onComplete(task: Task<Any?>) {
        val receiver = target as ApplicationLifecycleImpl
        if (task.isSuccessful) {
            val token = task.result as String
            PushTokenManager2.Holder.INSTANCE.token = token
            PushTokenManager2.setPushTokenToTim()
            PushTokenManager.pushToken = token
            PushTokenManager.uploadToken()
            if (ChannelUtils.getChannel(receiver.application) == 0) {
                Adjust.setPushToken(token, receiver.application.applicationContext)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val receiver = target as ActivityFragment
        receiver.mViewModel.getActivityUrl()
    }
}
