/*
 * Creates each thread as an H_2 built from the runnable and the constant 1; the int constructor
 * ignores its argument.
 */
package executor2;

import com.squareup.picasso.H_2;

import java.util.concurrent.ThreadFactory;

public final class DefaultThreadFactory implements ThreadFactory {
    private DefaultThreadFactory() {}

    public DefaultThreadFactory(int unused) {
        this();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new H_2(runnable, 1);
    }
}
