package callbacks

import app.adapter.listener.OnItemChildLongClickCallback

import app.login.GoogleSignInHelper

import database.OpenHelper
import database.OpenHelperConfiguration
import database.OpenHelperFactory

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.activity.result.a_2
import androidx.camera.core.E_2
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.i0_2
import androidx.camera.core.impl.d0_2
import androidx.camera.core.impl.e0_2
import androidx.camera.core.processing.p_2
import androidx.camera.core.processing.r_2
import androidx.camera.core.v0_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.g_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.Z_2
import androidx.sqlite.db.framework.i_2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.king.camera.scan.c_2
import com.loper7.date_time_picker.controller.DateTimeController
import com.loper7.date_time_picker.number_picker.NumberPicker
import com.petterp.floatingx.impl.control.FxAppControlImpl
import com.sahooz.library.countrypicker.h_2
import com.zalrerex.share.ui.fragment.InviteFriendsFragment
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import com.scwang.smart.refresh.layout.api.RefreshLayout

import capture.CaptureFailure
import capture.ImageCaptureHandler

import callbacks.TwoArgFunction

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

import tv.velnelin.live.activity.ui.fragment.ActivityFragment
import tv.velnelin.live.common.ApplicationLifecycleImpl
import tv.velnelin.live.me.widget.PayCountryPopup

import java.util.concurrent.CountDownLatch

/**
 * Shared callback implementation; [mode] selects which behaviour is used when an
 * interface is backed by more than one target type.
 */
