/*
 * Reads the first clip item's text from the system clipboard, and clears the clipboard by
 * replacing the primary clip with an empty plain-text clip.
 */
package tv.velnelin.live.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 读取剪切板，清空剪切板
 */
object ClipboardUtils {
    /**
     * 获得粘贴板内容
     */
    fun getText(context: Context): String {
        val clipMan = context.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        // A missing clip, zero items, or null or empty text all give an empty string, so callers
        // never receive null.
        if (clipMan.hasPrimaryClip() && clipMan.primaryClip?.itemCount!! > 0 ) {
            return clipMan.primaryClip?.let{
                if (it.itemCount>0) {
                   val content = it.getItemAt(0)?.text?.toString()
                    if (content.isNullOrEmpty())
                        return ""
                    else
                        return content
                }
                return ""
            }?:""
        }
        return ""
    }

    /**
     * 清空剪切板内容
     */
    fun clear(context: Context) {
        try {
            val clipMan = context.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            /**
             * 判断剪切板是否有内容，如果有内容则清空
             */
            if (clipMan.hasPrimaryClip()) {
                // Runs only when a clip exists; any exception from the clipboard service is
                // printed and swallowed.
                clipMan.setPrimaryClip(ClipData.newPlainText("", ""))
            }
        } catch (e :Exception){
            e.printStackTrace()
        }
    }
}
