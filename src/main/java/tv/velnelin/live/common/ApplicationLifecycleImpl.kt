/*
 * Runs the app's startup work for the Application lifecycle. onCreate must come first: it stores
 * the Application that every later step reads, and reading the lateinit field before then throws.
 * initByBackstage sets the country picker language and the app locale. initByFrontDesk runs
 * nothing itself; it returns lambdas for the caller to run, each calling one private init that
 * returns a status string. Several inits take providers from the Hilt AppComponent entry point and
 * store the repositories or data sources they build in shared singleton objects.
 */
package tv.velnelin.live.common

import android.app.Application
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.drake.statelayout.StateConfig
import com.google.firebase.messaging.FirebaseMessaging
import com.sahooz.library.countrypicker.Language
import com.sahooz.library.countrypicker.Country
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.EntryPointAccessors
import config.ApiConfig
import config.SessionState
import app.di.AppComponent
import tv.velnelin.live.common.billing.BillingManager
import tv.velnelin.live.common.billing.GooglePayManager
import tv.velnelin.live.common.repo.PayCallbackRemoteDataSource
import tv.velnelin.live.common.repo.PayCallbackRepository
import app.i18n.Translator
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import tv.velnelin.live.base.app.ApplicationLifecycle
import tv.velnelin.live.base.utils.LocaleUtils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.skin.SkinManager
import tv.velnelin.live.common.net.AppEventStatsApiService
import tv.velnelin.live.common.net.AppEventStatsDataSource
import tv.velnelin.live.common.net.GameEventStatsApiService
import tv.velnelin.live.common.net.GameEventStatsDataSource
import tv.velnelin.live.common.thirdpush.PushTokenManager
import tv.velnelin.live.common.thirdpush.PushTokenManager2
import tv.velnelin.live.common.ui.widget.CustomRefreshFooter
import tv.velnelin.live.common.ui.widget.CustomRefreshLottieHeader
import tv.velnelin.live.common.utils.AppEventReporter
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.common.utils.GameEventReporter
import tv.velnelin.live.common.utils.RecaptchaHelper
import tv.velnelin.live.home.repo.PushRemoteDataSource
import tv.velnelin.live.home.repo.PushRepository

/**
 * Application 生命周期所有业务写在这里
 */
@Singleton
class ApplicationLifecycleImpl @Inject constructor() : ApplicationLifecycle {
    /**
     * Volatile makes the write in onCreate visible to any thread that later reads the field.
     */
    @Volatile
    lateinit var application: Application

    override fun onAttachBaseContext(context: Context) {

    }

    override fun onCreate(application: Application) {
        this.application = application
        //单通道
        if (ChannelUtils.getChannel(application) == 7) {
            // This runs in onCreate, so the base URL is switched before any backstage or
            // front-desk init runs.
            ApiConfig.baseUrl = "https://api.example"
        }
        RecaptchaHelper.init(application)
    }

    override fun initByBackstage() {
        //设置国家选择器
        try {
            val locale = LocaleUtils.getLocale(application)
            // For example, zh-CN gives simplified Chinese, while zh-TW, or zh with an empty
            // country, gives traditional Chinese. Every other language falls back to English.
            val language = when (locale.language.lowercase()) {
                "zh" -> if (locale.country.lowercase() == "cn") Language.SIMPLIFIED_CHINESE else Language.TRADITIONAL_CHINESE
                else -> Language.ENGLISH
            }
            Country.load(application, language)
            Country.defaultCountry = Country.getCountryByCode(62)
            LocaleUtils.updateLocale(application, locale)
            val code = LocaleUtils.languageCode
            // Translator is written only when the code has changed. The early return skips
            // nothing, because this is the last step.
            if (Translator.languageCode == code) {
                return
            }
            Translator.languageCode = code
        } catch (e: Exception) {
            // Any exception is only printed, so a failure part-way through leaves the later steps
            // undone and is not passed on to the caller.
            e.printStackTrace()
        }
    }

    override fun initByFrontDesk(): List<() -> Any?> {
        // Tasks run in the order they are added here, and MMKV comes first. Nothing runs until the
        // caller invokes the lambdas.
        val tasks = mutableListOf<() -> Any?>()

        tasks += { initMMKV() } //MMKV腾讯动态缓存工具

        tasks += { initFirebaseMessaging() }   //Fiebase
        tasks += { initEventStats() }
        tasks += { initSkin() } //  设置本地皮肤文件目录
        tasks += { initSmartRefreshLayout() }
        tasks += { initGooglePay() }

        // Adjust is set up only for channel 0. The same check guards Adjust.setPushToken when a
        // push token arrives.
        if (ChannelUtils.getChannel(application) == 0) {
            tasks += { initAdjust() }
        }
        return tasks
    }

