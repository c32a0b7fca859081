/*
 * Runs an EVA decode in one of two modes, chosen by which constructor built the task. A type-0
 * task either decodes at once or hands the work to the downloader's executor as a type-1 task. A
 * type-1 task reads the cache file and either triggers a full decode or delivers the cached file
 * directly to the listener. Each outcome reaches the listener through exactly one of onDecoded,
 * decode, or notifyError.
 */
package tv.velnelin.live.common.manager;

import java.io.File;
import java.io.FileInputStream;

/**
 * EVA 缓存解码任务。
 * 
 * taskType 为 0 时按缓存类型直接解码或转交线程池；
 * 为 1 时从缓存文件读取内容并解码，此时两个字符串参数的顺序与类型 0 相反。
 */
public final class EvaDecodeTask implements Runnable {
    public final int taskType;

    public final String sourceUrl;

    public final String cacheKey;

    public final EvaDownloader downloader;

    public final EvaDownloadListener listener;

    /**
     * Builds a type-1 task. The call at the type-0 hand-off passes the type-0 cacheKey here as
     * sourceUrl and the type-0 sourceUrl as cacheKey.
     */
    public EvaDecodeTask(String sourceUrl, String cacheKey, EvaDownloader downloader, EvaDownloadListener listener) {
        this.taskType = 1;
        this.sourceUrl = sourceUrl;
        this.cacheKey = cacheKey;
        this.downloader = downloader;
        this.listener = listener;
    }

    public EvaDecodeTask(EvaDownloader downloader, String sourceUrl, EvaDownloadListener listener, String cacheKey) {
        this.taskType = 0;
        this.downloader = downloader;
        this.sourceUrl = sourceUrl;
        this.listener = listener;
        this.cacheKey = cacheKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                // In DEFAULT cache mode the decode runs on the calling thread. Any other mode
                // defers the file read to the executor.
                if (EvaCache.type == EvaCache.Type.DEFAULT) {
                    this.downloader.decode(this.sourceUrl, this.listener, this.cacheKey);
                    return;
                }
                EvaDownloader.executor.execute(new EvaDecodeTask(this.cacheKey, this.sourceUrl, this.downloader, this.listener));
                return;
            default:
                EvaDownloader evaDownloader = this.downloader;
                // In a type-1 task this holds the type-0 cacheKey; it is used only for logging and
                // error reporting.
                String name = this.sourceUrl;
                EvaDownloadListener evaDownloadListener = this.listener;
                try {
                    String startMessage = "================ decode " + name + " from eva cachel file to entity ================";
                    com.yy.yyeva.util.ELog.i("EvaDownloader", startMessage);
                    // The file is looked up by the type-0 sourceUrl. Opening it inside
                    // try-with-resources closes the stream on every path, and a missing file
                    // throws into the catch below.
                    File file = EvaCache.getCacheFile(this.cacheKey);
                    try (FileInputStream fileInputStream = new FileInputStream(file)) {
                        byte[] bytes = EvaDownloader.readAsBytes(fileInputStream);
                        if (bytes == null) {
                            EvaDownloader.notifyError(new Exception("readAsBytes(inputStream) cause exception"), evaDownloadListener, name);
                        } else if (EvaDownloader.needsDecode(bytes)) {
                            evaDownloader.decode(this.cacheKey, evaDownloadListener, name);
                        } else {
                            com.yy.yyeva.util.ELog.i("EvaDownloader", "file start");
                            com.yy.yyeva.util.e_2 entity = new com.yy.yyeva.util.e_2();
                            entity.a = EvaCache.getCacheFile(this.cacheKey);
                            evaDownloadListener.onDecoded(entity);
                        }
                    }
                } catch (Exception e) {
                    EvaDownloader.notifyError(e, evaDownloadListener, name);
                } finally {
                    // Runs whether the decode succeeded, failed, or threw, so every start log line
                    // gets a matching end line.
                    String endMessage = "================ decode " + name + " from eva cachel file to entity end ================";
                    com.yy.yyeva.util.ELog.i("EvaDownloader", endMessage);
                }
        }
    }
}
