/*
 * Handles Firebase Cloud Messaging events. New registration tokens go to both push token managers.
 * While the app is not in the foreground, notification intents that carry a title, body or image
 * are shown with a custom layout instead of FCM's default handling. With an image, ImageUtils
 * loads the bitmap first and then calls setNotification; without one, setNotification gets a null
 * bitmap and shows the launcher icon. setNotification reads the last id from MmkvUtils, increments
 * it, uses it as both request code and notification id, and stores it back.
 */
package tv.velnelin.live.common.service

import android.Manifest
import android.app.ActivityManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Objects
import tv.velnelin.live.R
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.thirdpush.PushTokenManager
import tv.velnelin.live.common.thirdpush.PushTokenManager2
import tv.velnelin.live.common.ui.activity.NotificationActivity
import tv.velnelin.live.common.utils.ImageUtils

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Firebase calls this when the registration token changes, and the token is forwarded at once.
     */
    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            scheduleJob()
        }
    }

    private fun scheduleJob() {
    }

    private fun handleNow() {
    }

    /**
     * The token is set on each manager before that manager's own push call runs.
     */
    private fun sendRegistrationToServer(token: String?) {
        PushTokenManager2.Holder.INSTANCE.token = token
        PushTokenManager2.setPushTokenToTim()
        PushTokenManager.pushToken = token
        PushTokenManager.uploadToken()
    }

    private fun sendNotification(messageBody: String) {
    }


    /**
     * MMKV key that keeps the last used notification id across service instances.
     */
    private val notificationIdKey = "notificationIdKey"
    private var notificationId = 0// 通知count


    /**
     * Builds the tap target: NotificationActivity with action "notification_jumped", carrying
     * every extra of the FCM intent. SINGLE_TOP reuses an instance that is already on top.
     */
    private fun setNotificationIntent(intent: Intent, context: Context): Intent{
        val notificationIntent = Intent(context, NotificationActivity::class.java).apply {
            action = "notification_jumped"
        }
        if(intent.extras != null){
            notificationIntent.putExtras(intent.extras!!)
        }
        notificationIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        return notificationIntent
    }
    private fun notifyWithPermission(builder: NotificationCompat.Builder, notificationId: Int) {
        try {
            // A time-based tag plus the id identifies the notification, so two posts with the same
            // id but different tags do not replace each other.
            NotificationManagerCompat.from(this).notify(System.currentTimeMillis().toString(), notificationId, builder.build())
        } catch (se: SecurityException) {
            // the notification is dropped when posting is not permitted
        }
    }

    /**
     * Below Android 13 no runtime check is made; on 13 and later the notification is skipped
     * unless POST_NOTIFICATIONS is granted.
     */
    private fun sendNotification(builder: NotificationCompat.Builder, notificationId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                notifyWithPermission(builder, notificationId)
            }
        } else {
            notifyWithPermission(builder, notificationId)
        }
    }

    fun setNotification(intent: Intent, title: String?, text: String?, bitmap : Bitmap?) {
        // Continues from the stored id: a stored 5 gives id 6, which is saved at the end. If
        // MmkvUtils returns null, the in-memory value is used.
        MmkvUtils.getInt(0, notificationIdKey)?.let { notificationId = it }
        // Once the count passes 1073741824 it restarts at 0, so the next id is 1.
        if(notificationId > 1073741824) //If it exceeds the limit, the count is reset
            notificationId = 0
        notificationId++

        val notificationIntent = setNotificationIntent(intent, applicationContext)?: return

        // The id is also the request code, so each notification gets its own PendingIntent. With a
        // shared request code, FLAG_UPDATE_CURRENT would overwrite an earlier notification's
        // extras.
        val contentIntent = TaskStackBuilder.create(applicationContext).run {
            addNextIntentWithParentStack(notificationIntent)
            getPendingIntent(
                    notificationId,  // requestCode
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        // The collapsed and expanded views use the same layout and are filled the same way.
        val contentView = RemoteViews(packageName, R.layout.view_notification).apply {
            setTextViewText(R.id.notification_txt_title, title)
            setTextViewText(R.id.notification_txt_context, text)
            if (bitmap != null) {
                setImageViewBitmap(R.id.notification_img_cover, bitmap)
            } else {
                setImageViewResource(R.id.notification_img_cover, R.mipmap.ic_launcher)
            }
        }
        val bigContentView = RemoteViews(packageName, R.layout.view_notification).apply {
            setTextViewText(R.id.notification_txt_title, title)
            setTextViewText(R.id.notification_txt_context, text)
            if (bitmap != null) {
                setImageViewBitmap(R.id.notification_img_cover, bitmap)
            } else {
                setImageViewResource(R.id.notification_img_cover, R.mipmap.ic_launcher)
            }
        }

        // DecoratedCustomViewStyle keeps the system header and icon around the custom views.
        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
        notificationBuilder.apply {
            setSmallIcon(R.drawable.ic_logo)
            setColor(ContextCompat.getColor(applicationContext, R.color.iron_man))
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(contentView)
            setCustomBigContentView(bigContentView)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setContentIntent(contentIntent)
            setAutoCancel(true)
        }
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        sendNotification(notificationBuilder, notificationId)
        // The id is stored even when posting was skipped, so the next call still advances.
        MmkvUtils.putInt(notificationId, notificationIdKey)
    }

    /**
     * The notification is built inside the ImageUtils callback, using whatever bitmap it delivers.
     */
    private fun generateNotification(intent: Intent, logoUrl: String, title: String?,text: String?){
        ImageUtils.Companion.loadBitmap(this, logoUrl){
            setNotification(intent,title,text, it)
        }
    }

    /**
     * True only when a process named after this package has IMPORTANCE_FOREGROUND; a null or empty
     * process list counts as background.
     */
    private fun isForeground(): Boolean {
        val am = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses
        if (runningProcesses == null || runningProcesses.isEmpty()) {
            return false
        } else {
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && processInfo.processName == packageName) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * In the foreground the intent is dropped and super.handleIntent is not called, so FCM's
     * default handling, including onMessageReceived, does not run for it.
     */
    override fun handleIntent(intent: Intent) {
        if(isForeground()) {
            return
        }
        (intent.extras?.takeIf {
            intent.getStringExtra("gcm.notification.title") != null ||
                intent.getStringExtra("gcm.notification.body") != null ||
                intent.getStringExtra("gcm.notification.image") != null
        }?.run {
            Objects.toString(intent.extras)
            intent.getStringExtra("gcm.notification.title")
            intent.getStringExtra("gcm.notification.body")
            intent.getStringExtra("gcm.notification.image")
            val title = intent.getStringExtra("gcm.notification.title")
            val text = intent.getStringExtra("gcm.notification.body")
            // With an image URL the bitmap is fetched before posting; without one, the
            // notification is posted right away with no bitmap.
            intent.getStringExtra("gcm.notification.image")?.let {
                generateNotification(intent, it, title, text)
            }?: run {
                setNotification(intent, title, text, null)
            }
        } ?:
        super.handleIntent(intent))
    }
    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
