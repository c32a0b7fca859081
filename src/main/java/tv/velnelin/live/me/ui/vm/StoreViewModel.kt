package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState
import result.Result
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.bean.StoreProductInfo
import tv.velnelin.live.me.bean.StoreValuePackageInfo
import tv.velnelin.live.me.repo.StoreRemoteDataSource

/**
 * Each request posts to its own LiveData through postValue, so if several results land before the
 * main thread runs, observers see only the last.
 */
class StoreViewModel : BaseViewModel() {

    @JvmField
    val productCategories: MutableLiveData<ResultState> = MutableLiveData()

    @JvmField
    val productList: MutableLiveData<ResultState> = MutableLiveData()

    @JvmField
    val productSpecification: MutableLiveData<ResultState> = MutableLiveData()

    @JvmField
    val buyResult: MutableLiveData<ResultState> = MutableLiveData()

    @JvmField
    val valuePackages: MutableLiveData<ResultState> = MutableLiveData()

    fun getProductCategories() {
        viewModelScope.launch {
            // The cast throws ClassCastException unless the repository's remote source is a
            // StoreRemoteDataSource; every request below relies on the same cast.
            val result = (repository.remoteDataSource as StoreRemoteDataSource)
                .getProductCategories(UserSession.token)
            when (result) {
                is Result.Success -> productCategories.postValue(ResultState.success(result.data))
                is Result.Error -> productCategories.postValue(ResultState.error(result.error))
            }
        }
    }

    fun getProductList(category: Int) {
        viewModelScope.launch {
            val result = (repository.remoteDataSource as StoreRemoteDataSource)
                .getProductList(UserSession.token, singleEvent.page, 20, category)
            when (result) {
                is Result.Success -> productList.postValue(ResultState.success(result.data))
                is Result.Error -> productList.postValue(ResultState.error(result.error))
            }
        }
    }

    fun getProductSpecification(productId: Int) {
        viewModelScope.launch {
            val result = (repository.remoteDataSource as StoreRemoteDataSource)
                .getProductSpecification(UserSession.token, productId)
            when (result) {
                is Result.Success -> productSpecification.postValue(ResultState.success(result.data))
                is Result.Error -> productSpecification.postValue(ResultState.error(result.error))
            }
        }
    }

    fun getValuePackageInfo() {
        viewModelScope.launch {
            val result = (repository.remoteDataSource as StoreRemoteDataSource)
                .getValuePackageInfoList(UserSession.token)
            when (result) {
                is Result.Success -> {
                    // First package of the list, or null when the list is null or empty
                    val valuePackageInfo =
                        result.data?.firstOrNull()
                    // Success can carry null here, so observers must handle an empty package.
                    valuePackages.postValue(ResultState.success(valuePackageInfo))
                }
                is Result.Error -> valuePackages.postValue(ResultState.error(result.error))
            }
        }
    }

    /**
     * Both buy overloads post to buyResult with Unit on success, so an observer cannot tell which
     * purchase finished.
     */
    fun buy(productInfo: StoreProductInfo, autoWorn: Boolean) {
        viewModelScope.launch {
            val result = (repository.remoteDataSource as StoreRemoteDataSource)
                .buy(UserSession.token, productInfo, autoWorn)
            when (result) {
                is Result.Success -> buyResult.postValue(ResultState.success(Unit))
                is Result.Error -> buyResult.postValue(ResultState.error(result.error))
            }
        }
    }

    fun buy(valuePackageInfo: StoreValuePackageInfo) {
        viewModelScope.launch {
            val result = (repository.remoteDataSource as StoreRemoteDataSource)
                .buyValuePackage(UserSession.token, valuePackageInfo)
            when (result) {
                is Result.Success -> buyResult.postValue(ResultState.success(Unit))
                is Result.Error -> buyResult.postValue(ResultState.error(result.error))
            }
        }
    }

}
