package tv.velnelin.live.me.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.bean.Article
import tv.velnelin.live.me.bean.ArticleCategory

/**
 * The only source handed to the base repository is an ArticleRemoteDataSource.
 */
class ArticleRepository @Inject constructor(
        remoteDataSource: ArticleRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {

    private val source: ArticleRemoteDataSource
        get() = remoteDataSource as ArticleRemoteDataSource

    /** The FAQ categories, or null when the request fails. */
    suspend fun getFaqList(): List<ArticleCategory>? =
        (source.getFAQCategories(UserSession.getToken()) as? Success<*>)?.data as? List<ArticleCategory>

    /** One page of the articles of a category, or null when the request fails. */
    suspend fun getFaqPager(category: Int, page: Int, limit: Int): List<Article>? =
        (source.getFAQList(UserSession.getToken(), category, page, limit) as? Success<*>)?.data as? List<Article>
}
