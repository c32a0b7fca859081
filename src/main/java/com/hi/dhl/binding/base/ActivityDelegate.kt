/*
 * Holds a view binding and clears it when the activity is destroyed, through an a_2 observer for
 * ComponentActivity or registered LifecycleCallbacks otherwise.
 */
package com.hi.dhl.binding.base

import android.app.Activity
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.LifecycleCallbacks
import com.hi.dhl.binding.a_2
import callbacks.ZeroArgFunction

abstract class ActivityDelegate(activity: Activity) {

    var a: ViewBinding? = null


    init {
        when (activity) {
            is ComponentActivity -> {
                val lifecycle = activity.lifecycle
                val callback = ZeroArgFunction { a = null }
                lifecycle.addObserver(a_2(lifecycle, callback))
            }

            else -> {
                // Activity.registerActivityLifecycleCallbacks exists only from API 29, so below it
                // a plain Activity's binding is never cleared automatically.
                if (Build.VERSION.SDK_INT >= 29) {
                    val callback = ZeroArgFunction { a = null }
                    activity.registerActivityLifecycleCallbacks(LifecycleCallbacks(callback))
                }
            }
        }
    }

}
