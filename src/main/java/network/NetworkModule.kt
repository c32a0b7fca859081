/*
 * Dagger module that provides one shared OkHttpClient and Retrofit. Application interceptors run
 * in the order they are added. A request therefore passes the token check, then encryption, host
 * redirect and logging, and the response comes back in reverse order. As a result, logging sees
 * encrypted bodies, while TokenInvalidInterceptor sees the body after EncryptionInterceptor has
 * decrypted it. SessionState.loggedIn selects both the Retrofit base URL and the host that
 * requests are redirected to.
 */
package network

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import config.ApiConfig
import config.SessionState

import tv.velnelin.live.base.utils.AppInfoUtils

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext context: Context): OkHttpClient {
        // Connecting and reading each time out after 30 seconds.
        val builder = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
        builder
            .addInterceptor(TokenInvalidInterceptor(context))
            .addInterceptor(EncryptionInterceptor(context))
            .addInterceptor(HostRedirectInterceptor())
        val logging = HttpLoggingInterceptor()
        // Bodies are logged only when cachedFlag is true; a null flag counts as false.
        val level = if (AppInfoUtils.cachedFlag ?: false)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        logging.level = level
        builder.addInterceptor(logging)
        builder.retryOnConnectionFailure(true)
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val mockUrl = "https://api-test.streaming.example"
        // The base URL is fixed when the singleton is built; HostRedirectInterceptor later
        // corrects the host of each request if SessionState.loggedIn changes.
        return Retrofit.Builder()
            .baseUrl(if (SessionState.loggedIn) mockUrl else ApiConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * 拦截器：请求 host 与当前环境不一致时自动切换 host
     */
    class HostRedirectInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest: Request = chain.request()
            try {
                val originalUrl = originalRequest.url
                val host = originalUrl.host
                // Redirects only on a mismatch: logged in but not on the mock host, or logged out
                // but still on it.
                if ((SessionState.loggedIn && "api-test.streaming.example" != host) ||
                    (!SessionState.loggedIn && "api-test.streaming.example" == host)
                ) {
                val targetBaseUrl: String =
                    if (SessionState.loggedIn) "https://api-test.streaming.example" else ApiConfig.baseUrl
                    val targetHttpUrl = targetBaseUrl.toHttpUrlOrNull() ?: return chain.proceed(originalRequest)
                    // Only scheme, host and port are swapped; the path, query and fragment of the
                    // original URL are kept.
                    val newUrl = originalUrl.newBuilder()
                        .scheme(targetHttpUrl.scheme)
                        .host(targetHttpUrl.host)
                        .port(targetHttpUrl.port)
                        .build()
                    val newRequest = originalRequest.newBuilder().url(newUrl).build()
                    return chain.proceed(newRequest)
                }
                return chain.proceed(originalRequest)
            } catch (e: IOException) {
                throw e
            } catch (_: Exception) {
                // 容错：解析失败则直接放行
                return chain.proceed(originalRequest)
            }
        }
    }
}
