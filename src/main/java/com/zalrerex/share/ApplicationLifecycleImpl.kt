/*
 * Connects the share module to the app lifecycle. onCreate stores the Application, and
 * initByBackstage later uses it to initialize the Twitter SDK. The other callbacks do nothing, and
 * initByFrontDesk returns an empty list. initTwitter reads the lateinit field, so onCreate must
 * run first or the read throws UninitializedPropertyAccessException.
 */
package com.zalrerex.share

import android.app.Application
import android.content.Context
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterConfig
import javax.inject.Inject
import javax.inject.Singleton
import callbacks.ZeroArgFunction
import tv.velnelin.live.base.app.ApplicationLifecycle

@Singleton
class ApplicationLifecycleImpl @Inject constructor() : ApplicationLifecycle {

    @Volatile
    lateinit var application: Application

    override fun onCreate(application: Application) {
        this.application = application
    }

    override fun onAppExit() {

    }

    override fun onAttachBaseContext(context: Context) {

    }

    override fun onTerminate(application: Application) {

    }

    override fun initByFrontDesk(): List<ZeroArgFunction> {
        return arrayListOf()
    }

    override fun initByBackstage() {
        initTwitter()
    }

    /**
     * Returns a fixed status string once Twitter.initialize returns; initByBackstage ignores it.
     */
    private fun initTwitter(): String {
        return Twitter.initialize(
            TwitterConfig.Builder(application)
                .build()
        ).let {
            "Twitter -->> init complete"
        }
    }

}
