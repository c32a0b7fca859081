/*
 * Loads FAQ categories into LiveData and serves paged article lists for one selected category
 * through pager. Categories must be loaded before selectCategory is called, because it finds the
 * category in the loaded list. loadArticles then posts an error, reuses the first page held in
 * memory, or fetches a page in viewModelScope. currentPage records the last page requested.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.live.ResultStates
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.me.bean.Article
import tv.velnelin.live.me.bean.ArticleCategory
import tv.velnelin.live.me.repo.ArticleRepository

@HiltViewModel
class FaqViewModel @Inject constructor(
    private val mRepo: ArticleRepository
) : BaseViewModel() {

    val pageSize: Int = 20
    var currentPage = 1

    fun loadFaqCategories() {
        viewModelScope.launch {
            // postValue is used because the result arrives inside a coroutine; a null result
            // leaves loadArticles posting errors until categories load.
            articles.postValue(mRepo.getFaqList())
        }
    }

    val articles =
        MutableLiveData<List<ArticleCategory>?>()
    /**
     * Same object as articles, exposed as read-only LiveData.
     */
    val faqCategories: LiveData<List<ArticleCategory>?> = articles
    val pager = ValueTrackingLiveData<ResultState<List<Article>>>()
    private var selectedCategory: ArticleCategory? = null
    private var selectedCategoryId: Int? = null

    fun loadArticles(page: Int) {
        // Posts an error when no category id is set or the category list has not arrived yet.
        if (selectedCategoryId == null || articles.value == null) {
            pager.postValue(ResultStates.error(RuntimeException("data error")))
            return
        }
        // The first page of an already loaded category is served from memory
        if (page == 1 && selectedCategory?.id == selectedCategoryId && !selectedCategory?.articles.isNullOrEmpty()) {
            currentPage = page
            pager.postValue(ResultStates.success<List<Article>>(selectedCategory?.articles))
            return
        }
        // Set before the request starts, so it shows the requested page even while the fetch is
        // still running.
        currentPage = page
        viewModelScope.launch {
            val data =
                mRepo.getFaqPager(selectedCategoryId!!, page, pageSize)
            pager.postValue(ResultStates.success<List<Article>>(data))
        }
    }

    fun selectCategory(id: Int?) {
        selectedCategoryId = id
        // The category is looked up again only when the id changes, so selecting the same id keeps
        // the cached category and its articles; if categories are not loaded, selectedCategory
        // becomes null.
        if (selectedCategory?.id != id) {
            selectedCategory = articles.value?.firstOrNull { it.id == id }
        }
        // A new selection always restarts paging from page 1.
        currentPage = 1
    }
}
