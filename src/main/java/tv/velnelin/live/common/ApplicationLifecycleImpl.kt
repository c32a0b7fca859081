package tv.velnelin.live.common

import android.app.Application
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.drake.statelayout.d_2
import com.google.firebase.messaging.FirebaseMessaging
import com.sahooz.library.countrypicker.Language
import com.sahooz.library.countrypicker.b_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import component.EntryPointProvider
import config.ApiConfig
import config.SessionState
import app.di.AppComponent
import app.i18n.Translator
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import startup.InitTask
import tv.velnelin.live.base.app.ApplicationLifecycle
import tv.velnelin.live.base.utils.LocaleUtils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.skin.SkinManager
import tv.velnelin.live.common.thirdpush.PushEntryPoint
import tv.velnelin.live.common.thirdpush.PushTokenManager
import tv.velnelin.live.common.thirdpush.PushTokenManager2
import tv.velnelin.live.common.ui.widget.CustomRefreshFooter
import tv.velnelin.live.common.ui.widget.CustomRefreshLottieHeader
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.common.utils.RecaptchaHelper
import tv.velnelin.live.home.repo.PushRemoteDataSource
import tv.velnelin.live.home.repo.PushRepository

/**
 * Application 生命周期所有业务写在这里
 */
@Singleton
class ApplicationLifecycleImpl @Inject constructor() : ApplicationLifecycle {
    @Volatile
    lateinit var application: Application

    override fun onAttachBaseContext(context: Context) {

    }

    override fun onCreate(application: Application) {
        this.application = application
        //单通道
        if (ChannelUtils.getChannel(application) == 7) {
            // Only channel 7 overrides the API base URL; other channels keep the ApiConfig
            // default.
            ApiConfig.baseUrl = "https://api.example"
        }
        RecaptchaHelper.init(application)
    }

    override fun initByBackstage() {
        //设置国家选择器
        try {
            val locale = LocaleUtils.getLocale(application)
            // Lowercased before matching: zh with country cn gives simplified Chinese, any other
            // zh gives traditional, everything else English.
            val language = when (locale.language.lowercase()) {
                "zh" -> if (locale.country.lowercase() == "cn") Language.SIMPLIFIED_CHINESE else Language.TRADITIONAL_CHINESE
                else -> Language.ENGLISH
            }
            b_2.e(application, language)
            b_2.h = b_2.c(62)
            LocaleUtils.updateLocale(application, locale)
            val code = LocaleUtils.languageCode
            if (Translator.languageCode == code) {
                return
            }
            Translator.languageCode = code
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initByFrontDesk(): List<InitTask> {
        val tasks = mutableListOf<InitTask>()

        tasks += InitTask { initMMKV() } //MMKV腾讯动态缓存工具

        tasks += InitTask { initFirebaseMessaging() }   //Fiebase
        tasks += InitTask { initSkin() } //  设置本地皮肤文件目录
        tasks += InitTask { initSmartRefreshLayout() }

        // Adjust is initialised only for channel 0; initFirebaseMessaging applies the same check
        // before passing the token to Adjust.
        if (ChannelUtils.getChannel(application) == 0) {
            tasks += InitTask { initAdjust() }
        }
        return tasks
    }

    /**
     * 初始化 Adjust
     */
    private fun initAdjust(): String {
        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val adjustEnvironment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(application.applicationContext, appToken, adjustEnvironment).apply {
            this.enableSendingInBackground()
            this.setLogLevel(LogLevel.WARN)
        }
        Adjust.initSdk(config)
        //配置域名
        config.setUrlStrategy(
            listOf("adjust.net.in", "adjust.com"),
            true,
            false
        )
        Adjust.initSdk(config)
        //异步查询 sdk 是否启动，结果不做处理
        Adjust.isEnabled(application.applicationContext) { }
        return "Adjust -->> init complete"
    }

    /**
     * 推送消息
     */
    private fun initFirebaseMessaging(): String {
        val context: Context = application
        // The repository is built once; later calls keep the existing one.
        if (PushTokenManager.repository == null) {
            val component = EntryPointProvider.get(PushEntryPoint::class.java, context.applicationContext) as AppComponent
            PushTokenManager.repository = PushRepository(PushRemoteDataSource(component.pushApiServiceProvider.get()))
        }
        //Firebase 获取 Push Token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Only reached on success; a failed token fetch stores and uploads nothing.
                val token = task.result
                PushTokenManager2.Holder.instance.pushToken = token
                PushTokenManager2.setPushTokenToTim()
                PushTokenManager.pushToken = token
                PushTokenManager.uploadToken()
                if (ChannelUtils.getChannel(application) == 0) {
                    Adjust.setPushToken(token, application.applicationContext)
                }
            }
        }
        return "FirebaseMessaging -->> init complete"
    }

    private fun initMMKV(): String {
        // A null read falls back to false here and to true on the next line.
        SessionState.loggedIn = MmkvUtils.getBoolean("version_dev", SessionState.loggedIn) ?: false
        b_2.i = MmkvUtils.getBoolean("country_filter_cn", b_2.i) ?: true
        // The session token is cleared on every start, whatever was stored before.
        SessionState.token = null
        return "MMKV -->> init complete"
    }

    /**
     * 设置本地皮肤文件目录
     */
    private fun initSkin(): String {
        // For example, a filesDir of /data/files gives /data/files/skin. The directory is not
        // created here.
        val skinDir = application.filesDir.toString() + File.separator + "skin"
        SkinManager.skinDir = skinDir
        return "SkinManager -->> init complete"
    }

    /**
     * 设置默认刷新头、刷新尾及缺省状态布局
     */
    private fun initSmartRefreshLayout(): String {
        // These are static defaults, so they affect only SmartRefreshLayout instances created
        // after this runs.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomRefreshLottieHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> CustomRefreshFooter(context) }
        d_2.c = 2131558543
        d_2.b = 2131558546
        d_2.d = 2131558545
        return "SmartRefreshLayout -->> init complete"
    }

    override fun onTerminate(application: Application) {
    }

    override fun onAppExit() {
    }
}
