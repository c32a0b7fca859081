/*
 * Holds an activity together with a newly created Facebook CallbackManager for one login session.
 */
package app.login

import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager

class FacebookSession(context: FragmentActivity) {

    val activity: FragmentActivity = context
    val callbackManager: CallbackManager = CallbackManager.Factory.create()


}
