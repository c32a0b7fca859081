/*
 * Builds a Google Sign-In client for an activity and passes the outcome of a sign-in task to an
 * optional callback. The client requests an ID token, the Drive app-folder scope, a server auth
 * code, email and profile. handleSignInResult unwraps the finished task. It hands a returned
 * account to the callback's view model along with the callback's own account and error code. It
 * reports an ApiException through handleLoginError with the exception's status code and message.
 */
package app.login

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import tv.velnelin.live.login.ui.login.vm.OauthLoginErrorCallback

class GoogleSignInHelper(val context: FragmentActivity, idToken: String, authCode: String?) {

    private val tag = GoogleSignInHelper::class.java.simpleName
    val client: GoogleSignInClient
    /**
     * Stays null unless a caller sets it; while null, a result is only logged and an error goes
     * unreported.
     */
    var loginCallbacks: OauthLoginErrorCallback? = null

    init {
        GoogleApiAvailability.getInstance()

        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(idToken)
            .requestScopes(Scope(Scopes.DRIVE_APPFOLDER))
            .requestServerAuthCode(idToken)
            .requestEmail()
            .requestProfile()
            .build()

        client = GoogleSignIn.getClient(context, options)

    }

    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the task failed with one, which sends control to
            // the catch below.
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                loginCallbacks?.let {
                    it.viewModel.handleGoogleLoginResult(
                        account,
                        it.account,
                        it.errorCode
                    )
                }
            }
            // The account is logged whether or not a callback is set.
            Log.i(tag, account.toString())
        } catch (e: ApiException) {
            // the error message is required even when no callback is set
            e.message!!
            loginCallbacks?.let {
                it.handleLoginError(e.statusCode, e.message!!)
            }
        }
    }
}
