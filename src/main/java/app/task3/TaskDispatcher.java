/*
 * Wraps a task and a mode as a Runnable; run passes the task to Task.b when mode is exactly 0 and
 * to Task.a for any other value, negative ones included.
 */
package app.task3;

import com.therouter.flow.Task;

/**
 * 用于调度的Runnable
 * */
public final class TaskDispatcher implements Runnable {

    public final int mode;

    public final Task task;

    public TaskDispatcher(Task task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        if (0 == mode) {
            Task.b(task);
        } else {
            Task.a(task);
        }
    }
}
