package tv.velnelin.live.common.skin

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import kotlin.text.v_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.utils.FileUtils
import tv.velnelin.live.main.ui.activity.SplashActivity
import ua.anatolii.graphics.ninepatch.NinePatchChunk

/**
 * Same layout as the summer loader, but rooted at files/xmas, with file lookup split out so
 * callers can get the raw File.
 */
object XmasResourcePreLoader {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var subDir: String? = null
    private var resourceRoot: String? = null

    /**
     * The unzip flags and the xmas directory are removed together so they stay consistent.
     */
    fun clearResources(context: Context) {
        MmkvUtils.remove("xmas_resoure_unzip_finish")
        MmkvUtils.remove("xmas_resoure_unzip_file_count")
        FileUtils.deleteRecursively(File(context.filesDir, "xmas"))
    }

    /**
     * Returns null when the resolved file does not exist. Callers never receive a missing path.
     */
    fun getResourceFile(
        context: Context,
        url: String,
        folder: String?,
    ): File? {
        // The lookup order is an explicit folder, else subDir, else the xmas root.
        var dir = File(context.filesDir, "xmas")
        if (folder != null) {
            dir = File(dir, folder)
        } else if (subDir != null) {
            dir = File(dir, subDir!!)
        }
        val resource = File(dir, v_2.O(url))
        return if (resource.exists()) resource else null
    }

    fun loadDrawable(
        context: Context,
        url: String,
        isNinePatchDrawable: Boolean = false,
        folder: String? = null
    ): Drawable? {
        val resource = getResourceFile(context, url, folder)
        if (resource != null && resource.exists()) {
            try {
                val options = BitmapFactory.Options()
                // Sources are assumed to be 480 dpi. On a 240 dpi screen, a 100px image decodes at
                // 50px.
                options.inDensity = 480
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
                val bitmap = BitmapFactory.decodeFile(resource.absolutePath, options)
                if (bitmap != null) {
                    return if (isNinePatchDrawable) {
                        NinePatchChunk.a(context, bitmap)
                    } else {
                        BitmapDrawable(context.resources, bitmap)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

    fun preload(activity: SplashActivity?, xmasConfig: ActivityResourceConfig) {
        scope.launch(Dispatchers.IO) {
            xmasPreload(xmasConfig, activity)
        }
    }

}
