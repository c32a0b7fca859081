/*
 * Wraps calls into AdminManagerFragment as a no-argument Kotlin function, with an integer kind
 * picking which of two static fragment methods runs and supplies the result.
 */
package tv.velnelin.live.common.ui.fragment;

public final class AdminManagerSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AdminManagerFragment fragment;

    public AdminManagerSupplier(AdminManagerFragment adminManagerFragment, int kind) {
        this.kind = kind;
        this.fragment = adminManagerFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs the first-item handler; every other value, not only 1, goes to the
        // second-item handler.
        switch (this.kind) {
            case 0:
                return AdminManagerFragment.onFirstItemClick(this.fragment);
            default:
                return AdminManagerFragment.onSecondItemClick(this.fragment);
        }
    }
}
