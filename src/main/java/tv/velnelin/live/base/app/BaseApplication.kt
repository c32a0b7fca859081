/*
 * Application base class that wires injected module hooks into the process lifecycle. onCreate
 * forwards attach and create events to LoadModuleProxy and registers the activity-callbacks proxy.
 * It then initialises MMKV and runs the module initialisers. Both proxies must already be injected
 * when onCreate runs.
 */
package tv.velnelin.live.base.app

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration

import androidx.multidex.MultiDexApplication

import com.tencent.mmkv.MMKV

import javax.inject.Inject

open class BaseApplication : MultiDexApplication() {


    @Inject
    lateinit var activityLifecycleCallbacksProxy: ActivityLifecycleCallbacksProxy

    @Inject
    lateinit var loadModuleProxy: LoadModuleProxy

    private fun initDepends() {
        // Front-desk initialisers run one after another. Each is wrapped so that a throwing one is
        // only logged and the remaining ones still run. After them, the backstage initialisation
        // starts.
        val iterator = loadModuleProxy.initByFrontDesk().iterator()
        while (iterator.hasNext()) {
            var onInit = iterator.next()
            try {
                onInit()
            }catch (any: Throwable){
                any.printStackTrace()
            }
        }
        loadModuleProxy.initByBackstage()
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        lateinit var application: BaseApplication

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set here rather than in onCreate, so the static reference is usable before onCreate
        // runs.
        application = this
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }




    override fun onCreate() {
        super.onCreate()
        // The lateinit proxies are read here, so reaching this line without injection throws
        // UninitializedPropertyAccessException.
        loadModuleProxy.onAttachBaseContext(this)
        registerActivityLifecycleCallbacks(activityLifecycleCallbacksProxy)
        loadModuleProxy.onCreate(this)
        //初始化mmkv持久化缓存
        MMKV.initialize(this)

        // Runs after MMKV.initialize, so module initialisers can rely on MMKV.
        initDepends()

    }

    override fun onTerminate() {
        super.onTerminate()
        loadModuleProxy.onTerminate(this)
    }


}
