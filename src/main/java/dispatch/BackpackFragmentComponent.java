package dispatch;

import android.os.Handler;

/** The handler-backed dispatcher whose pending tasks HandlerCancelable and DispatchFunction remove. */
public final class BackpackFragmentComponent {
    public final Handler handler;

    public BackpackFragmentComponent(Handler handler) {
        this.handler = handler;
    }
}
