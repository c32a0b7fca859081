/*
 * Backs a paged video list with a slide-show carousel, an in-live recommendation list and
 * single-video details. Page loads share one job: loadPageData cancels the previous request,
 * fetches on IO and applies the result on the main thread. currentPage moves only when a page
 * succeeds, and resetAndLoadVideos, loadMore and loadPreviousPage all step from it.
 * getSlideShowData caches slides that addRecommendedItems later splices into list data for the hot
 * and party types. Each request posts a ResultState to its own LiveData.
 */
package tv.velnelin.live.common.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import tv.velnelin.live.common.ResultState
import app.live.ResultStates
import com.drake.brv.reflect.TypeList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.typeOf
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.common.bean.SlideShow
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.home.repo.VideoListRepositoryImpl
import javax.inject.Inject

class VideoListViewModel @Inject constructor(
    private val application: Application,
    private val mRepo: VideoListRepositoryImpl
) : BaseViewModel() {

    companion object {
        // 加载上一页
        fun VideoListViewModel.loadPreviousPage() {
            // Page 1 has no earlier page, so an error with the first-page message goes to
            // slideShowState, not videoListState, and no request is made.
            if (currentPage == 1) {
                val errorState = ResultStates.error<List<SlideShow>>(ResultState.companion, Throwable(application.getString(com.bll.live.common.R.string.video_list_first_page_toast)))
                slideShowState.postValue(errorState)
                return
            }
            // For example, currentPage 3 requests page 2, and currentPage becomes 2 only if that
            // load succeeds.
            loadPageData(currentPage - 1, videoType, videoTag)
        }
    }

    private val slideShowResult = MutableLiveData<ResultState<List<SlideShow>>>()
    val slideShowState = slideShowResult

    private val videoListResult = MutableLiveData<ResultState<Any>>()
    val videoListState = videoListResult

    private val videoInfoResult = MutableLiveData<ResultState<Any>>()
    val videoInfoState = videoInfoResult

    val videoInfoEvent = ValueTrackingLiveData<ResultState<Any>>()

    var videoType: String = "hot"                       // 当前视频类型
    var videoTag: String = "all"
    var previousPage: Int = 1                            // 上一页
    val pageSize = 10                                      // 每页加载数量
    var maxPage: Int = Int.MAX_VALUE                     // 最大页数限制
    var maxPageCount: Int = Int.MAX_VALUE                // 最大加载页数
    var currentPage: Int = 1                               // 当前页码
    var loadingPage: Int = 0
    private var loadJob: Job? = null


    /**
     * Null until getSlideShowData succeeds. While it is null, addRecommendedItems returns its
     * input unchanged.
     */
    private var recommendedSlides : ArrayList<SlideShow>? = null
    var slideShow: SlideShow? = null
    var liveSlideShow: SlideShow? = null

    /**
     * 在列表中插入轮播图 Item
     */
    fun addRecommendedItems(data: List<Any?>?): List<Any?>? {
        // Only the hot and party types get the carousel. Other types, null or empty data, and a
        // null slide cache all return the data as passed.
        if (videoType == "hot" || videoType == "party") {
            recommendedSlides?.let {
                if (!data.isNullOrEmpty()) {
                    // A single item whose toString is EmptyInfo or ErrorInfo is returned as is,
                    // without a carousel.
                    if (data.size == 1 && data[0].toString() == "EmptyInfo"){
                        return data
                    }else if (data.size == 1 && data[0].toString() == "ErrorInfo"){
                        return data
                    }else {
                        // The slides are added as one TypeList item to a copy of the list. For
                        // example, 10 items put it at index 4, after the fourth item, for 11 in
                        // all; 3 items get it appended at index 3.
                        val insertList = ArrayList(data)
                        if (insertList.size > 4) {
                            insertList.add(4, TypeList(typeOf<TypeList<SlideShow>>(), it))
                        } else {
                            insertList.add(TypeList(typeOf<TypeList<SlideShow>>(), it))
                        }
                        return insertList
                    }
                }
            }
        }
        return data
    }

    //推荐
    fun getInLiveRecommendVideList() {
        viewModelScope.launch {
            mRepo.getInLiveRecommendVideoList()
                .onSuccess {
                    videoInfoResult.postValue(ResultStates.success(ResultState.companion, it))
                }.onFailure { throwable ->
                    videoInfoResult.postValue(ResultStates.error(ResultState.companion, throwable))
                }
        }
    }

    // 加载轮播图，异步查询
    fun getSlideShowData() {
        // Without a current user no request is made, and slideShowState receives an error state
        // directly.
        if (UserSession.getCurrentUser() == null) {
            val state = ResultStates.error<List<SlideShow>>(ResultState.companion, RuntimeException(""))
            slideShowResult.postValue(state)
        } else {
            viewModelScope.launch {
                mRepo.getSlideShowData()
                    .onSuccess { slides ->
                        recommendedSlides = ArrayList(slides)
                        // The first top-up offer is the slide with a custom button (FirstTopupFrenzyDialogFragment reads it).
                        liveSlideShow = slides.firstOrNull { it.ext != null }
                        // recommendedSlides and liveSlideShow are set before success is posted, so
                        // an observer reacting to it already sees the new cache.
                        slideShowResult.postValue(ResultStates.success(ResultState.companion, slides))
                    }.onFailure { throwable ->
                        slideShowResult.postValue(ResultStates.error(ResultState.companion, throwable))
                    }
            }
        }
    }

    fun getVideoInfo(id:Int){
        val state = ResultStates.loading<Any>(ResultState.companion)
        // For each id requested, videoInfoEvent gets loading first, then success or error.
        videoInfoEvent.postValue(state)
        viewModelScope.launch {
            mRepo.getVideoInfo(id)
                .onSuccess {
                    videoInfoEvent.postValue(ResultStates.success(ResultState.companion, it))
                }.onFailure { throwable ->
                    videoInfoEvent.postValue(ResultStates.error(ResultState.companion, throwable))
                }
        }
    }

    // 重置数据并加载新一页
    fun resetAndLoadVideos(videoType: String, tag: String) {
        // The old currentPage is kept in previousPage before paging restarts at page 1.
        previousPage = currentPage
        currentPage = 1
        maxPage = 1
        loadingPage = 1
        maxPageCount = Int.MAX_VALUE
        this.videoType = videoType
        this.videoTag = tag
        loadPageData(1, videoType, tag)
    }

    /** Loads the page after [currentPage] with the stored type and tag. */
    fun loadMore() = loadPageData(currentPage + 1, videoType, videoTag)

    // 加载指定页，异步查询
    fun loadPageData(page: Int, videoType: String, tag: String) {
        // videoType and loadingPage are stored before the request, currentPage once the page has
        // arrived; videoTag keeps its value. The request runs on IO; results are applied on the main thread.
        this.videoType = videoType // 同步更新
        loadingPage = page
        // Cancelling the previous job keeps an older page's result that has not yet been applied
        // from landing after a newer request. An example is a loadMore followed quickly by a
        // reset.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val result = mRepo.loadPageData(videoType, page, 0, tag)
            // Switching back to Main keeps the currentPage write on the main thread.
            withContext(Dispatchers.Main) {
                result
                    .onSuccess {
                        // A failure leaves currentPage as it was, so the next loadMore asks for
                        // the same page again.
                        currentPage = page
                        videoListResult.postValue(ResultStates.success(ResultState.companion, it))
                    }.onFailure { throwable ->
                        videoListResult.postValue(ResultStates.error(ResultState.companion, throwable))
                    }
            }
        }
    }
}
