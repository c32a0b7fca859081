/*
 * Service contract for showing the login dialog fragment; the web bridge looks it up through
 * TheRouter.
 */
package tv.velnelin.live.common.interfaces

import android.content.Intent

import androidx.fragment.app.FragmentActivity

interface ILoginService {
    /**
     * 直接显示登陆框
     *  @param activity: Android上下文activity
     */
    fun showOauthLoginFragment(activity: FragmentActivity, userId: Intent? = null, autoLogin: Boolean = false)
}
