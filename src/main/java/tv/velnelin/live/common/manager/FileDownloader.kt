package tv.velnelin.live.common.manager

import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class FileDownloader {
    /**
     * The stream opens on the IO dispatcher. The caller gets the whole body as bytes, and failures
     * from openStream propagate to it.
     */
    open suspend fun downloadFile(url: URL): ByteArray  {
        return withContext(Dispatchers.IO){
            url.openStream().use { it.readBytes() }
        }
    }
}
