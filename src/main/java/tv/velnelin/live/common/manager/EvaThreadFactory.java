package tv.velnelin.live.common.manager;

import java.util.concurrent.ThreadFactory;

/**
 * EVA线程工厂
 * 
 * 为 EvaDownloader 的线程池创建线程。
 */
public final class EvaThreadFactory implements ThreadFactory {

    private static final String THREAD_NAME_PREFIX = "EvaDownloader-Thread-";

    /**
     * 创建新线程
     * 
     * 线程名称由前缀和递增编号组成。
     * 
     * @param runnable 运行的任务
     * @return 创建的线程
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement gives each thread a distinct number, even when the pool creates threads
        // concurrently.
        return new Thread(runnable, THREAD_NAME_PREFIX + EvaDownloader.threadCount.getAndIncrement());
    }

}
