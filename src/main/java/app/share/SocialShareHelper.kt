/*
 * Sends a share request to one of five routes chosen by an integer target: a Facebook link dialog,
 * a tweet composer, the clipboard, or an ACTION_SEND chooser limited to Instagram or WhatsApp.
 * shareContent checks the inputs each route needs, then calls that route's private method. The
 * Instagram and WhatsApp routes first check that the app is installed through isPackageInstalled,
 * and show a toast instead when it is not. The Facebook dialog and callback manager are created
 * lazily and kept for the life of the helper instance.
 */
package app.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.R
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import java.net.URL

/**
 * 单页面分享到Facebook（网页）、Instagram（图片）、Whatsapp、粘贴板及其它应用
 */
class SocialShareHelper {

    companion object {
        /**
         * These are the target codes shareContent compares against. Any other value passes its
         * input checks but matches no branch, so the call does nothing.
         */
        const val TARGET_FACEBOOK = 0 //Facebook
        const val TARGET_OTHER = 1 //其它
        const val TARGET_CLIPBOARD = 2 //粘贴板
        const val TARGET_INSTAGRAM = 3 //instagram
        const val TARGET_WHATSAPP = 4 //Whatsapp

        const val WHATSAPP_PACKAGE = "com.whatsapp"
        const val INSTAGRAM_PACKAGE = "com.instagram.android"

        /**
         * Returns true when PackageManager finds the package. A missing package throws
         * NameNotFoundException, which is printed and turned into false.
         */
        fun isPackageInstalled(context:Activity, packageName:String): Boolean {
            return try {
                val packageInfo = context.packageManager.getPackageInfo(packageName,0)
                packageInfo != null
            } catch (e:PackageManager.NameNotFoundException) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Created on the first Facebook share, then the same manager is registered with the dialog on
     * every later share.
     */
    private val callbackManager = lazy { CallbackManager.Factory.create() }
    private var facebookShareDialog: ShareDialog? = null
    /**
     * The dialog is built for the first activity passed in and reused afterwards, even when a
     * later call passes a different activity.
     */
    private fun getFacebookShareDialog(activity: Activity): ShareDialog? {
        if (facebookShareDialog == null) {
            facebookShareDialog = ShareDialog(activity)
        }
        return facebookShareDialog
    }

    /**
     * Only logs the outcome of a Facebook share; no result is passed back to the caller of
     * shareContent.
     */
    private val shareCallback = object :FacebookCallback<Sharer.Result>{
            override fun onCancel() {
                Log.i("share", "facebook share onCancel")
            }

            override fun onError(error: FacebookException) {
                Log.i("share", "facebook share onError:" + error.message)
            }

            override fun onSuccess(result: Sharer.Result) {
                Log.i("share", "facebook share onSuccess:" + result.postId)
            }
        }

    /**
     * 调用统一的分享接口，外部传入待分享目标、内容和地址，其中，Instagram传入图片的Uri即可，其余的传入分享内容和地址
     *
     * @param activity Activity
     * @param shareTarget 待分享目标
     * @param content  待分享的内容
     * @param shareUrl 待分享的地址
     * @param imageUri 待分享的图片Uri
     */
    fun shareContent(activity: Activity, shareTarget:Int, content:String?, shareUrl:String?, imageUri: Uri?) {
        //分享内容和URL
        if (shareTarget == TARGET_INSTAGRAM && imageUri == null) {
            return
        }
        // Every route except Instagram needs both content and URL. After these two checks, the
        // `!!` unwraps below cannot fail. For example, Instagram with null content still goes
        // ahead, but WhatsApp with a null URL returns here.
        if (shareTarget !=TARGET_INSTAGRAM && (content == null || shareUrl == null)) {
            return
        }
        if (shareTarget == TARGET_FACEBOOK) {
            shareToFacebook(activity, content!!, shareUrl!!)
        } else if (shareTarget == TARGET_OTHER) {
            shareToOthers(activity, content!!, shareUrl!!)
        } else if (shareTarget == TARGET_CLIPBOARD) {
            shareToClipboard(activity, content!!, shareUrl!!)
        } else if (shareTarget == TARGET_INSTAGRAM) {
            shareToInstagram(activity, imageUri!!)
        }  else if (shareTarget == TARGET_WHATSAPP) {
            shareToWhatsapp(activity, content!!, shareUrl!!)
        }
    }

    private fun shareToFacebook(activity: Activity, content:String, shareUrl:String) {
        getFacebookShareDialog(activity)?.let { dialog ->
            val shareContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareUrl))
                .setQuote(content)
                .build()
            // Registration runs again on each share, against the same cached dialog and the same
            // callback object.
            dialog.registerCallback(callbackManager.value, shareCallback)
            dialog.show(shareContent)
        }
    }

    private fun shareToOthers(activity: Activity, content:String, shareUrl:String)  {
        try {
            // Any exception thrown in this block is only printed, including the one URL(shareUrl)
            // throws for a malformed address, so a bad URL makes this target do nothing visible.
            // 文本和地址只能各设置一次 (the builder throws when either is set twice)
            TweetComposer.Builder(activity).text(content).url(URL(shareUrl)).show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun shareToClipboard(activity: Activity, content:String, shareUrl:String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", content + shareUrl)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity, R.string.copy_success, Toast.LENGTH_SHORT).show()
    }

    private fun shareToInstagram(activity: Activity, uri: Uri) {
        //判断是否安装
        if (!isPackageInstalled(activity, INSTAGRAM_PACKAGE)) {
            Toast.makeText(activity, "Instagram not installed", Toast.LENGTH_SHORT).show()
            return
        }
        //把图片以uri的形式分享出去
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Grants the receiving app read access to the content Uri it is handed in
            // EXTRA_STREAM.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setPackage(INSTAGRAM_PACKAGE)
        }
        // The chooser wraps an intent that setPackage has already limited to Instagram.
        activity.startActivity(
            Intent.createChooser(
                shareIntent,
                "Share to"
            )
        )
    }

    private fun shareToWhatsapp(activity: Activity, content: String, shareUrl: String) {
        if (!isPackageInstalled(activity, WHATSAPP_PACKAGE)) {
            Toast.makeText(activity, "Whatsapp not installed", Toast.LENGTH_SHORT).show()
            return
        }
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/*"
            // Uses the same unseparated join of content and URL as the clipboard route.
            putExtra(Intent.EXTRA_TEXT, content + shareUrl)
            setPackage(WHATSAPP_PACKAGE)
        }
        activity.startActivity(
            Intent.createChooser(
                shareIntent,
                "Share to"
            )
        )
    }
}
