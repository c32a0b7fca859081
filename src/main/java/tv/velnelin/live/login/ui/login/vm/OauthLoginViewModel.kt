/*
 * Runs third-party sign-in with Facebook or Google, either to log in or to bind the provider
 * account to the current user. A caller attaches a FragmentActivity and then calls thirdOauthLogin
 * with a mode (LoginType or BindAccountType) and a platform. That call records the mode, posts a
 * loading state, builds the platform helper from the attached activity, and opens the provider's
 * sign-in UI. Provider results reach handleGoogleLoginResult or handlerFacebookLoginResult, which
 * pick the repository's oauthLogin or bindThirdAccount from the recorded mode. detach, which
 * onCleared also runs, drops the activity and both helpers.
 */
package tv.velnelin.live.login.ui.login.vm

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.i18n.Translator
import app.login.FacebookSession
import app.login.GoogleSignInHelper
import app.login.PassThroughContract
import result.Result
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.R
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.common.bean.InitDataInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.login.repo.LoginRepository

class OauthLoginViewModel @Inject constructor(@JvmField val context: Context, mRepo: LoginRepository) : LoginStateViewModel(mRepo) {

    companion object{
        const val FaceBook="facebook"
        const val Google="google"

        const val LoginType="login_type"
        const val BindAccountType="bind_account_type"
    }

    /**
     * Read once, on first access, from the default MMKV store under "initDataInfo". It is null
     * when MMKV returns null or nothing is stored there.
     */
    private val initDataInfo  by lazy {
        val mmkv=MMKV.defaultMMKV()
        mmkv?.decodeParcelable("initDataInfo",InitDataInfo::class.java)
    }

    /**
     * Set by thirdOauthLogin before the provider UI opens. If it holds neither LoginType nor
     * BindAccountType (null included), both result handlers do nothing.
     */
    private var currentType:String?=null
    var currentLoginThidPlatform:String?=null

    var preBackTime:Long=0;
    private var activity: FragmentActivity? = null
    private var faceBookLogin:FacebookSession?=null
    private var googleLogin:GoogleSignInHelper?=null

    /**
     * The first value is 0 on success, and the second is then the platform name. On failure the
     * first is -1 and the second is the error message.
     */
    val bindThirdAccountEvent by lazy {
        ValueTrackingLiveData<Pair<Int, String>>()
    }

    override fun onCleared() {
        super.onCleared()
        detach()
    }

    /**
     * Binds to the user whose session token UserSession currently holds. On failure, a null
     * exception message is posted as the text "null".
     */
    private fun bindThirdAccount(thirdPlatform:String,thirdToken:String){
        viewModelScope.launch {
            when (val it = mRepo.bindThirdAccount(UserSession.getToken(), thirdPlatform, thirdToken)) {
                is Result.Success -> {
                    bindThirdAccountEvent.postValue(Pair(0,thirdPlatform))
                }
                is Result.Error -> {
                    bindThirdAccountEvent.postValue(Pair(-1,it.exception.message.toString()))
                }
            }
        }
    }

    /**
     * The helper is built only while an activity is attached. Otherwise it stays null, and the
     * caller's ?.let skips the login.
     */
    private fun ensureFaceBookLogin(){
        if (faceBookLogin == null) {
            activity?.let {
                faceBookLogin = FacebookSession(it)
            }
        }
    }

    private fun ensureGoogleLogin(){
        if (googleLogin==null){
            activity?.let {
                // The client id and secret come from the attached activity's string resources.
                googleLogin=GoogleSignInHelper(it,it.getString(R.string.loginWebClientId),it.getString(R.string.loginWebClientSecret))
            }
        }
    }

    fun handleGoogleLoginResult(
        account: GoogleSignInAccount,
        affiliateCode: String?,
        roleId: Int? = 0
    ) {
        try {
            val idToken = account.idToken
            val code = account.serverAuthCode
            val mail = account.email
            val name = account.displayName
            val id = account.id
            val picture = account.photoUrl
            // Only log whether the credentials are present, never their values
            Log.i(
                "OauthLoginViewModel",
                "idToken=${idToken != null}\nauthCode=${code != null}"
            )

            // A null idToken means nothing is sent in either mode.
            if(currentType==LoginType){
                idToken?.let {token ->
                    oauthLogin(Google,token, affiliateCode, roleId)
                }
            }else if (currentType== BindAccountType){
                idToken?.let {
                    bindThirdAccount(Google,it)
                }
            }
        } catch (e: ApiException) {
            e.printStackTrace()
        }
    }

