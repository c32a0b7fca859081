package app.websocket.message;

import java.util.ArrayDeque;

public class RequestPool {

    /**
     * byte buffer
     */
    public static final ArrayDeque<ByteBufferRequest> pool;

    // Only the byte buffer pool is kept; the other pools are allocated but unused.
    static {
        new ArrayDeque<>(7);
        // Capacity 7 is only the initial size; ArrayDeque grows past it, so the pool has no fixed
        // limit.
        pool = new ArrayDeque<>(7);
        new ArrayDeque<>(7);
        new ArrayDeque<>(7);
        new ArrayDeque<>(7);
        new ArrayDeque<>(7);
        new ArrayDeque<>(7);
    }

}
