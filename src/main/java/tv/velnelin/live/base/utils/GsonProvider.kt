/*
 * One shared Gson instance, created on first access under lazy's default locking.
 */
package tv.velnelin.live.base.utils

import com.google.gson.Gson

/**
 * Gson 全局单例提供者
 */
object GsonProvider {
    @JvmStatic
    val gson: Gson by lazy { Gson() }
}
