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
 * Loads downloaded summer skin images from files/summer. A folder argument takes precedence over
 * subDir.
 */
object SummerActivityResourcePreLoader {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var subDir: String? = null
    private var resourceRoot: String? = null

    /**
     * Removes both stored unzip flags along with the files, so the stored state never claims the
     * resources are present.
     */
    fun clearResources(context: Context) {
        MmkvUtils.remove("summer_resoure_unzip_finish")
        MmkvUtils.remove("summer_resoure_unzip_file_count")
        FileUtils.deleteRecursively(File(context.filesDir, "summer"))
    }

    fun loadDrawable(
        context: Context,
        url: String,
        isNinePatchDrawable: Boolean = false,
        folder: String? = null
    ): Drawable? {
        // The lookup order is an explicit folder, else subDir, else the summer root.
        var dir = File(context.filesDir, "summer")
        if (folder != null) {
            dir = File(dir, folder)
        } else if (subDir != null) {
            dir = File(dir, subDir!!)
        }
        val resource = File(dir, v_2.O(url))
        if (resource.exists()) {
            try {
                val options = BitmapFactory.Options()
                // Images are treated as 480 dpi and scaled to the screen. For example, a 300px
                // image on a 320 dpi screen decodes at 200px.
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

    /**
     * Preloading runs on the IO dispatcher, and activity may be null.
     */
    fun preload(activity: SplashActivity?, resourceConfig: ActivityResourceConfig) {
        scope.launch(Dispatchers.IO) {
            summerPreload(resourceConfig, activity)
        }
    }

}