class DispatchingCallback(val target: Any, val mode: Int) :
    NumberPicker.OnValueChangeListener, OnItemChildLongClickCallback, OnCompleteListener<Any?>,
    a_2, E_2, d0_2, g_2, Z_2, OpenHelperFactory, LoginClient.OnCompletedListener, ImageRequest.Callback,
    SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand, CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, OnApplyWindowInsetsListener, h_2,
    ConversationPresenter.CustomServiceUnreadCountCallback, com.twitter.sdk.android.tweetcomposer.internal.util.a_2,
    EventListener.Factory, OnRefreshListener {
    /**
     * Each override casts target to the single type it serves, so this callback must be built with
     * a target matching the interface it is registered under; a mismatch throws ClassCastException
     * on first call.
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        DateTimeController.a(target as DateTimeController, picker, oldVal, newVal)
    }

    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        PayCountryPopup.onItemClick(target as PayCountryPopup, adapter, view, position)
    }

    /**
     * Mode 3 expects a Pair of a Number and a nullable Intent; every other mode expects a
     * String-keyed Map and an InviteFriendsFragment target.
     */
    override fun a(value: Any?) {
        when (mode) {
            3 -> {
                val receiver = target as GoogleSignInHelper
                val result = value as Pair<*, *>
                (result.first as Number).toInt()
                val data = result.second as Intent?
                try {
                    // An ApiException from reading the sign-in result or from handleSignInTask
                    // goes to resultListener with its status code and message.
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)!!
                    receiver.handleSignInTask(task)
                } catch (e: ApiException) {
                    e.message!!
                    // With no listener set, the failure is dropped and nothing else reports it.
                    val listener = receiver.resultListener
                    if (listener != null) {
                        listener.onFailure(e.statusCode, e.message!!)
                    }
                }
            }
            else -> {
                val receiver = target as InviteFriendsFragment
                val map = value as Map<String, Any>
                InviteFriendsFragment.onPermissionResult(receiver, map)
            }
        }
    }

    override fun b(image: v0_2) {
        (target as c_2).b(image)
    }

    override fun c(reader: e0_2) {
        // Mode 5 counts the callback before handing the reader on; any other mode uses the
        // ImageCaptureHandler path.
        when (mode) {
            5 -> {
                val receiver = target as i0_2
                // The increment is taken under receiver.a so concurrent callbacks do not lose
                // counts; d(reader) runs after the lock is released.
                synchronized(receiver.a) {
                    receiver.c++
                }
                receiver.d(reader)
            }
            else -> {
                val receiver = target as ImageCaptureHandler
                try {
                    val image = reader.g()
                    // A null image and an IllegalStateException are reported as the same failure,
                    // with code 2 and the same message; only the exception case carries a cause.
                    if (image != null) {
                        receiver.onImageAcquired(image)
                    } else {
                        val request = receiver.currentRequest
                        // When no request is in flight there is nobody to notify, so the failure
                        // is not reported.
                        if (request != null) {
                            val requestId = request.requestId
                            val exception = ImageCaptureException(2, "Failed to acquire latest image", null)
                            receiver.onCaptureFailed(CaptureFailure(requestId, exception))
                        }
                    }
                } catch (e: IllegalStateException) {
                    val request = receiver.currentRequest
                    if (request != null) {
                        val requestId = request.requestId
                        val exception = ImageCaptureException(2, "Failed to acquire latest image", e)
                        receiver.onCaptureFailed(CaptureFailure(requestId, exception))
                    }
                }
            }
        }
    }

    override fun create(call: Call): EventListener {
        return Util.a(target as EventListener, call)
    }

    override fun createDatabase(configuration: OpenHelperConfiguration): OpenHelper {
        val receiver = target as Context
        val name = configuration.name
        val callback = configuration.callback
        val factory = i_2()
        // A null or empty name is rejected before any configuration is built.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // The rebuilt configuration keeps the caller's name and callback but always passes true
        // for both flags.
        return factory.d(OpenHelperConfiguration(receiver, name, callback, true, true))
    }

    /**
     * The completer is stored on the receiver so the future can be completed later; the returned
     * string only labels the future for debugging.
     */
    override fun e(completer: CallbackToFutureAdapter.a_2): Any {
        return when (mode) {
            6 -> {
                val receiver = target as p_2
                receiver.p = completer
                "SettableFuture hashCode: " + receiver.hashCode()
            }
            else -> {
                val receiver = target as r_2
                receiver.k = completer
                "SurfaceOutputImpl close future complete"
            }
        }
    }

    /**
     * The value of the selected call is returned as the result of the critical section; modes
     * other than 12, 13 and 14 run WorkInitializer.a.
     */
    override fun execute(): Any? {
        return when (mode) {
            14 -> {
                val receiver = target as Uploader
                Uploader.c(receiver)
            }
            13 -> {
                val receiver = target as ClientHealthMetricsStore
                receiver.loadClientMetrics()
            }
            12 -> {
                val receiver = target as EventStore
                receiver.cleanUp()
            }
            else -> {
                val receiver = target as WorkInitializer
                WorkInitializer.a(receiver)
            }
        }
    }

    /**
     * Mode 20 hands the task to SessionReportingCoordinator; any other mode expects a
     * CountDownLatch target.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (mode) {
            20 -> {
                val receiver = target as SessionReportingCoordinator
                SessionReportingCoordinator.b(receiver, task)
            }
            else -> {
                val receiver = target as CountDownLatch
                Utils.b(receiver, task)
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val receiver = target as FxAppControlImpl
        return FxAppControlImpl.a(receiver, v, insets)
    }

    override fun onComplete(task: Task<Any?>) {
        val receiver = target as ApplicationLifecycleImpl
        ApplicationLifecycleImpl.handleTaskComplete(receiver, task)
    }

    override fun onUnreadCountReceived(count: Int) {
        val receiver = target as ConversationLayout
        ConversationLayout.a(receiver, count)
    }

    /**
     * The function takes the request key first and the bundle second, the reverse of this
     * callback's parameter order.
     */
    override fun g(result: Bundle, requestKey: String) {
        val receiver = target as TwoArgFunction
        receiver.invoke(requestKey, result)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val receiver = target as BottomSheetDragHandleView
        return BottomSheetDragHandleView.a(receiver, view, arguments)
    }

    /**
     * Mode 17 draws through MaskableFrameLayout; any other mode expects a NavigationView target.
     */
    override fun run(canvas: Canvas) {
        when (mode) {
            17 -> {
                val receiver = target as MaskableFrameLayout
                MaskableFrameLayout.b(receiver, canvas)
            }
            else -> {
                val receiver = target as NavigationView
                NavigationView.a(receiver, canvas)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val receiver = target as ActivityFragment
        ActivityFragment.onRefreshRequested(receiver, refreshLayout)
    }

    override fun onCompleted(response: ImageResponse) {
        val receiver = target as ProfilePictureView
        ProfilePictureView.a(receiver, response)
    }

    override fun onCompleted(result: LoginClient.Result) {
        val receiver = target as LoginFragment
        LoginFragment.d(receiver, result)
    }
}
