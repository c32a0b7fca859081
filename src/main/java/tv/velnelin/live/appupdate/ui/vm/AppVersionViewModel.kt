/*
 * Checks for a newer app release and opens the device's store listing. checkAppVersion posts
 * loading, then queries the remote data source on an IO coroutine and publishes either the error
 * or the version info through the LiveData that getStateLiveData exposes. On success, the info is
 * also stored in the shared AppVersionInfoCache, which hasNewAppVersion reads, so that method
 * returns false until a check has succeeded.
 */
package tv.velnelin.live.appupdate.ui.vm

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.Failure
import result.Success
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.error
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.appupdate.bean.AppVersionInfo
import tv.velnelin.live.appupdate.config.AppVersionInfoCache
import tv.velnelin.live.home.repo.AppVersionRemoteDataSource
import tv.velnelin.live.home.repo.AppVersionRepository

class AppVersionViewModel @Inject internal constructor(
    application: Application,
    private val mRepo: AppVersionRepository
) : AndroidViewModel(application) {

    private val _stateLiveData = MutableLiveData<ResultState<AppVersionInfo>>()

    fun getStateLiveData(): LiveData<ResultState<AppVersionInfo>>{
        return _stateLiveData
    }

    fun checkAppVersion(){
        _stateLiveData.postValue(ResultState.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // The cast requires the repository's remoteDataSource to be an
            // AppVersionRemoteDataSource; any other type throws ClassCastException inside the
            // coroutine.
            when (val resultState = (mRepo.remoteDataSource as AppVersionRemoteDataSource).checkAppVersion()) {
                is Failure -> {
                    _stateLiveData.postValue(ResultState.error(resultState.error))
                }
                is Success<*> -> {
                    // The cached value, which may be null, is the one published, so observers and
                    // hasNewAppVersion see the same info.
                    AppVersionInfoCache.INSTANCE.appVersionInfo = resultState.data as AppVersionInfo?
                    _stateLiveData.postValue(ResultState.success(AppVersionInfoCache.INSTANCE.appVersionInfo))
                }
            }
        }
    }


    fun hasNewAppVersion(versionCode: Int): Boolean{
        if(AppVersionInfoCache.INSTANCE.appVersionInfo != null){
            // For example, a cached verCode of 12 against an installed 11 gives true, while equal
            // codes give false.
            return (AppVersionInfoCache.INSTANCE.appVersionInfo!!.verCode > versionCode)
        }
        return false
    }

    fun onCheckGooglePlayServices(context: Context): Boolean{
        val availability = GoogleApiAvailability.getInstance()
        return availability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    fun startToMarket(context: Context){
        // Builds a market URI for this package and restricts the intent to the Play Store app.
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start it.
        val uri = Uri.parse("market://details?id=${context.packageName}")
        val marketIntent = Intent(Intent.ACTION_VIEW).apply {
            setPackage("com.android.vending")
            data = uri
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(marketIntent)
    }
}