    fun handlerFacebookLoginResult(token: AccessToken?, affiliateCode: String?, roleId: Int? = 0) {
        val accessToken=token?.token
        if (currentType==LoginType){
            // The !! throws a NullPointerException when the Facebook result carries no access
            // token.
            oauthLogin(FaceBook,accessToken!!, affiliateCode, roleId)
        }else if (currentType== BindAccountType){
            bindThirdAccount(FaceBook,accessToken!!)
        }
    }

    private fun isAttach() = activity != null

    fun attach(context: FragmentActivity) {
        this.activity = context
    }

    /**
     * Nulling the helpers makes the ensure* methods rebuild them around the next attached
     * activity.
     */
    fun detach() {
        activity = null
        faceBookLogin=null
        googleLogin=null
    }

    private fun oauthLogin(
        thirdPlatform: String,
        token: String,
        inviteCode: String?,
        inviteType: Int? = 0
    ) {
        // This runs in viewModelScope, so it is cancelled when the view model is cleared. The
        // repository result goes to the inherited handleResult.
        viewModelScope.launch {
            val observable = mRepo.oauthLogin(thirdPlatform, token, inviteCode, inviteType)
            handleResult(observable)
        }
    }

    /**
     * For example, with no stored init data, or with an empty method list, this returns (true,
     * null). It also returns (true, null) when the method is not listed or is marked available. If
     * method 2 is listed as unavailable, it returns false together with the translation of its
     * key, falling back to msg or "".
     */
    fun loginMethodAvailable(method:Int):Pair<Boolean,String?>{

        // This is false when initDataInfo is null, because null == true is false. Selection then
        // finds nothing and still returns true.
        var init=(initDataInfo?.loginMethods?.isNullOrEmpty()==true)

        if(init)return Pair(true,null)

        var selected=initDataInfo?.loginMethods?.firstOrNull {
            it.method==method
        }

        if (selected==null||selected!!.available){
            return Pair(true,null)
        }
        return Pair(false, Translator.getText(selected.translationKey, selected.msg ?:""))
    }

    fun thirdOauthLogin(type:String,thirdPlatform: String, affiliateCode: String?=null, roleId: Int? = 0){
        // Without an attached activity, nothing happens and no loading state is posted.
        if (!isAttach())return

        currentType=type;
        currentLoginThidPlatform=thirdPlatform;

        postStateLoading()
        when (thirdPlatform) {
            FaceBook -> {
                ensureFaceBookLogin()

                faceBookLogin?.let {
                    it.callbackManager.let {manager->
                        LoginManager.getInstance().registerCallback(manager, object : FacebookCallback<LoginResult> {
                            override fun onSuccess(result: LoginResult) {
                                handlerFacebookLoginResult(result.accessToken, affiliateCode, roleId)
                            }

                            override fun onCancel() {
                            }

                            override fun onError(error: FacebookException) {
                                error.printStackTrace()
                            }
                        })
                        // Only the public_profile read permission is requested.
                        LoginManager.getInstance().logInWithReadPermissions(
                            it.activity,
                            manager,listOf("public_profile")
                        )
                    }
                }
            }
            Google -> {
                ensureGoogleLogin()
                // Google sign-in problems are reported through this callback, which gets this view
                // model and the invite values.
                googleLogin?.loginCallbacks= OauthLoginErrorCallback(this, affiliateCode, roleId)
                // The intent is registered under "google-login" on the activity's result registry
                // and launched at once. The returned intent is parsed and handed to the helper.
                googleLogin?.let { helper ->
                    helper.client.signInIntent?.let { intent ->
                        // Launch the Google sign-in screen and hand its result back to the helper
                        helper.context.activityResultRegistry
                            .register("google-login", PassThroughContract()) { result ->
                                helper.handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.second))
                            }
                            .launch(intent)
                    }
                }
            }
        }
    }
}
