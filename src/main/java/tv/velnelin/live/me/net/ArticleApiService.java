package tv.velnelin.live.me.net;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.me.bean.Article;
import tv.velnelin.live.me.bean.ArticleCategory;

/**
 * 文章模块相关接口
 */
public interface ArticleApiService {

    /**
     * 获取文章分类
     */
    @GET("/v1/article/categories")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object getArticleCategories(@Header("Authorization") String xToken,
                                @Query("parentID") int parentId,
                                @Query("page_id") int pageIndex,
                                @Query("page_size") int pageSize,
                                Continuation<? super Response<ResponseResult<List<ArticleCategory>>>> continuation);

    /**
     * 获取文章列表
     */
    @GET("/v1/article/list")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object getArticleList(@Header("Authorization") String xToken,
                          @Query("categoryID") int categoryId,
                          @Query("page_id") int pageIndex,
                          @Query("page_size") int pageSize,
                          Continuation<? super Response<ResponseResult<List<Article>>>> continuation);

}
