/*
 * Saves a Bitmap into the shared image collection through MediaStore and returns its content Uri,
 * or null on failure. It inserts a row with name, type and timestamps, writes the compressed bytes
 * to that row's output stream, then publishes it. On Android 10 and later the row carries a
 * relative path and stays pending until writing finishes. On older versions a media scan is
 * requested instead.
 */
package tv.velnelin.live.base.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * 保存图片到相册
 */
object PhotoUtil {
    /**
     * 跨版本保存Bitmap到相册
     * @param context 上下文
     * @param bitmap 要保存的图片
     * @param fileName 文件名（示例：photo_2025.jpg）
     * @param subDir 子目录（示例：Screenshots）
     * @return 保存文件的Uri
     */
    fun saveBitmap2Gallery(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        subDir: String? = null,
        mimeType: String = "image/jpeg",
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): Uri? {
        // 构建保存路径
        val relativePath = if (subDir.isNullOrEmpty()) {
            // With subDir "Screenshots" the path becomes Pictures/Screenshots; it is only stored
            // on Android 10 and later.
            Environment.DIRECTORY_PICTURES
        } else {
            "${Environment.DIRECTORY_PICTURES}${File.separator}$subDir"
        }

        val contentValues = ContentValues().apply {
            // 基础元数据
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)

            // 时间戳（秒）
            val timestampSeconds = System.currentTimeMillis() / 1000
            put(MediaStore.Images.Media.DATE_ADDED, timestampSeconds)
            put(MediaStore.Images.Media.DATE_MODIFIED, timestampSeconds)

            // 分版本处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                // IS_PENDING 1 keeps the item hidden from other apps until it is reset to 0 after
                // the write.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        // 获取内容解析器和目标Uri
        val resolver = context.contentResolver
        val collectionUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        var insertedUri: Uri? = null
        return try {
            resolver.insert(collectionUri, contentValues)?.also { uri ->
                insertedUri = uri
                (resolver.openOutputStream(uri) ?: run {
                    resolver.delete(uri, null, null)
                    // Deletes the empty row and returns null from the whole function when no
                    // stream can be opened.
                    return null
                }).use { outputStream ->
                    // 压缩图片（质量可调整）
                    bitmap.compress(format, 100, outputStream)
                    outputStream.flush()
                }

                // 分版本处理更新状态
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Reuses the same ContentValues, so this update also rewrites the name, type,
                    // timestamps and path while clearing the pending flag.
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)
                } else {
                    // Android 9及以下触发媒体扫描
                    @Suppress("DEPRECATION")
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(uri.path),
                        null
                    ) { _, scannedUri ->
                        // 发送媒体扫描广播（兼容旧版本）
                        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                            data = scannedUri
                        })
                    }
                }
            }
        } catch (e: Exception) {
            // Removes a half-written row; runCatching keeps a failing delete from replacing the
            // null result.
            insertedUri?.let { runCatching { resolver.delete(it, null, null) } }
            null
        }
    }
}
