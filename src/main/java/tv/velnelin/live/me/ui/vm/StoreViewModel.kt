/*
 * Loads store categories, product lists, product specifications and value packages, and runs
 * purchases. Each runs as a coroutine in viewModelScope that calls the repository's remote data
 * source, cast to StoreRemoteDataSource, with the current session token. Each result becomes a
 * ResultState success or error and is posted to its own MutableLiveData, which is exposed both as
 * a @JvmField and as a ...Live alias holding the same object. The get... and buy methods only
 * forward to the load..., buyProduct and confirmBuyValuePackage methods.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState
import result.Result
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.utils.IntState
import tv.velnelin.live.me.bean.StoreProductInfo
import tv.velnelin.live.me.bean.StoreValuePackageInfo
import tv.velnelin.live.me.repo.StoreRemoteDataSource
import tv.velnelin.live.me.repo.StoreRepository

@HiltViewModel
class StoreViewModel @Inject constructor(
    private val mRepo: StoreRepository) : BaseViewModel() {

    /**
     * Every loader casts this repository's remoteDataSource to StoreRemoteDataSource, so the
     * repository must supply that type or the cast throws inside the launched coroutine.
     */
    val repository
        get() = mRepo

    /** Paging of the product list: the page to load and the page size. */
    val singleEvent = IntState()

    @JvmField
    val productCategories: MutableLiveData<ResultState<*>> = MutableLiveData()

    /**
     * This is the same object as productCategories, not a read-only view, so observing or posting
     * through either name reaches the same observers; the other ...Live fields work the same way.
     */
    val productCategoriesLive = productCategories

    @JvmField
    val productList: MutableLiveData<ResultState<List<StoreProductInfo>>> = MutableLiveData()
    val productListLive = productList

    @JvmField
    val productSpecification: MutableLiveData<ResultState<*>> = MutableLiveData()
    val productSpecificationLive = productSpecification

    @JvmField
    val buyResult: MutableLiveData<ResultState<*>> = MutableLiveData()
    val buyResultLive = buyResult

    @JvmField
    val valuePackages: MutableLiveData<ResultState<*>> = MutableLiveData()
    val valuePackagesLive = valuePackages

    var selectedCategoryId: Int? = null

    fun loadProductCategories() {
        // viewModelScope cancels the request when the ViewModel is cleared, so a late response is
        // never posted; calling again while one request is in flight starts a second one, and
        // whichever finishes last sets the final value.
        viewModelScope.launch {
            val result = (repository.remoteDataSource as StoreRemoteDataSource)
                .getProductCategories(UserSession.getToken())
            // postValue hands the value to the main thread, and if several posts land before that
            // runs, only the last is delivered, so observers can miss an intermediate state such
            // as loading.
            when (result) {
                is Result.Success -> productCategories.postValue(ResultState.success(result.data))
                is Result.Error -> productCategories.postValue(ResultState.error(result.error))
            }
        }
    }

    fun loadProductList(category: Int) {
        viewModelScope.launch {
            val result = (repository.remoteDataSource as StoreRemoteDataSource)
                .getProductList(UserSession.getToken(), singleEvent.page, 20, category)
            when (result) {
                is Result.Success -> productList.postValue(ResultState.success(result.data as List<StoreProductInfo>?))
                is Result.Error -> productList.postValue(ResultState.error(result.error))
            }
        }
    }

    fun loadProductSpecification(productId: Int) {
        viewModelScope.launch {
            val result = (repository.remoteDataSource as StoreRemoteDataSource)
                .getProductSpecification(UserSession.getToken(), productId)
            when (result) {
                is Result.Success -> productSpecification.postValue(ResultState.success(result.data))
                is Result.Error -> productSpecification.postValue(ResultState.error(result.error))
            }
        }
    }

    fun loadValuePackageInfo() {
        viewModelScope.launch {
            val result = (repository.remoteDataSource as StoreRemoteDataSource)
                .getValuePackageInfoList(UserSession.getToken())
            when (result) {
                is Result.Success -> {
                    // First package of the list, or null when the list is null or empty
                    val valuePackageInfo =
                        (result.data as? List<*>)?.firstOrNull()
                    // With no packages this posts a success carrying null, so observers must
                    // handle a null value inside a successful state.
                    valuePackages.postValue(ResultState.success(valuePackageInfo))
                }
                is Result.Error -> valuePackages.postValue(ResultState.error(result.error))
            }
        }
    }

    /**
     * Both buy overloads post to buyResult with Unit on success, so an observer cannot tell which
     * purchase finished. Loading is posted before launching so it is queued ahead of the result.
     */
    fun buyProduct(productInfo: StoreProductInfo, autoWorn: Boolean = false) {
        buyResult.postValue(ResultState.loading())
        viewModelScope.launch {
            val result = (repository.remoteDataSource as StoreRemoteDataSource)
                .buy(UserSession.getToken(), productInfo, autoWorn)
            when (result) {
                is Result.Success -> buyResult.postValue(ResultState.success(Unit))
                is Result.Error -> buyResult.postValue(ResultState.error(result.error))
            }
        }
    }

    /** 加载商品分类 (the name the split file gave loadProductCategories) */
    fun getProductCategories() = loadProductCategories()

    /** 加载商品列表 */
    fun getProductList(id: Int) = loadProductList(id)

    /** 加载商品规格 */
    fun getProductSpecification(productId: Int) = loadProductSpecification(productId)

    /** 获取增值包信息 */
    fun getValuePackageInfo() = loadValuePackageInfo()

    /** 购买商品; payBy is the auto-wear choice. A null product buys nothing. */
    fun buy(productInfo: StoreProductInfo?, payBy: Boolean) {
        productInfo ?: return
        buyProduct(productInfo, payBy)
    }

    /** 购买增值包; a null package buys nothing. */
    fun buy(valuePackageInfo: StoreValuePackageInfo?) {
        valuePackageInfo ?: return
        confirmBuyValuePackage(valuePackageInfo)
    }

    fun confirmBuyValuePackage(valuePackageInfo: StoreValuePackageInfo) {
        // A second purchase started before the first ends writes to the same buyResult, so the
        // outcome that finishes last is the one that remains as the value.
        buyResult.postValue(ResultState.loading())
        viewModelScope.launch {
            val result = (repository.remoteDataSource as StoreRemoteDataSource)
                .buyValuePackage(UserSession.getToken(), valuePackageInfo)
            when (result) {
                is Result.Success -> buyResult.postValue(ResultState.success(Unit))
                is Result.Error -> buyResult.postValue(ResultState.error(result.error))
            }
        }
    }

}
