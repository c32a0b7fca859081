package tv.velnelin.live.common.manager

import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultFileDownloader {
    /**
     * The stream opens on the IO dispatcher. The caller gets the open stream, and failures from
     * openStream propagate to it.
     */
    suspend fun downloadFile(url: URL):Any  {
        return withContext(Dispatchers.IO){
            url.openStream()
        }
    }
}
