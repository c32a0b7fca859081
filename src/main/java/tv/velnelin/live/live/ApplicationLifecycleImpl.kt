/*
 * Keeps the Application handed to onCreate. When initByBackstage later runs, it uses that
 * Application to register the live-push SDK, install an HTTP response cache, fill LiveStats with a
 * user agent and device id, start the SVGA file cache, enable LoggerHolder and set up the
 * FaceUnity library. initByBackstage does nothing unless onCreate ran first, and the other
 * lifecycle hooks are empty.
 */
package tv.velnelin.live.live

import android.app.Application
import android.content.Context
import android.net.http.HttpResponseCache
import androidx.work.impl.model.g_2
import com.alivc.live.pusher.AlivcLiveBase
import com.alivc.live.pusher.AlivcLiveBaseListener
import com.alivc.live.pusher.AlivcLivePushConstants
import com.faceunity.core.faceunity.FURenderManager
import com.faceunity.core.support.SDKController
import com.faceunity.core.utils.FULogger
import com.faceunity.wrapper.faceunity
import com.opensource.svgaplayer.SVGACache
import config2.FaceDataProvider
import config2.FaceUnityManager
import logging.LoggerHolder
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import tv.velnelin.live.base.app.ApplicationLifecycle
import tv.velnelin.live.base.utils.AppInfoUtils
import tv.velnelin.live.base.utils.DeviceIdUtil
import tv.velnelin.live.live.ui.LiveStats

@Singleton
class ApplicationLifecycleImpl @Inject constructor(): ApplicationLifecycle {

    /**
     * Null until onCreate stores it; initByBackstage stops at once while it is still null.
     */
    private var mApplication: Application? = null

    override fun onCreate(application: Application) {
        mApplication = application
    }

    override fun onTerminate(application: Application) {
    }

    override fun onAppExit() {
    }

    /**
     * The listener is set before registerSDK, so it is already attached when the SDK reports its
     * licence check.
     */
    fun initAlivcLiveBase() {
        AlivcLiveBase.setListener(LicenceCheckListener())
        AlivcLiveBase.registerSDK()
    }

    override fun onAttachBaseContext(context: Context) {
    }

    override fun initByBackstage() {
        val application = mApplication ?: return

        initAlivcLiveBase()

        val http = File(application.getCacheDir(), "http")
        // 128 × 1024 × 1024 = 134,217,728 bytes is the size cap for the cache kept in the http
        // folder under the app cache directory.
        val size = 128L * 1024 * 1024 // 128MB
        HttpResponseCache.install(http, size)
        // Built as the platform user agent, a space, then package name, a slash and version name,
        // such as "<agent> <package>/<version>".
        LiveStats.userAgent = AppInfoUtils.getUserAgent(application) + " " +
                application.packageName + "/" +
                AppInfoUtils.getVersionName(application)
        // A null device id becomes an empty string, so deviceId is never null.
        LiveStats.deviceId = DeviceIdUtil.getDeviceId(application) ?: ""

        SVGACache.onCreate(application, SVGACache.Type.FILE)
        LoggerHolder.enabled = true

        // FaceUnity SDK setup: log levels, then library init with the auth data
        val faceUnityManager = FaceUnityManager.getInstance()
        FULogger.a = FULogger.LogLevel.TRACE
        val coreLogLevel = FULogger.LogLevel.ERROR.ordinal
        FULogger.a("KIT_SDKController", "fuSetLogLevel    level:$coreLogLevel")
        faceunity.fuSetLogLevel(coreLogLevel)
        val authData = FaceDataProvider.getAuthData()
        val callback = g_2(faceUnityManager, 2)
        FURenderManager.b = callback
        val fuIsLibraryInit = faceunity.fuIsLibraryInit()
        FULogger.a("KIT_SDKController", "fuIsLibraryInit  res:$fuIsLibraryInit  return:${fuIsLibraryInit == 1}")
        // A result of 1 means the library is already set up, so the setup call below is skipped
        // and the method returns right after calling the callback with 200.
        if (fuIsLibraryInit == 1) {
            callback.y(200)
            return
        }
        val version = faceunity.fuGetVersion()
        FULogger.a("KIT_SDKController", "fuGetVersion  res:$version  ")
        FULogger.d("KIT_SDKController", "fuSetup    auth:1135")
        // fuSetup gets an empty first array and the auth data; a result of 0 ends the method here,
        // and any other result reaches the final callback call with 200.
        if (faceunity.fuSetup(ByteArray(0), authData) == 0) {
            SDKController.c()
            return
        }
        FURenderManager.b?.y(200)
    }

    override fun initByFrontDesk(): MutableList<() -> Unit> = mutableListOf()

    /**
     * Attached to AlivcLiveBase by initAlivcLiveBase before the SDK is registered.
     */
    private class LicenceCheckListener : AlivcLiveBaseListener() {
        override fun onLicenceCheck(result: AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode, reason: String) {
            result.toString()
        }
    }
}
