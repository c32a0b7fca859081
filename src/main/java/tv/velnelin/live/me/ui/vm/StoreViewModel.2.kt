package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.utils.IntState
import tv.velnelin.live.me.bean.StoreProductInfo
import tv.velnelin.live.me.bean.StoreValuePackageInfo
import tv.velnelin.live.me.repo.StoreRepository

@HiltViewModel
class StoreViewModel @Inject constructor(
    private val mRepo: StoreRepository) : BaseViewModel() {

    val repository
        get() = mRepo
    val singleEvent = IntState()
    /**
     * 获取商品分类
     */
    private val productCategories = MutableLiveData<ResultState>()
    /**
     * Exposes the same MutableLiveData instance, so callers of the Live name can post to it too;
     * the same holds for the other Live fields.
     */
    val productCategoriesLive = productCategories

    /**
     *  获取商品列表
     */
    private val productList = MutableLiveData<ResultState?>()
    val productListLive = productList

    /**
     * 获取商品规格
     */
    private val productSpecification = MutableLiveData<ResultState?>()
    val productSpecificationLive = productSpecification

    /**
     * 获取增值包信息
     */
    private val valuePackages = MutableLiveData<ResultState?>()
    val valuePackagesLive = valuePackages

    /**
     * 购买结果
     */
    private val buyResult = MutableLiveData<ResultState?>()
    val buyResultLive = buyResult

    var selectedCategoryId: Int? = null

    /**
     * 加载商品分类
     */
    fun getProductCategories(){
        viewModelScope.launch {
            runLoadProductCategories()
        }
    }

    /**
     * 加载商品列表
     */
    fun getProductList(id: Int){
        viewModelScope.launch {
            runLoadProductList(id)
        }
    }

    /**
     * 加载商品规格
     */
    fun getProductSpecification(productId: Int){
        viewModelScope.launch {
            runLoadProductSpecification(productId)
        }
    }

    /**
     * 获取增值包信息
     */
    fun getValuePackageInfo(){
        viewModelScope.launch {
            runLoadValuePackageInfo()
        }
    }

    /**
     * 购买商品
     */
    fun buy(productInfo: StoreProductInfo?, payBy: Boolean) {
        // Both buy overloads post to the same buyResult, so an observer cannot tell which purchase
        // a state belongs to. Loading is posted before launching so it is queued ahead of the
        // result.
        buyResult.postValue(ResultState.loading())
        viewModelScope.launch {
            // A null productInfo is passed on unchanged.
            runBuyProduct(productInfo, payBy)
        }
    }

    /**
     * 购买增值包
     */
    fun buy(valuePackageInfo: StoreValuePackageInfo?) {
        // Shares buyResult with the product purchase; loading is queued before the coroutine
        // starts.
        buyResult.postValue(ResultState.loading())
        viewModelScope.launch {
            runBuyValuePackage(valuePackageInfo)
        }
    }
}
