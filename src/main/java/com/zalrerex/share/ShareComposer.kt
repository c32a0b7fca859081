/*
 * Shares a quote and link, or an image, to Facebook, Twitter, the clipboard, Instagram or
 * WhatsApp, as chosen by one of the TYPE constants passed to share. share checks the inputs each
 * target needs and then dispatches. Facebook goes through a lazily built ShareDialog whose results
 * reach ShareResultListener only when the host forwards activity results to onActivityResult2.
 * Instagram and WhatsApp are reached by explicit ACTION_SEND intents after a package lookup, with
 * a toast when the app is missing.
 */
package com.zalrerex.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import java.net.URL

class ShareComposer {

    var facebookDialog: ShareDialog? = null

    /**
     * Created on first use; the dialog and onActivityResult2 must use this same manager for share
     * results to be delivered.
     */
    val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }
    val shareCallback = ShareResultListener()

    companion object {
        val TYPE_FACEBOOK = 0
        val TYPE_TWITTER = 1
        val TYPE_COPY_LINK = 2
        val TYPE_INSTAGRAM = 3
        val TYPE_WHATSAPP = 4

        val WHATSAPP_PACKAGE = "com.whatsapp"
        val INSTAGRAM_PACKAGE = "com.instagram.android"
    }

    private fun isPackageInstalled(context: Context, pkgName: String): Boolean {
        var packageInfo: PackageInfo? = null
        if (pkgName != null && pkgName.length == 0) {

        }
        // getPackageInfo throws NameNotFoundException for an unknown package; it is caught,
        // packageInfo stays null and false is returned.
        try {
            packageInfo = context.packageManager.getPackageInfo(pkgName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packageInfo != null
    }

    private fun copyToClipboard(
        activity: Activity,
        quote: String, url: String
    ) {
        val clipboardManager =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Quote and url are joined with no separator, so quote "Hi" and url "x" give "Hix".
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", quote + url))
        Toast.makeText(activity,R.string.g2,Toast.LENGTH_SHORT).show()
    }

    private fun initFacebookDialog(activity: Activity) {
        // Built only once; later calls reuse the dialog made with the first activity passed, even
        // if a different one is given.
        if (facebookDialog == null) {
            //init dialog
            facebookDialog =
                ShareDialog(activity)
        }
    }

    fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    class ShareResultListener : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result) {
            Log.i("share", "facebook share onSuccess:" + result.postId)
        }

        override fun onCancel() {
            Log.i("share", "facebook share onCancel")
        }

        override fun onError(error: FacebookException) {
            Log.i("share", "facebook share onError:" + error.message)
        }
    }

    private fun shareToFacebook(activity: Activity, quote: String, url: String,shareId: String? = null) {
        initFacebookDialog(activity)

        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(url))
            .setQuote(quote)
            .build()

        facebookDialog?.let {
            // The callback is registered again on every share, before the dialog is shown.
            it.registerCallback(callbackManager, shareCallback)
            it.show(content)
        }
    }

    private fun shareToTwitter(activity: Activity, quote: String, url: String, shareId: String? = null) {
        try {
            // URL(url) throws MalformedURLException for a string it cannot parse; the catch logs
            // it and no composer is shown.
            TweetComposer.Builder(activity).text(quote).url(URL(url)).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun share(
        context: Activity,
        shareType: Int,
        quote: String?,
        url: String?,
        imgUrl: Uri? = null
    ) {
        // Instagram needs only imgUrl, and every other type needs both quote and url; if any is
        // missing the call returns without feedback, and a shareType matching no constant does
        // nothing.
        if (shareType == TYPE_INSTAGRAM) {
            if (imgUrl == null) return
        } else {
            if (quote == null || url == null) return
        }
        when (shareType) {
            // The !! operators cannot fail here, as the checks above already returned on null.
            TYPE_FACEBOOK -> shareToFacebook(context, quote!!, url!!)
            TYPE_TWITTER -> shareToTwitter(context, quote!!, url!!)
            TYPE_COPY_LINK -> copyToClipboard(context, quote!!, url!!)
            TYPE_INSTAGRAM -> shareToInstagram(context, imgUrl!!)
            TYPE_WHATSAPP -> shareToWhatsApp(context, quote!!, url!!)
        }
    }

    fun shareToInstagram(context: Activity, uri: Uri) {
        if (isPackageInstalled(
                context,
                INSTAGRAM_PACKAGE
            )
        ) {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/*"
            share.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI placed in EXTRA_STREAM.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.setPackage(INSTAGRAM_PACKAGE)
            // Because setPackage is set, the chooser offers only Instagram's matching activities.
            context.startActivity(Intent.createChooser(share, "Share to"))
        } else {
            Toast.makeText(context,"Instagram not installed",Toast.LENGTH_SHORT).show()
        }
    }

    fun shareToWhatsApp(context: Activity, content: String, contentUrl: String) {
        if (isPackageInstalled(context,
                WHATSAPP_PACKAGE
            )
        ) {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/*"
            // The text is content followed directly by contentUrl, joined as in copyToClipboard.
            share.putExtra(Intent.EXTRA_TEXT, content + contentUrl)
            share.setPackage(WHATSAPP_PACKAGE)
            context.startActivity(Intent.createChooser(share, "Share to"))
        } else {
            Toast.makeText(context,"Whatsapp not installed",Toast.LENGTH_SHORT).show()
        }
    }

}
