/*
 * Application class that sets up process-wide state on start. Before the base context is attached
 * it turns off router debug mode. Before Hilt's onCreate it caches the debuggable flag, then it
 * forces light mode and registers three notification channels. As Coil's ImageLoaderFactory it
 * builds the app's image loader, with a memory cache, a disk cache and a custom OkHttp client.
 */
package tv.velnelin.live

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.therouter.TheRouter
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import tv.velnelin.live.base.utils.AppInfoUtils

class VelneLinApp : Hilt_VelneLinApp(), ImageLoaderFactory {
    /**
     * These builders repeat the sizes and directory used in newImageLoader, so a change in one
     * place does not reach the other.
     */
    companion object {
        /** The image loader's memory cache: 25 % of the available memory (app.di.AppProvider selector 0). */
        @JvmStatic
        fun createMemoryCache(app: VelneLinApp): MemoryCache = MemoryCache.Builder(app).maxSizePercent(0.25).build()

        /** The image loader's disk cache: 512 MB under files/image_cache (app.di.AppProvider, other selectors). */
        @JvmStatic
        fun createDiskCache(app: VelneLinApp): DiskCache = DiskCache.Builder()
            .directory(app.filesDir.resolve("image_cache"))
            .maxSizeBytes(512L * 1024 * 1024)
            .build()
    }

    /**
     * The flag is set before super.attachBaseContext, so it is already false while the base
     * context is being attached.
     */
    override fun attachBaseContext(base: Context) {
        TheRouter.isDebug = false
        super.attachBaseContext(base)
    }
    /**
     * Coil calls this because the app implements ImageLoaderFactory; the memoryCache, diskCache
     * and callFactory lambdas are factories that Coil runs when it first needs each part.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .memoryCache { MemoryCache.Builder(this).maxSizePercent(0.25).build() }
            .diskCache {
                DiskCache.Builder()
                    .directory(filesDir.resolve("image_cache"))
                    .maxSizeBytes(512L * 1024 * 1024) // 512M
                    .build()
            }
            .callFactory {
                // allow as many requests per host as in total
                val dispatcher = Dispatcher()
                // With OkHttp's defaults of 64 total and 5 per host, this raises the per-host
                // limit from 5 to 64, so a single image host can use the whole pool.
                dispatcher.maxRequestsPerHost = dispatcher.maxRequests
                OkHttpClient.Builder()
                    .dispatcher(dispatcher).build()
            }
            .crossfade(true)
            .respectCacheHeaders(false)
            .build()
    }

    /**
     * For an id that already exists, Android keeps the channel's earlier settings apart from name
     * and description, so later changes to sound, lights or importance do not reach installs that
     * already have the channel.
     */
    private fun setNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            createNotificationChannel(
                getString(R.string.app_notification_private_message_channel_id),
                getString(R.string.app_notification_private_message_channel_name)
            )?.let { notificationManager.createNotificationChannel(it) }
            createNotificationChannel(
                    getString(R.string.app_notification_group_message_channel_id),
                    getString(R.string.app_notification_group_message_channel_name)
                )?.let { notificationManager.createNotificationChannel(it) }
            createNotificationChannel(
                    getString(R.string.app_notification_download_channel_id),
                    getString(R.string.app_notification_download_channel_name)
                )?.let { notificationManager.createNotificationChannel(it) }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): NotificationChannel? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            // configure the notification channel
            channel.apply {
                enableLights(true)
                enableVibration(true)
                lightColor = Color.RED
                setSound(Settings.System.DEFAULT_NOTIFICATION_URI,null)
                setBypassDnd(true)
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                description = ""
                group = ""
                // The pattern alternates off and on times in milliseconds: wait 100, vibrate 100,
                // then pause 200.
                vibrationPattern = longArrayOf(100, 100, 200)
                importance = NotificationManager.IMPORTANCE_HIGH
            }
            notificationManager.createNotificationChannel(channel)
            return channel;
        }
        return null
    }


    override fun onCreate() {
        // remember once whether the app is debuggable
        val context = applicationContext
        // The flag is computed only while it is null and before super.onCreate(), which in a Hilt
        // application runs injection, so code reached from there already sees it.
        if (AppInfoUtils.cachedFlag == null) {
            // The flag is true only when applicationInfo exists and its flags have the
            // FLAG_DEBUGGABLE bit set.
            AppInfoUtils.cachedFlag = context.applicationInfo != null &&
                (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }
        super.onCreate();
        //强制日间模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setNotificationChannels();
    }
}
