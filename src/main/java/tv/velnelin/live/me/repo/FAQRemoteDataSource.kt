/*
 * Fetches FAQ categories and paged article lists through ArticleApiService and reduces each reply
 * to a Result2. Both methods take one path. A 2xx reply whose envelope code is 0 gives Success
 * with the envelope data. An envelope error carries the server's code and text, and a non-2xx
 * reply carries the HTTP status and message. Thrown exceptions are sorted in the catch block.
 */
package tv.velnelin.live.me.repo

import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import app.data.repository.RemoteDataSource
import result.Result
import result.Result2
import tv.velnelin.live.me.bean.Article
import tv.velnelin.live.me.bean.ArticleCategory
import result.Success
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.me.net.ArticleApiService

class ArticleRemoteDataSource @Inject constructor(
        private val mApi: ArticleApiService
) : RemoteDataSource {

    private val pageSize by lazy { 20 }

    suspend fun getFAQCategories(token: String): Result2<List<ArticleCategory>> {
        return try {
            // Callers cannot page the categories: every call sends pageSize (20, read lazily once)
            // followed by the fixed values 1 and 20.
            val response = mApi.getArticleCategories(token, pageSize, 1, 20)
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful) {
                val body = response.body()!!
                // Envelope code 0 is the server's success signal; any other code is a failure even
                // though HTTP returned a 2xx status.
                if (body.code == 0) {
                    return Success(body.data)
                }
                return Result.fromException(
                        Errors.NetworkError(
                                body.code,
                                body.msg
                        )
                )
            }
            // Only non-2xx replies reach this point, so a 503 reply, for example, becomes
            // NetworkError(503, its reason phrase).
            Result.fromException(
                    Errors.NetworkError(
                            code,
                            msg!!
                    )
            )
        } catch (e: Exception) {
            // HttpException and UnknownHostException become NetworkError(ERROR_CODE, "network
            // failure"). Any other exception, including one thrown by the !! checks above, is
            // wrapped unchanged by Result.fromException.
            when (e) {
                is HttpException, is UnknownHostException -> Result.fromException(
                        Errors.NetworkError(
                                Errors.ErrorCodes.ERROR_CODE,
                                "network failure"
                        )
                )
                else -> Result.fromException(e)
            }

        }
    }

    /**
     * category, page and limit pass through unchanged, so the caller chooses the paging; the reply
     * is mapped the same way as in getFAQCategories.
     */
    suspend fun getFAQList(
            token: String,
            category: Int,
            page: Int,
            limit: Int
    ): Result2<List<Article>> {
        return try {
            val response = mApi.getArticleList(token, category, page, limit)
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful) {
                val body = response.body()!!
                if (body.code == 0) {
                    return Success(body.data)
                }
                return Result.fromException(
                        Errors.NetworkError(
                                body.code,
                                body.msg
                        )
                )
            }
            Result.fromException(
                    Errors.NetworkError(
                            code,
                            msg!!
                    )
            )
        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> Result.fromException(
                        Errors.NetworkError(
                                Errors.ErrorCodes.ERROR_CODE,
                                "network failure"
                        )
                )
                else -> Result.fromException(e)
            }

        }
    }

}
