/*
 * Wraps each runnable in a PrioritizedTask together with this factory, 24 and false, then runs it
 * on an H_2 built with 1 and gives that thread a counted name.
 */
package executor2;

import com.squareup.picasso.H_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.task2.PrioritizedTask;

public final class NamedThreadFactory
        implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger();
    public final DefaultThreadFactory parent;
    public final String prefix;
    public final UncaughtThrowableHandler strategy;
    public final boolean daemon;

    public NamedThreadFactory(DefaultThreadFactory parent, String prefix, UncaughtThrowableHandler strategy, boolean daemon) {
        this.parent = parent;
        this.prefix = prefix;
        this.strategy = strategy;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Runnable wrappedRunnable = new PrioritizedTask(this, 24, runnable, false);
        DefaultThreadFactory parent = this.parent;
        // Throws NullPointerException if parent is null; this check is the only use of parent when
        // building the thread.
        parent.getClass();
        Thread newThread = new H_2(wrappedRunnable, 1);
        // The counter starts at 0 for each factory, so the prefix source gives
        // glide-source-thread-0, then glide-source-thread-1.
        newThread.setName("glide-" + prefix + "-thread-" + threadCounter.getAndIncrement());
        return newThread;
    }
}