    /**
     * 初始化 Adjust
     */
    private fun initAdjust(): String {
        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val adjustEnvironment = AdjustConfig.ENVIRONMENT_PRODUCTION
        // Uses the production environment, keeps sending while the app is in the background, and
        // logs only warnings and above.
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
        // The repository is built only once. Later runs keep the existing instance, and a provider
        // object of another type fails the cast with ClassCastException.
        if (PushTokenManager.repository == null) {
            val component = EntryPointAccessors.fromApplication(context.applicationContext, AppComponent::class.java)
            PushTokenManager.repository = PushRepository(PushRemoteDataSource(component.pushApiServiceProvider.get() as tv.velnelin.live.common.net.PushApiService))
        }
        //Firebase 获取 Push Token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                // The same token goes to both managers. Each stores it before its send call runs.
                PushTokenManager2.Holder.INSTANCE.token = token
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

    /**
     * Gives the app and game event reporters their data sources; until then they drop events.
     */
    private fun initEventStats(): String {
        val component = EntryPointAccessors.fromApplication(application.applicationContext, AppComponent::class.java)
        AppEventReporter.client = AppEventStatsDataSource(component.appEventStatsApiServiceProvider.get() as AppEventStatsApiService)
        GameEventReporter.reporter = GameEventStatsDataSource(component.gameEventStatsApiServiceProvider.get() as GameEventStatsApiService)
        return "EventStats -->> init complete"
    }

    /** Gives the Play billing manager its client, server callbacks and context; until then the wallet gets no prices. */
    private fun initGooglePay(): String {
        val component = EntryPointAccessors.fromApplication(application.applicationContext, AppComponent::class.java)
        GooglePayManager.context = application
        GooglePayManager.repository = PayCallbackRepository(PayCallbackRemoteDataSource(component.payCallbackApiServiceProvider.get() as tv.velnelin.live.common.net.PayCallbackApiService))
        // BillingManager gets GooglePayManager's own callbacks, so billing results go back to the
        // object that holds the repository and context set just above.
        GooglePayManager.billingHelper = BillingManager(application, GooglePayManager.billingCallbacks)
        return "GooglePay -->> init complete"
    }

    private fun initMMKV(): String {
        // The stored flag is read with the current value as its default. A null result falls back
        // to false, or to true for the CN filter.
        SessionState.loggedIn = MmkvUtils.getBoolean("version_dev", SessionState.loggedIn) ?: false
        Country.filterCN = MmkvUtils.getBoolean("country_filter_cn", Country.filterCN) ?: true
        // The token is cleared on every run, whatever the stored login flag says.
        SessionState.token = null
        return "MMKV -->> init complete"
    }

    /**
     * 设置本地皮肤文件目录
     */
    private fun initSkin(): String {
        // The path is only named here, as the app's internal files directory plus "skin". No
        // directory is created.
        val skinDir = application.filesDir.toString() + File.separator + "skin"
        SkinManager.skinDir = skinDir
        return "SkinManager -->> init complete"
    }

    /**
     * 设置默认刷新头、刷新尾及缺省状态布局
     */
    private fun initSmartRefreshLayout(): String {
        // These are global defaults, so they affect only refresh and state layouts created after
        // this task has run.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomRefreshLottieHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> CustomRefreshFooter(context) }
        StateConfig.emptyLayout = tv.velnelin.live.R.layout.common_empty_layout
        StateConfig.errorLayout = tv.velnelin.live.R.layout.common_item_load_error
        StateConfig.loadingLayout = tv.velnelin.live.R.layout.loading
        return "SmartRefreshLayout -->> init complete"
    }

    override fun onTerminate(application: Application) {
    }

    override fun onAppExit() {
    }

    /**
     * Static wrappers for five of the seven private inits; initEventStats and initGooglePay have
     * none. runAdjustInit does not check the channel.
     */
    companion object {
        @JvmStatic fun runMmkvInit(owner: ApplicationLifecycleImpl) = owner.initMMKV()
        @JvmStatic fun runFirebaseMessagingInit(owner: ApplicationLifecycleImpl) = owner.initFirebaseMessaging()
        @JvmStatic fun runSkinInit(owner: ApplicationLifecycleImpl) = owner.initSkin()
        @JvmStatic fun runSmartRefreshInit(owner: ApplicationLifecycleImpl) = owner.initSmartRefreshLayout()
        @JvmStatic fun runAdjustInit(owner: ApplicationLifecycleImpl) = owner.initAdjust()
    }
}
