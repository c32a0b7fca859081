/*
 * Turns a download outcome into a call on the EvaDownloadListener. The URL constructor builds a
 * failure callback and the String constructor builds a decoding callback. Each constructor fixes
 * the type and the kind of name, so the casts in invoke match. invoke must get an InputStream for
 * a decoding callback and an Exception for a failure callback. Decoding only starts once
 * EvaDownloader has a context, and it runs on EvaDownloader.executor.
 */
package tv.velnelin.live.common.manager

import com.yy.yyeva.util.ELog
import eva.decode.EvaDecodeTask
import java.io.InputStream
import java.io.Serializable
import java.net.URL
import tv.velnelin.live.live.ui.fragment.Callbacks

/**
 * [type] 0 decodes the received input stream for [name], 1 reports a failed download of the URL in [name].
 */
class DownloadCallback private constructor(
    val type: Int,
    val name: Serializable,
    val downloader: EvaDownloader,
    val listener: EvaDownloadListener,
    val fileName: String,
) : Callbacks.OneArgFunction {
    /**
     * Both branches return Unit, and any type other than 0 takes the failure branch.
     */
    override fun invoke(value: Any?): Any {
        when (this.type) {
            0 -> {
                // A value that is not an InputStream throws ClassCastException here.
                val inputStream = value as InputStream
                // Without a context the stream is closed without being decoded, and the listener
                // is notified of an error.
                if (this.downloader.context == null) {
                    ELog.e(
                        "EvaDownloader",
                        "在配置 EvaDownloader context 前, 无法解析 EVA 文件。"
                    )
                    // runCatching swallows a failing close, so the error below is still reported.
                    runCatching { inputStream.close() }
                    EvaDownloader.notifyError(
                        IllegalStateException("EvaDownloader context is not configured"),
                        listener,
                        fileName
                    )
                } else {
                    val tag = "EvaDownloader"
                    val msg = "================ decode $name from input stream ================"
                    ELog.i(tag, msg)
                    // The `name as String` cast holds because only the String constructor sets
                    // type 0, and decoding runs off the calling thread.
                    EvaDownloader.executor.execute(
                        EvaDecodeTask(
                            downloader,
                            inputStream,
                            listener,
                            name as String,
                            fileName
                        )
                    )
                }
                return Unit
            }

            else -> {
                // This holds because only the URL constructor sets type 1, and value must be the
                // download's Exception.
                val url = name as URL
                val exc = value as Exception
                ELog.e("EvaDownloader", "================ EVA file: $url download fail ================")
                EvaDownloader.notifyError(exc, listener, fileName)
                return Unit
            }
        }
    }

    /**
     * This builds a failure callback (type 1) whose name is the source URL.
     */
    constructor(source: URL, downloader: EvaDownloader, listener: EvaDownloadListener, fileName: String) : this(
        1, source, downloader, listener, fileName
    )

    /**
     * This builds a decoding callback (type 0); unlike the URL constructor, source comes last
     * here.
     */
    constructor(downloader: EvaDownloader, fileName: String, listener: EvaDownloadListener, source: String) : this(
        0, source, downloader, listener, fileName
    )
}
